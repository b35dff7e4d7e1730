/*
 * Gives typed access to the six required views of the activity_upload_gallery layout: three image
 * buttons, an upload button, and image and video preview views under a RelativeLayout root.
 * inflate builds the view tree and hands it to bind. bind finds each view by ID in declaration
 * order and either returns an instance with every field set or throws a NullPointerException with
 * the resource name of the first ID it could not find. Fields are final and set only by the
 * private constructor.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityUploadGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnOpenGallery;

  @NonNull
  public final ImageButton btnRecordVideo;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final Button btnUploadServer;

  /**
   * Required together with videoPreview, so the layout must contain both preview views even if
   * only one is shown at a time.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final VideoView videoPreview;

  private ActivityUploadGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnOpenGallery, @NonNull ImageButton btnRecordVideo,
      @NonNull ImageButton btnTakePicture, @NonNull Button btnUploadServer,
      @NonNull ImageView imageView, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnOpenGallery = btnOpenGallery;
    this.btnRecordVideo = btnRecordVideo;
    this.btnTakePicture = btnTakePicture;
    this.btnUploadServer = btnUploadServer;
    this.imageView = imageView;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_* attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return this layout's root rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_upload_gallery, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for the error reported: if both btnTakePicture and imageView are absent, the
      // search stops at btnTakePicture, so only that ID is named and the other is never checked.
      id = R.id.btnOpenGallery;
      ImageButton btnOpenGallery = rootView.findViewById(id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnRecordVideo;
      ImageButton btnRecordVideo = rootView.findViewById(id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnUploadServer;
      Button btnUploadServer = rootView.findViewById(id);
      if (btnUploadServer == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ActivityUploadGalleryBinding((RelativeLayout) rootView, btnOpenGallery,
          btnRecordVideo, btnTakePicture, btnUploadServer, imageView, videoPreview);
    }
    // id still holds the failing lookup's ID here, which getResourceName turns into the name used
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
