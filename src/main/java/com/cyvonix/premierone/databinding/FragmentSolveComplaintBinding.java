/*
 * Binds the fragment_solve_complaint layout to typed fields for its search box, filter spinner,
 * export and filter images, list and swipe-refresh layout. Inflating through either inflate
 * method, or binding an existing root, finishes in bind. Bind looks up the seven views in a fixed
 * order and calls the private constructor only when all of them were found, so every public field
 * is non-null for the life of the binding.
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

import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;

public final class FragmentSolveComplaintBinding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts the root it receives to that type; getRoot returns
   * it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchService;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvListSolveComplaint;

  @NonNull
  public final NoDefaultSpinner spFilterService;

  @NonNull
  public final SwipeRefreshLayout srlSolveComplaint;

  private FragmentSolveComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchService, @NonNull RelativeLayout formSearch,
      @NonNull ImageView imgExport, @NonNull ImageView imgFilter,
      @NonNull RecyclerView rcvListSolveComplaint, @NonNull NoDefaultSpinner spFilterService,
      @NonNull SwipeRefreshLayout srlSolveComplaint) {
    this.rootView = rootView;
    this.etSearchService = etSearchService;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcvListSolveComplaint = rcvListSolveComplaint;
    this.spFilterService = spFilterService;
    this.srlSolveComplaint = srlSolveComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolveComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, since the inflater has no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolveComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told false here: the parent still shapes the layout params, and the
    // attaching is done below by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_solve_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolveComplaintBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById searches rootView and its whole subtree. If an id is repeated, it returns the
    // first match in tree order.
    missingId: {
      id = R.id.etSearchService;
      EditText etSearchService = rootView.findViewById(id);
      if (etSearchService == null) {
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

      id = R.id.rcvListSolveComplaint;
      RecyclerView rcvListSolveComplaint = rootView.findViewById(id);
      if (rcvListSolveComplaint == null) {
        break missingId;
      }

      id = R.id.spFilterService;
      NoDefaultSpinner spFilterService = rootView.findViewById(id);
      if (spFilterService == null) {
        break missingId;
      }

      id = R.id.srlSolveComplaint;
      SwipeRefreshLayout srlSolveComplaint = rootView.findViewById(id);
      if (srlSolveComplaint == null) {
        break missingId;
      }

      return new FragmentSolveComplaintBinding((LinearLayout) rootView, etSearchService, formSearch,
          imgExport, imgFilter, rcvListSolveComplaint, spFilterService, srlSolveComplaint);
    }
    // For example, with every view present except rcvListSolveComplaint, id holds
    // R.id.rcvListSolveComplaint when the block is left. The exception names that view, and
    // spFilterService and srlSolveComplaint are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
