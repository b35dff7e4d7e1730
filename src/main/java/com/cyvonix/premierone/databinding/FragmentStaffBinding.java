/*
 * Binds the fragment_staff layout to typed fields for a floating add button, a RecyclerView, a
 * swipe-refresh layout and a text view. Both inflate methods end in bind, which finds the four
 * views in a fixed order and creates the binding only when all of them are present.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.R;

public final class FragmentStaffBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddStaff;

  @NonNull
  public final RecyclerView rcvStaff;

  @NonNull
  public final SwipeRefreshLayout srlStaff;

  @NonNull
  public final TextView textView9;

  private FragmentStaffBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddStaff, @NonNull RecyclerView rcvStaff,
      @NonNull SwipeRefreshLayout srlStaff, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.fabAddStaff = fabAddStaff;
    this.rcvStaff = rcvStaff;
    this.srlStaff = srlStaff;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes cannot be turned into layout params and
    // are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaffBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById also matches rootView itself, and a view of the wrong class for its typed local
    // fails with ClassCastException rather than breaking out.
    missingId: {
      id = R.id.fabAddStaff;
      FloatingActionButton fabAddStaff = rootView.findViewById(id);
      if (fabAddStaff == null) {
        break missingId;
      }

      id = R.id.rcvStaff;
      RecyclerView rcvStaff = rootView.findViewById(id);
      if (rcvStaff == null) {
        break missingId;
      }

      id = R.id.srlStaff;
      SwipeRefreshLayout srlStaff = rootView.findViewById(id);
      if (srlStaff == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      return new FragmentStaffBinding((LinearLayout) rootView, fabAddStaff, rcvStaff, srlStaff,
          textView9);
    }
    // For example, if textView9 is the only view not found, the first three lookups pass and id
    // holds R.id.textView9. The exception then names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
