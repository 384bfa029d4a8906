/*
 * Holds the root LinearLayout, the icon ImageView and the account and service TextViews of
 * item_account_edit. inflate creates the row and calls bind, which resolves iv_icon, tv_account
 * and tv_service in that order and throws naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;

/**
 * Binds item_account_edit, an account row in edit (drag) mode.
 */
public final class ItemAccountEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same ID names as ItemAccountBinding; lookups are scoped to rootView, so each binding
   * only sees the views of its own inflated layout.
   */
  @NonNull
  public final ImageView ivIcon;

  /**
   * tvAccount and tvService share a type, so the argument order in bind must match the parameter
   * order or the texts would be swapped.
   */
  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvService;

  private ItemAccountEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvAccount, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvAccount = tvAccount;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; addView attaches it afterwards only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires the root of item_account_edit to be a LinearLayout.
      return new ItemAccountEditBinding((LinearLayout) rootView, ivIcon, tvAccount, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
