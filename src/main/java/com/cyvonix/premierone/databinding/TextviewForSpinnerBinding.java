/*
 * Binds R.layout.textview_for_spinner, whose root is itself a TextView. Because of that, getRoot
 * and listTextViewSpinner return the same object.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class TextviewForSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listTextViewSpinner;

  private TextviewForSpinnerBinding(@NonNull TextView rootView,
      @NonNull TextView listTextViewSpinner) {
    this.rootView = rootView;
    this.listTextViewSpinner = listTextViewSpinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextviewForSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextviewForSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only affects layout params. Attaching requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.textview_for_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextviewForSpinnerBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null view is caught explicitly before the casts.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself serves as listTextViewSpinner, so no findViewById search is made. A
    // root of another type throws a ClassCastException here.
    TextView listTextViewSpinner = (TextView) rootView;

    return new TextviewForSpinnerBinding((TextView) rootView, listTextViewSpinner);
  }
}
