/*
 * Binds list_comment_self_layout: a RelativeLayout root holding a ChatLayout, two TextViews and an
 * ImageView. The inflate overloads pass the new tree to bind, which checks all four children. bind
 * either returns the wrapper or throws, naming the first absent child. In the XML the ids use
 * underscores, while the fields here use camel case.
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
import com.cyvonix.premierone.Utilities.ChatLayout;

public final class ListCommentSelfLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own ChatLayout, so the view with id bubble in the layout must be of that
   * class.
   */
  @NonNull
  public final ChatLayout bubble;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView userReplyStatus;

  private ListCommentSelfLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ChatLayout bubble,
      @NonNull TextView messageText, @NonNull TextView timeText,
      @NonNull ImageView userReplyStatus) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.messageText = messageText;
    this.timeText = timeText;
    this.userReplyStatus = userReplyStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static ListCommentSelfLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommentSelfLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_comment_self_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommentSelfLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.bubble;
      // findViewById is generic, so the ChatLayout type is taken from this variable; a view of
      // another class under this id would fail the implicit cast.
      ChatLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      // The XML id message_text is stored in the field messageText; time_text and
      // user_reply_status below map the same way.
      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.user_reply_status;
      ImageView userReplyStatus = rootView.findViewById(id);
      if (userReplyStatus == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a RelativeLayout root.
      return new ListCommentSelfLayoutBinding((RelativeLayout) rootView, bubble, messageText,
          timeText, userReplyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only user_reply_status is absent, id still holds R.id.user_reply_status, and the message
    // ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
