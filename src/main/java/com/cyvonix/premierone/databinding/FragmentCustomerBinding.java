/*
 * Exposes the LinearLayout root of the fragment_customer layout and its nine named children
 * through final fields. Among them are a search field, a floating add button, a RecyclerView, a
 * SwipeRefreshLayout, a NoDefaultSpinner and a text view. inflate produces the view tree and bind
 * resolves every child by id. bind builds the instance only when none is missing and otherwise
 * raises a NullPointerException that carries the absent view's resource name.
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

public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabAddCustomer;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvCustomer;

  @NonNull
  public final NoDefaultSpinner spFilter;

  @NonNull
  public final SwipeRefreshLayout srlCustomer;

  @NonNull
  public final TextView textView7;

  /**
   * Reachable only through bind, so every field holds a view that bind has already confirmed to be
   * present.
   */
  private FragmentCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabAddCustomer, @NonNull RelativeLayout formSearch,
      @NonNull ImageView imgExport, @NonNull ImageView imgFilter,
      @NonNull RecyclerView rcvCustomer, @NonNull NoDefaultSpinner spFilter,
      @NonNull SwipeRefreshLayout srlCustomer, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabAddCustomer = fabAddCustomer;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.rcvCustomer = rcvCustomer;
    this.spFilter = spFilter;
    this.srlCustomer = srlCustomer;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The root is added to parent below only on request, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, from etSearch to textView7. The first null result breaks
    // out of this block with id still set to that view's id. For example, if only textView7 were
    // absent, eight lookups succeed and the ninth triggers the throw.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabAddCustomer;
      FloatingActionButton fabAddCustomer = rootView.findViewById(id);
      if (fabAddCustomer == null) {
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

      id = R.id.rcvCustomer;
      RecyclerView rcvCustomer = rootView.findViewById(id);
      if (rcvCustomer == null) {
        break missingId;
      }

      id = R.id.spFilter;
      NoDefaultSpinner spFilter = rootView.findViewById(id);
      if (spFilter == null) {
        break missingId;
      }

      id = R.id.srlCustomer;
      SwipeRefreshLayout srlCustomer = rootView.findViewById(id);
      if (srlCustomer == null) {
        break missingId;
      }

      // Last check: reaching the return below proves all nine children were found.
      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // Throws ClassCastException instead of constructing if the root given to bind is not a
      // LinearLayout.
      return new FragmentCustomerBinding((LinearLayout) rootView, etSearch, fabAddCustomer,
          formSearch, imgExport, imgFilter, rcvCustomer, spFilter, srlCustomer, textView7);
    }
    // Converts the stored integer id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
