/*
 * Inflates or wraps the dialog_chat_in_layout resource and holds its CircleImageView and three
 * TextViews as typed fields. The inflate overloads load the layout detached, optionally add it to
 * a parent, and delegate to bind. bind finds each view once by id, throws a NullPointerException
 * naming the first id it cannot find, and otherwise returns a holder whose root is a
 * RelativeLayout.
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

public final class DialogChatInLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final TextView messageUser;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private DialogChatInLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView imageView3, @NonNull TextView messageText,
      @NonNull TextView messageTime, @NonNull TextView messageUser) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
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
  public static DialogChatInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent LayoutParams and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root. Attachment
    // happens below when requested.
    View root = inflater.inflate(R.layout.dialog_chat_in_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatInLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in the order shown, so the image is checked first and message_user last.
    // Only the first absent id is reported.
    missingId: {
      id = R.id.imageView3;
      CircleImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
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

      // The cast requires rootView itself to be a RelativeLayout.
      return new DialogChatInLayoutBinding((RelativeLayout) rootView, imageView3, messageText,
          messageTime, messageUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
