/*
 * Gives typed access to the four TextViews of the list_shipment_details_layout resource, whose
 * root is a LinearLayout. Both inflate overloads create the tree and pass its root to bind, which
 * finds each view by ID before calling the private constructor, so every stored reference is
 * non-null. Any absent view makes bind throw, naming that view's resource ID.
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

/**
 * View binding for the list_shipment_details_layout layout resource.
 */
public final class ListShipmentDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvRowShpDtlMachineid;

  @NonNull
  public final TextView tvRowShpDtlSnMachine;

  @NonNull
  public final TextView tvShipmentDtlOptions;

  /**
   * Reachable only from bind, after all four lookups have returned views.
   */
  private ListShipmentDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvRowShpDtlMachineid, @NonNull TextView tvRowShpDtlSnMachine,
      @NonNull TextView tvShipmentDtlOptions) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvRowShpDtlMachineid = tvRowShpDtlMachineid;
    this.tvRowShpDtlSnMachine = tvRowShpDtlSnMachine;
    this.tvShipmentDtlOptions = tvShipmentDtlOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListShipmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShipmentDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so this method gets the row's own root back; parent,
    // if given, still supplies its layout parameters.
    View root = inflater.inflate(R.layout.list_shipment_details_layout, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListShipmentDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // If SNo and tvRowShpDtlMachineid are found but tvRowShpDtlSnMachine is not, id is left at
    // R.id.tvRowShpDtlSnMachine when the block exits, and that is the ID named in the message.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvRowShpDtlMachineid;
      TextView tvRowShpDtlMachineid = rootView.findViewById(id);
      if (tvRowShpDtlMachineid == null) {
        break missingId;
      }

      id = R.id.tvRowShpDtlSnMachine;
      TextView tvRowShpDtlSnMachine = rootView.findViewById(id);
      if (tvRowShpDtlSnMachine == null) {
        break missingId;
      }

      id = R.id.tvShipmentDtlOptions;
      TextView tvShipmentDtlOptions = rootView.findViewById(id);
      if (tvShipmentDtlOptions == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException once the child views are all present.
      return new ListShipmentDetailsLayoutBinding((LinearLayout) rootView, SNo,
          tvRowShpDtlMachineid, tvRowShpDtlSnMachine, tvShipmentDtlOptions);
    }
    // id still holds the value from the lookup that failed; getResourceName converts it to the
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
