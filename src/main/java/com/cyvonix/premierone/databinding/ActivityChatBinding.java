/*
 * Binds the chat layout (an emoji toggle, an emoji-aware text field, a message list, a send button
 * and two header labels) under a RelativeLayout root. inflate builds the view tree from the layout
 * and hands the root to bind. bind resolves each child once by id and returns a binding whose
 * fields are all non-null, or throws naming the first absent view. The root itself is also exposed
 * as formChat, so getRoot and formChat return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

import hani.momanii.supernova_emoji_library.Helper.EmojiconEditText;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emojiButton;

  @NonNull
  public final EmojiconEditText emojiconEditText;

  @NonNull
  public final RelativeLayout formChat;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final ImageView submitButton;

  @NonNull
  public final TextView tvChatSubject;

  @NonNull
  public final TextView tvChatTicket;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emojiButton,
      @NonNull EmojiconEditText emojiconEditText, @NonNull RelativeLayout formChat,
      @NonNull RecyclerView recyclerChat, @NonNull ImageView submitButton,
      @NonNull TextView tvChatSubject, @NonNull TextView tvChatTicket) {
    this.rootView = rootView;
    this.emojiButton = emojiButton;
    this.emojiconEditText = emojiconEditText;
    this.formChat = formChat;
    this.recyclerChat = recyclerChat;
    this.submitButton = submitButton;
    this.tvChatSubject = tvChatSubject;
    this.tvChatTicket = tvChatTicket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // The one-argument form passes false, so it never takes this branch; with the three-argument
    // form, a true flag needs a non-null parent or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emoji_button;
      ImageView emojiButton = rootView.findViewById(id);
      if (emojiButton == null) {
        break missingId;
      }

      id = R.id.emojicon_edit_text;
      EmojiconEditText emojiconEditText = rootView.findViewById(id);
      if (emojiconEditText == null) {
        break missingId;
      }

      // No lookup here: the root view is formChat itself, so this step cannot fail, and if the
      // root is another type the cast throws ClassCastException, not the missing-view error.
      RelativeLayout formChat = (RelativeLayout) rootView;

      // Lookups run in field order, so if both recyclerChat and submit_button are absent, id still
      // holds recyclerChat when the block is left and only that name is reported.
      id = R.id.recyclerChat;
      RecyclerView recyclerChat = rootView.findViewById(id);
      if (recyclerChat == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ImageView submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvChatSubject;
      TextView tvChatSubject = rootView.findViewById(id);
      if (tvChatSubject == null) {
        break missingId;
      }

      id = R.id.tvChatTicket;
      TextView tvChatTicket = rootView.findViewById(id);
      if (tvChatTicket == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, emojiButton, emojiconEditText,
          formChat, recyclerChat, submitButton, tvChatSubject, tvChatTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
