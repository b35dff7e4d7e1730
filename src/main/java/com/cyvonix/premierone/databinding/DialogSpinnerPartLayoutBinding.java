/*
 * Wraps the dialog_spinner_part_layout layout, two TextViews under a LinearLayout root. inflate
 * builds the tree and hands its root to bind. bind finds dlPartName and then dlgPartId by id and
 * passes both to the private constructor, or it throws with the name of whichever id it could not
 * find first.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogSpinnerPartLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dlPartName;

  @NonNull
  public final TextView dlgPartId;

  private DialogSpinnerPartLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dlPartName, @NonNull TextView dlgPartId) {
    this.rootView = rootView;
    this.dlPartName = dlPartName;
    this.dlgPartId = dlgPartId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerPartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerPartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's root; parent, if given, only
    // supplies layout params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.dialog_spinner_part_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerPartLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.dlPartName;
      TextView dlPartName = rootView.findViewById(id);
      if (dlPartName == null) {
        break missingId;
      }

      id = R.id.dlgPartId;
      TextView dlgPartId = rootView.findViewById(id);
      if (dlgPartId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even though both
      // views were found.
      return new DialogSpinnerPartLayoutBinding((LinearLayout) rootView, dlPartName, dlgPartId);
    }
    // Example: dlPartName found but dlgPartId missing leaves id as R.id.dlgPartId, so the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
