/*
 * Exposes the LinearLayout root of the fragment_distributor layout and nine child widgets as final
 * fields. These include a search field, a floating add button, a RecyclerView, the
 * SwipeRefreshLayout srlDitributor, a NoDefaultSpinner and a text view. The inflate overloads
 * create the tree and pass its root to bind, which looks up the children by id one after another.
 * On the first absent view, bind throws a NullPointerException with that view's resource name, so
 * callers never get a binding with a null field.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;

public final class FragmentDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabAddDistributor;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvDistributor;

  @NonNull
  public final NoDefaultSpinner spFilter;

  @NonNull
  public final SwipeRefreshLayout srlDitributor;

  @NonNull
  public final TextView textView9;

  /**
   * Private, so bind is the only source of instances; it assigns each of the ten fields once.
   */
  private FragmentDistributorBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabAddDistributor, @NonNull RelativeLayout formSearch,
      @NonNull ImageView imgExport, @NonNull ImageView imgFilter,
      @NonNull RecyclerView rcvDistributor, @NonNull NoDefaultSpinner spFilter,
      @NonNull SwipeRefreshLayout srlDitributor, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabAddDistributor = fabAddDistributor;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcvDistributor = rcvDistributor;
    this.spFilter = spFilter;
    this.srlDitributor = srlDitributor;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this labeled block early and carries its id to the throw; the views
    // after it are never searched.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAddDistributor;
      FloatingActionButton fabAddDistributor = rootView.findViewById(id);
      if (fabAddDistributor == null) {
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

      id = R.id.rcvDistributor;
      RecyclerView rcvDistributor = rootView.findViewById(id);
      if (rcvDistributor == null) {
        break missingId;
      }

      // Cast to NoDefaultSpinner on assignment; a view of another class under spFilter throws
      // ClassCastException, which the null check cannot catch.
      id = R.id.spFilter;
      NoDefaultSpinner spFilter = rootView.findViewById(id);
      if (spFilter == null) {
        break missingId;
      }

      id = R.id.srlDitributor;
      SwipeRefreshLayout srlDitributor = rootView.findViewById(id);
      if (srlDitributor == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the root must be a LinearLayout for
      // the cast to succeed.
      return new FragmentDistributorBinding((LinearLayout) rootView, etSearch, fabAddDistributor,
          formSearch, imgExport, imgFilter, rcvDistributor, spFilter, srlDitributor, textView9);
    }
    // For a missing textView9, for instance, the message ends with the resource name for that id
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
