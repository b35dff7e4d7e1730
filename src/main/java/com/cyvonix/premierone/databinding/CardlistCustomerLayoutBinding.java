/*
 * Binds the cardlist_customer_layout tree, a LinearLayout root with nine TextViews. These are one
 * whose ID and field are both SNo, a tvCustomerOptions view, and seven tvRow fields for customer
 * values. Callers use inflate to create the tree, or bind on a tree they already have. bind checks
 * all nine IDs in a fixed order and throws a NullPointerException naming the first one that is
 * missing. Every field is final and non-null once construction succeeds.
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

public final class CardlistCustomerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the layout ID's capitalisation exactly, so it starts with an upper-case
   * letter, unlike the other fields.
   */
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
   * Only bind calls this, and it passes views already checked for null in the same order as the
   * fields.
   */
  private CardlistCustomerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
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

  @NonNull
  public static CardlistCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardlistCustomerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.cardlist_customer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardlistCustomerLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path can name exactly the view that was
    // not found.
    int id;
    // The nine lookups run in sequence. If, say, tvRowCityCustomer is missing, SNo through
    // tvRowCallCenterCustomer have already been found, the four after it are never searched, and
    // id still holds tvRowCityCustomer's ID for the message.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CardlistCustomerLayoutBinding((LinearLayout) rootView, SNo, tvCustomerOptions,
          tvRowAddressCustomer, tvRowCallCenterCustomer, tvRowCityCustomer, tvRowCountryCustomer,
          tvRowCustomerEmail, tvRowCustomerName, tvRowZipCustomer);
    }
    // getResourceName gives a package:type/entry name, so the message ends with the entry, such as
    // id/tvRowCityCustomer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
