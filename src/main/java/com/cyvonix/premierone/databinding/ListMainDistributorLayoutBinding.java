/*
 * Inflates or binds the main distributor list row layout and exposes its nine TextViews as final
 * fields beside the LinearLayout root. The one-argument inflate defers to the three-argument form,
 * which inflates the layout and hands the result to bind; bind can also be called directly on a
 * view inflated elsewhere. bind finds each child by id in a fixed order, constructs the binding
 * only when all nine exist, and otherwise throws an exception naming the first missing id. Nothing
 * in the instance changes after construction.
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

public final class ListMainDistributorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvMainDistributorOptions;

  @NonNull
  public final TextView tvRowAddressMainDistributor;

  @NonNull
  public final TextView tvRowCallCenterMainDistributor;

  @NonNull
  public final TextView tvRowCityMainDistributor;

  @NonNull
  public final TextView tvRowCountryMainDistributor;

  @NonNull
  public final TextView tvRowMainDistributorEmail;

  @NonNull
  public final TextView tvRowMainDistributorName;

  @NonNull
  public final TextView tvRowZipMainDistributor;

  /**
   * Parameters follow the same order as the lookups in bind, and each is copied into the field of
   * the same name.
   */
  private ListMainDistributorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvMainDistributorOptions, @NonNull TextView tvRowAddressMainDistributor,
      @NonNull TextView tvRowCallCenterMainDistributor, @NonNull TextView tvRowCityMainDistributor,
      @NonNull TextView tvRowCountryMainDistributor, @NonNull TextView tvRowMainDistributorEmail,
      @NonNull TextView tvRowMainDistributorName, @NonNull TextView tvRowZipMainDistributor) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvMainDistributorOptions = tvMainDistributorOptions;
    this.tvRowAddressMainDistributor = tvRowAddressMainDistributor;
    this.tvRowCallCenterMainDistributor = tvRowCallCenterMainDistributor;
    this.tvRowCityMainDistributor = tvRowCityMainDistributor;
    this.tvRowCountryMainDistributor = tvRowCountryMainDistributor;
    this.tvRowMainDistributorEmail = tvRowMainDistributorEmail;
    this.tvRowMainDistributorName = tvRowMainDistributorName;
    this.tvRowZipMainDistributor = tvRowZipMainDistributor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMainDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMainDistributorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent is used only for layout params, and
    // the addView below does the attaching. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.list_main_distributor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMainDistributorLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // id is reassigned before each of the nine lookups so that a break leaves it on the failing
    // id. For example, if SNo, tvMainDistributorOptions and tvRowAddressMainDistributor are found
    // but tvRowCallCenterMainDistributor is not, id holds that view's id, and the remaining five
    // are never searched.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvMainDistributorOptions;
      TextView tvMainDistributorOptions = rootView.findViewById(id);
      if (tvMainDistributorOptions == null) {
        break missingId;
      }

      id = R.id.tvRowAddressMainDistributor;
      TextView tvRowAddressMainDistributor = rootView.findViewById(id);
      if (tvRowAddressMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowCallCenterMainDistributor;
      TextView tvRowCallCenterMainDistributor = rootView.findViewById(id);
      if (tvRowCallCenterMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowCityMainDistributor;
      TextView tvRowCityMainDistributor = rootView.findViewById(id);
      if (tvRowCityMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowCountryMainDistributor;
      TextView tvRowCountryMainDistributor = rootView.findViewById(id);
      if (tvRowCountryMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvRowMainDistributorEmail;
      TextView tvRowMainDistributorEmail = rootView.findViewById(id);
      if (tvRowMainDistributorEmail == null) {
        break missingId;
      }

      id = R.id.tvRowMainDistributorName;
      TextView tvRowMainDistributorName = rootView.findViewById(id);
      if (tvRowMainDistributorName == null) {
        break missingId;
      }

      id = R.id.tvRowZipMainDistributor;
      TextView tvRowZipMainDistributor = rootView.findViewById(id);
      if (tvRowZipMainDistributor == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, so no public field is ever null.
      return new ListMainDistributorLayoutBinding((LinearLayout) rootView, SNo,
          tvMainDistributorOptions, tvRowAddressMainDistributor, tvRowCallCenterMainDistributor,
          tvRowCityMainDistributor, tvRowCountryMainDistributor, tvRowMainDistributorEmail,
          tvRowMainDistributorName, tvRowZipMainDistributor);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
