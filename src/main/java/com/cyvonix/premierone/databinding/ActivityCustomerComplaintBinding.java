/*
 * Binds the customer complaint layout, all inside a LinearLayout root: title and detail text
 * fields, an image grid with its frame, an arrow image, an attachment section, a no-image label, a
 * submit button and two labels. inflate creates the tree from the layout resource and passes its
 * root to bind. bind looks up the eleven children once and either returns a binding with every
 * field set or throws naming the first view not found.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityCustomerComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText complaintDetails;

  @NonNull
  public final EditText complaintTitle;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layDropDownAttachment;

  @NonNull
  public final LinearLayout newComplaintForm;

  @NonNull
  public final TextView noImage;

  /**
   * Declared as a Button here, while the chat layout binds the same submit_button id as an
   * ImageView; each binding's type follows its own layout.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvTicket;

  private ActivityCustomerComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText complaintDetails, @NonNull EditText complaintTitle,
      @NonNull GridView gridview, @NonNull FrameLayout imageFrameLayout,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout layDropDownAttachment,
      @NonNull LinearLayout newComplaintForm, @NonNull TextView noImage,
      @NonNull Button submitButton, @NonNull TextView textView11, @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.complaintDetails = complaintDetails;
    this.complaintTitle = complaintTitle;
    this.gridview = gridview;
    this.imageFrameLayout = imageFrameLayout;
    this.imgArrow = imgArrow;
    this.layDropDownAttachment = layDropDownAttachment;
    this.newComplaintForm = newComplaintForm;
    this.noImage = noImage;
    this.submitButton = submitButton;
    this.textView11 = textView11;
    this.tvTicket = tvTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent and the
    // caller is left to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, because a true value would make the
    // inflater return parent, and bind must receive the layout root to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_customer_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerComplaintBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order: complaint_details is checked before complaint_title, so if
      // both are absent the message names complaint_details.
      id = R.id.complaint_details;
      EditText complaintDetails = rootView.findViewById(id);
      if (complaintDetails == null) {
        break missingId;
      }

      id = R.id.complaint_title;
      EditText complaintTitle = rootView.findViewById(id);
      if (complaintTitle == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.imageFrameLayout;
      FrameLayout imageFrameLayout = rootView.findViewById(id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layDropDownAttachment;
      RelativeLayout layDropDownAttachment = rootView.findViewById(id);
      if (layDropDownAttachment == null) {
        break missingId;
      }

      // The customer layout's binding also binds new_complaint_form. Here it must be found under
      // this LinearLayout root, and findViewById returns the root itself if the root carries that
      // id.
      id = R.id.new_complaint_form;
      LinearLayout newComplaintForm = rootView.findViewById(id);
      if (newComplaintForm == null) {
        break missingId;
      }

      id = R.id.noImage;
      TextView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; if the root is not a LinearLayout, the cast
      // throws ClassCastException rather than the missing-view error.
      return new ActivityCustomerComplaintBinding((LinearLayout) rootView, complaintDetails,
          complaintTitle, gridview, imageFrameLayout, imgArrow, layDropDownAttachment,
          newComplaintForm, noImage, submitButton, textView11, tvTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
