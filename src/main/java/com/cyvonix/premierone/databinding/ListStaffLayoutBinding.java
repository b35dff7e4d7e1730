/*
 * Binds the five TextViews of the list_staff_layout resource, under a LinearLayout root, to public
 * final fields. The inflate overloads create the tree and delegate to bind. bind checks each ID in
 * order and constructs the binding only when all five are present, so no field is ever null.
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

/**
 * View binding for the list_staff_layout layout resource.
 */
public final class ListStaffLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed as a LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRowEmail;

  @NonNull
  public final TextView tvRowPhone;

  @NonNull
  public final TextView tvRowPosition;

  @NonNull
  public final TextView tvRowStaffName;

  @NonNull
  public final TextView tvStaffOptions;

  /**
   * Only bind calls this, after all five lookups succeed.
   */
  private ListStaffLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRowEmail,
      @NonNull TextView tvRowPhone, @NonNull TextView tvRowPosition,
      @NonNull TextView tvRowStaffName, @NonNull TextView tvStaffOptions) {
    this.rootView = rootView;
    this.tvRowEmail = tvRowEmail;
    this.tvRowPhone = tvRowPhone;
    this.tvRowPosition = tvRowPosition;
    this.tvRowStaffName = tvRowStaffName;
    this.tvStaffOptions = tvStaffOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListStaffLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListStaffLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the call returns the row root; parent, if given,
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.list_staff_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListStaffLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // With tvRowPhone absent, the first lookup succeeds, id is set to R.id.tvRowPhone, and the
    // break leaves that value for the message; the remaining three IDs are not checked.
    missingId: {
      id = R.id.tvRowEmail;
      TextView tvRowEmail = rootView.findViewById(id);
      if (tvRowEmail == null) {
        break missingId;
      }

      id = R.id.tvRowPhone;
      TextView tvRowPhone = rootView.findViewById(id);
      if (tvRowPhone == null) {
        break missingId;
      }

      id = R.id.tvRowPosition;
      TextView tvRowPosition = rootView.findViewById(id);
      if (tvRowPosition == null) {
        break missingId;
      }

      id = R.id.tvRowStaffName;
      TextView tvRowStaffName = rootView.findViewById(id);
      if (tvRowStaffName == null) {
        break missingId;
      }

      id = R.id.tvStaffOptions;
      TextView tvStaffOptions = rootView.findViewById(id);
      if (tvStaffOptions == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view message.
      return new ListStaffLayoutBinding((LinearLayout) rootView, tvRowEmail, tvRowPhone,
          tvRowPosition, tvRowStaffName, tvStaffOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message appends the resource name derived from id, naming exactly the view that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
