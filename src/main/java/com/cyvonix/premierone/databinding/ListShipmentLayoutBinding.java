/*
 * Binds the list_shipment_layout resource, a ScrollView holding twelve TextViews, to public final
 * fields. Creation always goes through bind: each inflate overload inflates the tree and forwards
 * its root. bind looks up the twelve IDs one after another before calling the private constructor.
 * Because the constructor runs only when every lookup returned a view, a binding never holds a
 * null field. The object keeps no state beyond these references and does not change any view
 * itself.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * View binding for the list_shipment_layout layout resource.
 */
public final class ListShipmentLayoutBinding implements ViewBinding {
  /**
   * Private; only getRoot exposes it, typed as ScrollView rather than View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it always refers to the
   * view found in this binding's tree; binding a different tree needs a new object.
   */
  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvRowCreated;

  @NonNull
  public final TextView tvRowNoDo;

  @NonNull
  public final TextView tvRowShpAddressCustomer;

  @NonNull
  public final TextView tvRowShpAddressMainDistributor;

  @NonNull
  public final TextView tvRowShpAddressReseller;

  @NonNull
  public final TextView tvRowShpCustomer;

  @NonNull
  public final TextView tvRowShpMainDistributor;

  @NonNull
  public final TextView tvRowShpReseller;

  @NonNull
  public final TextView tvRowSpecification;

  @NonNull
  public final TextView tvRowStuff;

  @NonNull
  public final TextView tvShipmentOptions;

  /**
   * Private and unchecked; bind guarantees every argument is non-null before calling it.
   */
  private ListShipmentLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView SNo,
      @NonNull TextView tvRowCreated, @NonNull TextView tvRowNoDo,
      @NonNull TextView tvRowShpAddressCustomer, @NonNull TextView tvRowShpAddressMainDistributor,
      @NonNull TextView tvRowShpAddressReseller, @NonNull TextView tvRowShpCustomer,
      @NonNull TextView tvRowShpMainDistributor, @NonNull TextView tvRowShpReseller,
      @NonNull TextView tvRowSpecification, @NonNull TextView tvRowStuff,
      @NonNull TextView tvShipmentOptions) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvRowCreated = tvRowCreated;
    this.tvRowNoDo = tvRowNoDo;
    this.tvRowShpAddressCustomer = tvRowShpAddressCustomer;
    this.tvRowShpAddressMainDistributor = tvRowShpAddressMainDistributor;
    this.tvRowShpAddressReseller = tvRowShpAddressReseller;
    this.tvRowShpCustomer = tvRowShpCustomer;
    this.tvRowShpMainDistributor = tvRowShpMainDistributor;
    this.tvRowShpReseller = tvRowShpReseller;
    this.tvRowSpecification = tvRowSpecification;
    this.tvRowStuff = tvRowStuff;
    this.tvShipmentOptions = tvShipmentOptions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the returned root has no parent yet.
   */
  @NonNull
  public static ListShipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListShipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root. A non-null parent
    // still supplies the root's layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.list_shipment_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, provided its root is a ScrollView and it contains all
   * twelve IDs.
   */
  @NonNull
  public static ListShipmentLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // If the layout lacked tvRowShpReseller, the first eight lookups would pass. The ninth sets id
    // to R.id.tvRowShpReseller and breaks, so the message names that ID, and the three views after
    // it are never looked up.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvRowCreated;
      TextView tvRowCreated = rootView.findViewById(id);
      if (tvRowCreated == null) {
        break missingId;
      }

      id = R.id.tvRowNoDo;
      TextView tvRowNoDo = rootView.findViewById(id);
      if (tvRowNoDo == null) {
        break missingId;
      }

      id = R.id.tvRowShpAddressCustomer;
      TextView tvRowShpAddressCustomer = rootView.findViewById(id);
      if (tvRowShpAddressCustomer == null) {
        break missingId;
      }

      id = R.id.tvRowShpAddressMainDistributor;
      TextView tvRowShpAddressMainDistributor = rootView.findViewById(id);
      if (tvRowShpAddressMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowShpAddressReseller;
      TextView tvRowShpAddressReseller = rootView.findViewById(id);
      if (tvRowShpAddressReseller == null) {
        break missingId;
      }

      id = R.id.tvRowShpCustomer;
      TextView tvRowShpCustomer = rootView.findViewById(id);
      if (tvRowShpCustomer == null) {
        break missingId;
      }

      id = R.id.tvRowShpMainDistributor;
      TextView tvRowShpMainDistributor = rootView.findViewById(id);
      if (tvRowShpMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowShpReseller;
      TextView tvRowShpReseller = rootView.findViewById(id);
      if (tvRowShpReseller == null) {
        break missingId;
      }

      id = R.id.tvRowSpecification;
      TextView tvRowSpecification = rootView.findViewById(id);
      if (tvRowSpecification == null) {
        break missingId;
      }

      id = R.id.tvRowStuff;
      TextView tvRowStuff = rootView.findViewById(id);
      if (tvRowStuff == null) {
        break missingId;
      }

      // Last check before construction. A view added to the layout is bound only if it gets a
      // lookup here plus a matching field and constructor argument.
      id = R.id.tvShipmentOptions;
      TextView tvShipmentOptions = rootView.findViewById(id);
      if (tvShipmentOptions == null) {
        break missingId;
      }

      // The cast happens after all twelve lookups, so a root of the wrong type fails with
      // ClassCastException rather than the missing-view message.
      return new ListShipmentLayoutBinding((ScrollView) rootView, SNo, tvRowCreated, tvRowNoDo,
          tvRowShpAddressCustomer, tvRowShpAddressMainDistributor, tvRowShpAddressReseller,
          tvRowShpCustomer, tvRowShpMainDistributor, tvRowShpReseller, tvRowSpecification,
          tvRowStuff, tvShipmentOptions);
    }
    // id still holds the failed lookup's value, because the labeled block is left at its break;
    // getResourceName turns it into the resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
