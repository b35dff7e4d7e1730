/*
 * Inflates or binds the notification list row layout and exposes its ten child views as final
 * fields beside the LinearLayout root. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout and passes the root to bind. bind can also wrap a view inflated
 * elsewhere; it finds each child by id in a fixed order. It builds the binding only when all ten
 * exist and otherwise throws, naming the first missing id. The instance stores nothing besides
 * these references.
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

public final class ListNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final LinearLayout cvNotification;

  @NonNull
  public final ImageView imgRowAttachment;

  @NonNull
  public final ImageView imgRowDoMaintenance;

  @NonNull
  public final ImageView imgRowIsRead;

  @NonNull
  public final TextView tvRowActionDate;

  @NonNull
  public final TextView tvRowDatePosting;

  @NonNull
  public final TextView tvRowMessage;

  @NonNull
  public final TextView tvRowNoDo;

  @NonNull
  public final TextView tvRowStatusMaintenance;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each is stored in the field of
   * the same name.
   */
  private ListNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull LinearLayout cvNotification, @NonNull ImageView imgRowAttachment,
      @NonNull ImageView imgRowDoMaintenance, @NonNull ImageView imgRowIsRead,
      @NonNull TextView tvRowActionDate, @NonNull TextView tvRowDatePosting,
      @NonNull TextView tvRowMessage, @NonNull TextView tvRowNoDo,
      @NonNull TextView tvRowStatusMaintenance) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.cvNotification = cvNotification;
    this.imgRowAttachment = imgRowAttachment;
    this.imgRowDoMaintenance = imgRowDoMaintenance;
    this.imgRowIsRead = imgRowIsRead;
    this.tvRowActionDate = tvRowActionDate;
    this.tvRowDatePosting = tvRowDatePosting;
    this.tvRowMessage = tvRowMessage;
    this.tvRowNoDo = tvRowNoDo;
    this.tvRowStatusMaintenance = tvRowStatusMaintenance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is inflated with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout params; the addView
    // below attaches the row, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListNotificationLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its id.
    int id;
    // id is updated before each of the ten lookups, so a break leaves it on the failing id. For
    // example, if the first five views are found but tvRowActionDate is not, the message names
    // tvRowActionDate, and tvRowDatePosting through tvRowStatusMaintenance are never searched.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.cvNotification;
      LinearLayout cvNotification = rootView.findViewById(id);
      if (cvNotification == null) {
        break missingId;
      }

      id = R.id.imgRowAttachment;
      ImageView imgRowAttachment = rootView.findViewById(id);
      if (imgRowAttachment == null) {
        break missingId;
      }

      id = R.id.imgRowDoMaintenance;
      ImageView imgRowDoMaintenance = rootView.findViewById(id);
      if (imgRowDoMaintenance == null) {
        break missingId;
      }

      id = R.id.imgRowIsRead;
      ImageView imgRowIsRead = rootView.findViewById(id);
      if (imgRowIsRead == null) {
        break missingId;
      }

      id = R.id.tvRowActionDate;
      TextView tvRowActionDate = rootView.findViewById(id);
      if (tvRowActionDate == null) {
        break missingId;
      }

      id = R.id.tvRowDatePosting;
      TextView tvRowDatePosting = rootView.findViewById(id);
      if (tvRowDatePosting == null) {
        break missingId;
      }

      id = R.id.tvRowMessage;
      TextView tvRowMessage = rootView.findViewById(id);
      if (tvRowMessage == null) {
        break missingId;
      }

      id = R.id.tvRowNoDo;
      TextView tvRowNoDo = rootView.findViewById(id);
      if (tvRowNoDo == null) {
        break missingId;
      }

      id = R.id.tvRowStatusMaintenance;
      TextView tvRowStatusMaintenance = rootView.findViewById(id);
      if (tvRowStatusMaintenance == null) {
        break missingId;
      }

      // Reached only when every lookup returned a non-null view, so all ten public fields are set.
      return new ListNotificationLayoutBinding((LinearLayout) rootView, SNo, cvNotification,
          imgRowAttachment, imgRowDoMaintenance, imgRowIsRead, tvRowActionDate, tvRowDatePosting,
          tvRowMessage, tvRowNoDo, tvRowStatusMaintenance);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
