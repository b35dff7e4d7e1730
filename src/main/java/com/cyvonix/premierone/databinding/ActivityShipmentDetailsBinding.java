/*
 * Binds the activity_shipment_details layout and holds references to seven child views, including
 * a Material TextInputLayout. inflate inflates the layout and passes the root to bind. bind checks
 * each id in turn and either returns an instance whose fields are all non-null or throws, naming
 * the first id it could not find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.R;

public final class ActivityShipmentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveShipmentDtl;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final EditText etPartIdOther;

  @NonNull
  public final EditText etQuantity;

  @NonNull
  public final EditText etSnMachine;

  @NonNull
  public final Spinner spPartId;

  @NonNull
  public final TextInputLayout tilPartIdOther;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityShipmentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveShipmentDtl, @NonNull ImageButton btnScan,
      @NonNull EditText etPartIdOther, @NonNull EditText etQuantity,
      @NonNull EditText etSnMachine, @NonNull Spinner spPartId,
      @NonNull TextInputLayout tilPartIdOther) {
    this.rootView = rootView;
    this.btnSaveShipmentDtl = btnSaveShipmentDtl;
    this.btnScan = btnScan;
    this.etPartIdOther = etPartIdOther;
    this.etQuantity = etQuantity;
    this.etSnMachine = etSnMachine;
    this.spPartId = spPartId;
    this.tilPartIdOther = tilPartIdOther;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor attaching is used, so layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching happens separately, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shipment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSaveShipmentDtl;
      Button btnSaveShipmentDtl = rootView.findViewById(id);
      if (btnSaveShipmentDtl == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etPartIdOther;
      EditText etPartIdOther = rootView.findViewById(id);
      if (etPartIdOther == null) {
        break missingId;
      }

      id = R.id.etQuantity;
      EditText etQuantity = rootView.findViewById(id);
      if (etQuantity == null) {
        break missingId;
      }

      id = R.id.etSnMachine;
      EditText etSnMachine = rootView.findViewById(id);
      if (etSnMachine == null) {
        break missingId;
      }

      id = R.id.spPartId;
      // Assigned to a plain Spinner here, so a view of another class under this id throws
      // ClassCastException instead of the missing-view exception.
      Spinner spPartId = rootView.findViewById(id);
      if (spPartId == null) {
        break missingId;
      }

      id = R.id.tilPartIdOther;
      TextInputLayout tilPartIdOther = rootView.findViewById(id);
      if (tilPartIdOther == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The argument order must match the
      // constructor, where etPartIdOther, etQuantity and etSnMachine share a type.
      return new ActivityShipmentDetailsBinding((LinearLayout) rootView, btnSaveShipmentDtl, btnScan,
          etPartIdOther, etQuantity, etSnMachine, spPartId, tilPartIdOther);
    }
    // id holds the first failed lookup; with etQuantity missing, the message ends with its
    // qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
