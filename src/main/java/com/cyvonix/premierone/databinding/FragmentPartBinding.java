/*
 * Binds the fragment_part layout to typed fields for its search field, add button, search form,
 * filter image, list, filter spinner and refresh container. inflate builds the layout without
 * attaching it and passes the root to bind. bind looks up the seven children in declaration order
 * and builds the binding only when every one is present; otherwise it throws, naming the first
 * missing id. The fields are final and set once, so a binding always points at the views of the
 * root it was made from.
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

public final class FragmentPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchPart;

  @NonNull
  public final FloatingActionButton fabAddPart;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvPart;

  @NonNull
  public final NoDefaultSpinner spFilterPart;

  @NonNull
  public final SwipeRefreshLayout srlPart;

  private FragmentPartBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchPart,
      @NonNull FloatingActionButton fabAddPart, @NonNull RelativeLayout formSearch,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcvPart,
      @NonNull NoDefaultSpinner spFilterPart, @NonNull SwipeRefreshLayout srlPart) {
    this.rootView = rootView;
    this.etSearchPart = etSearchPart;
    this.fabAddPart = fabAddPart;
    this.formSearch = formSearch;
    this.imgFilter = imgFilter;
    this.rcvPart = rcvPart;
    this.spFilterPart = spFilterPart;
    this.srlPart = srlPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes are not turned into layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchPart;
      EditText etSearchPart = rootView.findViewById(id);
      if (etSearchPart == null) {
        break missingId;
      }

      id = R.id.fabAddPart;
      // FloatingActionButton comes from the Material library; the view under fabAddPart must be
      // that class or a subclass, or this assignment throws ClassCastException.
      FloatingActionButton fabAddPart = rootView.findViewById(id);
      if (fabAddPart == null) {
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

      id = R.id.rcvPart;
      RecyclerView rcvPart = rootView.findViewById(id);
      if (rcvPart == null) {
        break missingId;
      }

      id = R.id.spFilterPart;
      NoDefaultSpinner spFilterPart = rootView.findViewById(id);
      if (spFilterPart == null) {
        break missingId;
      }

      id = R.id.srlPart;
      SwipeRefreshLayout srlPart = rootView.findViewById(id);
      if (srlPart == null) {
        break missingId;
      }

      // getRoot exposes this cast root, so rootView must be a LinearLayout; any other type throws
      // ClassCastException here, after all seven lookups have passed.
      return new FragmentPartBinding((LinearLayout) rootView, etSearchPart, fabAddPart, formSearch,
          imgFilter, rcvPart, spFilterPart, srlPart);
    }
    // Only a break reaches this point. If fabAddPart alone is absent, etSearchPart is found, id
    // becomes R.id.fabAddPart, the second check breaks, and the message ends in id/fabAddPart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
