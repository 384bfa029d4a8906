/*
 * Holds typed references to activity_qrcode_scan: the FrameLayout root, the DecoratedBarcodeView
 * and the back ImageView. Callers either inflate the layout through inflate, which hands the new
 * root to bind, or pass an already inflated root to bind directly; bind resolves both children and
 * builds a holder whose fields never change afterwards.
 */
package com.lemon.author.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lemon.author.R;

/**
 * Views of activity_qrcode_scan: the camera scanner and the back button.
 */
public final class ActivityQrcodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;
  /**
   * The scanner view from the barcodescanner library; this class only finds and holds it, and does
   * not start, pause or configure the camera.
   */
  @NonNull
  public final DecoratedBarcodeView barcodeView;
  @NonNull
  public final ImageView ivBack;

  private ActivityQrcodeScanBinding(@NonNull FrameLayout rootView, @NonNull DecoratedBarcodeView barcodeView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root gets parent's layout params without being
    // attached; attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_qrcode_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block with id still set to that view, so the
    // message below names exactly the absent ID, ending in id/iv_back when only the back button is
    // missing.
    missingId: {
      id = R.id.barcode_view;
      DecoratedBarcodeView barcodeView = ViewBindings.findChildViewById(rootView, id);
      if (barcodeView == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      return new ActivityQrcodeScanBinding((FrameLayout) rootView, barcodeView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
