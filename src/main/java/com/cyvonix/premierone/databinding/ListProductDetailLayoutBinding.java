/*
 * Holds typed references to the six TextViews in the list_product_detail_layout resource, beneath
 * a LinearLayout root. Both inflate overloads funnel into bind, which resolves every view by ID
 * and calls the private constructor only once all six are found, so a returned instance never
 * holds a null field. bind can also be called directly on a row that was inflated elsewhere.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListProductDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvProductDtlOptions;

  @NonNull
  public final TextView tvRowDtlCodeProduction;

  @NonNull
  public final TextView tvRowDtlPartId;

  @NonNull
  public final TextView tvRowDtlPartName;

  @NonNull
  public final TextView tvRowDtlStatusPart;

  /**
   * Private, so instances only come out of bind after its checks; it stores the arguments
   * unchanged.
   */
  private ListProductDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvProductDtlOptions, @NonNull TextView tvRowDtlCodeProduction,
      @NonNull TextView tvRowDtlPartId, @NonNull TextView tvRowDtlPartName,
      @NonNull TextView tvRowDtlStatusPart) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvProductDtlOptions = tvProductDtlOptions;
    this.tvRowDtlCodeProduction = tvRowDtlCodeProduction;
    this.tvRowDtlPartId = tvRowDtlPartId;
    this.tvRowDtlPartName = tvRowDtlPartName;
    this.tvRowDtlStatusPart = tvRowDtlStatusPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row root, not the parent, is what gets bound; the
    // parent still lends its layout params.
    View root = inflater.inflate(R.layout.list_product_detail_layout, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The lookups run in field order, so if both SNo and tvRowDtlPartName were absent, id would
    // hold R.id.SNo and only that name would appear in the message.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvProductDtlOptions;
      TextView tvProductDtlOptions = rootView.findViewById(id);
      if (tvProductDtlOptions == null) {
        break missingId;
      }

      id = R.id.tvRowDtlCodeProduction;
      TextView tvRowDtlCodeProduction = rootView.findViewById(id);
      if (tvRowDtlCodeProduction == null) {
        break missingId;
      }

      id = R.id.tvRowDtlPartId;
      TextView tvRowDtlPartId = rootView.findViewById(id);
      if (tvRowDtlPartId == null) {
        break missingId;
      }

      id = R.id.tvRowDtlPartName;
      TextView tvRowDtlPartName = rootView.findViewById(id);
      if (tvRowDtlPartName == null) {
        break missingId;
      }

      id = R.id.tvRowDtlStatusPart;
      TextView tvRowDtlStatusPart = rootView.findViewById(id);
      if (tvRowDtlStatusPart == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout, even when every child
      // was found.
      return new ListProductDetailLayoutBinding((LinearLayout) rootView, SNo, tvProductDtlOptions,
          tvRowDtlCodeProduction, tvRowDtlPartId, tvRowDtlPartName, tvRowDtlStatusPart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; the message
    // carries the name that getResourceName resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
