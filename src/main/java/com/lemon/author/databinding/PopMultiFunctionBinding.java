/*
 * Wraps the R.layout.pop_multi_function tree, rooted at a LinearLayout, and keeps references to
 * its TableLayout and four TableRow children. inflate creates the tree and passes it to bind,
 * which resolves each id in turn and throws as soon as one is missing. As a result, every public
 * field is non-null once an instance exists.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lemon.author.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopMultiFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout layoutTable;

  @NonNull
  public final TableRow rowCopy;

  @NonNull
  public final TableRow rowDelete;

  @NonNull
  public final TableRow rowDetail;

  @NonNull
  public final TableRow rowEdit;

  private PopMultiFunctionBinding(@NonNull LinearLayout rootView, @NonNull TableLayout layoutTable,
      @NonNull TableRow rowCopy, @NonNull TableRow rowDelete, @NonNull TableRow rowDetail,
      @NonNull TableRow rowEdit) {
    this.rootView = rootView;
    this.layoutTable = layoutTable;
    this.rowCopy = rowCopy;
    this.rowDelete = rowDelete;
    this.rowDetail = rowDetail;
    this.rowEdit = rowEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMultiFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMultiFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attaching happens on the next lines,
    // and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_multi_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMultiFunctionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's id. The order
    // layout_table, row_copy, row_delete, row_detail, row_edit decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.layout_table;
      TableLayout layoutTable = ViewBindings.findChildViewById(rootView, id);
      if (layoutTable == null) {
        break missingId;
      }

      id = R.id.row_copy;
      TableRow rowCopy = ViewBindings.findChildViewById(rootView, id);
      if (rowCopy == null) {
        break missingId;
      }

      id = R.id.row_delete;
      TableRow rowDelete = ViewBindings.findChildViewById(rootView, id);
      if (rowDelete == null) {
        break missingId;
      }

      id = R.id.row_detail;
      TableRow rowDetail = ViewBindings.findChildViewById(rootView, id);
      if (rowDetail == null) {
        break missingId;
      }

      id = R.id.row_edit;
      TableRow rowEdit = ViewBindings.findChildViewById(rootView, id);
      if (rowEdit == null) {
        break missingId;
      }

      // The root is not looked up by id; it is the bind argument cast to LinearLayout, which
      // throws ClassCastException for any other view type.
      return new PopMultiFunctionBinding((LinearLayout) rootView, layoutTable, rowCopy, rowDelete,
          rowDetail, rowEdit);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
