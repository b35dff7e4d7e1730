/*
 * Holds the gallery_item_layout view tree: its RelativeLayout root plus the itemCheckBox and
 * thumbImage children, so callers look each one up only once. Both inflate overloads build the
 * tree and pass it to bind, which finds the children by id and either returns the wrapper or
 * throws for the first id it cannot find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class GalleryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox itemCheckBox;

  @NonNull
  public final ImageView thumbImage;

  private GalleryItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemCheckBox,
      @NonNull ImageView thumbImage) {
    this.rootView = rootView;
    this.itemCheckBox = itemCheckBox;
    this.thumbImage = thumbImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a container.
   */
  @NonNull
  public static GalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // adding the view to it; adding happens in the next step, and only when asked.
    View root = inflater.inflate(R.layout.gallery_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order, so when both views are absent the error names itemCheckBox, the
    // first one checked.
    missingId: {
      id = R.id.itemCheckBox;
      CheckBox itemCheckBox = rootView.findViewById(id);
      if (itemCheckBox == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = rootView.findViewById(id);
      if (thumbImage == null) {
        break missingId;
      }

      // The cast works only when the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new GalleryItemLayoutBinding((RelativeLayout) rootView, itemCheckBox, thumbImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If thumbImage is absent, id still holds R.id.thumbImage at the break, so the message ends
    // with its resource name, in the form id/thumbImage.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
