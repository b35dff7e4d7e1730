/*
 * Holds typed references to one RatingBar and three TextViews inside the
 * list_product_feedback_layout resource, rooted at a LinearLayout. inflate creates the row and
 * delegates to bind, which looks up the four children by ID and constructs the binding only when
 * all are present; otherwise it throws NullPointerException.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListProductFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RatingBar, so the view with this ID must be a RatingBar or a subclass; findViewById's
   * generic return type turns any other type into a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RatingBar rateBarFeedback;

  @NonNull
  public final TextView tvRowFeedbackDescription;

  @NonNull
  public final TextView tvRowFeedbackPosting;

  @NonNull
  public final TextView tvRowFeedbackWriteBy;

  private ListProductFeedbackLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RatingBar rateBarFeedback, @NonNull TextView tvRowFeedbackDescription,
      @NonNull TextView tvRowFeedbackPosting, @NonNull TextView tvRowFeedbackWriteBy) {
    this.rootView = rootView;
    this.rateBarFeedback = rateBarFeedback;
    this.tvRowFeedbackDescription = tvRowFeedbackDescription;
    this.tvRowFeedbackPosting = tvRowFeedbackPosting;
    this.tvRowFeedbackWriteBy = tvRowFeedbackWriteBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListProductFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row whose root carries no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListProductFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Binds the row root directly, because with attachToRoot true the inflater would return the
    // parent instead.
    View root = inflater.inflate(R.layout.list_product_feedback_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListProductFeedbackLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // For example, a row missing only tvRowFeedbackPosting passes the first two checks, breaks on
    // the third with id set to that ID, and never reaches the fourth lookup.
    missingId: {
      id = R.id.rateBarFeedback;
      RatingBar rateBarFeedback = rootView.findViewById(id);
      if (rateBarFeedback == null) {
        break missingId;
      }

      id = R.id.tvRowFeedbackDescription;
      TextView tvRowFeedbackDescription = rootView.findViewById(id);
      if (tvRowFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tvRowFeedbackPosting;
      TextView tvRowFeedbackPosting = rootView.findViewById(id);
      if (tvRowFeedbackPosting == null) {
        break missingId;
      }

      id = R.id.tvRowFeedbackWriteBy;
      TextView tvRowFeedbackWriteBy = rootView.findViewById(id);
      if (tvRowFeedbackWriteBy == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout, otherwise
      // ClassCastException is thrown here.
      return new ListProductFeedbackLayoutBinding((LinearLayout) rootView, rateBarFeedback,
          tvRowFeedbackDescription, tvRowFeedbackPosting, tvRowFeedbackWriteBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
