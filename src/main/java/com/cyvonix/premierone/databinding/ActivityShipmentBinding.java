/*
 * Binds the activity_shipment layout and keeps references to twenty-nine child views: buttons,
 * checkboxes, text fields, spinners, containers, a RecyclerView and Material TextInputLayout
 * wrappers. Callers get an instance from inflate, which inflates the layout and passes the root to
 * bind, or from bind on a view already holding the layout. bind resolves every id in a fixed order
 * inside a labelled block and returns only when all of them are present. Otherwise it throws with
 * the resource name of the first missing id, so a returned object never has a null field. The
 * references are final and are not refreshed if the layout later changes.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.R;

public final class ActivityShipmentBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot; bind casts its argument to LinearLayout,
   * so the layout's root element must be a LinearLayout or LinearLayout subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAddCustomer;

  @NonNull
  public final ImageButton btnAddMainDistributor;

  @NonNull
  public final ImageButton btnAddReseller;

  @NonNull
  public final Button btnAddShipmentDetails;

  @NonNull
  public final ImageButton btnCalenderShipment;

  @NonNull
  public final Button btnSaveShipment;

  @NonNull
  public final CheckBox cbChooseCustomerAsReseller;

  @NonNull
  public final CheckBox cbChooseResellerAsCustomer;

  @NonNull
  public final CheckBox cbShowShipmentDetails;

  @NonNull
  public final EditText etAddressCustomer;

  @NonNull
  public final EditText etAddressMainDistributor;

  @NonNull
  public final EditText etAddressReseller;

  @NonNull
  public final EditText etNoDO;

  @NonNull
  public final EditText etSpec;

  @NonNull
  public final EditText etStuff;

  @NonNull
  public final LinearLayout formEditCustomer;

  @NonNull
  public final LinearLayout formShipmentDetails;

  /**
   * Looked up under new_complaint_form, so a failure message names that id, not newComplaintForm.
   */
  @NonNull
  public final LinearLayout newComplaintForm;

  /**
   * A RecyclerView from androidx; the binding only finds it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rcvListShipmentDetails;

  @NonNull
  public final Spinner spCustomer;

  @NonNull
  public final Spinner spMainDistributor;

  @NonNull
  public final Spinner spReseller;

  /**
   * The three TextInputLayout fields are the Material wrappers, held separately from the EditText
   * fields etAddressCustomer, etAddressMainDistributor and etAddressReseller, which are found
   * under their own ids.
   */
  @NonNull
  public final TextInputLayout tilAddressCustomer;

  @NonNull
  public final TextInputLayout tilAddressMainDistributor;

  @NonNull
  public final TextInputLayout tilAddressReseller;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvMainDistributor;

  @NonNull
  public final TextView tvReseller;

  @NonNull
  public final TextView tvTittleAddCustomer;

  /**
   * Thirty parameters, matched only by position. Several share a type (six EditText, three
   * Spinner, three TextInputLayout, four TextView), so swapping two of the same type still
   * compiles but wires each field to the wrong view. The argument order in bind must match this
   * list exactly.
   */
  private ActivityShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAddCustomer, @NonNull ImageButton btnAddMainDistributor,
      @NonNull ImageButton btnAddReseller, @NonNull Button btnAddShipmentDetails,
      @NonNull ImageButton btnCalenderShipment, @NonNull Button btnSaveShipment,
      @NonNull CheckBox cbChooseCustomerAsReseller, @NonNull CheckBox cbChooseResellerAsCustomer,
      @NonNull CheckBox cbShowShipmentDetails, @NonNull EditText etAddressCustomer,
      @NonNull EditText etAddressMainDistributor, @NonNull EditText etAddressReseller,
      @NonNull EditText etNoDO, @NonNull EditText etSpec, @NonNull EditText etStuff,
      @NonNull LinearLayout formEditCustomer, @NonNull LinearLayout formShipmentDetails,
      @NonNull LinearLayout newComplaintForm, @NonNull RecyclerView rcvListShipmentDetails,
      @NonNull Spinner spCustomer, @NonNull Spinner spMainDistributor,
      @NonNull Spinner spReseller, @NonNull TextInputLayout tilAddressCustomer,
      @NonNull TextInputLayout tilAddressMainDistributor,
      @NonNull TextInputLayout tilAddressReseller, @NonNull TextView tvCustomer,
      @NonNull TextView tvMainDistributor, @NonNull TextView tvReseller,
      @NonNull TextView tvTittleAddCustomer) {
    this.rootView = rootView;
    this.btnAddCustomer = btnAddCustomer;
    this.btnAddMainDistributor = btnAddMainDistributor;
    this.btnAddReseller = btnAddReseller;
    this.btnAddShipmentDetails = btnAddShipmentDetails;
    this.btnCalenderShipment = btnCalenderShipment;
    this.btnSaveShipment = btnSaveShipment;
    this.cbChooseCustomerAsReseller = cbChooseCustomerAsReseller;
    this.cbChooseResellerAsCustomer = cbChooseResellerAsCustomer;
    this.cbShowShipmentDetails = cbShowShipmentDetails;
    this.etAddressCustomer = etAddressCustomer;
    this.etAddressMainDistributor = etAddressMainDistributor;
    this.etAddressReseller = etAddressReseller;
    this.etNoDO = etNoDO;
    this.etSpec = etSpec;
    this.etStuff = etStuff;
    this.formEditCustomer = formEditCustomer;
    this.formShipmentDetails = formShipmentDetails;
    this.newComplaintForm = newComplaintForm;
    this.rcvListShipmentDetails = rcvListShipmentDetails;
    this.spCustomer = spCustomer;
    this.spMainDistributor = spMainDistributor;
    this.spReseller = spReseller;
    this.tilAddressCustomer = tilAddressCustomer;
    this.tilAddressMainDistributor = tilAddressMainDistributor;
    this.tilAddressReseller = tilAddressReseller;
    this.tvCustomer = tvCustomer;
    this.tvMainDistributor = tvMainDistributor;
    this.tvReseller = tvReseller;
    this.tvTittleAddCustomer = tvTittleAddCustomer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are left unresolved
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate never attaches the root itself; the parent still supplies
    // layout parameters. If attachToParent is true, parent must be non-null or addView below
    // fails.
    View root = inflater.inflate(R.layout.activity_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attach, so a missing view is reported even though the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShipmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // Each failed check breaks out of the labelled block with id left on the failing lookup. If
      // btnAddReseller is the first absent view, id equals R.id.btnAddReseller when control
      // reaches the throw.
      id = R.id.btnAddCustomer;
      ImageButton btnAddCustomer = rootView.findViewById(id);
      if (btnAddCustomer == null) {
        break missingId;
      }

      id = R.id.btnAddMainDistributor;
      ImageButton btnAddMainDistributor = rootView.findViewById(id);
      if (btnAddMainDistributor == null) {
        break missingId;
      }

      id = R.id.btnAddReseller;
      ImageButton btnAddReseller = rootView.findViewById(id);
      if (btnAddReseller == null) {
        break missingId;
      }

      id = R.id.btnAddShipmentDetails;
      Button btnAddShipmentDetails = rootView.findViewById(id);
      if (btnAddShipmentDetails == null) {
        break missingId;
      }

      id = R.id.btnCalenderShipment;
      ImageButton btnCalenderShipment = rootView.findViewById(id);
      if (btnCalenderShipment == null) {
        break missingId;
      }

      id = R.id.btnSaveShipment;
      Button btnSaveShipment = rootView.findViewById(id);
      if (btnSaveShipment == null) {
        break missingId;
      }

      id = R.id.cbChooseCustomerAsReseller;
      CheckBox cbChooseCustomerAsReseller = rootView.findViewById(id);
      if (cbChooseCustomerAsReseller == null) {
        break missingId;
      }

      id = R.id.cbChooseResellerAsCustomer;
      CheckBox cbChooseResellerAsCustomer = rootView.findViewById(id);
      if (cbChooseResellerAsCustomer == null) {
        break missingId;
      }

      id = R.id.cbShowShipmentDetails;
      CheckBox cbShowShipmentDetails = rootView.findViewById(id);
      if (cbShowShipmentDetails == null) {
        break missingId;
      }

      id = R.id.etAddressCustomer;
      EditText etAddressCustomer = rootView.findViewById(id);
      if (etAddressCustomer == null) {
        break missingId;
      }

      id = R.id.etAddressMainDistributor;
      EditText etAddressMainDistributor = rootView.findViewById(id);
      if (etAddressMainDistributor == null) {
        break missingId;
      }

      id = R.id.etAddressReseller;
      EditText etAddressReseller = rootView.findViewById(id);
      if (etAddressReseller == null) {
        break missingId;
      }

      id = R.id.etNoDO;
      EditText etNoDO = rootView.findViewById(id);
      if (etNoDO == null) {
        break missingId;
      }

      id = R.id.etSpec;
      EditText etSpec = rootView.findViewById(id);
      if (etSpec == null) {
        break missingId;
      }

      id = R.id.etStuff;
      EditText etStuff = rootView.findViewById(id);
      if (etStuff == null) {
        break missingId;
      }

      id = R.id.formEditCustomer;
      LinearLayout formEditCustomer = rootView.findViewById(id);
      if (formEditCustomer == null) {
        break missingId;
      }

      id = R.id.formShipmentDetails;
      LinearLayout formShipmentDetails = rootView.findViewById(id);
      if (formShipmentDetails == null) {
        break missingId;
      }

      id = R.id.new_complaint_form;
      LinearLayout newComplaintForm = rootView.findViewById(id);
      if (newComplaintForm == null) {
        break missingId;
      }

      id = R.id.rcvListShipmentDetails;
      // The lookup result is assigned to a RecyclerView variable, so a view of another class under
      // this id throws ClassCastException at this point.
      RecyclerView rcvListShipmentDetails = rootView.findViewById(id);
      if (rcvListShipmentDetails == null) {
        break missingId;
      }

      id = R.id.spCustomer;
      Spinner spCustomer = rootView.findViewById(id);
      if (spCustomer == null) {
        break missingId;
      }

      id = R.id.spMainDistributor;
      Spinner spMainDistributor = rootView.findViewById(id);
      if (spMainDistributor == null) {
        break missingId;
      }

      id = R.id.spReseller;
      Spinner spReseller = rootView.findViewById(id);
      if (spReseller == null) {
        break missingId;
      }

      id = R.id.tilAddressCustomer;
      // Checked after the spinners: if spReseller and tilAddressCustomer are both absent, only
      // spReseller is reported.
      TextInputLayout tilAddressCustomer = rootView.findViewById(id);
      if (tilAddressCustomer == null) {
        break missingId;
      }

      id = R.id.tilAddressMainDistributor;
      TextInputLayout tilAddressMainDistributor = rootView.findViewById(id);
      if (tilAddressMainDistributor == null) {
        break missingId;
      }

      id = R.id.tilAddressReseller;
      TextInputLayout tilAddressReseller = rootView.findViewById(id);
      if (tilAddressReseller == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = rootView.findViewById(id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvMainDistributor;
      TextView tvMainDistributor = rootView.findViewById(id);
      if (tvMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvReseller;
      TextView tvReseller = rootView.findViewById(id);
      if (tvReseller == null) {
        break missingId;
      }

      id = R.id.tvTittleAddCustomer;
      TextView tvTittleAddCustomer = rootView.findViewById(id);
      if (tvTittleAddCustomer == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups found a view. Arguments are passed by position,
      // so this list must follow the constructor's parameter order.
      return new ActivityShipmentBinding((LinearLayout) rootView, btnAddCustomer,
          btnAddMainDistributor, btnAddReseller, btnAddShipmentDetails, btnCalenderShipment,
          btnSaveShipment, cbChooseCustomerAsReseller, cbChooseResellerAsCustomer,
          cbShowShipmentDetails, etAddressCustomer, etAddressMainDistributor, etAddressReseller,
          etNoDO, etSpec, etStuff, formEditCustomer, formShipmentDetails, newComplaintForm,
          rcvListShipmentDetails, spCustomer, spMainDistributor, spReseller, tilAddressCustomer,
          tilAddressMainDistributor, tilAddressReseller, tvCustomer, tvMainDistributor, tvReseller,
          tvTittleAddCustomer);
    }
    // getResourceName resolves the id to its qualified resource name, so the message shows, for
    // instance, an entry ending in id/etNoDO instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
