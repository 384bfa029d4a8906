/*
 * Binds the activity_webview layout, whose root is a FrameLayout, to its title bar and its WebView
 * child. Inflate and bind work together as in the other bindings: inflation produces the tree, and
 * bind checks both ids before returning.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemon.author.R;
import com.lemon.author.layout.TitleBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TitleBarLayout layoutTitle;

  @NonNull
  public final WebView wv;

  private ActivityWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull TitleBarLayout layoutTitle, @NonNull WebView wv) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.wv = wv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // layout_title is checked before wv. If the layout lacks both, only layout_title is named, and
    // the WebView lookup is skipped.
    missingId: {
      id = R.id.layout_title;
      TitleBarLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView wv = ViewBindings.findChildViewById(rootView, id);
      if (wv == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root, matching the return type of getRoot.
      return new ActivityWebviewBinding((FrameLayout) rootView, layoutTitle, wv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
