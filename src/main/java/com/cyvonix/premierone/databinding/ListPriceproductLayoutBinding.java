/*
 * Holds typed references to the views of the list_priceproduct_layout resource, whose root is a
 * LinearLayout, so callers can reach them without their own findViewById calls. Both inflate
 * overloads end in bind, which resolves the views and calls the private constructor; code that
 * already has an inflated row can call bind directly. bind checks every reference before any is
 * stored, so an instance either has all ten child views set or is never created. Apart from these
 * final view references the object keeps no state, and each bind call builds a new instance.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListPriceproductLayoutBinding implements ViewBinding {
  /**
   * The inflated row itself: the view bind received, cast to LinearLayout, and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgListFavProduct;

  @NonNull
  public final ImageView imgThumbnailProductChart;

  @NonNull
  public final LinearLayout layProduct;

  /**
   * Typed as RatingBar, so the view with this ID must be a RatingBar or a subclass; findViewById's
   * generic return type turns any other type into a ClassCastException at the assignment in bind.
   */
  @NonNull
  public final RatingBar ratingProduct;

  @NonNull
  public final TextView tvRowCodePart;

  @NonNull
  public final TextView tvRowFeedbackProduct;

  @NonNull
  public final TextView tvRowFeedbackUser;

  @NonNull
  public final TextView tvRowNameProductChart;

  @NonNull
  public final TextView tvRowPriceProduct;

  @NonNull
  public final TextView tvRowStartCredit;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private ListPriceproductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgListFavProduct, @NonNull ImageView imgThumbnailProductChart,
      @NonNull LinearLayout layProduct, @NonNull RatingBar ratingProduct,
      @NonNull TextView tvRowCodePart, @NonNull TextView tvRowFeedbackProduct,
      @NonNull TextView tvRowFeedbackUser, @NonNull TextView tvRowNameProductChart,
      @NonNull TextView tvRowPriceProduct, @NonNull TextView tvRowStartCredit) {
    this.rootView = rootView;
    this.imgListFavProduct = imgListFavProduct;
    this.imgThumbnailProductChart = imgThumbnailProductChart;
    this.layProduct = layProduct;
    this.ratingProduct = ratingProduct;
    this.tvRowCodePart = tvRowCodePart;
    this.tvRowFeedbackProduct = tvRowFeedbackProduct;
    this.tvRowFeedbackUser = tvRowFeedbackUser;
    this.tvRowNameProductChart = tvRowNameProductChart;
    this.tvRowPriceProduct = tvRowPriceProduct;
    this.tvRowStartCredit = tvRowStartCredit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, so adding it to a parent or changing its
    // layout params acts on the real row.
    return rootView;
  }

  @NonNull
  public static ListPriceproductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and stays detached;
    // the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPriceproductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent only supplies layout
    // params, and attaching happens below so bind runs on the row root rather than on the parent
    // that inflate would otherwise return.
    View root = inflater.inflate(R.layout.list_priceproduct_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPriceproductLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, so control skips the constructor and
    // reaches the throw below with id still holding the ID that failed.
    missingId: {
      id = R.id.imgListFavProduct;
      ImageView imgListFavProduct = rootView.findViewById(id);
      if (imgListFavProduct == null) {
        break missingId;
      }

      id = R.id.imgThumbnailProductChart;
      ImageView imgThumbnailProductChart = rootView.findViewById(id);
      if (imgThumbnailProductChart == null) {
        break missingId;
      }

      id = R.id.layProduct;
      LinearLayout layProduct = rootView.findViewById(id);
      if (layProduct == null) {
        break missingId;
      }

      id = R.id.ratingProduct;
      RatingBar ratingProduct = rootView.findViewById(id);
      if (ratingProduct == null) {
        break missingId;
      }

      id = R.id.tvRowCodePart;
      TextView tvRowCodePart = rootView.findViewById(id);
      if (tvRowCodePart == null) {
        break missingId;
      }

      id = R.id.tvRowFeedbackProduct;
      TextView tvRowFeedbackProduct = rootView.findViewById(id);
      if (tvRowFeedbackProduct == null) {
        break missingId;
      }

      id = R.id.tvRowFeedbackUser;
      TextView tvRowFeedbackUser = rootView.findViewById(id);
      if (tvRowFeedbackUser == null) {
        break missingId;
      }

      id = R.id.tvRowNameProductChart;
      TextView tvRowNameProductChart = rootView.findViewById(id);
      if (tvRowNameProductChart == null) {
        break missingId;
      }

      id = R.id.tvRowPriceProduct;
      TextView tvRowPriceProduct = rootView.findViewById(id);
      if (tvRowPriceProduct == null) {
        break missingId;
      }

      id = R.id.tvRowStartCredit;
      TextView tvRowStartCredit = rootView.findViewById(id);
      if (tvRowStartCredit == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; any other view type passed to bind throws
      // ClassCastException here, even after all ten lookups succeeded.
      return new ListPriceproductLayoutBinding((LinearLayout) rootView, imgListFavProduct,
          imgThumbnailProductChart, layProduct, ratingProduct, tvRowCodePart,
          tvRowFeedbackProduct, tvRowFeedbackUser, tvRowNameProductChart, tvRowPriceProduct,
          tvRowStartCredit);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry;
    // for example, if tvRowPriceProduct were absent the message would end in
    // :id/tvRowPriceProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
