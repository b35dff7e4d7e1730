/*
 * Gives typed access to the activity_upload layout, whose root is a CoordinatorLayout holding a
 * BottomBar from the roughike library and an AppCompat Toolbar. Both inflate overloads end in
 * bind, which requires both views and throws, naming the missing ID, if either is absent.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;
import com.roughike.bottombar.BottomBar;

public final class ActivityUploadBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The element with this ID must be a BottomBar, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final BottomBar bottombar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityUploadBinding(@NonNull CoordinatorLayout rootView, @NonNull BottomBar bottombar,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottombar = bottombar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_upload, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadBinding bind(@NonNull View rootView) {
    int id;
    // If bottombar is absent, the toolbar is never searched and the message names bottombar.
    missingId: {
      id = R.id.bottombar;
      BottomBar bottombar = rootView.findViewById(id);
      if (bottombar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Requires a CoordinatorLayout at the root, or this cast throws ClassCastException.
      return new ActivityUploadBinding((CoordinatorLayout) rootView, bottombar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
