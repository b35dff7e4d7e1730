/*
 * Wraps the user-row layout R.layout.list_user_layout with typed references to its eight
 * TextViews, so callers can reach each one without calling findViewById again. Both inflate
 * overloads end in bind. bind looks up every child by id and only then calls the private
 * constructor, so an instance exists only when all eight views were found. getRoot returns the
 * LinearLayout root, which is the view to place in a list or container.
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

public final class ListUserLayoutBinding implements ViewBinding {
  /**
   * bind casts the view it is given to LinearLayout, so a layout with any other root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is fixed at construction and is never null, because bind throws rather than
   * build a binding with a missing view.
   */
  @NonNull
  public final TextView tvRowDefaultLocation;

  @NonNull
  public final TextView tvRowEmail;

  @NonNull
  public final TextView tvRowOnile;

  @NonNull
  public final TextView tvRowPassword;

  @NonNull
  public final TextView tvRowPhone;

  @NonNull
  public final TextView tvRowRealName;

  @NonNull
  public final TextView tvRowUserid;

  @NonNull
  public final TextView tvUserOptions;

  private ListUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRowDefaultLocation, @NonNull TextView tvRowEmail,
      @NonNull TextView tvRowOnile, @NonNull TextView tvRowPassword, @NonNull TextView tvRowPhone,
      @NonNull TextView tvRowRealName, @NonNull TextView tvRowUserid,
      @NonNull TextView tvUserOptions) {
    this.rootView = rootView;
    this.tvRowDefaultLocation = tvRowDefaultLocation;
    this.tvRowEmail = tvRowEmail;
    this.tvRowOnile = tvRowOnile;
    this.tvRowPassword = tvRowPassword;
    this.tvRowPhone = tvRowPhone;
    this.tvRowRealName = tvRowRealName;
    this.tvRowUserid = tvRowUserid;
    this.tvUserOptions = tvUserOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated view gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the parent here only supplies layout params and the
    // attach happens below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListUserLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps out of this labeled block, and id still holds the id that was not
    // found, so later lookups are skipped. If the row lacks tvRowEmail, the block exits at the
    // second check and the message names that id.
    missingId: {
      id = R.id.tvRowDefaultLocation;
      TextView tvRowDefaultLocation = rootView.findViewById(id);
      if (tvRowDefaultLocation == null) {
        break missingId;
      }

      id = R.id.tvRowEmail;
      TextView tvRowEmail = rootView.findViewById(id);
      if (tvRowEmail == null) {
        break missingId;
      }

      id = R.id.tvRowOnile;
      TextView tvRowOnile = rootView.findViewById(id);
      if (tvRowOnile == null) {
        break missingId;
      }

      id = R.id.tvRowPassword;
      TextView tvRowPassword = rootView.findViewById(id);
      if (tvRowPassword == null) {
        break missingId;
      }

      id = R.id.tvRowPhone;
      TextView tvRowPhone = rootView.findViewById(id);
      if (tvRowPhone == null) {
        break missingId;
      }

      id = R.id.tvRowRealName;
      TextView tvRowRealName = rootView.findViewById(id);
      if (tvRowRealName == null) {
        break missingId;
      }

      id = R.id.tvRowUserid;
      TextView tvRowUserid = rootView.findViewById(id);
      if (tvRowUserid == null) {
        break missingId;
      }

      id = R.id.tvUserOptions;
      TextView tvUserOptions = rootView.findViewById(id);
      if (tvUserOptions == null) {
        break missingId;
      }

      return new ListUserLayoutBinding((LinearLayout) rootView, tvRowDefaultLocation, tvRowEmail,
          tvRowOnile, tvRowPassword, tvRowPhone, tvRowRealName, tvRowUserid, tvUserOptions);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
