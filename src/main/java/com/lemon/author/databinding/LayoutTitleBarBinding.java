/*
 * Wraps an inflated title-bar layout whose root is a FrameLayout, and holds direct references to
 * its two icon images and three text views. The inflate methods build the view tree from
 * R.layout.layout_title_bar and pass it to bind. bind looks up each child by id once and throws if
 * any is absent, so callers read the public fields instead of searching the tree again.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutIvLeftIcon;

  @NonNull
  public final ImageView layoutIvRightIcon;

  @NonNull
  public final TextView layoutTvLeftText;

  @NonNull
  public final TextView layoutTvRightText;

  @NonNull
  public final TextView layoutTvTitle;

  private LayoutTitleBarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutIvLeftIcon, @NonNull ImageView layoutIvRightIcon,
      @NonNull TextView layoutTvLeftText, @NonNull TextView layoutTvRightText,
      @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutIvLeftIcon = layoutIvLeftIcon;
    this.layoutIvRightIcon = layoutIvRightIcon;
    this.layoutTvLeftText = layoutTvLeftText;
    this.layoutTvRightText = layoutTvRightText;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. A given parent only supplies layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // If attachToParent is true while parent is null, the call reaches parent.addView and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break leaves this block with the missing view's id
    // still set. Because lookups run in this order, when two views are absent the one listed first
    // is reported.
    missingId: {
      id = R.id.layout_iv_left_icon;
      ImageView layoutIvLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvLeftIcon == null) {
        break missingId;
      }

      id = R.id.layout_iv_right_icon;
      ImageView layoutIvRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvRightIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_left_text;
      TextView layoutTvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvLeftText == null) {
        break missingId;
      }

      id = R.id.layout_tv_right_text;
      TextView layoutTvRightText = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvRightText == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new LayoutTitleBarBinding((FrameLayout) rootView, layoutIvLeftIcon, layoutIvRightIcon,
          layoutTvLeftText, layoutTvRightText, layoutTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
