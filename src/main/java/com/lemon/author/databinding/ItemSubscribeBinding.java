/*
 * Binds the item_subscribe layout, whose root is a ConstraintLayout, to six typed child
 * references. inflate creates the tree from the layout resource and passes it to bind. bind checks
 * each child ID in turn and either returns a fully populated instance or throws, naming the first
 * ID it could not find. As a result, no field of a returned object is null.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrinia.ui.view.ShapeTextView;
import com.belrinia.ui.view.ShapeView;
import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final ShapeTextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekPrice;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutMid, @NonNull ShapeView svBg, @NonNull TextView tvDesc,
      @NonNull ShapeTextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvWeekPrice) {
    this.rootView = rootView;
    this.layoutMid = layoutMid;
    this.svBg = svBg;
    this.tvDesc = tvDesc;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWeekPrice = tvWeekPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; attaching is done by addView below so that bind receives the
    // inflated root itself, since inflating with attachToRoot true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.item_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that view's ID, skipping
    // the return.
    missingId: {
      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      ShapeTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_week_price;
      TextView tvWeekPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekPrice == null) {
        break missingId;
      }

      // The root is not looked up but cast, so bind must be given a view whose class is
      // ConstraintLayout or a subclass of it.
      return new ItemSubscribeBinding((ConstraintLayout) rootView, layoutMid, svBg, tvDesc, tvTip,
          tvTitle, tvWeekPrice);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
