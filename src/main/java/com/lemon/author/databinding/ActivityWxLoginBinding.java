/*
 * Binds the activity_wx_login layout's LinearLayout root to six children: two image views, a
 * nested LinearLayout, two text views and a ShapeTextView. Inflate builds the tree and bind
 * resolves each id in field order. A binding is returned only when all six exist, so callers can
 * use every field without null checks.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWxLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final ShapeTextView tvWxLogin;

  private ActivityWxLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChecked,
      @NonNull ImageView ivClose, @NonNull LinearLayout layoutPolicy, @NonNull TextView tvDesc,
      @NonNull TextView tvRestore, @NonNull ShapeTextView tvWxLogin) {
    this.rootView = rootView;
    this.ivChecked = ivChecked;
    this.ivClose = ivClose;
    this.layoutPolicy = layoutPolicy;
    this.tvDesc = tvDesc;
    this.tvRestore = tvRestore;
    this.tvWxLogin = tvWxLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, with attach false. A caller that wants
    // attaching must also pass a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.activity_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxLoginBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing child ends the search at once through the labelled break. If iv_close and tv_desc
    // are both missing, iv_close is reported, since it is looked up first.
    missingId: {
      id = R.id.iv_checked;
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_policy;
      LinearLayout layoutPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tv_wx_login;
      ShapeTextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last check. A tree rooted in another class fails here even
      // though every child was found.
      return new ActivityWxLoginBinding((LinearLayout) rootView, ivChecked, ivClose, layoutPolicy,
          tvDesc, tvRestore, tvWxLogin);
    }
    // The name comes from the view's own Resources, so it reflects the resources of the tree being
    // bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
