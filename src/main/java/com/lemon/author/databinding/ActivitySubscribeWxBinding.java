/*
 * Wraps the activity_subscribe_wx layout in a holder of eight child views plus its LinearLayout
 * root. Callers inflate it, or call bind on an existing tree, and then read the public final
 * fields. bind resolves the children one at a time in field order and throws on the first one that
 * is absent, so a returned binding never holds a null view.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrinia.ui.view.ShapeTextView;
import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySubscribeWxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAliCheck;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxCheck;

  @NonNull
  public final LinearLayout layoutAli;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReadBefore;

  @NonNull
  public final ShapeTextView tvSubscribe;

  private ActivitySubscribeWxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAliCheck,
      @NonNull ImageView ivClose, @NonNull ImageView ivWxCheck, @NonNull LinearLayout layoutAli,
      @NonNull LinearLayout layoutWx, @NonNull RecyclerView rv, @NonNull TextView tvReadBefore,
      @NonNull ShapeTextView tvSubscribe) {
    this.rootView = rootView;
    this.ivAliCheck = ivAliCheck;
    this.ivClose = ivClose;
    this.ivWxCheck = ivWxCheck;
    this.layoutAli = layoutAli;
    this.layoutWx = layoutWx;
    this.rv = rv;
    this.tvReadBefore = tvReadBefore;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params from the XML are not applied until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // it. Attaching is then done explicitly, which keeps the return value the binding rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_subscribe_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeWxBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The order of the lookups decides which id appears in the error. With layout_ali and rv both
    // missing, the block breaks right after layout_ali, so rv is never searched. Each local type
    // must match the class used in the layout, or the assignment fails with ClassCastException.
    missingId: {
      id = R.id.iv_ali_check;
      ImageView ivAliCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAliCheck == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_check;
      ImageView ivWxCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCheck == null) {
        break missingId;
      }

      id = R.id.layout_ali;
      LinearLayout layoutAli = ViewBindings.findChildViewById(rootView, id);
      if (layoutAli == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = ViewBindings.findChildViewById(rootView, id);
      if (layoutWx == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_read_before;
      TextView tvReadBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadBefore == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      ShapeTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a tree whose top element has that
      // class.
      return new ActivitySubscribeWxBinding((LinearLayout) rootView, ivAliCheck, ivClose, ivWxCheck,
          layoutAli, layoutWx, rv, tvReadBefore, tvSubscribe);
    }
    // getResourceName turns the stored integer into its package:type/entry form, so the message is
    // readable without looking up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
