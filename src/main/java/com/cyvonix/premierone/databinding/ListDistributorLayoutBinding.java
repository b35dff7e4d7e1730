/*
 * Binds list_distributor_layout to one LinearLayout root and nine TextView fields. Creation always
 * runs through bind, which is called directly on an existing view or by either inflate overload
 * after inflation; it checks every ID in sequence and passes the found views to the private
 * constructor, or throws a NullPointerException naming the first ID with no view. The binding
 * holds only references and no other state.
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
 * Implements ViewBinding; getRoot returns the LinearLayout that bind was given, and the public
 * fields are the children found under it.
 */
public final class ListDistributorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvDistributorOptions;

  @NonNull
  public final TextView tvRowAddressDistributor;

  @NonNull
  public final TextView tvRowCallCenterDistributor;

  @NonNull
  public final TextView tvRowCityDistributor;

  @NonNull
  public final TextView tvRowCountryDistributor;

  @NonNull
  public final TextView tvRowDistributorEmail;

  @NonNull
  public final TextView tvRowDistributorName;

  @NonNull
  public final TextView tvRowZipDistributor;

  /**
   * Private, so the only way in is bind, which ensures each argument is non-null before the call.
   */
  private ListDistributorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvDistributorOptions, @NonNull TextView tvRowAddressDistributor,
      @NonNull TextView tvRowCallCenterDistributor, @NonNull TextView tvRowCityDistributor,
      @NonNull TextView tvRowCountryDistributor, @NonNull TextView tvRowDistributorEmail,
      @NonNull TextView tvRowDistributorName, @NonNull TextView tvRowZipDistributor) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvDistributorOptions = tvDistributorOptions;
    this.tvRowAddressDistributor = tvRowAddressDistributor;
    this.tvRowCallCenterDistributor = tvRowCallCenterDistributor;
    this.tvRowCityDistributor = tvRowCityDistributor;
    this.tvRowCountryDistributor = tvRowCountryDistributor;
    this.tvRowDistributorEmail = tvRowDistributorEmail;
    this.tvRowDistributorName = tvRowDistributorName;
    this.tvRowZipDistributor = tvRowZipDistributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): the root is left unattached and its layout_
   * attributes get no parent LayoutParams.
   */
  @NonNull
  public static ListDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees parent but is told not to attach, so it returns the inflated root;
    // attachment is then done by hand only when attachToParent is true, and a null parent at that
    // point throws NullPointerException.
    View root = inflater.inflate(R.layout.list_distributor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDistributorLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Each failed lookup leaves id set to the ID just tried; for instance, a missing
    // tvRowZipDistributor, the ninth and last lookup, yields a message for that ID although the
    // other eight were found.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvDistributorOptions;
      TextView tvDistributorOptions = rootView.findViewById(id);
      if (tvDistributorOptions == null) {
        break missingId;
      }

      id = R.id.tvRowAddressDistributor;
      TextView tvRowAddressDistributor = rootView.findViewById(id);
      if (tvRowAddressDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowCallCenterDistributor;
      TextView tvRowCallCenterDistributor = rootView.findViewById(id);
      if (tvRowCallCenterDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowCityDistributor;
      TextView tvRowCityDistributor = rootView.findViewById(id);
      if (tvRowCityDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowCountryDistributor;
      TextView tvRowCountryDistributor = rootView.findViewById(id);
      if (tvRowCountryDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowDistributorEmail;
      TextView tvRowDistributorEmail = rootView.findViewById(id);
      if (tvRowDistributorEmail == null) {
        break missingId;
      }

      id = R.id.tvRowDistributorName;
      TextView tvRowDistributorName = rootView.findViewById(id);
      if (tvRowDistributorName == null) {
        break missingId;
      }

      id = R.id.tvRowZipDistributor;
      TextView tvRowZipDistributor = rootView.findViewById(id);
      if (tvRowZipDistributor == null) {
        break missingId;
      }

      // A view that holds all nine IDs but is not a LinearLayout passes every check and then fails
      // here with ClassCastException.
      return new ListDistributorLayoutBinding((LinearLayout) rootView, SNo, tvDistributorOptions,
          tvRowAddressDistributor, tvRowCallCenterDistributor, tvRowCityDistributor,
          tvRowCountryDistributor, tvRowDistributorEmail, tvRowDistributorName,
          tvRowZipDistributor);
    }
    // getResourceName maps the integer ID to its package:type/entry name, making the thrown
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
