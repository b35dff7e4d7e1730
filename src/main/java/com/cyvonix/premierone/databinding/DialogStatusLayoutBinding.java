/*
 * Binds the dialog_status_layout layout, four ImageViews under a LinearLayout root, to typed final
 * fields. inflate builds the tree and hands its root to bind. bind looks up the four images by id
 * and constructs the binding only when all are present; otherwise it throws naming the first
 * missing id.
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

public final class DialogStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names are camel case while the ids bind looks up use underscores, for example imgGreen
   * is found through R.id.img_green.
   */
  @NonNull
  public final ImageView imgGreen;

  @NonNull
  public final ImageView imgOrange;

  @NonNull
  public final ImageView imgRaibow;

  @NonNull
  public final ImageView imgRed;

  private DialogStatusLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGreen,
      @NonNull ImageView imgOrange, @NonNull ImageView imgRaibow, @NonNull ImageView imgRed) {
    this.rootView = rootView;
    this.imgGreen = imgGreen;
    this.imgOrange = imgOrange;
    this.imgRaibow = imgRaibow;
    this.imgRed = imgRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not parent, is returned; attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Lookups run green, orange, img_raibow, red, and stop at the first null.
    missingId: {
      id = R.id.img_green;
      ImageView imgGreen = rootView.findViewById(id);
      if (imgGreen == null) {
        break missingId;
      }

      id = R.id.img_orange;
      ImageView imgOrange = rootView.findViewById(id);
      if (imgOrange == null) {
        break missingId;
      }

      id = R.id.img_raibow;
      ImageView imgRaibow = rootView.findViewById(id);
      if (imgRaibow == null) {
        break missingId;
      }

      id = R.id.img_red;
      ImageView imgRed = rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      // Reached only with all four images found; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogStatusLayoutBinding((LinearLayout) rootView, imgGreen, imgOrange, imgRaibow,
          imgRed);
    }
    // Example: with img_green and img_orange found but img_raibow missing, id holds
    // R.id.img_raibow, img_red is never looked up, and the message names img_raibow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
