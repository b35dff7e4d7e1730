/*
 * Holds the LinearLayout root of the fragment_about_application layout and its three buttons and
 * three text views in final fields. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id and either constructs the instance or throws a
 * NullPointerException naming the first absent view.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class FragmentAboutApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckNewVersion;

  @NonNull
  public final Button btnNewUpdate;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final TextView tvNewUpdateInfo;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  private FragmentAboutApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCheckNewVersion, @NonNull Button btnNewUpdate, @NonNull Button btnRate,
      @NonNull TextView tvNewUpdateInfo, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.btnCheckNewVersion = btnCheckNewVersion;
    this.btnNewUpdate = btnNewUpdate;
    this.btnRate = btnRate;
    this.tvNewUpdateInfo = tvNewUpdateInfo;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true the root is added below instead,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_about_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutApplicationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding that
    // view's id. Lookups run in field order, so the first absent one checked is the one reported.
    // For example, if btnRate is missing, id is R.id.btnRate at the break.
    missingId: {
      id = R.id.btnCheckNewVersion;
      Button btnCheckNewVersion = rootView.findViewById(id);
      if (btnCheckNewVersion == null) {
        break missingId;
      }

      id = R.id.btnNewUpdate;
      Button btnNewUpdate = rootView.findViewById(id);
      if (btnNewUpdate == null) {
        break missingId;
      }

      id = R.id.btnRate;
      Button btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.tvNewUpdateInfo;
      TextView tvNewUpdateInfo = rootView.findViewById(id);
      if (tvNewUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = rootView.findViewById(id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentAboutApplicationBinding((LinearLayout) rootView, btnCheckNewVersion,
          btnNewUpdate, btnRate, tvNewUpdateInfo, tvVersion, tvVersionCode);
    }
    // Turns the recorded id into its full resource name, of the form package:id/btnRate, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
