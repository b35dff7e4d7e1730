/*
 * Binds the views of the account layout (a save button, an email field and an id label inside a
 * LinearLayout root) to final fields. Either inflate method builds the view tree from the layout
 * resource and passes its root to bind, or a caller passes a tree it already has straight to bind.
 * bind finds each child once by id, so code that uses the fields never searches the tree again. It
 * throws as soon as one required view is absent, so no instance ever holds a null field.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSaveAccount;

  @NonNull
  public final EditText etAccountEmail;

  @NonNull
  public final TextView tvAccountId;

  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull Button btnSaveAccount,
      @NonNull EditText etAccountEmail, @NonNull TextView tvAccountId) {
    this.rootView = rootView;
    this.btnSaveAccount = btnSaveAccount;
    this.etAccountEmail = etAccountEmail;
    this.tvAccountId = tvAccountId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it while
    // still returning the layout's own root; attaching here would return the parent instead, which
    // bind could not cast.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSaveAccount;
      Button btnSaveAccount = rootView.findViewById(id);
      if (btnSaveAccount == null) {
        break missingId;
      }

      id = R.id.etAccountEmail;
      EditText etAccountEmail = rootView.findViewById(id);
      if (etAccountEmail == null) {
        break missingId;
      }

      id = R.id.tvAccountId;
      TextView tvAccountId = rootView.findViewById(id);
      if (tvAccountId == null) {
        break missingId;
      }

      return new ActivityAccountBinding((LinearLayout) rootView, btnSaveAccount, etAccountEmail,
          tvAccountId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
