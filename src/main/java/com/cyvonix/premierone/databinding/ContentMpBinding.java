/*
 * Binds the content_mp layout, which exposes no child views, so the binding holds only the root
 * View, whatever its type. inflate creates the tree, and bind wraps it without any lookups.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ContentMpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ContentMpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_mp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMpBinding bind(@NonNull View rootView) {
    // There is no child ID to report here, so a null root is rejected with the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentMpBinding(rootView);
  }
}
