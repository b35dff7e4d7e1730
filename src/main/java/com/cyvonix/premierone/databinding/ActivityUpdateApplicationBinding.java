/*
 * Gives typed access to the four required views of the activity_update_application layout: one
 * button and three text fields under a LinearLayout root. Creating an instance goes through
 * inflate or bind. bind checks each ID in order and builds an instance only when all four are
 * present; otherwise it throws, naming the first missing one.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityUpdateApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveVersion;

  @NonNull
  public final EditText etNewUpdate;

  @NonNull
  public final EditText etVersionCode;

  @NonNull
  public final EditText etVersionName;

  private ActivityUpdateApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSaveVersion, @NonNull EditText etNewUpdate, @NonNull EditText etVersionCode,
      @NonNull EditText etVersionName) {
    this.rootView = rootView;
    this.btnSaveVersion = btnSaveVersion;
    this.etNewUpdate = etNewUpdate;
    this.etVersionCode = etVersionCode;
    this.etVersionName = etVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root element's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the root view, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_update_application, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, if etVersionCode is
    // absent, btnSaveVersion and etNewUpdate are found, id is left at R.id.etVersionCode, and
    // etVersionName is never searched.
    missingId: {
      id = R.id.btnSaveVersion;
      Button btnSaveVersion = rootView.findViewById(id);
      if (btnSaveVersion == null) {
        break missingId;
      }

      id = R.id.etNewUpdate;
      EditText etNewUpdate = rootView.findViewById(id);
      if (etNewUpdate == null) {
        break missingId;
      }

      id = R.id.etVersionCode;
      EditText etVersionCode = rootView.findViewById(id);
      if (etVersionCode == null) {
        break missingId;
      }

      id = R.id.etVersionName;
      EditText etVersionName = rootView.findViewById(id);
      if (etVersionName == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout, or this cast throws
      // ClassCastException.
      return new ActivityUpdateApplicationBinding((LinearLayout) rootView, btnSaveVersion,
          etNewUpdate, etVersionCode, etVersionName);
    }
    // Reports the failing ID by its resource name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
