/*
 * Binds the empty_search_account layout, a LinearLayout with one description text, to a typed
 * field. inflate builds the tree and calls bind, which looks up the single child and throws with
 * its resource name if it is absent. With one lookup, the id in any error is always empty_tv_desc.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lemon.author.R;

public final class EmptySearchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTvDesc;

  /**
   * Private, so an instance always carries a non-null emptyTvDesc.
   */
  private EmptySearchAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTvDesc) {
    this.rootView = rootView;
    this.emptyTvDesc = emptyTvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; the inflater uses the parent only for layout
    // params.
    View root = inflater.inflate(R.layout.empty_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySearchAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.empty_tv_desc;
      TextView emptyTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (emptyTvDesc == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new EmptySearchAccountBinding((LinearLayout) rootView, emptyTvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
