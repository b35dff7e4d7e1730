/*
 * Binds the five TextViews of list_costumer_detail_layout, under a LinearLayout root, to final
 * fields. Both inflate overloads end in bind, which looks each ID up in turn and only builds the
 * binding when all five are present, so no field is ever null; the first missing ID ends the
 * search with an exception.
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
 * Holds references only; the views stay owned by the inflated hierarchy, and getRoot hands back
 * the LinearLayout that bind received.
 */
public final class ListCostumerDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final TextView tvContactPersonOptions;

  @NonNull
  public final TextView tvRowContactPersonEmail;

  @NonNull
  public final TextView tvRowContactPersonName;

  @NonNull
  public final TextView tvRowContactPersonPhone;

  private ListCostumerDetailLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull TextView tvContactPersonOptions, @NonNull TextView tvRowContactPersonEmail,
      @NonNull TextView tvRowContactPersonName, @NonNull TextView tvRowContactPersonPhone) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.tvContactPersonOptions = tvContactPersonOptions;
    this.tvRowContactPersonEmail = tvRowContactPersonEmail;
    this.tvRowContactPersonName = tvRowContactPersonName;
    this.tvRowContactPersonPhone = tvRowContactPersonPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCostumerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCostumerDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams for the root while attachToRoot stays false, so the returned
    // View is the layout root and not parent; a true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.list_costumer_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCostumerDetailLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Any null result breaks out of this block past the return; for example, a root lacking
    // tvRowContactPersonEmail fails on the third lookup after SNo and tvContactPersonOptions were
    // found.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.tvContactPersonOptions;
      TextView tvContactPersonOptions = rootView.findViewById(id);
      if (tvContactPersonOptions == null) {
        break missingId;
      }

      id = R.id.tvRowContactPersonEmail;
      TextView tvRowContactPersonEmail = rootView.findViewById(id);
      if (tvRowContactPersonEmail == null) {
        break missingId;
      }

      id = R.id.tvRowContactPersonName;
      TextView tvRowContactPersonName = rootView.findViewById(id);
      if (tvRowContactPersonName == null) {
        break missingId;
      }

      id = R.id.tvRowContactPersonPhone;
      TextView tvRowContactPersonPhone = rootView.findViewById(id);
      if (tvRowContactPersonPhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root yielded all five IDs but is not itself a
      // LinearLayout.
      return new ListCostumerDetailLayoutBinding((LinearLayout) rootView, SNo,
          tvContactPersonOptions, tvRowContactPersonEmail, tvRowContactPersonName,
          tvRowContactPersonPhone);
    }
    // getResourceName gives the ID's package:type/entry name, so the message names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
