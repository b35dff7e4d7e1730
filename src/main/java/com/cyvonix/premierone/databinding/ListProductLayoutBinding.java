/*
 * Holds typed references to six TextViews within the list_product_layout resource, whose root is a
 * LinearLayout. Creation runs from inflate to bind to the private constructor; bind resolves all
 * six children first and throws instead of returning a partial binding. Apart from these final
 * view references the object holds no state.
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

public final class ListProductLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvProductOptions;

  @NonNull
  public final TextView tvRowCodePart;

  @NonNull
  public final TextView tvRowCodeProduction;

  @NonNull
  public final TextView tvRowDescriptionProduct;

  @NonNull
  public final TextView tvRowStatusMachine;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ListProductLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvProductOptions, @NonNull TextView tvRowCodePart,
      @NonNull TextView tvRowCodeProduction, @NonNull TextView tvRowDescriptionProduct,
      @NonNull TextView tvRowStatusMachine) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvProductOptions = tvProductOptions;
    this.tvRowCodePart = tvRowCodePart;
    this.tvRowCodeProduction = tvRowCodeProduction;
    this.tvRowDescriptionProduct = tvRowDescriptionProduct;
    this.tvRowStatusMachine = tvRowStatusMachine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, so changes made through it affect the displayed row.
    return rootView;
  }

  @NonNull
  public static ListProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the row keeps default layout params until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned root is the row itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.list_product_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If the first lookup, SNo, fails, the block is left at once with id equal to R.id.SNo, and
    // the remaining five lookups are skipped.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvProductOptions;
      TextView tvProductOptions = rootView.findViewById(id);
      if (tvProductOptions == null) {
        break missingId;
      }

      id = R.id.tvRowCodePart;
      TextView tvRowCodePart = rootView.findViewById(id);
      if (tvRowCodePart == null) {
        break missingId;
      }

      id = R.id.tvRowCodeProduction;
      TextView tvRowCodeProduction = rootView.findViewById(id);
      if (tvRowCodeProduction == null) {
        break missingId;
      }

      id = R.id.tvRowDescriptionProduct;
      TextView tvRowDescriptionProduct = rootView.findViewById(id);
      if (tvRowDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.tvRowStatusMachine;
      TextView tvRowStatusMachine = rootView.findViewById(id);
      if (tvRowStatusMachine == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ListProductLayoutBinding((LinearLayout) rootView, SNo, tvProductOptions,
          tvRowCodePart, tvRowCodeProduction, tvRowDescriptionProduct, tvRowStatusMachine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The readable name from getResourceName points to the layout entry, for example a message
    // ending in :id/tvRowStatusMachine when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
