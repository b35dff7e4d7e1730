/*
 * Binds the fragment_shipment layout to typed fields so callers reach its views without doing
 * their own lookups. A caller either inflates the layout through one of the two inflate methods or
 * hands an already inflated root to bind. Both paths end in bind, which finds each of the eight
 * child views by id and only then calls the private constructor. A binding therefore exists only
 * when every view was found, and each final field keeps the view it was given for the life of the
 * binding.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;

public final class FragmentShipmentBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the view it receives to that type, and getRoot
   * returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchShipment;

  @NonNull
  public final FloatingActionButton fabAddShipment;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvShipment;

  @NonNull
  public final NoDefaultSpinner spFilterShipment;

  @NonNull
  public final SwipeRefreshLayout srlShipment;

  private FragmentShipmentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchShipment, @NonNull FloatingActionButton fabAddShipment,
      @NonNull RelativeLayout formSearch, @NonNull ImageView imgExport,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcvShipment,
      @NonNull NoDefaultSpinner spFilterShipment, @NonNull SwipeRefreshLayout srlShipment) {
    this.rootView = rootView;
    this.etSearchShipment = etSearchShipment;
    this.fabAddShipment = fabAddShipment;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcvShipment = rcvShipment;
    this.spFilterShipment = spFilterShipment;
    this.srlShipment = srlShipment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent build layout params for the root,
    // and the explicit addView below does the attaching. Parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and findViewById matches rootView itself as well as any of its
    // descendants.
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

      id = R.id.imgExport;
      ImageView imgExport = rootView.findViewById(id);
      if (imgExport == null) {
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

      // The cast assumes the layout root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new FragmentShipmentBinding((LinearLayout) rootView, etSearchShipment, fabAddShipment,
          formSearch, imgExport, imgFilter, rcvShipment, spFilterShipment, srlShipment);
    }
    // For example, if etSearchShipment is found but fabAddShipment is not, id still holds
    // R.id.fabAddShipment. The message then names that view by its full package:id/fabAddShipment
    // resource name, and the views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
