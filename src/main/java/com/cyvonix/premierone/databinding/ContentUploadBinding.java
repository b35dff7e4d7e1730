/*
 * Binds the content_upload tree, a RelativeLayout root with one FrameLayout child. bind looks up
 * that child by ID and throws an exception naming it if it is absent. bind also stores the root
 * itself as contentUpload.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ContentUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  /**
   * This is the same object as the root returned by getRoot; bind sets it by casting, not by a
   * lookup.
   */
  @NonNull
  public final RelativeLayout contentUpload;

  private ContentUploadBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull RelativeLayout contentUpload) {
    this.rootView = rootView;
    this.content = content;
    this.contentUpload = contentUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.content_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUploadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // There is no findViewById here, so this step cannot reach the missing-ID path. A root that
      // is not a RelativeLayout throws ClassCastException instead.
      RelativeLayout contentUpload = (RelativeLayout) rootView;

      return new ContentUploadBinding((RelativeLayout) rootView, content, contentUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
