/*
 * Binds the dialog_notification_layout layout, an ImageView and two TextViews under a
 * RelativeLayout root, to typed final fields. inflate builds the tree and hands its root to bind.
 * bind finds each child by id and constructs the binding, or it throws naming the first id it
 * could not find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogNotificationLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root view must be one; getRoot returns
   * it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagenotileft, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.imagenotileft = imagenotileft;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning the layout's root; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.imagenotileft;
      ImageView imagenotileft = rootView.findViewById(id);
      if (imagenotileft == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so views with the same text or
      // title ids elsewhere in a window are not picked up.
      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogNotificationLayoutBinding((RelativeLayout) rootView, imagenotileft, text,
          title);
    }
    // Example: with imagenotileft and text found but title missing, id holds R.id.title and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
