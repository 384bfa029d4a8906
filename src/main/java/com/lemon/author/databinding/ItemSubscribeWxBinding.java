/*
 * Binds the item_subscribe_wx layout, rooted in a FrameLayout, to nine typed child views. Callers
 * obtain an instance through either inflate overload or through bind directly, and both inflate
 * overloads end in bind. bind resolves the children in a fixed order and throws a
 * NullPointerException naming the first absent ID. Fields are final and set once, so a binding
 * stays tied to the tree it was built from.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrinia.ui.view.ShapeTextView;
import com.belrinia.ui.view.ShapeView;
import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscribeWxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutOriginalPrice;

  @NonNull
  public final ShapeView svBg;

  @NonNull
  public final ShapeTextView tvLabel;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvOriginalPriceUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ShapeTextView tvPricePerDay;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root and children in declaration order; bind passes them positionally, so reordering
   * parameters here needs the same change at the call in bind.
   */
  private ItemSubscribeWxBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutOriginalPrice, @NonNull ShapeView svBg,
      @NonNull ShapeTextView tvLabel, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvOriginalPriceUnit, @NonNull TextView tvPrice,
      @NonNull ShapeTextView tvPricePerDay, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutOriginalPrice = layoutOriginalPrice;
    this.svBg = svBg;
    this.tvLabel = tvLabel;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvOriginalPriceUnit = tvOriginalPriceUnit;
    this.tvPrice = tvPrice;
    this.tvPricePerDay = tvPricePerDay;
    this.tvPriceUnit = tvPriceUnit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemSubscribeWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscribeWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, add to parent only on request, then bind the root; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_subscribe_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscribeWxBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Lookups run in the order below and only the first failure is reported, so a layout missing
    // both tv_price and tv_title reports tv_price.
    missingId: {
      id = R.id.layout_original_price;
      LinearLayout layoutOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginalPrice == null) {
        break missingId;
      }

      // R.id values share one namespace, so this is the same sv_bg constant ItemSubscribeBinding
      // uses; the lookup only looks under this rootView, so the two layouts never mix.
      id = R.id.sv_bg;
      ShapeView svBg = ViewBindings.findChildViewById(rootView, id);
      if (svBg == null) {
        break missingId;
      }

      id = R.id.tv_label;
      ShapeTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_original_price_unit;
      TextView tvOriginalPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_per_day;
      ShapeTextView tvPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePerDay == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root's class is never checked by the lookups; a root that is not a FrameLayout throws
      // ClassCastException here, after all nine children were found.
      return new ItemSubscribeWxBinding((FrameLayout) rootView, layoutOriginalPrice, svBg, tvLabel,
          tvOriginalPrice, tvOriginalPriceUnit, tvPrice, tvPricePerDay, tvPriceUnit, tvTitle);
    }
    // getResourceName turns the stored int back into its package-qualified resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
