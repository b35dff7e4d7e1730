/*
 * Wraps the fragment_camera layout: a LinearLayout root with two image buttons, an image view, a
 * text label and a video view, each kept in a final field. The inflate overloads build the tree
 * from the layout resource and delegate to bind. bind resolves all five children by id before any
 * instance exists, so a half-bound object is never created.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCamera;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView lblCHOOSE;

  @NonNull
  public final VideoView videoPreview;

  private FragmentCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCamera,
      @NonNull ImageButton btnOk, @NonNull ImageView imageView, @NonNull TextView lblCHOOSE,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnOk = btnOk;
    this.imageView = imageView;
    this.lblCHOOSE = lblCHOOSE;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each findViewById result is cast to the declared widget type on assignment, so a view of the
    // wrong class under one of these ids throws ClassCastException rather than returning null. A
    // null result breaks out with id naming that view. For example, videoPreview is checked last,
    // so if it is missing it is reported only after the other four were found.
    missingId: {
      id = R.id.btnCamera;
      ImageButton btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lblCHOOSE;
      TextView lblCHOOSE = rootView.findViewById(id);
      if (lblCHOOSE == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      return new FragmentCameraBinding((LinearLayout) rootView, btnCamera, btnOk, imageView,
          lblCHOOSE, videoPreview);
    }
    // getResourceName maps the stored id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
