/*
 * Gives the activity_main_distributor layout's fourteen child views as typed fields, under a
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind. A caller
 * holding an inflated root can call bind directly. Bind checks each id in a fixed order and
 * creates the object only after every view is found. If any view is missing, it throws a
 * NullPointerException that names the first missing one. Once built, the object keeps its
 * references unchanged.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * All fields are final and set once, so an instance always points at the views of the root it was
 * bound to.
 */
public final class ActivityMainDistributorBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddContactMainDistributor;

  @NonNull
  public final Button btnSaveMainDistributor;

  @NonNull
  public final CheckBox cbShowCpMainDistributor;

  @NonNull
  public final EditText etAddressMainDistributor;

  @NonNull
  public final EditText etCallCenterMainDistributor;

  @NonNull
  public final EditText etCityMainDistributor;

  @NonNull
  public final EditText etEmailMainDistributor;

  @NonNull
  public final EditText etMainDistributorName;

  @NonNull
  public final EditText etZipMainDistributor;

  @NonNull
  public final LinearLayout formContactPersonMainDistributor;

  @NonNull
  public final LinearLayout newComplaintForm;

  /**
   * Only the list widget is held here; the binding attaches no adapter or layout manager to it.
   */
  @NonNull
  public final RecyclerView rcvContactPersonMainDistributor;

  @NonNull
  public final Spinner spCountryMainDistributor;

  @NonNull
  public final TextView tvMainDistributorId;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * has returned a view, so no argument is null.
   */
  private ActivityMainDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddContactMainDistributor, @NonNull Button btnSaveMainDistributor,
      @NonNull CheckBox cbShowCpMainDistributor, @NonNull EditText etAddressMainDistributor,
      @NonNull EditText etCallCenterMainDistributor, @NonNull EditText etCityMainDistributor,
      @NonNull EditText etEmailMainDistributor, @NonNull EditText etMainDistributorName,
      @NonNull EditText etZipMainDistributor,
      @NonNull LinearLayout formContactPersonMainDistributor,
      @NonNull LinearLayout newComplaintForm,
      @NonNull RecyclerView rcvContactPersonMainDistributor,
      @NonNull Spinner spCountryMainDistributor, @NonNull TextView tvMainDistributorId) {
    this.rootView = rootView;
    this.btnAddContactMainDistributor = btnAddContactMainDistributor;
    this.btnSaveMainDistributor = btnSaveMainDistributor;
    this.cbShowCpMainDistributor = cbShowCpMainDistributor;
    this.etAddressMainDistributor = etAddressMainDistributor;
    this.etCallCenterMainDistributor = etCallCenterMainDistributor;
    this.etCityMainDistributor = etCityMainDistributor;
    this.etEmailMainDistributor = etEmailMainDistributor;
    this.etMainDistributorName = etMainDistributorName;
    this.etZipMainDistributor = etZipMainDistributor;
    this.formContactPersonMainDistributor = formContactPersonMainDistributor;
    this.newComplaintForm = newComplaintForm;
    this.rcvContactPersonMainDistributor = rcvContactPersonMainDistributor;
    this.spCountryMainDistributor = spCountryMainDistributor;
    this.tvMainDistributorId = tvMainDistributorId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a window or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // the parent, when given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_main_distributor, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainDistributorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block jumps past the constructor to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.id.btnAddContactMainDistributor;
      Button btnAddContactMainDistributor = rootView.findViewById(id);
      if (btnAddContactMainDistributor == null) {
        // Lookups stop at the first absent view, so when several are missing, only the earliest in
        // this order is reported.
        break missingId;
      }

      id = R.id.btnSaveMainDistributor;
      Button btnSaveMainDistributor = rootView.findViewById(id);
      if (btnSaveMainDistributor == null) {
        break missingId;
      }

      id = R.id.cbShowCpMainDistributor;
      CheckBox cbShowCpMainDistributor = rootView.findViewById(id);
      if (cbShowCpMainDistributor == null) {
        break missingId;
      }

      id = R.id.etAddressMainDistributor;
      EditText etAddressMainDistributor = rootView.findViewById(id);
      if (etAddressMainDistributor == null) {
        break missingId;
      }

      id = R.id.etCallCenterMainDistributor;
      EditText etCallCenterMainDistributor = rootView.findViewById(id);
      if (etCallCenterMainDistributor == null) {
        break missingId;
      }

      id = R.id.etCityMainDistributor;
      EditText etCityMainDistributor = rootView.findViewById(id);
      if (etCityMainDistributor == null) {
        break missingId;
      }

      // The email field is looked up before the name field, unlike the field order of the
      // distributor binding, so with both missing the email id is the one reported.
      id = R.id.etEmailMainDistributor;
      EditText etEmailMainDistributor = rootView.findViewById(id);
      if (etEmailMainDistributor == null) {
        break missingId;
      }

      id = R.id.etMainDistributorName;
      EditText etMainDistributorName = rootView.findViewById(id);
      if (etMainDistributorName == null) {
        break missingId;
      }

      id = R.id.etZipMainDistributor;
      EditText etZipMainDistributor = rootView.findViewById(id);
      if (etZipMainDistributor == null) {
        break missingId;
      }

      id = R.id.formContactPersonMainDistributor;
      LinearLayout formContactPersonMainDistributor = rootView.findViewById(id);
      if (formContactPersonMainDistributor == null) {
        break missingId;
      }

      // The id has the form new_complaint_form while the field is newComplaintForm; renaming it in
      // the layout changes this constant, not the field.
      id = R.id.new_complaint_form;
      LinearLayout newComplaintForm = rootView.findViewById(id);
      if (newComplaintForm == null) {
        break missingId;
      }

      id = R.id.rcvContactPersonMainDistributor;
      RecyclerView rcvContactPersonMainDistributor = rootView.findViewById(id);
      if (rcvContactPersonMainDistributor == null) {
        break missingId;
      }

      id = R.id.spCountryMainDistributor;
      Spinner spCountryMainDistributor = rootView.findViewById(id);
      if (spCountryMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvMainDistributorId;
      TextView tvMainDistributorId = rootView.findViewById(id);
      if (tvMainDistributorId == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all fourteen lookups, so a root of another type fails
      // with ClassCastException only once every child has been found.
      return new ActivityMainDistributorBinding((LinearLayout) rootView,
          btnAddContactMainDistributor, btnSaveMainDistributor, cbShowCpMainDistributor,
          etAddressMainDistributor, etCallCenterMainDistributor, etCityMainDistributor,
          etEmailMainDistributor, etMainDistributorName, etZipMainDistributor,
          formContactPersonMainDistributor, newComplaintForm, rcvContactPersonMainDistributor,
          spCountryMainDistributor, tvMainDistributorId);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers need no try block, and a layout that lacks any
    // required view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
