/*
 * Wraps the R.layout.widget_single tree, a FrameLayout root holding one set of views: a code text,
 * a content layout, three images, and email, service and time texts. inflate builds the tree, and
 * bind resolves eight children by id in order, takes widgetRoot from the root itself, and throws
 * naming the first id not found. Every public field is therefore non-null on a constructed
 * instance.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WidgetSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView widgetCode;

  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final ImageView widgetIv;

  @NonNull
  public final ImageView widgetIvEmpty;

  @NonNull
  public final ImageView widgetIvRing;

  /**
   * This is the same object as the private rootView; bind casts the root into it rather than
   * searching by id.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  @NonNull
  public final TextView widgetTvEmail;

  @NonNull
  public final TextView widgetTvService;

  @NonNull
  public final TextView widgetTvTime;

  private WidgetSingleBinding(@NonNull FrameLayout rootView, @NonNull TextView widgetCode,
      @NonNull LinearLayout widgetContent, @NonNull ImageView widgetIv,
      @NonNull ImageView widgetIvEmpty, @NonNull ImageView widgetIvRing,
      @NonNull FrameLayout widgetRoot, @NonNull TextView widgetTvEmail,
      @NonNull TextView widgetTvService, @NonNull TextView widgetTvTime) {
    this.rootView = rootView;
    this.widgetCode = widgetCode;
    this.widgetContent = widgetContent;
    this.widgetIv = widgetIv;
    this.widgetIvEmpty = widgetIvEmpty;
    this.widgetIvRing = widgetIvRing;
    this.widgetRoot = widgetRoot;
    this.widgetTvEmail = widgetTvEmail;
    this.widgetTvService = widgetTvService;
    this.widgetTvTime = widgetTvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and the parent
    // only supplies layout parameters. attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.widget_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. A break leaves the block with id still set, so the
    // exception after the block names the missing view.
    missingId: {
      id = R.id.widget_code;
      TextView widgetCode = ViewBindings.findChildViewById(rootView, id);
      if (widgetCode == null) {
        break missingId;
      }

      id = R.id.widget_content;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_iv;
      ImageView widgetIv = ViewBindings.findChildViewById(rootView, id);
      if (widgetIv == null) {
        break missingId;
      }

      id = R.id.widget_iv_empty;
      ImageView widgetIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvEmpty == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring;
      ImageView widgetIvRing = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing == null) {
        break missingId;
      }

      // The cast runs before the email, service and time lookups. A non-FrameLayout root therefore
      // throws ClassCastException here, unless one of the first five ids is already missing.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      id = R.id.widget_tv_email;
      TextView widgetTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvEmail == null) {
        break missingId;
      }

      id = R.id.widget_tv_service;
      TextView widgetTvService = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService == null) {
        break missingId;
      }

      // This id is tried last, so it is reported only when every earlier id was found; if
      // widget_iv were also absent, widget_iv would be named instead.
      id = R.id.widget_tv_time;
      TextView widgetTvTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime == null) {
        break missingId;
      }

      return new WidgetSingleBinding((FrameLayout) rootView, widgetCode, widgetContent, widgetIv,
          widgetIvEmpty, widgetIvRing, widgetRoot, widgetTvEmail, widgetTvService, widgetTvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
