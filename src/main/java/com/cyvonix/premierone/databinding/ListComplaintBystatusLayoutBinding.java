/*
 * Binds list_complaint_bystatus_layout, a LinearLayout root holding a RecyclerView and two
 * TextViews. The inflate overloads build the tree and call bind. bind looks up the three children
 * by id and either returns the wrapper or throws, naming the first absent one. Only views are
 * bound here: the RecyclerView is handed over without an adapter or layout manager, so the caller
 * must set those up before it shows any rows.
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

public final class ListComplaintBystatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested list inside this layout; the caller sets its adapter and layout manager separately.
   */
  @NonNull
  public final RecyclerView rcvComplaintByStatus;

  /**
   * The field keeps its layout id as is, so renaming the id in the XML renames this field too.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvStatusComplaint;

  private ListComplaintBystatusLayoutBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the caller attaches the root and sets up its layout params.
   */
  @NonNull
  public static ListComplaintBystatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComplaintBystatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; adding the view to it depends on attachToParent
    // below.
    View root = inflater.inflate(R.layout.list_complaint_bystatus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListComplaintBystatusLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // rcvComplaintByStatus is checked first, then textView8, then tvStatusComplaint, and the first
    // one missing ends the block.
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

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new ListComplaintBystatusLayoutBinding((LinearLayout) rootView, rcvComplaintByStatus,
          textView8, tvStatusComplaint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id held at the break into its resource name for the error
    // text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
