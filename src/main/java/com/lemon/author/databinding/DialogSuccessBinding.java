/*
 * Binds the dialog_success layout, a FrameLayout with an included account item, a change-icon
 * label, a done button and a title, to typed fields. The included view is wrapped in its own
 * ItemAccountBinding, so its children are reached through layoutAccount. inflate builds the tree
 * and calls bind, which checks the four children in order and throws on the first missing one.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

public final class DialogSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding for the included layout, not a plain view.
   */
  @NonNull
  public final ItemAccountBinding layoutAccount;

  @NonNull
  public final TextView tvChangeIcon;

  @NonNull
  public final ShapeTextView tvDone;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind creates the nested binding before calling this.
   */
  private DialogSuccessBinding(@NonNull FrameLayout rootView,
      @NonNull ItemAccountBinding layoutAccount, @NonNull TextView tvChangeIcon,
      @NonNull ShapeTextView tvDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutAccount = layoutAccount;
    this.tvChangeIcon = tvChangeIcon;
    this.tvDone = tvDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.layout_account;
      View layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }
      // ItemAccountBinding.bind runs before the remaining lookups, so an error it throws for a
      // view missing inside the included layout surfaces before this method checks tv_change_icon,
      // tv_done or tv_title.
      ItemAccountBinding binding_layoutAccount = ItemAccountBinding.bind(layoutAccount);

      id = R.id.tv_change_icon;
      TextView tvChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeIcon == null) {
        break missingId;
      }

      id = R.id.tv_done;
      ShapeTextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      // tv_title is the last check; a missing title is reported only when the three earlier views
      // were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DialogSuccessBinding((FrameLayout) rootView, binding_layoutAccount, tvChangeIcon,
          tvDone, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
