/*
 * Binds list_attribute_layout, whose LinearLayout root holds one required TextView,
 * tvRowFeedbackWriteBy. The inflate overloads build the tree and call bind, which throws at once
 * if that view is absent.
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

public final class ListAttributeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRowFeedbackWriteBy;

  private ListAttributeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRowFeedbackWriteBy) {
    this.rootView = rootView;
    this.tvRowFeedbackWriteBy = tvRowFeedbackWriteBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; it is joined by addView only when
   * attachToParent is true.
   */
  @NonNull
  public static ListAttributeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_attribute_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttributeLayoutBinding bind(@NonNull View rootView) {
    // With a single child, the check is written inline with no labelled block, and the error is
    // raised straight from the null test.
    int id = R.id.tvRowFeedbackWriteBy;
    TextView tvRowFeedbackWriteBy = rootView.findViewById(id);
    if (tvRowFeedbackWriteBy == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast assumes the root is a LinearLayout; a different root type throws
    // ClassCastException.
    return new ListAttributeLayoutBinding((LinearLayout) rootView, tvRowFeedbackWriteBy);
  }
}
