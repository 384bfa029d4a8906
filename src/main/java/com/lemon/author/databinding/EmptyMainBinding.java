/*
 * Binds the empty_main layout, a LinearLayout with an add image and a help text, to typed fields.
 * inflate builds the tree and hands the root to bind, which finds both children and throws with
 * the resource name of the first one missing. The fields are final and set once in the
 * constructor.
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

public final class EmptyMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIvAdd;

  @NonNull
  public final TextView emptyTvHelp;

  /**
   * Private so that a binding exists only after both views were found.
   */
  private EmptyMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIvAdd,
      @NonNull TextView emptyTvHelp) {
    this.rootView = rootView;
    this.emptyIvAdd = emptyIvAdd;
    this.emptyTvHelp = emptyTvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root its layout params; the addView below
    // attaches it only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.empty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.empty_iv_add;
      // If empty_iv_add is missing, the break leaves id at that value and empty_tv_help is never
      // looked up.
      ImageView emptyIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyIvAdd == null) {
        break missingId;
      }

      id = R.id.empty_tv_help;
      TextView emptyTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvHelp == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; another type throws ClassCastException.
      return new EmptyMainBinding((LinearLayout) rootView, emptyIvAdd, emptyTvHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
