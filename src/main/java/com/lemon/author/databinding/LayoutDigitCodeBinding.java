/*
 * Binds the layout_digit_code layout, a ConstraintLayout holding eight slots with IDs tv_1 through
 * tv_8. Unlike the flat bindings, bind first locates each slot as a plain View. It then hands that
 * view to MergeDigitNumberBinding.bind and stores the nested binding rather than the view. Slots
 * are processed strictly from tv_1 to tv_8, so the nested bind for an earlier slot runs before
 * later slots are even looked up.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutDigitCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each tvN field is the nested binding for the slot with ID tv_N; no field refers to the slot
   * view itself, though each nested binding is built from it.
   */
  @NonNull
  public final MergeDigitNumberBinding tv1;

  @NonNull
  public final MergeDigitNumberBinding tv2;

  @NonNull
  public final MergeDigitNumberBinding tv3;

  @NonNull
  public final MergeDigitNumberBinding tv4;

  @NonNull
  public final MergeDigitNumberBinding tv5;

  @NonNull
  public final MergeDigitNumberBinding tv6;

  @NonNull
  public final MergeDigitNumberBinding tv7;

  @NonNull
  public final MergeDigitNumberBinding tv8;

  private LayoutDigitCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MergeDigitNumberBinding tv1, @NonNull MergeDigitNumberBinding tv2,
      @NonNull MergeDigitNumberBinding tv3, @NonNull MergeDigitNumberBinding tv4,
      @NonNull MergeDigitNumberBinding tv5, @NonNull MergeDigitNumberBinding tv6,
      @NonNull MergeDigitNumberBinding tv7, @NonNull MergeDigitNumberBinding tv8) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutDigitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDigitCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_digit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDigitCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // A null check runs before each nested bind, so a missing slot is reported by this method,
    // while errors inside a present slot come from MergeDigitNumberBinding.bind.
    missingId: {
      id = R.id.tv_1;
      View tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }
      // Wrapped immediately; if this nested bind throws, tv_2 through tv_8 are never looked up.
      MergeDigitNumberBinding binding_tv1 = MergeDigitNumberBinding.bind(tv1);

      id = R.id.tv_2;
      View tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv2 = MergeDigitNumberBinding.bind(tv2);

      id = R.id.tv_3;
      View tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv3 = MergeDigitNumberBinding.bind(tv3);

      id = R.id.tv_4;
      View tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv4 = MergeDigitNumberBinding.bind(tv4);

      id = R.id.tv_5;
      View tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv5 = MergeDigitNumberBinding.bind(tv5);

      id = R.id.tv_6;
      View tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv6 = MergeDigitNumberBinding.bind(tv6);

      id = R.id.tv_7;
      View tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv7 = MergeDigitNumberBinding.bind(tv7);

      id = R.id.tv_8;
      View tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }
      MergeDigitNumberBinding binding_tv8 = MergeDigitNumberBinding.bind(tv8);

      // All eight nested bindings exist at this point; the root cast still requires a
      // ConstraintLayout.
      return new LayoutDigitCodeBinding((ConstraintLayout) rootView, binding_tv1, binding_tv2,
          binding_tv3, binding_tv4, binding_tv5, binding_tv6, binding_tv7, binding_tv8);
    }
    // Names only a slot ID; for example, with tv_1 to tv_4 present and tv_5 absent, four nested
    // binds have already run and the message names tv_5.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
