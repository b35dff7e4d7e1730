/*
 * Binds the refresh header layout R.layout.my_swiperefresh_head_layout, giving typed access to its
 * arrow image, progress bar, two text views and two container layouts. Instances come only from
 * inflate or bind, since the constructor is private. bind finds all six children by id in a fixed
 * order, and only when every one exists does it build the binding around the LinearLayout root
 * that getRoot returns.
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

public final class MySwiperefreshHeadLayoutBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field type must match the widget type in the layout. findViewById returns its result
   * through a generic cast, so a mismatch shows up as a ClassCastException at the matching
   * assignment in bind.
   */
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

  private MySwiperefreshHeadLayoutBinding(@NonNull LinearLayout rootView,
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
  public static MySwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySwiperefreshHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the parent only informs layout params. A true attachToParent
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.my_swiperefresh_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySwiperefreshHeadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out of the block with id still set to that view's id. For
    // example, if default_header_progressbar is absent, the arrow and content lookups succeed, the
    // third check breaks, and the text and image lookups never run.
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

      return new MySwiperefreshHeadLayoutBinding((LinearLayout) rootView, defaultHeaderArrow,
          defaultHeaderContent, defaultHeaderProgressbar, defaultHeaderTextview, defaultHeaderTime,
          defaultImageView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
