/*
 * Wraps the R.layout.widget_more tree, rooted at a FrameLayout. It holds three parallel groups of
 * views numbered 1 to 3, each with an icon, a ring image, a container LinearLayout and account,
 * code, service and time text views. It also holds a content LinearLayout and an image named
 * widgetIvEmpty. The inflate methods build the tree and pass it to bind, which looks up 23
 * children by id in a fixed order and throws on the first one it cannot find. Once an instance
 * exists, all 24 public fields are non-null and refer to views inside the same root.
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

public final class WidgetMoreBinding implements ViewBinding {
  /**
   * This is the same object as widgetRoot; getRoot returns it to satisfy ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This view is looked up first in bind, so when a completely different layout is bound,
   * widget_content is the id named in the exception.
   */
  @NonNull
  public final LinearLayout widgetContent;

  @NonNull
  public final ImageView widgetIvEmpty;

  /**
   * The suffixes 1, 2 and 3 match across the icon, ring, layout and text fields; bind fills each
   * group from ids ending in _1, _2 or _3.
   */
  @NonNull
  public final ImageView widgetIvIcon1;

  @NonNull
  public final ImageView widgetIvIcon2;

  @NonNull
  public final ImageView widgetIvIcon3;

  @NonNull
  public final ImageView widgetIvRing1;

  @NonNull
  public final ImageView widgetIvRing2;

  @NonNull
  public final ImageView widgetIvRing3;

  @NonNull
  public final LinearLayout widgetLayout1;

  @NonNull
  public final LinearLayout widgetLayout2;

  @NonNull
  public final LinearLayout widgetLayout3;

  /**
   * Not found by id: bind assigns the cast root view here, so widgetRoot is the same object as
   * getRoot() for every instance.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  @NonNull
  public final TextView widgetTvAccount1;

  @NonNull
  public final TextView widgetTvAccount2;

  @NonNull
  public final TextView widgetTvAccount3;

  @NonNull
  public final TextView widgetTvCode1;

  @NonNull
  public final TextView widgetTvCode2;

  @NonNull
  public final TextView widgetTvCode3;

  @NonNull
  public final TextView widgetTvService1;

  @NonNull
  public final TextView widgetTvService2;

  @NonNull
  public final TextView widgetTvService3;

  @NonNull
  public final TextView widgetTvTime1;

  @NonNull
  public final TextView widgetTvTime2;

  @NonNull
  public final TextView widgetTvTime3;

  /**
   * Takes views that are already resolved. The constructor is private, so instances come only from
   * bind, which has checked that none is null.
   */
  private WidgetMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout widgetContent,
      @NonNull ImageView widgetIvEmpty, @NonNull ImageView widgetIvIcon1,
      @NonNull ImageView widgetIvIcon2, @NonNull ImageView widgetIvIcon3,
      @NonNull ImageView widgetIvRing1, @NonNull ImageView widgetIvRing2,
      @NonNull ImageView widgetIvRing3, @NonNull LinearLayout widgetLayout1,
      @NonNull LinearLayout widgetLayout2, @NonNull LinearLayout widgetLayout3,
      @NonNull FrameLayout widgetRoot, @NonNull TextView widgetTvAccount1,
      @NonNull TextView widgetTvAccount2, @NonNull TextView widgetTvAccount3,
      @NonNull TextView widgetTvCode1, @NonNull TextView widgetTvCode2,
      @NonNull TextView widgetTvCode3, @NonNull TextView widgetTvService1,
      @NonNull TextView widgetTvService2, @NonNull TextView widgetTvService3,
      @NonNull TextView widgetTvTime1, @NonNull TextView widgetTvTime2,
      @NonNull TextView widgetTvTime3) {
    this.rootView = rootView;
    this.widgetContent = widgetContent;
    this.widgetIvEmpty = widgetIvEmpty;
    this.widgetIvIcon1 = widgetIvIcon1;
    this.widgetIvIcon2 = widgetIvIcon2;
    this.widgetIvIcon3 = widgetIvIcon3;
    this.widgetIvRing1 = widgetIvRing1;
    this.widgetIvRing2 = widgetIvRing2;
    this.widgetIvRing3 = widgetIvRing3;
    this.widgetLayout1 = widgetLayout1;
    this.widgetLayout2 = widgetLayout2;
    this.widgetLayout3 = widgetLayout3;
    this.widgetRoot = widgetRoot;
    this.widgetTvAccount1 = widgetTvAccount1;
    this.widgetTvAccount2 = widgetTvAccount2;
    this.widgetTvAccount3 = widgetTvAccount3;
    this.widgetTvCode1 = widgetTvCode1;
    this.widgetTvCode2 = widgetTvCode2;
    this.widgetTvCode3 = widgetTvCode3;
    this.widgetTvService1 = widgetTvService1;
    this.widgetTvService2 = widgetTvService2;
    this.widgetTvService3 = widgetTvService3;
    this.widgetTvTime1 = widgetTvTime1;
    this.widgetTvTime2 = widgetTvTime2;
    this.widgetTvTime3 = widgetTvTime3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root's layout parameters are not resolved against a
   * container, and the caller must add getRoot() itself.
   */
  @NonNull
  public static WidgetMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. When attachToParent
    // is true, the root is added to parent afterwards, which throws NullPointerException if parent
    // is null.
    View root = inflater.inflate(R.layout.widget_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMoreBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It must be assigned before each findChildViewById so
    // that the message after the block names the right view.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the exception below
    // it.
    missingId: {
      id = R.id.widget_content;
      LinearLayout widgetContent = ViewBindings.findChildViewById(rootView, id);
      if (widgetContent == null) {
        break missingId;
      }

      id = R.id.widget_iv_empty;
      ImageView widgetIvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvEmpty == null) {
        break missingId;
      }

      id = R.id.widget_iv_icon_1;
      ImageView widgetIvIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvIcon1 == null) {
        break missingId;
      }

      id = R.id.widget_iv_icon_2;
      ImageView widgetIvIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvIcon2 == null) {
        break missingId;
      }

      id = R.id.widget_iv_icon_3;
      ImageView widgetIvIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvIcon3 == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring_1;
      ImageView widgetIvRing1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing1 == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring_2;
      ImageView widgetIvRing2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing2 == null) {
        break missingId;
      }

      id = R.id.widget_iv_ring_3;
      ImageView widgetIvRing3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetIvRing3 == null) {
        break missingId;
      }

      id = R.id.widget_layout_1;
      LinearLayout widgetLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout1 == null) {
        break missingId;
      }

      id = R.id.widget_layout_2;
      LinearLayout widgetLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout2 == null) {
        break missingId;
      }

      id = R.id.widget_layout_3;
      LinearLayout widgetLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout3 == null) {
        break missingId;
      }

      // The cast happens before the text-view lookups. A root that is not a FrameLayout therefore
      // fails here with ClassCastException even if later ids are also missing, while a missing id
      // among the first eleven is still reported first.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      // Twelve text lookups follow: account, then code, then service, then time, each for groups 1
      // to 3. For example, if only widget_tv_code_2 and widget_tv_time_1 are absent, the exception
      // names widget_tv_code_2, because it is tried first.
      id = R.id.widget_tv_account_1;
      TextView widgetTvAccount1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvAccount1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_account_2;
      TextView widgetTvAccount2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvAccount2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_account_3;
      TextView widgetTvAccount3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvAccount3 == null) {
        break missingId;
      }

      id = R.id.widget_tv_code_1;
      TextView widgetTvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvCode1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_code_2;
      TextView widgetTvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvCode2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_code_3;
      TextView widgetTvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvCode3 == null) {
        break missingId;
      }

      id = R.id.widget_tv_service_1;
      TextView widgetTvService1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_service_2;
      TextView widgetTvService2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_service_3;
      TextView widgetTvService3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvService3 == null) {
        break missingId;
      }

      id = R.id.widget_tv_time_1;
      TextView widgetTvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime1 == null) {
        break missingId;
      }

      id = R.id.widget_tv_time_2;
      TextView widgetTvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime2 == null) {
        break missingId;
      }

      id = R.id.widget_tv_time_3;
      TextView widgetTvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (widgetTvTime3 == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held in
      // widgetRoot.
      return new WidgetMoreBinding((FrameLayout) rootView, widgetContent, widgetIvEmpty,
          widgetIvIcon1, widgetIvIcon2, widgetIvIcon3, widgetIvRing1, widgetIvRing2, widgetIvRing3,
          widgetLayout1, widgetLayout2, widgetLayout3, widgetRoot, widgetTvAccount1, widgetTvAccount2,
          widgetTvAccount3, widgetTvCode1, widgetTvCode2, widgetTvCode3, widgetTvService1,
          widgetTvService2, widgetTvService3, widgetTvTime1, widgetTvTime2, widgetTvTime3);
    }
    // Uses the view's Resources to turn the numeric id into its resource name, such as one ending
    // in id/widget_tv_time_3, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
