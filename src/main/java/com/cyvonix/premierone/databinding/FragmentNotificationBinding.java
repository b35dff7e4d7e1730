/*
 * Looks up the views of the fragment_notification layout once and holds them as typed fields: a
 * search field, a search form, a filter image, a list, a filter spinner and a refresh container.
 * Both inflate overloads build the layout and pass its root to bind, and a caller that already has
 * an inflated root calls bind directly. bind resolves the six children in a fixed order and throws
 * on the first one it cannot find, so an instance only exists when all six were found.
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

public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearchNoDo;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RecyclerView rcvNotification;

  @NonNull
  public final NoDefaultSpinner spFilterNotif;

  @NonNull
  public final SwipeRefreshLayout srlNotification;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchNoDo, @NonNull RelativeLayout formSearch,
      @NonNull ImageView imgFilter, @NonNull RecyclerView rcvNotification,
      @NonNull NoDefaultSpinner spFilterNotif, @NonNull SwipeRefreshLayout srlNotification) {
    this.rootView = rootView;
    this.etSearchNoDo = etSearchNoDo;
    this.formSearch = formSearch;
    this.imgFilter = imgFilter;
    this.rcvNotification = rcvNotification;
    this.spFilterNotif = spFilterNotif;
    this.srlNotification = srlNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, because with attachment LayoutInflater returns the parent rather
   * than the layout root that bind needs; parent still supplies the layout parameters. With
   * attachToParent true, parent must be non-null, since the root is then added to it here.
   */
  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.etSearchNoDo;
      // findViewById searches rootView and its descendants; a view under this id that is not an
      // EditText makes the assignment throw ClassCastException instead of breaking out.
      EditText etSearchNoDo = rootView.findViewById(id);
      if (etSearchNoDo == null) {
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

      id = R.id.rcvNotification;
      RecyclerView rcvNotification = rootView.findViewById(id);
      if (rcvNotification == null) {
        break missingId;
      }

      id = R.id.spFilterNotif;
      NoDefaultSpinner spFilterNotif = rootView.findViewById(id);
      if (spFilterNotif == null) {
        break missingId;
      }

      id = R.id.srlNotification;
      SwipeRefreshLayout srlNotification = rootView.findViewById(id);
      if (srlNotification == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((LinearLayout) rootView, etSearchNoDo, formSearch,
          imgFilter, rcvNotification, spFilterNotif, srlNotification);
    }
    // Reached only by a break, so id names the first failed lookup: with rcvNotification absent,
    // the first three lookups succeed, id stays R.id.rcvNotification and the message ends in
    // id/rcvNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
