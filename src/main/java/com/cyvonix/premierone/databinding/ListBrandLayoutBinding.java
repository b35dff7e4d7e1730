/*
 * Binds list_brand_layout, whose root is a CardView holding an ImageView, imgThumbnail, and a
 * LinearLayout, layProduct. The inflate overloads create the tree and pass it to bind. bind finds
 * both children and either builds the wrapper or throws, naming the first absent id.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListBrandLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumbnail;

  /**
   * A container rather than a leaf widget, so callers can add child views to it or change its
   * visibility.
   */
  @NonNull
  public final LinearLayout layProduct;

  private ListBrandLayoutBinding(@NonNull CardView rootView, @NonNull ImageView imgThumbnail,
      @NonNull LinearLayout layProduct) {
    this.rootView = rootView;
    this.imgThumbnail = imgThumbnail;
    this.layProduct = layProduct;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Gives a detached root, since there is no parent to attach to or to take layout params from.
   */
  @NonNull
  public static ListBrandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListBrandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment is done separately below so that it
    // stays optional.
    View root = inflater.inflate(R.layout.list_brand_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListBrandLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // imgThumbnail is checked first, so if both views are absent the error names imgThumbnail.
    missingId: {
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layProduct;
      LinearLayout layProduct = rootView.findViewById(id);
      if (layProduct == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to work; a different root type throws
      // ClassCastException.
      return new ListBrandLayoutBinding((CardView) rootView, imgThumbnail, layProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
