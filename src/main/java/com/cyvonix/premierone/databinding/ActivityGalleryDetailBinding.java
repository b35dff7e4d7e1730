/*
 * Gives the eight child views of the activity_gallery_detail layout, including a VideoView, a
 * PhotoView, three buttons and two text views, as final fields of one object. Each inflate
 * overload inflates the layout and passes its root to bind. Bind looks up every id in turn and
 * stops with a NullPointerException that names the first one missing.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyvonix.premierone.R;

public final class ActivityGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoView DetailvideoThumbnail;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnHapus;

  @NonNull
  public final Button btnShare;

  /**
   * Most fields are named exactly like their ids; idGallery and nmGallery instead come from the
   * ids id_gallery and nm_gallery.
   */
  @NonNull
  public final TextView idGallery;

  @NonNull
  public final PhotoView imgGallery;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final TextView nmGallery;

  private ActivityGalleryDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoView DetailvideoThumbnail, @NonNull Button btnDownload,
      @NonNull Button btnHapus, @NonNull Button btnShare, @NonNull TextView idGallery,
      @NonNull PhotoView imgGallery, @NonNull RelativeLayout lay, @NonNull TextView nmGallery) {
    this.rootView = rootView;
    this.DetailvideoThumbnail = DetailvideoThumbnail;
    this.btnDownload = btnDownload;
    this.btnHapus = btnHapus;
    this.btnShare = btnShare;
    this.idGallery = idGallery;
    this.imgGallery = imgGallery;
    this.lay = lay;
    this.nmGallery = nmGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the inflater returns the layout root rather than the
    // parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_gallery_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or addView throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.DetailvideoThumbnail;
      VideoView DetailvideoThumbnail = rootView.findViewById(id);
      if (DetailvideoThumbnail == null) {
        // For example, if the video view is missing, control jumps past the constructor with id
        // still equal to R.id.DetailvideoThumbnail, and that name appears in the message.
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

      id = R.id.btnShare;
      Button btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.id_gallery;
      TextView idGallery = rootView.findViewById(id);
      if (idGallery == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      PhotoView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.lay;
      RelativeLayout lay = rootView.findViewById(id);
      if (lay == null) {
        break missingId;
      }

      id = R.id.nm_gallery;
      TextView nmGallery = rootView.findViewById(id);
      if (nmGallery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all eight lookups have passed.
      return new ActivityGalleryDetailBinding((RelativeLayout) rootView, DetailvideoThumbnail,
          btnDownload, btnHapus, btnShare, idGallery, imgGallery, lay, nmGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout missing any of these views crashes at bind time,
    // not later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
