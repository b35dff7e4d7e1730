/*
 * Binds the views of the activity_maintenance layout to typed, non-null fields, so callers reach
 * them without their own lookups. Both inflate methods end in bind, and callers can also pass an
 * already inflated root to bind themselves. bind looks up each of the sixteen views by id. It then
 * either builds the holder with all of them or throws, naming the first id it could not find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.R;

public final class ActivityMaintenanceBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is typed as LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is set once by the constructor and is never null,
   * because bind throws rather than build a holder with a missing view.
   */
  @NonNull
  public final ImageButton btnAttachment;

  @NonNull
  public final ImageButton btnCalender;

  @NonNull
  public final ImageButton btnLocation;

  @NonNull
  public final ImageButton btnOpenGallery;

  @NonNull
  public final Button btnSaveSolve;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final ImageButton btnViewShipment;

  @NonNull
  public final EditText etInvoiceDate;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final TextInputLayout formDate;

  @NonNull
  public final TextInputLayout formLocation;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout layAttachment;

  @NonNull
  public final RelativeLayout layDropDownAttachment;

  @NonNull
  public final TextView tvNoDoMaintenance;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ActivityMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnAttachment, @NonNull ImageButton btnCalender,
      @NonNull ImageButton btnLocation, @NonNull ImageButton btnOpenGallery,
      @NonNull Button btnSaveSolve, @NonNull ImageButton btnTakePicture,
      @NonNull ImageButton btnViewShipment, @NonNull EditText etInvoiceDate,
      @NonNull EditText etLocation, @NonNull TextInputLayout formDate,
      @NonNull TextInputLayout formLocation, @NonNull ImageView imageView,
      @NonNull RelativeLayout layAttachment, @NonNull RelativeLayout layDropDownAttachment,
      @NonNull TextView tvNoDoMaintenance, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnAttachment = btnAttachment;
    this.btnCalender = btnCalender;
    this.btnLocation = btnLocation;
    this.btnOpenGallery = btnOpenGallery;
    this.btnSaveSolve = btnSaveSolve;
    this.btnTakePicture = btnTakePicture;
    this.btnViewShipment = btnViewShipment;
    this.etInvoiceDate = etInvoiceDate;
    this.etLocation = etLocation;
    this.formDate = formDate;
    this.formLocation = formLocation;
    this.imageView = imageView;
    this.layAttachment = layAttachment;
    this.layDropDownAttachment = layDropDownAttachment;
    this.tvNoDoMaintenance = tvNoDoMaintenance;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root view gets no layout params from a parent and is not attached
    // anywhere; the caller must add getRoot to a container or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // the parent, while a non-null parent still supplies layout params; attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id in "id".
    int id;
    // Any break leaves this labelled block and skips the return, landing on the throw below; only
    // a run that finds all sixteen views reaches the constructor.
    missingId: {
      id = R.id.btnAttachment;
      ImageButton btnAttachment = rootView.findViewById(id);
      if (btnAttachment == null) {
        break missingId;
      }

      id = R.id.btnCalender;
      ImageButton btnCalender = rootView.findViewById(id);
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btnLocation;
      ImageButton btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      ImageButton btnOpenGallery = rootView.findViewById(id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnSaveSolve;
      Button btnSaveSolve = rootView.findViewById(id);
      if (btnSaveSolve == null) {
        break missingId;
      }

      id = R.id.btnTakePicture;
      ImageButton btnTakePicture = rootView.findViewById(id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.btnViewShipment;
      ImageButton btnViewShipment = rootView.findViewById(id);
      if (btnViewShipment == null) {
        break missingId;
      }

      id = R.id.etInvoiceDate;
      EditText etInvoiceDate = rootView.findViewById(id);
      if (etInvoiceDate == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = rootView.findViewById(id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.formDate;
      TextInputLayout formDate = rootView.findViewById(id);
      if (formDate == null) {
        break missingId;
      }

      id = R.id.formLocation;
      TextInputLayout formLocation = rootView.findViewById(id);
      if (formLocation == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layAttachment;
      RelativeLayout layAttachment = rootView.findViewById(id);
      if (layAttachment == null) {
        break missingId;
      }

      id = R.id.layDropDownAttachment;
      RelativeLayout layDropDownAttachment = rootView.findViewById(id);
      if (layDropDownAttachment == null) {
        break missingId;
      }

      id = R.id.tvNoDoMaintenance;
      TextView tvNoDoMaintenance = rootView.findViewById(id);
      if (tvNoDoMaintenance == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all the child views are present.
      return new ActivityMaintenanceBinding((LinearLayout) rootView, btnAttachment, btnCalender,
          btnLocation, btnOpenGallery, btnSaveSolve, btnTakePicture, btnViewShipment, etInvoiceDate,
          etLocation, formDate, formLocation, imageView, layAttachment, layDropDownAttachment,
          tvNoDoMaintenance, videoPreview);
    }
    // Converts the numeric id into its full resource name, such as
    // com.cyvonix.premierone:id/videoPreview, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
