/*
 * Holds typed references to a RecyclerView and two TextViews in the list_service_bystatus_layout
 * resource, with a LinearLayout root. inflate produces the row and bind resolves all three
 * children, throwing if any is missing. The binding only exposes the RecyclerView; it sets no
 * adapter or layout manager on it.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListServiceBystatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the TextViews; a view with this ID of another type fails the implicit cast in
   * bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView rcvComplaintByStatus;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvStatusComplaint;

  private ListServiceBystatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvComplaintByStatus, @NonNull TextView textView8,
      @NonNull TextView tvStatusComplaint) {
    this.rootView = rootView;
    this.rcvComplaintByStatus = rcvComplaintByStatus;
    this.textView8 = textView8;
    this.tvStatusComplaint = tvStatusComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListServiceBystatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListServiceBystatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that bind gets the
    // row root.
    View root = inflater.inflate(R.layout.list_service_bystatus_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListServiceBystatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // If only tvStatusComplaint is absent, the first two lookups succeed and the break leaves id
    // set to R.id.tvStatusComplaint.
    missingId: {
      id = R.id.rcvComplaintByStatus;
      RecyclerView rcvComplaintByStatus = rootView.findViewById(id);
      if (rcvComplaintByStatus == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvStatusComplaint;
      TextView tvStatusComplaint = rootView.findViewById(id);
      if (tvStatusComplaint == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ListServiceBystatusLayoutBinding((LinearLayout) rootView, rcvComplaintByStatus,
          textView8, tvStatusComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
