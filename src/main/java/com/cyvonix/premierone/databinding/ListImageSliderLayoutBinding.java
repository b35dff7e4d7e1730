/*
 * Inflates or binds the image slider item layout and keeps its LinearLayout root with the one
 * imageView inside it. Both inflate overloads end in bind, which builds the instance only if
 * imageView is found and otherwise throws.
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

public final class ListImageSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  private ListImageSliderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached view that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImageSliderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only shapes the layout params.
    // The addView below then attaches it, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_image_slider_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImageSliderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ListImageSliderLayoutBinding((LinearLayout) rootView, imageView);
    }
    // Reached only by the break, so id is the imageView id that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
