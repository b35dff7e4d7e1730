/*
 * Wraps the account registration layout, which holds login and register buttons, five text fields,
 * two spinners, a progress bar, a scroll view and several labels. The inflate methods build the
 * tree from R.layout.activity_register_account and pass its root to bind. bind checks 15 ids in a
 * fixed order and builds an instance only if all are present. Otherwise it throws with the name of
 * the first id that was absent. Because the constructor is private, every instance comes from
 * bind, and each field is therefore non-null.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityRegisterAccountBinding implements ViewBinding {

  /**
   * bind casts its argument to LinearLayout, so a tree whose root is another type is rejected with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnLoginDistributor;

  public final Button btnRegisterDistributor;

  public final EditText etCpDistributorEmail;

  public final EditText etCpDistributorName;

  public final EditText etCpDistributorPassword;

  public final EditText etCpDistributorPhone;

  public final EditText etCpFullName;

  public final TextView linkSignup;

  /**
   * Bound from the resource id login_form. login_progress and new_solve_form below likewise map
   * snake_case ids to camelCase fields, and bind must use the resource names.
   */
  public final ScrollView loginForm;

  /**
   * Holds only the ProgressBar reference. Showing or hiding it is up to the code that uses this
   * binding.
   */
  public final ProgressBar loginProgress;

  public final LinearLayout newSolveForm;

  /**
   * spDistributor and spMainDistributor are both Spinners, so the compiler cannot catch them being
   * swapped in the constructor call. The argument order in bind must match the parameter order.
   */
  public final Spinner spDistributor;

  public final Spinner spMainDistributor;

  public final TextView tvDistributorDtlid;

  public final TextView tvTittleRegister;

  /**
   * Sixteen parameters, each stored in the field of the same name. The bind call below must list
   * them in this order.
   */
  private ActivityRegisterAccountBinding(final LinearLayout rootView,
      final Button btnLoginDistributor, final Button btnRegisterDistributor,
      final EditText etCpDistributorEmail, final EditText etCpDistributorName,
      final EditText etCpDistributorPassword, final EditText etCpDistributorPhone,
      final EditText etCpFullName, final TextView linkSignup, final ScrollView loginForm,
      final ProgressBar loginProgress, final LinearLayout newSolveForm, final Spinner spDistributor,
      final Spinner spMainDistributor, final TextView tvDistributorDtlid,
      final TextView tvTittleRegister) {
    this.rootView = rootView;
    this.btnLoginDistributor = btnLoginDistributor;
    this.btnRegisterDistributor = btnRegisterDistributor;
    this.etCpDistributorEmail = etCpDistributorEmail;
    this.etCpDistributorName = etCpDistributorName;
    this.etCpDistributorPassword = etCpDistributorPassword;
    this.etCpDistributorPhone = etCpDistributorPhone;
    this.etCpFullName = etCpFullName;
    this.linkSignup = linkSignup;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.newSolveForm = newSolveForm;
    this.spDistributor = spDistributor;
    this.spMainDistributor = spMainDistributor;
    this.tvDistributorDtlid = tvDistributorDtlid;
    this.tvTittleRegister = tvTittleRegister;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityRegisterAccountBinding inflate(final LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityRegisterAccountBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false so that the new root, not the parent, comes back from the inflater.
    // The parent is used only for layout params until the explicit addView, which throws on a null
    // parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_register_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityRegisterAccountBinding bind(final View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves id pointing at the missing view.
    // The first absent view ends the search, and later views are not checked.
    missingId: {
      id = R.id.btnLoginDistributor;
      // findViewById's generic result is cast on assignment, so a view with this id but the wrong
      // class throws ClassCastException instead of breaking.
      Button btnLoginDistributor = rootView.findViewById(id);
      if (btnLoginDistributor == null) {
        break missingId;
      }

      id = R.id.btnRegisterDistributor;
      Button btnRegisterDistributor = rootView.findViewById(id);
      if (btnRegisterDistributor == null) {
        break missingId;
      }

      id = R.id.etCpDistributorEmail;
      EditText etCpDistributorEmail = rootView.findViewById(id);
      if (etCpDistributorEmail == null) {
        break missingId;
      }

      id = R.id.etCpDistributorName;
      EditText etCpDistributorName = rootView.findViewById(id);
      if (etCpDistributorName == null) {
        break missingId;
      }

      id = R.id.etCpDistributorPassword;
      EditText etCpDistributorPassword = rootView.findViewById(id);
      if (etCpDistributorPassword == null) {
        break missingId;
      }

      id = R.id.etCpDistributorPhone;
      EditText etCpDistributorPhone = rootView.findViewById(id);
      if (etCpDistributorPhone == null) {
        break missingId;
      }

      id = R.id.etCpFullName;
      EditText etCpFullName = rootView.findViewById(id);
      if (etCpFullName == null) {
        break missingId;
      }

      id = R.id.linkSignup;
      TextView linkSignup = rootView.findViewById(id);
      if (linkSignup == null) {
        break missingId;
      }

      id = R.id.login_form;
      // Declared as a ScrollView, so a layout that places a different view type under login_form
      // fails here with ClassCastException.
      ScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.new_solve_form;
      LinearLayout newSolveForm = rootView.findViewById(id);
      if (newSolveForm == null) {
        break missingId;
      }

      id = R.id.spDistributor;
      Spinner spDistributor = rootView.findViewById(id);
      if (spDistributor == null) {
        break missingId;
      }

      id = R.id.spMainDistributor;
      Spinner spMainDistributor = rootView.findViewById(id);
      if (spMainDistributor == null) {
        break missingId;
      }

      id = R.id.tvDistributorDtlid;
      TextView tvDistributorDtlid = rootView.findViewById(id);
      if (tvDistributorDtlid == null) {
        break missingId;
      }

      id = R.id.tvTittleRegister;
      TextView tvTittleRegister = rootView.findViewById(id);
      if (tvTittleRegister == null) {
        break missingId;
      }

      return new ActivityRegisterAccountBinding((LinearLayout) rootView, btnLoginDistributor,
          btnRegisterDistributor, etCpDistributorEmail, etCpDistributorName, etCpDistributorPassword,
          etCpDistributorPhone, etCpFullName, linkSignup, loginForm, loginProgress, newSolveForm,
          spDistributor, spMainDistributor, tvDistributorDtlid, tvTittleRegister);
    }
    // For example, if the progress bar is absent, the eleven lookups before it succeed and the
    // message ends in id/login_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
