/*
 * Exposes the LinearLayout root of the fragment_complaint layout and eight child widgets as final
 * fields, among them a search field, a floating add button, a RecyclerView, a SwipeRefreshLayout
 * and a NoDefaultSpinner. inflate turns the layout into views and calls bind. bind runs eight id
 * lookups in a fixed order and constructs the binding only if every one succeeds; otherwise it
 * throws a NullPointerException naming the first missing id.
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

public final class FragmentComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchService;

  @NonNull
  public final FloatingActionButton fabAddComplaint;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvComplaint;

  @NonNull
  public final NoDefaultSpinner spFilterService;

  @NonNull
  public final SwipeRefreshLayout srlComplaint;

  /**
   * Private and called only from bind, which supplies every view already checked against null; all
   * nine fields are set here once.
   */
  private FragmentComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchService, @NonNull FloatingActionButton fabAddComplaint,
      @NonNull RelativeLayout formSearch, @NonNull ImageView imgExport,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcvComplaint,
      @NonNull NoDefaultSpinner spFilterService, @NonNull SwipeRefreshLayout srlComplaint) {
    this.rootView = rootView;
    this.etSearchService = etSearchService;
    this.fabAddComplaint = fabAddComplaint;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcvComplaint = rcvComplaint;
    this.spFilterService = spFilterService;
    this.srlComplaint = srlComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false still lets the inflater give the root layout
    // parameters that suit that parent. The manual addView below is what attaches it.
    View root = inflater.inflate(R.layout.fragment_complaint, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks to the throw below and later lookups are skipped. Only one
    // missing view is reported per call, even if several are absent.
    missingId: {
      id = R.id.etSearchService;
      EditText etSearchService = rootView.findViewById(id);
      if (etSearchService == null) {
        break missingId;
      }

      id = R.id.fabAddComplaint;
      FloatingActionButton fabAddComplaint = rootView.findViewById(id);
      if (fabAddComplaint == null) {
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

      id = R.id.rcvComplaint;
      RecyclerView rcvComplaint = rootView.findViewById(id);
      if (rcvComplaint == null) {
        break missingId;
      }

      // The result is cast to NoDefaultSpinner on assignment, so a plain widget under this id
      // fails with ClassCastException instead of reaching the null check.
      id = R.id.spFilterService;
      NoDefaultSpinner spFilterService = rootView.findViewById(id);
      if (spFilterService == null) {
        break missingId;
      }

      id = R.id.srlComplaint;
      SwipeRefreshLayout srlComplaint = rootView.findViewById(id);
      if (srlComplaint == null) {
        break missingId;
      }

      // All eight views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new FragmentComplaintBinding((LinearLayout) rootView, etSearchService, fabAddComplaint,
          formSearch, imgExport, imgFilter, rcvComplaint, spFilterService, srlComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
