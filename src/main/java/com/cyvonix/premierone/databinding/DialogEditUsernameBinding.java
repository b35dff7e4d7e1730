/*
 * Inflates or wraps the dialog_edit_username resource and holds its single AutoCompleteTextView
 * beside a LinearLayout root. inflate loads the layout detached, attaches it when asked, and calls
 * bind. bind checks the one view directly and throws a NullPointerException naming its id if it is
 * absent.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogEditUsernameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView editUsername;

  /**
   * Private, so instances exist only once bind has found the view.
   */
  private DialogEditUsernameBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView editUsername) {
    this.rootView = rootView;
    this.editUsername = editUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root.
    View root = inflater.inflate(R.layout.dialog_edit_username, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditUsernameBinding bind(@NonNull View rootView) {
    // With just one view there is nothing to short-circuit, so the check and throw sit inline.
    int id = R.id.edit_username;
    AutoCompleteTextView editUsername = rootView.findViewById(id);
    if (editUsername == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView must itself be a LinearLayout for this cast.
    return new DialogEditUsernameBinding((LinearLayout) rootView, editUsername);
  }
}
