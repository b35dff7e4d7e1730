/*
 * Holds typed references to three TextViews in the list_service_details_layout resource, whose
 * root is a LinearLayout. Each inflate overload ends in bind, which resolves the three children by
 * ID and calls the private constructor only when all are found, so no field of a returned instance
 * is null.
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

public final class ListServiceDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRowPartId;

  @NonNull
  public final TextView tvRowPartName;

  @NonNull
  public final TextView tvRowQuantity;

  /**
   * Private: only bind creates instances, and only after its checks.
   */
  private ListServiceDetailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRowPartId, @NonNull TextView tvRowPartName,
      @NonNull TextView tvRowQuantity) {
    this.rootView = rootView;
    this.tvRowPartId = tvRowPartId;
    this.tvRowPartName = tvRowPartName;
    this.tvRowQuantity = tvRowQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListServiceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no layout params from a parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row root that bind expects, while parent
    // may still set its layout params.
    View root = inflater.inflate(R.layout.list_service_details_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceDetailsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The order of lookups decides which ID is reported when several views are absent: tvRowPartId
    // is checked first and tvRowQuantity last.
    missingId: {
      id = R.id.tvRowPartId;
      TextView tvRowPartId = rootView.findViewById(id);
      if (tvRowPartId == null) {
        break missingId;
      }

      id = R.id.tvRowPartName;
      TextView tvRowPartName = rootView.findViewById(id);
      if (tvRowPartName == null) {
        break missingId;
      }

      id = R.id.tvRowQuantity;
      TextView tvRowQuantity = rootView.findViewById(id);
      if (tvRowQuantity == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root view is not a LinearLayout.
      return new ListServiceDetailsLayoutBinding((LinearLayout) rootView, tvRowPartId,
          tvRowPartName, tvRowQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the resource name resolved above, for example ending in
    // :id/tvRowQuantity if that view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
