/*
 * Inflates or wraps the default_swiperefresh_head_layout resource and holds six typed views from
 * it: an ImageView, a RelativeLayout, a ProgressBar, two TextViews and a LinearLayout. inflate
 * loads the layout without letting the inflater attach it, optionally adds it to the parent
 * itself, then hands the root to bind. bind resolves each id once in a fixed order, stops at the
 * first one that is absent, and reports that id in a NullPointerException. When all six are found,
 * it wraps them in an immutable holder whose root is a LinearLayout.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DefaultSwiperefreshHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView defaultHeaderArrow;

  @NonNull
  public final RelativeLayout defaultHeaderContent;

  @NonNull
  public final ProgressBar defaultHeaderProgressbar;

  @NonNull
  public final TextView defaultHeaderTextview;

  @NonNull
  public final TextView defaultHeaderTime;

  @NonNull
  public final LinearLayout defaultImageView;

  /**
   * Private, so an instance exists only after bind has found all six views.
   */
  private DefaultSwiperefreshHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView defaultHeaderArrow, @NonNull RelativeLayout defaultHeaderContent,
      @NonNull ProgressBar defaultHeaderProgressbar, @NonNull TextView defaultHeaderTextview,
      @NonNull TextView defaultHeaderTime, @NonNull LinearLayout defaultImageView) {
    this.rootView = rootView;
    this.defaultHeaderArrow = defaultHeaderArrow;
    this.defaultHeaderContent = defaultHeaderContent;
    this.defaultHeaderProgressbar = defaultHeaderProgressbar;
    this.defaultHeaderTextview = defaultHeaderTextview;
    this.defaultHeaderTime = defaultHeaderTime;
    this.defaultImageView = defaultImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent LayoutParams are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root instead of the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.default_swiperefresh_head_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSwiperefreshHeadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the order listed. If default_header_progressbar is absent, the arrow and
    // content lookups have already passed, and id still holds R.id.default_header_progressbar when
    // the block is left. The exception then names that id even if the later views are missing too.
    missingId: {
      id = R.id.default_header_arrow;
      ImageView defaultHeaderArrow = rootView.findViewById(id);
      if (defaultHeaderArrow == null) {
        break missingId;
      }

      id = R.id.default_header_content;
      RelativeLayout defaultHeaderContent = rootView.findViewById(id);
      if (defaultHeaderContent == null) {
        break missingId;
      }

      id = R.id.default_header_progressbar;
      ProgressBar defaultHeaderProgressbar = rootView.findViewById(id);
      if (defaultHeaderProgressbar == null) {
        break missingId;
      }

      id = R.id.default_header_textview;
      TextView defaultHeaderTextview = rootView.findViewById(id);
      if (defaultHeaderTextview == null) {
        break missingId;
      }

      id = R.id.default_header_time;
      TextView defaultHeaderTime = rootView.findViewById(id);
      if (defaultHeaderTime == null) {
        break missingId;
      }

      id = R.id.default_image_view;
      LinearLayout defaultImageView = rootView.findViewById(id);
      if (defaultImageView == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout for this cast to succeed.
      return new DefaultSwiperefreshHeadLayoutBinding((LinearLayout) rootView, defaultHeaderArrow,
          defaultHeaderContent, defaultHeaderProgressbar, defaultHeaderTextview, defaultHeaderTime,
          defaultImageView);
    }
    // getResourceName yields the full name of the missing id, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
