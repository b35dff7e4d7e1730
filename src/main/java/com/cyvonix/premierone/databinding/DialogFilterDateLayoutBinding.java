/*
 * Inflates or wraps the dialog_filter_date_layout resource and keeps its two EditText fields for
 * the start and end of a range under a LinearLayout root. The inflate overloads load the layout
 * detached, add it to a parent on request, and delegate to bind. bind looks up etDateFrom and then
 * etDateThrough, throws a NullPointerException naming the first one missing, and otherwise returns
 * an immutable holder.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogFilterDateLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDateFrom;

  @NonNull
  public final EditText etDateThrough;

  /**
   * Both fields are EditText, so swapped arguments would compile; bind passes them from first to
   * last.
   */
  private DialogFilterDateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDateFrom, @NonNull EditText etDateThrough) {
    this.rootView = rootView;
    this.etDateFrom = etDateFrom;
    this.etDateThrough = etDateThrough;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterDateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterDateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the inflated root itself is returned.
    View root = inflater.inflate(R.layout.dialog_filter_date_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterDateLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // etDateFrom is checked first, so it is the id reported when both views are absent.
    missingId: {
      id = R.id.etDateFrom;
      EditText etDateFrom = rootView.findViewById(id);
      if (etDateFrom == null) {
        break missingId;
      }

      id = R.id.etDateThrough;
      EditText etDateThrough = rootView.findViewById(id);
      if (etDateThrough == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout.
      return new DialogFilterDateLayoutBinding((LinearLayout) rootView, etDateFrom, etDateThrough);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
