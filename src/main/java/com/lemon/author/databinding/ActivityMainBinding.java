/*
 * Binds the main layout's root LinearLayout and five child views found by id. inflate creates the
 * layout detached, adds it to a parent only when asked, and passes it to bind. bind looks up each
 * required view in turn and fails as soon as one is missing, naming that id in the error.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lemon.author.R;

/**
 * Views of activity_main: the title row (settings, edit, search, add) and the account list.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivSearch;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvEdit;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd, @NonNull ImageView ivSearch, @NonNull ImageView ivSetting, @NonNull RecyclerView rv, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivSearch = ivSearch;
    this.ivSetting = ivSetting;
    this.rv = rv;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView below throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so a failed lookup can name it in the
    // error after the block.
    int id;
    // Any break jumps past the return to the throw below; the return is reached only when all five
    // lookups succeed.
    missingId: {
      id = R.id.iv_add;
      // The search covers views inside rootView, not rootView itself.
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }
      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }
      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }
      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, ivAdd, ivSearch, ivSetting, rv, tvEdit);
    }
    // If, say, rv were absent, id would still be R.id.rv and the message would end with its full
    // name, as in "<package>:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
