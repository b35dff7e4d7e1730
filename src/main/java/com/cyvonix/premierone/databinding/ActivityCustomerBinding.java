/*
 * Binds the customer layout's nineteen child views to final fields under a RelativeLayout root:
 * two buttons, a checkbox, six text fields, three LinearLayout sections, a contact person list,
 * three spinners and three labels. inflate builds the tree from the layout and hands the root to
 * bind; bind can also be called on a tree that already exists. bind searches once per view, in the
 * order the fields are declared. It either returns a binding with every field set or throws for
 * the first view it cannot find, so screen code can use any field without a null check.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddContactCustomer;

  @NonNull
  public final Button btnSaveCustomer;

  @NonNull
  public final CheckBox cbShowCp;

  @NonNull
  public final EditText etAddressCustomer;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etCustomerCallCenter;

  @NonNull
  public final EditText etCustomerEmail;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etZip;

  @NonNull
  public final LinearLayout formContactPerson;

  @NonNull
  public final LinearLayout formEditCustomer;

  @NonNull
  public final LinearLayout newComplaintForm;

  @NonNull
  public final RecyclerView rcvContactPersonCustomer;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spDistributor;

  @NonNull
  public final Spinner spMainDistributor;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvCustomerSpinnerCountry;

  @NonNull
  public final TextView tvTittleAddCustomer;

  /**
   * Private so instances come only from bind, which has found every argument before calling it.
   */
  private ActivityCustomerBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddContactCustomer, @NonNull Button btnSaveCustomer,
      @NonNull CheckBox cbShowCp, @NonNull EditText etAddressCustomer, @NonNull EditText etCity,
      @NonNull EditText etCustomerCallCenter, @NonNull EditText etCustomerEmail,
      @NonNull EditText etCustomerName, @NonNull EditText etZip,
      @NonNull LinearLayout formContactPerson, @NonNull LinearLayout formEditCustomer,
      @NonNull LinearLayout newComplaintForm, @NonNull RecyclerView rcvContactPersonCustomer,
      @NonNull Spinner spCountry, @NonNull Spinner spDistributor, @NonNull Spinner spMainDistributor,
      @NonNull TextView tvCustomerId, @NonNull TextView tvCustomerSpinnerCountry,
      @NonNull TextView tvTittleAddCustomer) {
    this.rootView = rootView;
    this.btnAddContactCustomer = btnAddContactCustomer;
    this.btnSaveCustomer = btnSaveCustomer;
    this.cbShowCp = cbShowCp;
    this.etAddressCustomer = etAddressCustomer;
    this.etCity = etCity;
    this.etCustomerCallCenter = etCustomerCallCenter;
    this.etCustomerEmail = etCustomerEmail;
    this.etCustomerName = etCustomerName;
    this.etZip = etZip;
    this.formContactPerson = formContactPerson;
    this.formEditCustomer = formEditCustomer;
    this.newComplaintForm = newComplaintForm;
    this.rcvContactPersonCustomer = rcvContactPersonCustomer;
    this.spCountry = spCountry;
    this.spDistributor = spDistributor;
    this.spMainDistributor = spMainDistributor;
    this.tvCustomerId = tvCustomerId;
    this.tvCustomerSpinnerCountry = tvCustomerSpinnerCountry;
    this.tvTittleAddCustomer = tvTittleAddCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attach stays false so the inflater returns the layout
    // root, not parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes addView throw NullPointerException, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before searching, so after any break id holds exactly the view
    // that failed, never an earlier one that was found.
    missingId: {
      id = R.id.btnAddContactCustomer;
      Button btnAddContactCustomer = rootView.findViewById(id);
      if (btnAddContactCustomer == null) {
        break missingId;
      }

      id = R.id.btnSaveCustomer;
      Button btnSaveCustomer = rootView.findViewById(id);
      if (btnSaveCustomer == null) {
        break missingId;
      }

      id = R.id.cbShowCp;
      CheckBox cbShowCp = rootView.findViewById(id);
      if (cbShowCp == null) {
        break missingId;
      }

      id = R.id.etAddressCustomer;
      EditText etAddressCustomer = rootView.findViewById(id);
      if (etAddressCustomer == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCustomerCallCenter;
      EditText etCustomerCallCenter = rootView.findViewById(id);
      if (etCustomerCallCenter == null) {
        break missingId;
      }

      id = R.id.etCustomerEmail;
      EditText etCustomerEmail = rootView.findViewById(id);
      if (etCustomerEmail == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = rootView.findViewById(id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etZip;
      EditText etZip = rootView.findViewById(id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.formContactPerson;
      LinearLayout formContactPerson = rootView.findViewById(id);
      if (formContactPerson == null) {
        break missingId;
      }

      id = R.id.formEditCustomer;
      LinearLayout formEditCustomer = rootView.findViewById(id);
      if (formEditCustomer == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. The complaint layout's binding
      // looks up the same id, and findViewById returns the first match it reaches if the tree
      // holds several.
      id = R.id.new_complaint_form;
      LinearLayout newComplaintForm = rootView.findViewById(id);
      if (newComplaintForm == null) {
        break missingId;
      }

      id = R.id.rcvContactPersonCustomer;
      RecyclerView rcvContactPersonCustomer = rootView.findViewById(id);
      if (rcvContactPersonCustomer == null) {
        break missingId;
      }

      id = R.id.spCountry;
      // findViewById searches rootView and all its descendants, so a view nested at any depth is
      // found from the root without going through its section's LinearLayout.
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.spDistributor;
      Spinner spDistributor = rootView.findViewById(id);
      if (spDistributor == null) {
        break missingId;
      }

      id = R.id.spMainDistributor;
      Spinner spMainDistributor = rootView.findViewById(id);
      if (spMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = rootView.findViewById(id);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvCustomerSpinnerCountry;
      TextView tvCustomerSpinnerCountry = rootView.findViewById(id);
      if (tvCustomerSpinnerCountry == null) {
        break missingId;
      }

      // Last of the nineteen checks; if only this view is absent, all eighteen earlier lookups
      // succeed and the message names tvTittleAddCustomer.
      id = R.id.tvTittleAddCustomer;
      TextView tvTittleAddCustomer = rootView.findViewById(id);
      if (tvTittleAddCustomer == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, which matches the field order; swapping two of
      // the same type, such as the three spinners, would still compile but bind the wrong views.
      return new ActivityCustomerBinding((RelativeLayout) rootView, btnAddContactCustomer,
          btnSaveCustomer, cbShowCp, etAddressCustomer, etCity, etCustomerCallCenter, etCustomerEmail,
          etCustomerName, etZip, formContactPerson, formEditCustomer, newComplaintForm,
          rcvContactPersonCustomer, spCountry, spDistributor, spMainDistributor, tvCustomerId,
          tvCustomerSpinnerCountry, tvTittleAddCustomer);
    }
    // Worked case: if spCountry and tvCustomerId are both absent, spCountry is checked first, so
    // id is R.id.spCountry when the block is left and only spCountry appears in the message. Once
    // spCountry is restored, the next bind reports tvCustomerId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
