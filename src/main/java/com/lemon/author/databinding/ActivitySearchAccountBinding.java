/*
 * Holds typed references to the seven views of activity_search_account: the root LinearLayout, the
 * search EditText, the button row, its cancel, delete and select TextViews, and the RecyclerView.
 * inflate creates the tree and calls bind, which looks up the six children in a fixed order and
 * either returns a fully populated holder or throws naming the first missing ID.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lemon.author.R;

/**
 * Views of activity_search_account: the query box, the select/delete buttons and the result list.
 */
public final class ActivitySearchAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final EditText etSearch;
  /**
   * Bound as its own field next to the three TextViews, so callers can reach the row container
   * directly as well as each button text.
   */
  @NonNull
  public final LinearLayout layoutButtons;
  @NonNull
  public final RecyclerView rv;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvSelect;

  /**
   * Private and called only from bind after every lookup succeeded, so each public field is
   * non-null for the holder's whole lifetime.
   */
  private ActivitySearchAccountBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch, @NonNull LinearLayout layoutButtons, @NonNull RecyclerView rv, @NonNull TextView tvCancel, @NonNull TextView tvDelete, @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutButtons = layoutButtons;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so layout params still come from parent; when attachToParent is true,
    // parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_search_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed; with
    // et_search present but layout_buttons missing, the exception names layout_buttons and the
    // later four IDs are never searched.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }
      id = R.id.layout_buttons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }
      return new ActivitySearchAccountBinding((LinearLayout) rootView, etSearch, layoutButtons, rv, tvCancel, tvDelete, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
