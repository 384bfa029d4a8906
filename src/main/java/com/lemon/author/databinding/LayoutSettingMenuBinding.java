/*
 * Binds the layout_setting_menu layout, rooted in a FrameLayout, to six child views: four
 * ImageViews or ShapeViews and two TextViews. Either inflate overload ends in bind. bind searches
 * the children in field order, from layout_iv_arrow to layout_tv_title, and throws a
 * NullPointerException naming the first ID it cannot find. A returned binding has all six fields
 * set.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrinia.ui.view.ShapeView;
import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutSettingMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView layoutIvArrow;

  @NonNull
  public final ShapeView layoutIvBg;

  @NonNull
  public final ImageView layoutIvCheck;

  @NonNull
  public final ImageView layoutIvIcon;

  @NonNull
  public final TextView layoutTvDesc;

  @NonNull
  public final TextView layoutTvTitle;

  /**
   * Private; reached only from bind, after every argument passed its null check.
   */
  private LayoutSettingMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView layoutIvArrow, @NonNull ShapeView layoutIvBg,
      @NonNull ImageView layoutIvCheck, @NonNull ImageView layoutIvIcon,
      @NonNull TextView layoutTvDesc, @NonNull TextView layoutTvTitle) {
    this.rootView = rootView;
    this.layoutIvArrow = layoutIvArrow;
    this.layoutIvBg = layoutIvBg;
    this.layoutIvCheck = layoutIvCheck;
    this.layoutIvIcon = layoutIvIcon;
    this.layoutTvDesc = layoutTvDesc;
    this.layoutTvTitle = layoutTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false gives the root layout params from parent without
   * adding it, which suits containers that add views themselves.
   */
  @NonNull
  public static LayoutSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_setting_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSettingMenuBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID below.
    int id;
    // Each step overwrites id before its lookup, so at the throw below id is the failing view's
    // ID; for example, if layout_iv_check is absent after arrow and bg were found, the message
    // names layout_iv_check.
    missingId: {
      id = R.id.layout_iv_arrow;
      ImageView layoutIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvArrow == null) {
        break missingId;
      }

      id = R.id.layout_iv_bg;
      ShapeView layoutIvBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvBg == null) {
        break missingId;
      }

      id = R.id.layout_iv_check;
      ImageView layoutIvCheck = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvCheck == null) {
        break missingId;
      }

      id = R.id.layout_iv_icon;
      ImageView layoutIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvIcon == null) {
        break missingId;
      }

      id = R.id.layout_tv_desc;
      TextView layoutTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvDesc == null) {
        break missingId;
      }

      id = R.id.layout_tv_title;
      TextView layoutTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched for and must be a FrameLayout.
      return new LayoutSettingMenuBinding((FrameLayout) rootView, layoutIvArrow, layoutIvBg,
          layoutIvCheck, layoutIvIcon, layoutTvDesc, layoutTvTitle);
    }
    // Built only after a break; getResourceName converts the int ID into a readable resource name
    // for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(
        rootView.getResources().getResourceName(id)));
  }
}
