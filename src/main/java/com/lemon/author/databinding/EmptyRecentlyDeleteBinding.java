/*
 * Binds the empty_recently_delete layout, whose LinearLayout root has no child views with ids, so
 * the binding holds only that root. inflate builds the tree and passes it to bind, which checks
 * for null and casts.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lemon.author.R;

public final class EmptyRecentlyDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyRecentlyDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyRecentlyDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyRecentlyDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_recently_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyRecentlyDeleteBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is the only input
    // rejected here, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new EmptyRecentlyDeleteBinding((LinearLayout) rootView);
  }
}
