/*
 * Inflates or binds the chat notification list row layout and exposes six child views as final
 * fields alongside its LinearLayout root. Both inflate overloads end in bind, which searches the
 * root for each child by id in a fixed order. It constructs the binding only if every child
 * exists, and otherwise throws with the name of the first id not found.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ListNotificationChatLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final LinearLayout cvNotification;

  @NonNull
  public final ImageView imgRowIsRead;

  @NonNull
  public final TextView tvRowDatePosting;

  @NonNull
  public final TextView tvRowNoTicket;

  @NonNull
  public final TextView tvRowSender;

  private ListNotificationChatLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull LinearLayout cvNotification, @NonNull ImageView imgRowIsRead,
      @NonNull TextView tvRowDatePosting, @NonNull TextView tvRowNoTicket,
      @NonNull TextView tvRowSender) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.cvNotification = cvNotification;
    this.imgRowIsRead = imgRowIsRead;
    this.tvRowDatePosting = tvRowDatePosting;
    this.tvRowNoTicket = tvRowNoTicket;
    this.tvRowSender = tvRowSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached row that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_notification_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationChatLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // Before each lookup id is set to the id being searched, so the break carries the failing one
    // out. For example, if SNo and cvNotification are found but imgRowIsRead is not, the exception
    // names imgRowIsRead's resource and the last three lookups are skipped.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      // Typed as LinearLayout; the view under this id must be of that type for the assignment to
      // hold.
      LinearLayout cvNotification = rootView.findViewById(id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.imgRowIsRead;
      ImageView imgRowIsRead = rootView.findViewById(id);
      if (imgRowIsRead == null) {
        break missingId;
      }

      id = R.id.tvRowDatePosting;
      TextView tvRowDatePosting = rootView.findViewById(id);
      if (tvRowDatePosting == null) {
        break missingId;
      }

      id = R.id.tvRowNoTicket;
      TextView tvRowNoTicket = rootView.findViewById(id);
      if (tvRowNoTicket == null) {
        break missingId;
      }

      id = R.id.tvRowSender;
      TextView tvRowSender = rootView.findViewById(id);
      if (tvRowSender == null) {
        break missingId;
      }

      // Reached only when all six views were found, matching the constructor's argument order.
      return new ListNotificationChatLayoutBinding((LinearLayout) rootView, SNo, cvNotification,
          imgRowIsRead, tvRowDatePosting, tvRowNoTicket, tvRowSender);
    }
    // Runs only after a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
