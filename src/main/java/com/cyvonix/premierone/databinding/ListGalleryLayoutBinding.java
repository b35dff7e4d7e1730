/*
 * Inflates the gallery list item layout, or wraps a view already inflated from it, and exposes its
 * six child views as typed final fields next to the LinearLayout root. Both inflate overloads end
 * in bind, which looks each child up by id under the root and builds an instance only when every
 * lookup succeeds; otherwise it throws, naming the first id it could not find. An instance holds
 * no other state and never changes after construction.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListGalleryLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView nama;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final VideoView videoThumbnail;

  private ListGalleryLayoutBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull ImageView icon, @NonNull ImageView imgThumbnail, @NonNull TextView nama,
      @NonNull RelativeLayout topLayout, @NonNull VideoView videoThumbnail) {
    this.rootView = rootView;
    this.card = card;
    this.icon = icon;
    this.imgThumbnail = imgThumbnail;
    this.nama = nama;
    this.topLayout = topLayout;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and the
    // addView below does the attaching. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.list_gallery_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGalleryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // id is set before each lookup so that after a break it still holds the id that failed. For
    // example, if card and icon are found but img_thumbnail is not, the message names
    // img_thumbnail's resource.
    missingId: {
      id = R.id.card;
      CardView card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.nama;
      TextView nama = rootView.findViewById(id);
      if (nama == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.videoThumbnail;
      VideoView videoThumbnail = rootView.findViewById(id);
      if (videoThumbnail == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views, so every public field is set.
      return new ListGalleryLayoutBinding((LinearLayout) rootView, card, icon, imgThumbnail, nama,
          topLayout, videoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
