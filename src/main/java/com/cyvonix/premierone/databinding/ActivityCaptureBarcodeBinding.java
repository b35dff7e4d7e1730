/*
 * Binds the single barcode scanner view of the capture layout, under a ConstraintLayout root, so
 * callers reach it through a field instead of a lookup. inflate builds the tree and forwards its
 * root to bind, which either returns a binding holding both views or throws naming the absent id.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.cyvonix.premierone.R;

public final class ActivityCaptureBarcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView zxingCapture;

  private ActivityCaptureBarcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView zxingCapture) {
    this.rootView = rootView;
    this.zxingCapture = zxingCapture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_capture_barcode, parent, false);
    // Attaching needs a non-null parent; the one-argument inflate passes a null parent with
    // attachToParent false, so it skips this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zxing_capture;
      DecoratedBarcodeView zxingCapture = rootView.findViewById(id);
      if (zxingCapture == null) {
        break missingId;
      }

      return new ActivityCaptureBarcodeBinding((ConstraintLayout) rootView, zxingCapture);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the view, for example ending in id/zxing_capture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
