/*
 * Wraps the fragment_main_distributor layout as typed fields: a floating action button, a
 * RecyclerView, a SwipeRefreshLayout and a text view. inflate turns the layout resource into a
 * view tree and passes its root to bind. bind finds the four ids in the order button, list,
 * refresh layout, text, and either returns a holder with every field set or throws a
 * NullPointerException naming the first id that is missing.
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

public final class FragmentMainDistributorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddMainDistributor;

  @NonNull
  public final RecyclerView rcvMainDistributor;

  @NonNull
  public final SwipeRefreshLayout srlMainDitributor;

  @NonNull
  public final TextView textView9;

  private FragmentMainDistributorBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddMainDistributor,
      @NonNull RecyclerView rcvMainDistributor, @NonNull SwipeRefreshLayout srlMainDitributor,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.fabAddMainDistributor = fabAddMainDistributor;
    this.rcvMainDistributor = rcvMainDistributor;
    this.srlMainDitributor = srlMainDitributor;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainDistributorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainDistributorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_main_distributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainDistributorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the id before looking it up, so a break leaves id holding the view that
    // was not found, and the message after the block reports exactly that one.
    missingId: {
      id = R.id.fabAddMainDistributor;
      FloatingActionButton fabAddMainDistributor = rootView.findViewById(id);
      if (fabAddMainDistributor == null) {
        break missingId;
      }

      id = R.id.rcvMainDistributor;
      RecyclerView rcvMainDistributor = rootView.findViewById(id);
      if (rcvMainDistributor == null) {
        break missingId;
      }

      id = R.id.srlMainDitributor;
      SwipeRefreshLayout srlMainDitributor = rootView.findViewById(id);
      if (srlMainDitributor == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root view must be a LinearLayout to match getRoot's return type; any other root type
      // fails here with ClassCastException.
      return new FragmentMainDistributorBinding((LinearLayout) rootView, fabAddMainDistributor,
          rcvMainDistributor, srlMainDitributor, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
