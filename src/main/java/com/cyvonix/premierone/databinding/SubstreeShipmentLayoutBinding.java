/*
 * Binds the shipment list layout R.layout.substree_shipment_layout, exposing a search field, a
 * filter image and spinner, a swipe-refresh container, the recycler list and an add button.
 * inflate creates the root view and passes it to bind. bind resolves all seven children by id and
 * builds the binding only when every one is present, otherwise it throws with the missing id's
 * name. getRoot returns the RelativeLayout root.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;

public final class SubstreeShipmentLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so a layout with a different root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchShipment;

  @NonNull
  public final FloatingActionButton fabAddShipment;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvShipment;

  /**
   * The layout must declare this view as NoDefaultSpinner or a subclass of it, otherwise assigning
   * the findViewById result in bind throws a ClassCastException.
   */
  @NonNull
  public final NoDefaultSpinner spFilterShipment;

  @NonNull
  public final SwipeRefreshLayout srlShipment;

  private SubstreeShipmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchShipment, @NonNull FloatingActionButton fabAddShipment,
      @NonNull RelativeLayout formSearch, @NonNull ImageView imgFilter,
      @NonNull RecyclerView rcvShipment, @NonNull NoDefaultSpinner spFilterShipment,
      @NonNull SwipeRefreshLayout srlShipment) {
    this.rootView = rootView;
    this.etSearchShipment = etSearchShipment;
    this.fabAddShipment = fabAddShipment;
    this.formSearch = formSearch;
    this.imgFilter = imgFilter;
    this.rcvShipment = rcvShipment;
    this.spFilterShipment = spFilterShipment;
    this.srlShipment = srlShipment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstreeShipmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is detached and uses default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstreeShipmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params and the add
    // below does the attaching. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.substree_shipment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstreeShipmentLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On the first view not found, control leaves the labeled block with id naming it, and the
    // remaining lookups are skipped. If imgFilter is missing, the first three lookups succeed and
    // the fourth check breaks.
    missingId: {
      id = R.id.etSearchShipment;
      EditText etSearchShipment = rootView.findViewById(id);
      if (etSearchShipment == null) {
        break missingId;
      }

      id = R.id.fabAddShipment;
      FloatingActionButton fabAddShipment = rootView.findViewById(id);
      if (fabAddShipment == null) {
        break missingId;
      }

      id = R.id.formSearch;
      RelativeLayout formSearch = rootView.findViewById(id);
      if (formSearch == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.rcvShipment;
      RecyclerView rcvShipment = rootView.findViewById(id);
      if (rcvShipment == null) {
        break missingId;
      }

      id = R.id.spFilterShipment;
      NoDefaultSpinner spFilterShipment = rootView.findViewById(id);
      if (spFilterShipment == null) {
        break missingId;
      }

      id = R.id.srlShipment;
      SwipeRefreshLayout srlShipment = rootView.findViewById(id);
      if (srlShipment == null) {
        break missingId;
      }

      return new SubstreeShipmentLayoutBinding((RelativeLayout) rootView, etSearchShipment,
          fabAddShipment, formSearch, imgFilter, rcvShipment, spFilterShipment, srlShipment);
    }
    // getResourceName maps the id to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
