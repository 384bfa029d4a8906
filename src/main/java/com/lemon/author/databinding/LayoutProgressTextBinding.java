/*
 * Binds the layout_progress_text layout, a ConstraintLayout with a RingView and a TextView, to
 * typed fields. inflate creates the tree and passes it to bind. bind finds layout_ring, then
 * layout_tv, and throws naming the first absent ID.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemon.author.R;
import com.lemon.author.view.RingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutProgressTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RingView layoutRing;

  @NonNull
  public final TextView layoutTv;

  private LayoutProgressTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull RingView layoutRing, @NonNull TextView layoutTv) {
    this.rootView = rootView;
    this.layoutRing = layoutRing;
    this.layoutTv = layoutTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attaching is done by addView so
    // the returned root is the layout's own root.
    View root = inflater.inflate(R.layout.layout_progress_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // With both children absent, the message names layout_ring, since lookup stops at the first
    // failure.
    missingId: {
      id = R.id.layout_ring;
      RingView layoutRing = ViewBindings.findChildViewById(rootView, id);
      if (layoutRing == null) {
        break missingId;
      }

      id = R.id.layout_tv;
      TextView layoutTv = ViewBindings.findChildViewById(rootView, id);
      if (layoutTv == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout; the cast throws ClassCastException otherwise.
      return new LayoutProgressTextBinding((ConstraintLayout) rootView, layoutRing, layoutTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
