/*
 * Gives typed access to the eight required views of the activity_sparepart_by_category layout,
 * whose root is a LinearLayout. Both inflate overloads inflate without attaching, add the root to
 * the parent only on request, and then pass it to bind. bind finds each view by ID in declaration
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first ID it could not find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;

public final class ActivitySparepartByCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcv;

  /**
   * Typed as the project's NoDefaultSpinner, so the layout element with this ID must be that class
   * or a subclass; any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoDefaultSpinner spFilter;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvCategoryName;

  private ActivitySparepartByCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RelativeLayout formSearch, @NonNull ImageView imgExport,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcv, @NonNull NoDefaultSpinner spFilter,
      @NonNull SwipeRefreshLayout srl, @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcv = rcv;
    this.spFilter = spFilter;
    this.srl = srl;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparepartByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparepartByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params while
    // inflate still returns the root itself.
    View root = inflater.inflate(R.layout.activity_sparepart_by_category, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparepartByCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The first missing view ends the search. For example, if rcv is absent, four lookups succeed,
    // id stays at R.id.rcv, and spFilter, srl and tvCategoryName are never searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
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

      id = R.id.rcv;
      RecyclerView rcv = rootView.findViewById(id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.spFilter;
      NoDefaultSpinner spFilter = rootView.findViewById(id);
      if (spFilter == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySparepartByCategoryBinding((LinearLayout) rootView, etSearch, formSearch,
          imgExport, imgFilter, rcv, spFilter, srl, tvCategoryName);
    }
    // Turns the failing ID into its resource name, which the message below reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
