/*
 * Binds list_customer_layout, whose root is a LinearLayout, to nine TextView fields so the views
 * can be filled without repeated lookups. The one-argument inflate forwards to the three-argument
 * one with no parent; that one inflates, optionally attaches, and calls bind. bind resolves each
 * ID in a set order and either returns a complete binding or throws naming the first ID it could
 * not find, so callers never see a partly filled object.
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
 * All fields are final and set once by the private constructor, so a binding always refers to the
 * same views it was built from.
 */
public final class ListCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvCustomerOptions;

  @NonNull
  public final TextView tvRowAddressCustomer;

  @NonNull
  public final TextView tvRowCallCenterCustomer;

  @NonNull
  public final TextView tvRowCityCustomer;

  @NonNull
  public final TextView tvRowCountryCustomer;

  @NonNull
  public final TextView tvRowCustomerEmail;

  @NonNull
  public final TextView tvRowCustomerName;

  @NonNull
  public final TextView tvRowZipCustomer;

  /**
   * Reached only from bind, after all nine lookups have returned non-null views.
   */
  private ListCustomerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvCustomerOptions, @NonNull TextView tvRowAddressCustomer,
      @NonNull TextView tvRowCallCenterCustomer, @NonNull TextView tvRowCityCustomer,
      @NonNull TextView tvRowCountryCustomer, @NonNull TextView tvRowCustomerEmail,
      @NonNull TextView tvRowCustomerName, @NonNull TextView tvRowZipCustomer) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvCustomerOptions = tvCustomerOptions;
    this.tvRowAddressCustomer = tvRowAddressCustomer;
    this.tvRowCallCenterCustomer = tvRowCallCenterCustomer;
    this.tvRowCityCustomer = tvRowCityCustomer;
    this.tvRowCountryCustomer = tvRowCountryCustomer;
    this.tvRowCustomerEmail = tvRowCustomerEmail;
    this.tvRowCustomerName = tvRowCustomerName;
    this.tvRowZipCustomer = tvRowZipCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent means the root's layout_ attributes are ignored during inflation; prefer the other
   * overload when the container is known.
   */
  @NonNull
  public static ListCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root; the separate addView
    // below gives the same attachment when asked for, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.list_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCustomerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // findViewById searches rootView and all its descendants; with tvRowCityCustomer absent, for
    // example, the fifth lookup returns null and the remaining four are never tried.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvCustomerOptions;
      TextView tvCustomerOptions = rootView.findViewById(id);
      if (tvCustomerOptions == null) {
        break missingId;
      }

      id = R.id.tvRowAddressCustomer;
      TextView tvRowAddressCustomer = rootView.findViewById(id);
      if (tvRowAddressCustomer == null) {
        break missingId;
      }

      id = R.id.tvRowCallCenterCustomer;
      TextView tvRowCallCenterCustomer = rootView.findViewById(id);
      if (tvRowCallCenterCustomer == null) {
        break missingId;
      }

      id = R.id.tvRowCityCustomer;
      TextView tvRowCityCustomer = rootView.findViewById(id);
      if (tvRowCityCustomer == null) {
        break missingId;
      }

      id = R.id.tvRowCountryCustomer;
      TextView tvRowCountryCustomer = rootView.findViewById(id);
      if (tvRowCountryCustomer == null) {
        break missingId;
      }

      id = R.id.tvRowCustomerEmail;
      TextView tvRowCustomerEmail = rootView.findViewById(id);
      if (tvRowCustomerEmail == null) {
        break missingId;
      }

      id = R.id.tvRowCustomerName;
      TextView tvRowCustomerName = rootView.findViewById(id);
      if (tvRowCustomerName == null) {
        break missingId;
      }

      id = R.id.tvRowZipCustomer;
      TextView tvRowZipCustomer = rootView.findViewById(id);
      if (tvRowZipCustomer == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if a differently rooted view holding
      // all nine IDs is passed in.
      return new ListCustomerLayoutBinding((LinearLayout) rootView, SNo, tvCustomerOptions,
          tvRowAddressCustomer, tvRowCallCenterCustomer, tvRowCityCustomer, tvRowCountryCustomer,
          tvRowCustomerEmail, tvRowCustomerName, tvRowZipCustomer);
    }
    // Converts the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
