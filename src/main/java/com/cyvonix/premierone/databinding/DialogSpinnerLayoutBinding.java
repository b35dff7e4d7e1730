/*
 * Provides typed access to the dialog_spinner_layout layout, a Spinner and a TextView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds both children
 * by id and builds the binding, or it throws naming the first one missing.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Spinner, so callers can set its adapter or read its selection without a cast.
   */
  @NonNull
  public final Spinner spDialogLoginAs;

  @NonNull
  public final TextView tvDialogLoginAs;

  private DialogSpinnerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spDialogLoginAs, @NonNull TextView tvDialogLoginAs) {
    this.rootView = rootView;
    this.spDialogLoginAs = spDialogLoginAs;
    this.tvDialogLoginAs = tvDialogLoginAs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not parent, comes back; attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpinnerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.spDialogLoginAs;
      Spinner spDialogLoginAs = rootView.findViewById(id);
      if (spDialogLoginAs == null) {
        break missingId;
      }

      id = R.id.tvDialogLoginAs;
      TextView tvDialogLoginAs = rootView.findViewById(id);
      if (tvDialogLoginAs == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogSpinnerLayoutBinding((LinearLayout) rootView, spDialogLoginAs,
          tvDialogLoginAs);
    }
    // Example: if spDialogLoginAs is found but tvDialogLoginAs is not, id holds
    // R.id.tvDialogLoginAs and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
