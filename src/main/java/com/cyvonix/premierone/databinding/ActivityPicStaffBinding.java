/*
 * Wraps the staff contact form layout so callers reach its widgets through typed fields instead of
 * repeated lookups. The inflate methods build the tree from R.layout.activity_pic_staff and pass
 * its root to bind. bind finds the save button, four text fields and the id label by resource id,
 * then hands them to the private constructor. An instance can come only from bind, and bind
 * returns only after every lookup succeeds, so each field of an existing instance is non-null.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityPicStaffBinding implements ViewBinding {

  /**
   * Top of the tree. bind casts the view it receives to LinearLayout, so binding a root of another
   * type fails with ClassCastException before an instance is made.
   */
  private final LinearLayout rootView;

  public final Button btnSaveStaff;

  public final EditText etPicEmail;

  public final EditText etPicName;

  public final EditText etPicPhone;

  public final EditText etPicPosition;

  public final TextView tvPicId;

  private ActivityPicStaffBinding(final LinearLayout rootView, final Button btnSaveStaff,
      final EditText etPicEmail, final EditText etPicName, final EditText etPicPhone,
      final EditText etPicPosition, final TextView tvPicId) {
    this.rootView = rootView;
    this.btnSaveStaff = btnSaveStaff;
    this.etPicEmail = etPicEmail;
    this.etPicName = etPicName;
    this.etPicPhone = etPicPhone;
    this.etPicPosition = etPicPosition;
    this.tvPicId = tvPicId;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPicStaffBinding inflate(final LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  public static ActivityPicStaffBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false here, so the inflater returns the new root itself rather than the
    // parent, while parent can still supply layout params. The addView below does the attaching
    // instead, and a true flag with a null parent throws there.
    final View root = inflater.inflate(R.layout.activity_pic_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPicStaffBinding bind(final View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found. findViewById searches the root and its descendants.
    missingId: {
      id = R.id.btnSaveStaff;
      Button btnSaveStaff = rootView.findViewById(id);
      if (btnSaveStaff == null) {
        break missingId;
      }

      id = R.id.etPicEmail;
      EditText etPicEmail = rootView.findViewById(id);
      if (etPicEmail == null) {
        break missingId;
      }

      id = R.id.etPicName;
      EditText etPicName = rootView.findViewById(id);
      if (etPicName == null) {
        break missingId;
      }

      id = R.id.etPicPhone;
      EditText etPicPhone = rootView.findViewById(id);
      if (etPicPhone == null) {
        break missingId;
      }

      id = R.id.etPicPosition;
      EditText etPicPosition = rootView.findViewById(id);
      if (etPicPosition == null) {
        break missingId;
      }

      id = R.id.tvPicId;
      TextView tvPicId = rootView.findViewById(id);
      if (tvPicId == null) {
        break missingId;
      }

      return new ActivityPicStaffBinding((LinearLayout) rootView, btnSaveStaff, etPicEmail,
          etPicName, etPicPhone, etPicPosition, tvPicId);
    }
    // Turns the int id into its full resource name. For example, if the email field is absent, the
    // message ends in id/etPicEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
