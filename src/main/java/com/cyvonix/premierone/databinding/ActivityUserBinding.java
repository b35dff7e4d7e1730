/*
 * Wraps the activity_user layout so callers get its ten child views as typed final fields instead
 * of repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each required view by ID and throws a NullPointerException naming the first one it
 * cannot find. bind can also be called directly on a tree that is already inflated. The root must
 * be a RelativeLayout because bind casts it.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private, so getRoot is the only way callers reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveUser;

  @NonNull
  public final EditText etRealname;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final EditText etUserId;

  @NonNull
  public final EditText etUserPassword;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final LinearLayout layoutAddContactCustomer;

  @NonNull
  public final Spinner spCompany;

  @NonNull
  public final Spinner spProfile;

  @NonNull
  public final Switch swOnline;

  /**
   * Private, so instances come only from bind, and bind passes only views it has already found to
   * be non-null.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSaveUser,
      @NonNull EditText etRealname, @NonNull EditText etUserEmail, @NonNull EditText etUserId,
      @NonNull EditText etUserPassword, @NonNull EditText etUserPhone,
      @NonNull LinearLayout layoutAddContactCustomer, @NonNull Spinner spCompany,
      @NonNull Spinner spProfile, @NonNull Switch swOnline) {
    this.rootView = rootView;
    this.btnSaveUser = btnSaveUser;
    this.etRealname = etRealname;
    this.etUserEmail = etUserEmail;
    this.etUserId = etUserId;
    this.etUserPassword = etUserPassword;
    this.etUserPhone = etUserPhone;
    this.layoutAddContactCustomer = layoutAddContactCustomer;
    this.spCompany = spCompany;
    this.spProfile = spProfile;
    this.swOnline = swOnline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach lets it build layout params that
    // suit parent, and leaves attaching to the next step. When attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each lookup breaks out of this labeled block at the first null. That skips the constructor
    // call and goes to the exception below, and views after the missing one are never searched.
    missingId: {
      id = R.id.btnSaveUser;
      Button btnSaveUser = rootView.findViewById(id);
      if (btnSaveUser == null) {
        break missingId;
      }

      id = R.id.etRealname;
      EditText etRealname = rootView.findViewById(id);
      if (etRealname == null) {
        break missingId;
      }

      id = R.id.etUserEmail;
      EditText etUserEmail = rootView.findViewById(id);
      if (etUserEmail == null) {
        break missingId;
      }

      id = R.id.etUserId;
      EditText etUserId = rootView.findViewById(id);
      if (etUserId == null) {
        break missingId;
      }

      id = R.id.etUserPassword;
      EditText etUserPassword = rootView.findViewById(id);
      if (etUserPassword == null) {
        break missingId;
      }

      id = R.id.etUserPhone;
      EditText etUserPhone = rootView.findViewById(id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.layoutAddContactCustomer;
      LinearLayout layoutAddContactCustomer = rootView.findViewById(id);
      if (layoutAddContactCustomer == null) {
        break missingId;
      }

      id = R.id.spCompany;
      Spinner spCompany = rootView.findViewById(id);
      if (spCompany == null) {
        break missingId;
      }

      id = R.id.spProfile;
      Spinner spProfile = rootView.findViewById(id);
      if (spProfile == null) {
        break missingId;
      }

      id = R.id.swOnline;
      Switch swOnline = rootView.findViewById(id);
      if (swOnline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a RelativeLayout.
      return new ActivityUserBinding((RelativeLayout) rootView, btnSaveUser, etRealname,
          etUserEmail, etUserId, etUserPassword, etUserPhone, layoutAddContactCustomer, spCompany,
          spProfile, swOnline);
    }
    // getResourceName turns the int ID into a name of the form package:type/entry. For example, a
    // missing switch gives a message ending in id/swOnline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
