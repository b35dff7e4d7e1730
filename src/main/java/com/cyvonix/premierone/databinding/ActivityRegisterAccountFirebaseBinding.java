/*
 * Wraps the registration layout whose fields carry a Firebase suffix: one button, five text fields
 * and an inner LinearLayout. The inflate methods build the tree from
 * R.layout.activity_register_account_firebase and pass its root to bind. bind checks seven ids in
 * order and builds an instance only when all are found. A missing view aborts with an exception
 * naming it, so an existing instance has no null fields.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityRegisterAccountFirebaseBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout, so any other root type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnRegisterFirebase;

  public final EditText etEmailFirebase;

  public final EditText etFullNameFirebase;

  public final EditText etPasswordFirebase;

  public final EditText etPhoneFirebase;

  public final EditText etUsernameFirebase;

  /**
   * Bound from the id new_solve_form, the same resource name used in the other registration
   * layout. Each binding searches only its own tree, so the two do not conflict.
   */
  public final LinearLayout newSolveForm;

  private ActivityRegisterAccountFirebaseBinding(final LinearLayout rootView,
      final Button btnRegisterFirebase, final EditText etEmailFirebase,
      final EditText etFullNameFirebase, final EditText etPasswordFirebase,
      final EditText etPhoneFirebase, final EditText etUsernameFirebase,
      final LinearLayout newSolveForm) {
    this.rootView = rootView;
    this.btnRegisterFirebase = btnRegisterFirebase;
    this.etEmailFirebase = etEmailFirebase;
    this.etFullNameFirebase = etFullNameFirebase;
    this.etPasswordFirebase = etPasswordFirebase;
    this.etPhoneFirebase = etPhoneFirebase;
    this.etUsernameFirebase = etUsernameFirebase;
    this.newSolveForm = newSolveForm;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterAccountFirebaseBinding inflate(final LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterAccountFirebaseBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false, so the new root is what comes back. The explicit addView performs
    // any attachment, and a null parent with attachToParent true throws there.
    final View root = inflater.inflate(R.layout.activity_register_account_firebase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterAccountFirebaseBinding bind(final View rootView) {
    int id;
    // Each id is set before its lookup, so after a break id identifies the first missing view and
    // no later lookups run.
    missingId: {
      id = R.id.btnRegisterFirebase;
      // The generic findViewById result is cast on assignment, so a non-Button view under this id
      // throws ClassCastException.
      Button btnRegisterFirebase = rootView.findViewById(id);
      if (btnRegisterFirebase == null) {
        break missingId;
      }

      id = R.id.etEmailFirebase;
      EditText etEmailFirebase = rootView.findViewById(id);
      if (etEmailFirebase == null) {
        break missingId;
      }

      id = R.id.etFullNameFirebase;
      EditText etFullNameFirebase = rootView.findViewById(id);
      if (etFullNameFirebase == null) {
        break missingId;
      }

      id = R.id.etPasswordFirebase;
      EditText etPasswordFirebase = rootView.findViewById(id);
      if (etPasswordFirebase == null) {
        break missingId;
      }

      id = R.id.etPhoneFirebase;
      EditText etPhoneFirebase = rootView.findViewById(id);
      if (etPhoneFirebase == null) {
        break missingId;
      }

      id = R.id.etUsernameFirebase;
      EditText etUsernameFirebase = rootView.findViewById(id);
      if (etUsernameFirebase == null) {
        break missingId;
      }

      id = R.id.new_solve_form;
      LinearLayout newSolveForm = rootView.findViewById(id);
      if (newSolveForm == null) {
        break missingId;
      }

      return new ActivityRegisterAccountFirebaseBinding((LinearLayout) rootView, btnRegisterFirebase,
          etEmailFirebase, etFullNameFirebase, etPasswordFirebase, etPhoneFirebase,
          etUsernameFirebase, newSolveForm);
    }
    // For example, without the username field, the six earlier lookups pass and the message ends
    // in id/etUsernameFirebase.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
