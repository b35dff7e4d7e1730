/*
 * Gives typed access to the activity_splash layout, whose root is a LinearLayout. bind searches
 * for only two IDs, imgLogo and linearLayout3, and reuses the root itself as laySplash. Creating
 * an instance goes through inflate or bind, and any absent ID makes bind throw.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout laySplash;

  @NonNull
  public final LinearLayout linearLayout3;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull LinearLayout laySplash, @NonNull LinearLayout linearLayout3) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.laySplash = laySplash;
    this.linearLayout3 = linearLayout3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached on the next lines if requested.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // If imgLogo is absent, id still holds R.id.imgLogo when the break runs, and linearLayout3 is
    // never searched.
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      // The root view itself is the laySplash layout
      LinearLayout laySplash = (LinearLayout) rootView;

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      // rootView is cast twice, once here and once for laySplash, so both fields hold the same
      // LinearLayout; a root of any other type fails at the earlier cast.
      return new ActivitySplashBinding((LinearLayout) rootView, imgLogo, laySplash, linearLayout3);
    }
    // The resource name of the failing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
