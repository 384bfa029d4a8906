/*
 * Holds typed references to one item_account row: the root LinearLayout plus the icon, service and
 * account texts, the DigitCodeLayout, the ProgressTextLayout ring, the copy label, and the
 * expire-time LinearLayout and text. inflate creates the row and passes its root to bind, which
 * checks the eight child IDs in a fixed order and either returns a complete holder or throws
 * naming the first missing one.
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
import com.lemon.author.layout.DigitCodeLayout;
import com.lemon.author.layout.ProgressTextLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;

/**
 * Binds item_account, one account row: icon, service, account, digits, countdown ring, copied label and trial expiry.
 */
public final class ItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The expire-time text, bound from the ID item_tv_expire_time rather than tv_expire_time;
   * layoutExpireTime is a separate field for a LinearLayout.
   */
  @NonNull
  public final TextView itemTvExpireTime;

  @NonNull
  public final ImageView ivIcon;

  /**
   * DigitCodeLayout and ProgressTextLayout are the app's own view classes; bind only finds and
   * casts them and does not configure them.
   */
  @NonNull
  public final DigitCodeLayout layoutDigits;

  @NonNull
  public final LinearLayout layoutExpireTime;

  @NonNull
  public final ProgressTextLayout ring;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvService;

  /**
   * Argument order follows the alphabetical ID order used in bind; tvAccount, tvCopy and tvService
   * are all TextViews, so a swap would compile and bind the wrong text.
   */
  private ItemAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvExpireTime, @NonNull ImageView ivIcon, @NonNull DigitCodeLayout layoutDigits, @NonNull LinearLayout layoutExpireTime, @NonNull ProgressTextLayout ring, @NonNull TextView tvAccount, @NonNull TextView tvCopy, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.itemTvExpireTime = itemTvExpireTime;
    this.ivIcon = ivIcon;
    this.layoutDigits = layoutDigits;
    this.layoutExpireTime = layoutExpireTime;
    this.ring = ring;
    this.tvAccount = tvAccount;
    this.tvCopy = tvCopy;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout params; when attachToParent is true
    // the root is added by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, when one returns null, the break leaves it on the
    // missing view; if ring is absent, the message names ring and the three TextViews after it are
    // not searched.
    missingId: {
      id = R.id.item_tv_expire_time;
      TextView itemTvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvExpireTime == null) {
        break missingId;
      }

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

      id = R.id.layout_expire_time;
      LinearLayout layoutExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpireTime == null) {
        break missingId;
      }

      id = R.id.ring;
      ProgressTextLayout ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      return new ItemAccountBinding((LinearLayout) rootView, itemTvExpireTime, ivIcon, layoutDigits, layoutExpireTime, ring, tvAccount, tvCopy, tvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
