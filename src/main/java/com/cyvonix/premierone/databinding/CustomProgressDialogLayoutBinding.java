/*
 * Inflates or wraps the custom_progress_dialog_layout resource and keeps typed references to its
 * ProgressBar, RelativeLayout and TextView, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind, which looks each view up by id once. If a view is absent, bind
 * throws a NullPointerException naming the first missing id; otherwise it builds an immutable
 * holder whose root must be a LinearLayout.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class CustomProgressDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar imgVwProgress;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView tvProgressmsg;

  /**
   * Private, so every instance comes out of bind after all three views have been found non-null.
   */
  private CustomProgressDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar imgVwProgress, @NonNull RelativeLayout mainLayout,
      @NonNull TextView tvProgressmsg) {
    this.rootView = rootView;
    this.imgVwProgress = imgVwProgress;
    this.mainLayout = mainLayout;
    this.tvProgressmsg = tvProgressmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomProgressDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. The parent, when given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.custom_progress_dialog_layout, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the returned root the inflated view. The caller must pass a
      // non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomProgressDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.imgVw_progress;
      ProgressBar imgVwProgress = rootView.findViewById(id);
      if (imgVwProgress == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.tv_progressmsg;
      TextView tvProgressmsg = rootView.findViewById(id);
      if (tvProgressmsg == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. The lookups above match rootView
      // and any of its descendants.
      return new CustomProgressDialogLayoutBinding((LinearLayout) rootView, imgVwProgress,
          mainLayout, tvProgressmsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
