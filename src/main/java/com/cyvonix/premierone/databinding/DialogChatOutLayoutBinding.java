/*
 * Inflates or wraps the dialog_chat_out_layout resource and exposes its CircleImageView, a nested
 * RelativeLayout and three TextViews as final fields. Each inflate overload loads the layout
 * without letting the inflater attach it, adds it to the parent on request, and passes the root to
 * bind. bind resolves the five ids in a fixed order and reports the first missing one through a
 * NullPointerException. Otherwise it builds an immutable holder whose root is a RelativeLayout.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogChatOutLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageView2;

  @NonNull
  public final RelativeLayout layComments;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUser;

  /**
   * Private, so each instance is built by bind once all five views have been found.
   */
  private DialogChatOutLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageView2, @NonNull RelativeLayout layComments,
      @NonNull TextView messageText, @NonNull TextView messageTime, @NonNull TextView messageUser) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.layComments = layComments;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.messageUser = messageUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatOutLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatOutLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so this returns the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_chat_out_layout, parent, false);
    if (attachToParent) {
      // Only reached on request, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatOutLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If layComments is absent, imageView2 has already been found. id is left at R.id.layComments,
    // and the message names that id whatever else is missing.
    missingId: {
      id = R.id.imageView2;
      CircleImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.layComments;
      RelativeLayout layComments = rootView.findViewById(id);
      if (layComments == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.message_time;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.message_user;
      TextView messageUser = rootView.findViewById(id);
      if (messageUser == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast.
      return new DialogChatOutLayoutBinding((RelativeLayout) rootView, imageView2, layComments,
          messageText, messageTime, messageUser);
    }
    // The resource name of the missing id makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
