/*
 * Binds the fragment_sparepart layout to typed fields. These cover a search row (text box,
 * spinner, export and filter images), a top area with a label, a ViewPager with its
 * ScrollingPagerIndicator and page container, two RecyclerViews and a swipe-refresh layout. Both
 * inflate methods end in bind, which finds the thirteen child views in a fixed order and builds
 * the binding only when all of them exist. Several field names differ from their ids, so search
 * the layout by the id names used in bind, not by the field names.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;
import com.cyvonix.premierone.ScrollingPagerIndicator.ScrollingPagerIndicator;

public final class FragmentSparepartBinding implements ViewBinding {
  /**
   * Cast to LinearLayout by bind and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout formSearch;

  @NonNull
  public final ImageView imgExport;

  @NonNull
  public final ImageView imgFilter;

  /**
   * Looked up by the id layout_top, not layoutTop.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView lblProduct;

  /**
   * Looked up by the id pager_indicator. The view in the layout must be a ScrollingPagerIndicator
   * or a subclass of it for the typed assignment in bind to succeed.
   */
  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final RecyclerView rcvCategory;

  @NonNull
  public final RecyclerView rcvDistributor;

  @NonNull
  public final NoDefaultSpinner spFilter;

  @NonNull
  public final SwipeRefreshLayout swipelayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentSparepartBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RelativeLayout formSearch, @NonNull ImageView imgExport,
      @NonNull ImageView imgFilter, @NonNull RelativeLayout layoutTop, @NonNull TextView lblProduct,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull LinearLayout pagesContainer,
      @NonNull RecyclerView rcvCategory, @NonNull RecyclerView rcvDistributor,
      @NonNull NoDefaultSpinner spFilter, @NonNull SwipeRefreshLayout swipelayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.formSearch = formSearch;
    this.imgExport = imgExport;
    this.imgFilter = imgFilter;
    this.layoutTop = layoutTop;
    this.lblProduct = lblProduct;
    this.pagerIndicator = pagerIndicator;
    this.pagesContainer = pagesContainer;
    this.rcvCategory = rcvCategory;
    this.rcvDistributor = rcvDistributor;
    this.spFilter = spFilter;
    this.swipelayout = swipelayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSparepartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unresolved, because the inflater
    // needs a parent to create layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSparepartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true the addView call
    // below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_sparepart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSparepartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each findViewById result goes into a typed local. A view whose id matches but whose class
    // does not fails with ClassCastException instead of taking the break path.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.formSearch;
      RelativeLayout formSearch = rootView.findViewById(id);
      if (formSearch == null) {
        break missingId;
      }

      id = R.id.imgExport;
      ImageView imgExport = rootView.findViewById(id);
      if (imgExport == null) {
        break missingId;
      }

      id = R.id.imgFilter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lblProduct;
      TextView lblProduct = rootView.findViewById(id);
      if (lblProduct == null) {
        break missingId;
      }

      id = R.id.pager_indicator;
      ScrollingPagerIndicator pagerIndicator = rootView.findViewById(id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = R.id.pagesContainer;
      LinearLayout pagesContainer = rootView.findViewById(id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.rcvCategory;
      RecyclerView rcvCategory = rootView.findViewById(id);
      if (rcvCategory == null) {
        break missingId;
      }

      id = R.id.rcvDistributor;
      RecyclerView rcvDistributor = rootView.findViewById(id);
      if (rcvDistributor == null) {
        break missingId;
      }

      id = R.id.spFilter;
      NoDefaultSpinner spFilter = rootView.findViewById(id);
      if (spFilter == null) {
        break missingId;
      }

      id = R.id.swipelayout;
      SwipeRefreshLayout swipelayout = rootView.findViewById(id);
      if (swipelayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast requires the layout root to be
      // a LinearLayout.
      return new FragmentSparepartBinding((LinearLayout) rootView, etSearch, formSearch, imgExport,
          imgFilter, layoutTop, lblProduct, pagerIndicator, pagesContainer, rcvCategory,
          rcvDistributor, spFilter, swipelayout, viewPager);
    }
    // For example, if lblProduct is missing, id is R.id.lblProduct when the block exits, and the
    // message gives that view's full resource name. pager_indicator and the ids after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
