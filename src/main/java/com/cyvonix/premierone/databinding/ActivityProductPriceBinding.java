/*
 * Wraps the product price and detail screen layout, whose root is a RelativeLayout. The screen
 * holds images, a rating bar, a feedback list, a view pager and many text labels. The inflate
 * methods build the tree from R.layout.activity_product_price and pass its root to bind. bind runs
 * 24 lookups in a fixed order and stops at the first one that fails. Only when every lookup
 * succeeds does it call the private constructor with the root plus the 24 views. Callers keep the
 * returned object and read widgets from its final fields, and getRoot supplies the view to put on
 * screen.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvonix.premierone.R;

public final class ActivityProductPriceBinding implements ViewBinding {

  /**
   * Unlike the other bindings, the root here is a RelativeLayout. bind casts its argument to that
   * type, so passing a LinearLayout-rooted tree throws ClassCastException.
   */
  private final RelativeLayout rootView;

  public final ImageView imgFavProduct;

  public final ImageView imgOptionProduct;

  public final LinearLayout layProductFeedback;

  /**
   * Bound from the resource id layout_top, so the field name and the id differ. A rename must
   * change the lookup in bind, not only this field.
   */
  public final RelativeLayout layoutTop;

  public final LinearLayout pagesContainer;

  public final RatingBar ratingProduct;

  /**
   * Only the view is captured here. Giving it an adapter or layout manager is left to the code
   * that uses this binding.
   */
  public final RecyclerView rcvProductFeedback;

  public final TextView tvCategory;

  public final TextView tvCodePart;

  public final TextView tvDesProduct;

  public final TextView tvFavourited;

  public final TextView tvHeight;

  public final TextView tvLength;

  public final TextView tvNameProduct;

  public final TextView tvPriceProduct;

  public final TextView tvReviewProduct;

  public final TextView tvSpecProduct;

  public final TextView tvStatus;

  public final TextView tvStock;

  public final TextView tvViewAllProductFeedback;

  public final TextView tvViewed;

  public final TextView tvWeight;

  public final TextView tvWidth;

  /**
   * The android.support-style ViewPager from androidx.viewpager, not ViewPager2. Code that reads
   * this field must use that class's API.
   */
  public final ViewPager viewPager;

  /**
   * Every parameter is copied into the field of the same name. bind passes arguments in this exact
   * order, so inserting a view means changing both lists together, since many neighbours share the
   * TextView type and a misplaced argument would still compile.
   */
  private ActivityProductPriceBinding(final RelativeLayout rootView,
      final ImageView imgFavProduct, final ImageView imgOptionProduct,
      final LinearLayout layProductFeedback, final RelativeLayout layoutTop,
      final LinearLayout pagesContainer, final RatingBar ratingProduct,
      final RecyclerView rcvProductFeedback, final TextView tvCategory, final TextView tvCodePart,
      final TextView tvDesProduct, final TextView tvFavourited, final TextView tvHeight,
      final TextView tvLength, final TextView tvNameProduct, final TextView tvPriceProduct,
      final TextView tvReviewProduct, final TextView tvSpecProduct, final TextView tvStatus,
      final TextView tvStock, final TextView tvViewAllProductFeedback, final TextView tvViewed,
      final TextView tvWeight, final TextView tvWidth, final ViewPager viewPager) {
    this.rootView = rootView;
    this.imgFavProduct = imgFavProduct;
    this.imgOptionProduct = imgOptionProduct;
    this.layProductFeedback = layProductFeedback;
    this.layoutTop = layoutTop;
    this.pagesContainer = pagesContainer;
    this.ratingProduct = ratingProduct;
    this.rcvProductFeedback = rcvProductFeedback;
    this.tvCategory = tvCategory;
    this.tvCodePart = tvCodePart;
    this.tvDesProduct = tvDesProduct;
    this.tvFavourited = tvFavourited;
    this.tvHeight = tvHeight;
    this.tvLength = tvLength;
    this.tvNameProduct = tvNameProduct;
    this.tvPriceProduct = tvPriceProduct;
    this.tvReviewProduct = tvReviewProduct;
    this.tvSpecProduct = tvSpecProduct;
    this.tvStatus = tvStatus;
    this.tvStock = tvStock;
    this.tvViewAllProductFeedback = tvViewAllProductFeedback;
    this.tvViewed = tvViewed;
    this.tvWeight = tvWeight;
    this.tvWidth = tvWidth;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityProductPriceBinding inflate(final LayoutInflater inflater) {
    // Inflates detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityProductPriceBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false, so the returned view is the new root and never the parent. The
    // explicit addView below then attaches it, and a null parent with attachToParent true throws
    // NullPointerException there.
    final View root = inflater.inflate(R.layout.activity_product_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductPriceBinding bind(final View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves id equal to the first
    // absent view's id. For example, if only tvStock is missing, the 18 earlier lookups succeed,
    // the 19th breaks, and the message names tvStock. No later views are searched.
    missingId: {
      id = R.id.imgFavProduct;
      // findViewById checks the root and then its descendants. Its generic return is cast on
      // assignment, so a view of the wrong class under this id throws ClassCastException here
      // rather than yielding null.
      ImageView imgFavProduct = rootView.findViewById(id);
      if (imgFavProduct == null) {
        break missingId;
      }

      id = R.id.imgOptionProduct;
      ImageView imgOptionProduct = rootView.findViewById(id);
      if (imgOptionProduct == null) {
        break missingId;
      }

      id = R.id.layProductFeedback;
      LinearLayout layProductFeedback = rootView.findViewById(id);
      if (layProductFeedback == null) {
        break missingId;
      }

      id = R.id.layout_top;
      // Looked up by layout_top. Because findViewById also checks the root itself, a root carrying
      // that id would be returned here.
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.pagesContainer;
      LinearLayout pagesContainer = rootView.findViewById(id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.ratingProduct;
      RatingBar ratingProduct = rootView.findViewById(id);
      if (ratingProduct == null) {
        break missingId;
      }

      id = R.id.rcvProductFeedback;
      RecyclerView rcvProductFeedback = rootView.findViewById(id);
      if (rcvProductFeedback == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCodePart;
      TextView tvCodePart = rootView.findViewById(id);
      if (tvCodePart == null) {
        break missingId;
      }

      id = R.id.tvDesProduct;
      TextView tvDesProduct = rootView.findViewById(id);
      if (tvDesProduct == null) {
        break missingId;
      }

      id = R.id.tvFavourited;
      TextView tvFavourited = rootView.findViewById(id);
      if (tvFavourited == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvLength;
      TextView tvLength = rootView.findViewById(id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tvNameProduct;
      TextView tvNameProduct = rootView.findViewById(id);
      if (tvNameProduct == null) {
        break missingId;
      }

      id = R.id.tvPriceProduct;
      TextView tvPriceProduct = rootView.findViewById(id);
      if (tvPriceProduct == null) {
        break missingId;
      }

      id = R.id.tvReviewProduct;
      TextView tvReviewProduct = rootView.findViewById(id);
      if (tvReviewProduct == null) {
        break missingId;
      }

      id = R.id.tvSpecProduct;
      TextView tvSpecProduct = rootView.findViewById(id);
      if (tvSpecProduct == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = rootView.findViewById(id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvViewAllProductFeedback;
      TextView tvViewAllProductFeedback = rootView.findViewById(id);
      if (tvViewAllProductFeedback == null) {
        break missingId;
      }

      id = R.id.tvViewed;
      TextView tvViewed = rootView.findViewById(id);
      if (tvViewed == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWidth;
      TextView tvWidth = rootView.findViewById(id);
      if (tvWidth == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityProductPriceBinding((RelativeLayout) rootView, imgFavProduct,
          imgOptionProduct, layProductFeedback, layoutTop, pagesContainer, ratingProduct,
          rcvProductFeedback, tvCategory, tvCodePart, tvDesProduct, tvFavourited, tvHeight,
          tvLength, tvNameProduct, tvPriceProduct, tvReviewProduct, tvSpecProduct, tvStatus,
          tvStock, tvViewAllProductFeedback, tvViewed, tvWeight, tvWidth, viewPager);
    }
    // getResourceName yields the full name, such as one ending in id/tvStock. That name is
    // appended to the fixed prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
