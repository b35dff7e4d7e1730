/*
 * Binds the alert_dialog_listview_search tree, whose LinearLayout root holds a search EditText, a
 * ListView and a TextView with the ID empty. Callers either inflate it here or pass an existing
 * tree to bind. bind resolves the three views in declaration order and throws a
 * NullPointerException naming the first ID it cannot find. The fields are final, so one binding
 * always refers to the same view instances.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class AlertDialogListviewSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText alertSearchEditText;

  @NonNull
  public final ListView alertSearchListView;

  @NonNull
  public final TextView empty;

  private AlertDialogListviewSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText alertSearchEditText, @NonNull ListView alertSearchListView,
      @NonNull TextView empty) {
    this.rootView = rootView;
    this.alertSearchEditText = alertSearchEditText;
    this.alertSearchListView = alertSearchListView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogListviewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogListviewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.alert_dialog_listview_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogListviewSearchBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup for the error path. For example, if alertSearchListView
    // is absent, the message names that ID even though alertSearchEditText was found.
    int id;
    missingId: {
      id = R.id.alertSearchEditText;
      EditText alertSearchEditText = rootView.findViewById(id);
      if (alertSearchEditText == null) {
        break missingId;
      }

      id = R.id.alertSearchListView;
      ListView alertSearchListView = rootView.findViewById(id);
      if (alertSearchListView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AlertDialogListviewSearchBinding((LinearLayout) rootView, alertSearchEditText,
          alertSearchListView, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
