/*
 * Gives typed access to eight views of the fragment_service layout: a search field, an add button,
 * a search form, export and filter images, a list, a filter spinner and a refresh container.
 * inflate creates the layout detached and passes the root to bind. bind checks each child in
 * declaration order and either builds the binding from all of them or throws with the name of the
 * first missing id. The constructor is private, so bind is the only way to get an instance.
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

public final class FragmentServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchService;

  @NonNull
  public final FloatingActionButton fabAddService;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  /**
   * imgExport and imgFilter share the ImageView type, so swapping their ids in bind would still
   * pass every check and silently bind each field to the other view.
   */
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvService;

  @NonNull
  public final NoDefaultSpinner spFilterService;

  @NonNull
  public final SwipeRefreshLayout srlService;

  /**
   * Argument order must match the call in bind; the two ImageView parameters would accept each
   * other without a compile error.
   */
  private FragmentServiceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchService, @NonNull FloatingActionButton fabAddService,
      @NonNull RelativeLayout formSearch, @NonNull ImageView imgExport,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcvService,
      @NonNull NoDefaultSpinner spFilterService, @NonNull SwipeRefreshLayout srlService) {
    this.rootView = rootView;
    this.etSearchService = etSearchService;
    this.fabAddService = fabAddService;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcvService = rcvService;
    this.spFilterService = spFilterService;
    this.srlService = srlService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service, parent, false);
    // When attachToParent is true, parent must be non-null, since the detached root is added to it
    // here; addView appends it after any existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchService;
      EditText etSearchService = rootView.findViewById(id);
      if (etSearchService == null) {
        break missingId;
      }

      id = R.id.fabAddService;
      FloatingActionButton fabAddService = rootView.findViewById(id);
      if (fabAddService == null) {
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

      id = R.id.rcvService;
      RecyclerView rcvService = rootView.findViewById(id);
      if (rcvService == null) {
        break missingId;
      }

      id = R.id.spFilterService;
      NoDefaultSpinner spFilterService = rootView.findViewById(id);
      if (spFilterService == null) {
        break missingId;
      }

      id = R.id.srlService;
      SwipeRefreshLayout srlService = rootView.findViewById(id);
      if (srlService == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed; the cast then requires the root to be a
      // LinearLayout, else ClassCastException.
      return new FragmentServiceBinding((LinearLayout) rootView, etSearchService, fabAddService,
          formSearch, imgExport, imgFilter, rcvService, spFilterService, srlService);
    }
    // The break leaves id at the failed lookup: if only srlService is absent, seven lookups pass,
    // the eighth breaks, and the message ends in id/srlService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
