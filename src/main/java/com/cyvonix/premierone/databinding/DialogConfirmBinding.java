/*
 * Inflates or wraps the dialog_confirm resource and holds its AppCompatButton and EditText as
 * final fields. Both inflate overloads load the layout detached, optionally add it to a parent,
 * then call bind. bind finds the button first and the text field second, throws a
 * NullPointerException naming whichever id is missing first, and otherwise returns a holder with a
 * LinearLayout root.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirm;

  @NonNull
  public final EditText editTextOtp;

  /**
   * Private, so only bind creates instances, and only with both views found.
   */
  private DialogConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonConfirm, @NonNull EditText editTextOtp) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.editTextOtp = editTextOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so this returns the layout root itself.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both views are absent, only buttonConfirm is reported, because it is checked first.
    missingId: {
      id = R.id.buttonConfirm;
      AppCompatButton buttonConfirm = rootView.findViewById(id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.editTextOtp;
      EditText editTextOtp = rootView.findViewById(id);
      if (editTextOtp == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for the cast to succeed.
      return new DialogConfirmBinding((LinearLayout) rootView, buttonConfirm, editTextOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
