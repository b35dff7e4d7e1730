/*
 * Gives the activity_distributor layout's fifteen child views as typed fields, so callers need not
 * look each one up themselves. Both inflate overloads inflate the layout and hand its root to
 * bind. A caller that already holds an inflated root can call bind directly. Bind searches the
 * children in a fixed order and builds the object only when all of them are found. Otherwise it
 * throws a NullPointerException that names the first id it could not find. Once built, the object
 * keeps its references unchanged.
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

/**
 * Every field is final and set once, so an instance always points at the views found in its own
 * bind call; a different root needs a new instance.
 */
public final class ActivityDistributorBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type narrows the ViewBinding contract
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddContactDistributor;

  @NonNull
  public final Button btnSaveDistributor;

  @NonNull
  public final CheckBox cbShowCpDistributor;

  @NonNull
  public final EditText etAddressDistributor;

  @NonNull
  public final EditText etCallCenterDistributor;

  @NonNull
  public final EditText etCityDistributor;

  @NonNull
  public final EditText etDistributorName;

  @NonNull
  public final EditText etEmailDistributor;

  @NonNull
  public final EditText etZipDistributor;

  @NonNull
  public final LinearLayout formContactPersonDistributor;

  @NonNull
  public final LinearLayout newComplaintForm;

  @NonNull
  public final RecyclerView rcvContactPersonDistributor;

  @NonNull
  public final Spinner spCountryDistributor;

  @NonNull
  public final Spinner spMainDistributor;

  @NonNull
  public final TextView tvDistributorId;

  /**
   * Private so that bind is the only way in; bind calls it only after every lookup has succeeded,
   * so no argument here is null.
   */
  private ActivityDistributorBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddContactDistributor, @NonNull Button btnSaveDistributor,
      @NonNull CheckBox cbShowCpDistributor, @NonNull EditText etAddressDistributor,
      @NonNull EditText etCallCenterDistributor, @NonNull EditText etCityDistributor,
      @NonNull EditText etDistributorName, @NonNull EditText etEmailDistributor,
      @NonNull EditText etZipDistributor, @NonNull LinearLayout formContactPersonDistributor,
      @NonNull LinearLayout newComplaintForm, @NonNull RecyclerView rcvContactPersonDistributor,
      @NonNull Spinner spCountryDistributor, @NonNull Spinner spMainDistributor,
      @NonNull TextView tvDistributorId) {
    this.rootView = rootView;
    this.btnAddContactDistributor = btnAddContactDistributor;
    this.btnSaveDistributor = btnSaveDistributor;
    this.cbShowCpDistributor = cbShowCpDistributor;
    this.etAddressDistributor = etAddressDistributor;
    this.etCallCenterDistributor = etCallCenterDistributor;
    this.etCityDistributor = etCityDistributor;
    this.etDistributorName = etDistributorName;
    this.etEmailDistributor = etEmailDistributor;
    this.etZipDistributor = etZipDistributor;
    this.formContactPersonDistributor = formContactPersonDistributor;
    this.newComplaintForm = newComplaintForm;
    this.rcvContactPersonDistributor = rcvContactPersonDistributor;
    this.spCountryDistributor = spCountryDistributor;
    this.spMainDistributor = spMainDistributor;
    this.tvDistributorId = tvDistributorId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and the caller must add
    // it somewhere itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_distributor, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; passing true with null fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and falls through to the error path,
    // with id still holding the lookup that failed.
    missingId: {
      id = R.id.btnAddContactDistributor;
      Button btnAddContactDistributor = rootView.findViewById(id);
      if (btnAddContactDistributor == null) {
        // Lookups stop at the first absent view, so when several are missing, only the earliest in
        // this order is reported.
        break missingId;
      }

      id = R.id.btnSaveDistributor;
      Button btnSaveDistributor = rootView.findViewById(id);
      if (btnSaveDistributor == null) {
        break missingId;
      }

      id = R.id.cbShowCpDistributor;
      CheckBox cbShowCpDistributor = rootView.findViewById(id);
      if (cbShowCpDistributor == null) {
        break missingId;
      }

      id = R.id.etAddressDistributor;
      EditText etAddressDistributor = rootView.findViewById(id);
      if (etAddressDistributor == null) {
        break missingId;
      }

      id = R.id.etCallCenterDistributor;
      EditText etCallCenterDistributor = rootView.findViewById(id);
      if (etCallCenterDistributor == null) {
        break missingId;
      }

      id = R.id.etCityDistributor;
      EditText etCityDistributor = rootView.findViewById(id);
      if (etCityDistributor == null) {
        break missingId;
      }

      id = R.id.etDistributorName;
      EditText etDistributorName = rootView.findViewById(id);
      if (etDistributorName == null) {
        break missingId;
      }

      id = R.id.etEmailDistributor;
      EditText etEmailDistributor = rootView.findViewById(id);
      if (etEmailDistributor == null) {
        break missingId;
      }

      id = R.id.etZipDistributor;
      EditText etZipDistributor = rootView.findViewById(id);
      if (etZipDistributor == null) {
        break missingId;
      }

      id = R.id.formContactPersonDistributor;
      LinearLayout formContactPersonDistributor = rootView.findViewById(id);
      if (formContactPersonDistributor == null) {
        break missingId;
      }

      // The id has the form new_complaint_form while the field is newComplaintForm, so a rename in
      // the layout changes this constant, not the field.
      id = R.id.new_complaint_form;
      LinearLayout newComplaintForm = rootView.findViewById(id);
      if (newComplaintForm == null) {
        break missingId;
      }

      id = R.id.rcvContactPersonDistributor;
      RecyclerView rcvContactPersonDistributor = rootView.findViewById(id);
      if (rcvContactPersonDistributor == null) {
        break missingId;
      }

      id = R.id.spCountryDistributor;
      Spinner spCountryDistributor = rootView.findViewById(id);
      if (spCountryDistributor == null) {
        break missingId;
      }

      id = R.id.spMainDistributor;
      Spinner spMainDistributor = rootView.findViewById(id);
      if (spMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvDistributorId;
      TextView tvDistributorId = rootView.findViewById(id);
      if (tvDistributorId == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once every child has been found.
      return new ActivityDistributorBinding((RelativeLayout) rootView, btnAddContactDistributor,
          btnSaveDistributor, cbShowCpDistributor, etAddressDistributor, etCallCenterDistributor,
          etCityDistributor, etDistributorName, etEmailDistributor, etZipDistributor,
          formContactPersonDistributor, newComplaintForm, rcvContactPersonDistributor,
          spCountryDistributor, spMainDistributor, tvDistributorId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
