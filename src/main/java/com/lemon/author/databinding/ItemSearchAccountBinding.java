/*
 * Binds the item_search_account layout to typed view references. inflate builds the view tree from
 * the layout resource, optionally adds it to a parent, then hands it to bind. bind looks up six
 * child views by ID and fails fast on the first one that is absent. The resulting object holds
 * fixed references, so callers read fields such as tvAccount directly instead of searching the
 * tree again.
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

import com.lemon.author.R;
import com.lemon.author.layout.DigitCodeLayout;
import com.lemon.author.layout.ProgressTextLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSearchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final DigitCodeLayout layoutDigits;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so
   * layoutRoot and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ProgressTextLayout ring;

  @NonNull
  public final ImageView sw;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvService;

  private ItemSearchAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull DigitCodeLayout layoutDigits, @NonNull LinearLayout layoutRoot,
      @NonNull ProgressTextLayout ring, @NonNull ImageView sw, @NonNull TextView tvAccount,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutDigits = layoutDigits;
    this.layoutRoot = layoutRoot;
    this.ring = ring;
    this.sw = sw;
    this.tvAccount = tvAccount;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree, exactly as inflate(inflater, null, false) does.
   */
  @NonNull
  public static ItemSearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches manually below; passing parent still lets the
    // inflater give the root layout params suited to that parent. With attachToParent true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_digits;
      DigitCodeLayout layoutDigits = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigits == null) {
        break missingId;
      }

      // No lookup here: the root must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException before ring, sw and the text views are checked.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.ring;
      ProgressTextLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.sw;
      ImageView sw = ViewBindings.findChildViewById(rootView, id);
      if (sw == null) {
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

      return new ItemSearchAccountBinding((LinearLayout) rootView, ivIcon, layoutDigits, layoutRoot,
          ring, sw, tvAccount, tvService);
    }
    // Reached only through a break, with id holding the first ID not found; for example, if
    // iv_icon is present but layout_digits is absent, the message names layout_digits.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
