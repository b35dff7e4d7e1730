/*
 * Binds the gallery_detail_layout layout to typed fields for a VideoView, an ImageView, two text
 * views and three buttons. Both inflate methods end in bind, which looks up the seven views in a
 * fixed order. It builds the binding only when each view is present, which keeps every public
 * field non-null.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class GalleryDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field and its id share the capitalised name DetailvideoThumbnail.
   */
  @NonNull
  public final VideoView DetailvideoThumbnail;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnHapus;

  /**
   * Looked up by the id id_gallery.
   */
  @NonNull
  public final TextView idGallery;

  @NonNull
  public final ImageView imgGallery;

  /**
   * Looked up by the id nm_gallery.
   */
  @NonNull
  public final TextView nmGallery;

  private GalleryDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull VideoView DetailvideoThumbnail, @NonNull Button btnCancel,
      @NonNull Button btnDownload, @NonNull Button btnHapus, @NonNull TextView idGallery,
      @NonNull ImageView imgGallery, @NonNull TextView nmGallery) {
    this.rootView = rootView;
    this.DetailvideoThumbnail = DetailvideoThumbnail;
    this.btnCancel = btnCancel;
    this.btnDownload = btnDownload;
    this.btnHapus = btnHapus;
    this.idGallery = idGallery;
    this.imgGallery = imgGallery;
    this.nmGallery = nmGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are dropped, since no layout params can be
    // built for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below. With attachToParent true, the
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gallery_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // findViewById also matches rootView itself and, for a repeated id, returns the first match in
    // tree order.
    missingId: {
      id = R.id.DetailvideoThumbnail;
      VideoView DetailvideoThumbnail = rootView.findViewById(id);
      if (DetailvideoThumbnail == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      Button btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnHapus;
      Button btnHapus = rootView.findViewById(id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.id_gallery;
      TextView idGallery = rootView.findViewById(id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.nm_gallery;
      TextView nmGallery = rootView.findViewById(id);
      if (nmGallery == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new GalleryDetailLayoutBinding((LinearLayout) rootView, DetailvideoThumbnail,
          btnCancel, btnDownload, btnHapus, idGallery, imgGallery, nmGallery);
    }
    // For example, if btnDownload is missing, id holds R.id.btnDownload after the first two
    // lookups have passed, and btnHapus and the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
