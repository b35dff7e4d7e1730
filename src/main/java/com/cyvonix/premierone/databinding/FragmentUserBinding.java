/*
 * Binds the fragment_user layout to typed fields for a search box, a filter image and spinner, an
 * add button, a list and a swipe-refresh layout. Callers get a binding from either inflate method,
 * or from bind on an existing root. Bind looks up the seven views in a fixed order and calls the
 * private constructor only once all of them are found, so no public field is ever null.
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

public final class FragmentUserBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and handed back unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchUser;

  @NonNull
  public final FloatingActionButton fabAddUser;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvUser;

  @NonNull
  public final NoDefaultSpinner spFilterUser;

  @NonNull
  public final SwipeRefreshLayout srlUser;

  private FragmentUserBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearchUser,
      @NonNull FloatingActionButton fabAddUser, @NonNull RelativeLayout formSearch,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcvUser,
      @NonNull NoDefaultSpinner spFilterUser, @NonNull SwipeRefreshLayout srlUser) {
    this.rootView = rootView;
    this.etSearchUser = etSearchUser;
    this.fabAddUser = fabAddUser;
    this.formSearch = formSearch;
    this.imgFilter = imgFilter;
    this.rcvUser = rcvUser;
    this.spFilterUser = spFilterUser;
    this.srlUser = srlUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps attaching under this method's control: the parent only shapes the
    // layout params. addView runs when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById matches rootView itself as well as its descendants. A view of the wrong class
    // for its local fails with ClassCastException rather than breaking out.
    missingId: {
      id = R.id.etSearchUser;
      EditText etSearchUser = rootView.findViewById(id);
      if (etSearchUser == null) {
        break missingId;
      }

      id = R.id.fabAddUser;
      FloatingActionButton fabAddUser = rootView.findViewById(id);
      if (fabAddUser == null) {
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

      id = R.id.rcvUser;
      RecyclerView rcvUser = rootView.findViewById(id);
      if (rcvUser == null) {
        break missingId;
      }

      id = R.id.spFilterUser;
      NoDefaultSpinner spFilterUser = rootView.findViewById(id);
      if (spFilterUser == null) {
        break missingId;
      }

      id = R.id.srlUser;
      SwipeRefreshLayout srlUser = rootView.findViewById(id);
      if (srlUser == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type fails the cast with ClassCastException.
      return new FragmentUserBinding((LinearLayout) rootView, etSearchUser, fabAddUser, formSearch,
          imgFilter, rcvUser, spFilterUser, srlUser);
    }
    // For example, with formSearch absent, id is R.id.formSearch when the block is left. The
    // message reports that id, and the four lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
