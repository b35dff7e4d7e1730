/*
 * Collects typed references to the views of the fragment_home layout: an ad banner, a
 * swipe-to-refresh container, eight complaint and service entries typed as LinearLayout, four form
 * containers, status images and a set of text views. The fields are final and are set only by the
 * private constructor. bind calls that constructor once all 33 child ids have been found under the
 * root. inflate inflates the layout and delegates to bind, which either returns a fully populated
 * holder or throws a NullPointerException naming the first missing id in its lookup order.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.cyvonix.premierone.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. It is the same view that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * AdView from Google Mobile Ads; this class only stores the reference and does nothing to load
   * or show an ad.
   */
  @NonNull
  public final AdView adView;

  /**
   * Although named like buttons, these eight entries are LinearLayout containers. The layout must
   * declare each of these ids on a LinearLayout or a subclass. The generic findViewById result is
   * cast on assignment in bind, so a mismatch throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout btnViewComplaintCanceled;

  @NonNull
  public final LinearLayout btnViewComplaintCompleted;

  @NonNull
  public final LinearLayout btnViewComplaintFailed;

  @NonNull
  public final LinearLayout btnViewComplaintOnProgress;

  @NonNull
  public final LinearLayout btnViewServiceCanceled;

  @NonNull
  public final LinearLayout btnViewServiceCompleted;

  @NonNull
  public final LinearLayout btnViewServiceFailed;

  @NonNull
  public final LinearLayout btnViewServiceOnProgress;

  /**
   * Four containers, each required by bind just like the btnView entries; removing any of them
   * from the layout makes every bind of this layout fail.
   */
  @NonNull
  public final LinearLayout formCancel;

  @NonNull
  public final LinearLayout formFailed;

  @NonNull
  public final LinearLayout formOnProgress;

  @NonNull
  public final LinearLayout formSuccess;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgStatusComplete;

  @NonNull
  public final ImageView imgStatusFailed;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * SwipeRefreshLayout from AndroidX; it is only stored here, so any refresh listener or
   * refreshing state must be set by whoever holds this binding.
   */
  @NonNull
  public final SwipeRefreshLayout srlHome;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvCFailedService;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCanceledService;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvOnProgress;

  @NonNull
  public final TextView tvOnProgressService;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvSuccessService;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter list mirrors the field order. Adding a view means changing the field list, the
   * parameters, the assignments and the constructor call in bind together.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout btnViewComplaintCanceled,
      @NonNull LinearLayout btnViewComplaintCompleted,
      @NonNull LinearLayout btnViewComplaintFailed,
      @NonNull LinearLayout btnViewComplaintOnProgress,
      @NonNull LinearLayout btnViewServiceCanceled, @NonNull LinearLayout btnViewServiceCompleted,
      @NonNull LinearLayout btnViewServiceFailed, @NonNull LinearLayout btnViewServiceOnProgress,
      @NonNull LinearLayout formCancel, @NonNull LinearLayout formFailed,
      @NonNull LinearLayout formOnProgress, @NonNull LinearLayout formSuccess,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imgStatusComplete, @NonNull ImageView imgStatusFailed,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull SwipeRefreshLayout srlHome, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView tvCFailedService,
      @NonNull TextView tvCancel, @NonNull TextView tvCanceledService,
      @NonNull TextView tvFailed, @NonNull TextView tvOnProgress,
      @NonNull TextView tvOnProgressService, @NonNull TextView tvSuccess,
      @NonNull TextView tvSuccessService) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnViewComplaintCanceled = btnViewComplaintCanceled;
    this.btnViewComplaintCompleted = btnViewComplaintCompleted;
    this.btnViewComplaintFailed = btnViewComplaintFailed;
    this.btnViewComplaintOnProgress = btnViewComplaintOnProgress;
    this.btnViewServiceCanceled = btnViewServiceCanceled;
    this.btnViewServiceCompleted = btnViewServiceCompleted;
    this.btnViewServiceFailed = btnViewServiceFailed;
    this.btnViewServiceOnProgress = btnViewServiceOnProgress;
    this.formCancel = formCancel;
    this.formFailed = formFailed;
    this.formOnProgress = formOnProgress;
    this.formSuccess = formSuccess;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imgStatusComplete = imgStatusComplete;
    this.imgStatusFailed = imgStatusFailed;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.srlHome = srlHome;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tvCFailedService = tvCFailedService;
    this.tvCancel = tvCancel;
    this.tvCanceledService = tvCanceledService;
    this.tvFailed = tvFailed;
    this.tvOnProgress = tvOnProgress;
    this.tvOnProgressService = tvOnProgressService;
    this.tvSuccess = tvSuccess;
    this.tvSuccessService = tvSuccessService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; no new view is created.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, but the inflater never
    // attaches. The root is added below only when attachToParent is true, so parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break out of this block leaves id naming
    // the view that was not found. For example, a layout without srlHome passes the first 20
    // lookups, then breaks with id equal to R.id.srlHome.
    missingId: {
      // Lookups run in the lexical order of the id names: textView12 comes before textView2, and
      // tvCFailedService before tvCancel, because uppercase letters sort before lowercase ones.
      // This order decides which id is reported when several are missing.
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnViewComplaintCanceled;
      LinearLayout btnViewComplaintCanceled = rootView.findViewById(id);
      if (btnViewComplaintCanceled == null) {
        break missingId;
      }

      id = R.id.btnViewComplaintCompleted;
      LinearLayout btnViewComplaintCompleted = rootView.findViewById(id);
      if (btnViewComplaintCompleted == null) {
        break missingId;
      }

      id = R.id.btnViewComplaintFailed;
      LinearLayout btnViewComplaintFailed = rootView.findViewById(id);
      if (btnViewComplaintFailed == null) {
        break missingId;
      }

      id = R.id.btnViewComplaintOnProgress;
      LinearLayout btnViewComplaintOnProgress = rootView.findViewById(id);
      if (btnViewComplaintOnProgress == null) {
        break missingId;
      }

      id = R.id.btnViewServiceCanceled;
      LinearLayout btnViewServiceCanceled = rootView.findViewById(id);
      if (btnViewServiceCanceled == null) {
        break missingId;
      }

      id = R.id.btnViewServiceCompleted;
      LinearLayout btnViewServiceCompleted = rootView.findViewById(id);
      if (btnViewServiceCompleted == null) {
        break missingId;
      }

      id = R.id.btnViewServiceFailed;
      LinearLayout btnViewServiceFailed = rootView.findViewById(id);
      if (btnViewServiceFailed == null) {
        break missingId;
      }

      id = R.id.btnViewServiceOnProgress;
      LinearLayout btnViewServiceOnProgress = rootView.findViewById(id);
      if (btnViewServiceOnProgress == null) {
        break missingId;
      }

      id = R.id.formCancel;
      LinearLayout formCancel = rootView.findViewById(id);
      if (formCancel == null) {
        break missingId;
      }

      id = R.id.formFailed;
      LinearLayout formFailed = rootView.findViewById(id);
      if (formFailed == null) {
        break missingId;
      }

      id = R.id.formOnProgress;
      LinearLayout formOnProgress = rootView.findViewById(id);
      if (formOnProgress == null) {
        break missingId;
      }

      id = R.id.formSuccess;
      LinearLayout formSuccess = rootView.findViewById(id);
      if (formSuccess == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imgStatusComplete;
      ImageView imgStatusComplete = rootView.findViewById(id);
      if (imgStatusComplete == null) {
        break missingId;
      }

      id = R.id.imgStatusFailed;
      ImageView imgStatusFailed = rootView.findViewById(id);
      if (imgStatusFailed == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so each id is found wherever it sits
      // under the root.
      id = R.id.srlHome;
      SwipeRefreshLayout srlHome = rootView.findViewById(id);
      if (srlHome == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tvCFailedService;
      TextView tvCFailedService = rootView.findViewById(id);
      if (tvCFailedService == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCanceledService;
      TextView tvCanceledService = rootView.findViewById(id);
      if (tvCanceledService == null) {
        break missingId;
      }

      id = R.id.tvFailed;
      TextView tvFailed = rootView.findViewById(id);
      if (tvFailed == null) {
        break missingId;
      }

      id = R.id.tvOnProgress;
      TextView tvOnProgress = rootView.findViewById(id);
      if (tvOnProgress == null) {
        break missingId;
      }

      id = R.id.tvOnProgressService;
      TextView tvOnProgressService = rootView.findViewById(id);
      if (tvOnProgressService == null) {
        break missingId;
      }

      id = R.id.tvSuccess;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tvSuccessService;
      TextView tvSuccessService = rootView.findViewById(id);
      if (tvSuccessService == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed. Many arguments share a type (LinearLayout,
      // TextView), so a swapped pair would still compile and silently bind the wrong view; keep
      // the order identical to the constructor's parameters.
      return new FragmentHomeBinding((LinearLayout) rootView, adView, btnViewComplaintCanceled,
          btnViewComplaintCompleted, btnViewComplaintFailed, btnViewComplaintOnProgress,
          btnViewServiceCanceled, btnViewServiceCompleted, btnViewServiceFailed,
          btnViewServiceOnProgress, formCancel, formFailed, formOnProgress, formSuccess, imageView2,
          imageView3, imgStatusComplete, imgStatusFailed, linearLayout, linearLayout2, srlHome,
          textView12, textView13, textView2, textView3, textView4, tvCFailedService, tvCancel,
          tvCanceledService, tvFailed, tvOnProgress, tvOnProgressService, tvSuccess,
          tvSuccessService);
    }
    // Resolves the failing id to its full resource name, for example package:id/srlHome when
    // srlHome was missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
