/*
 * Gives typed references to the views of the activity_solve_complaint layout, so callers need no
 * repeated findViewById calls. Both inflate overloads end in bind, and bind can also be called
 * directly on a view tree that is already inflated. bind looks up twenty-four required views in a
 * fixed order and builds an instance only when every one is found; otherwise it throws, naming the
 * first missing ID. Each reference is assigned once in the private constructor and never changes,
 * and getRoot hands back the RelativeLayout at the top of the tree.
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
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.R;

public final class ActivitySolveComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind rejects any absent
   * view before the constructor runs.
   */
  @NonNull
  public final ImageButton btnCalenderSolveComplaint;

  @NonNull
  public final ImageButton btnOpenGallery;

  @NonNull
  public final ImageButton btnRecordVideo;

  @NonNull
  public final Button btnSaveSolve;

  @NonNull
  public final ImageButton btnTakePicture;

  @NonNull
  public final ImageButton btnViewTicket;

  @NonNull
  public final EditText etActionSolve;

  @NonNull
  public final EditText etAnotherStaff;

  @NonNull
  public final EditText etEndingDate;

  @NonNull
  public final LinearLayout formAnotherStaff;

  @NonNull
  public final TextInputLayout formEndingDate;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layAttachment;

  @NonNull
  public final RelativeLayout layDropDownAttachment;

  @NonNull
  public final LinearLayout layoutStaff;

  /**
   * Looked up through R.id.new_solve_form, so the field name does not match the ID's spelling.
   */
  @NonNull
  public final LinearLayout newSolveForm;

  @NonNull
  public final Spinner spStaffName;

  @NonNull
  public final Spinner spStatus;

  @NonNull
  public final Spinner spTicket;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvSolveId;

  @NonNull
  public final TextView tvTittleSolveComplaint;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself only stores them.
   */
  private ActivitySolveComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCalenderSolveComplaint, @NonNull ImageButton btnOpenGallery,
      @NonNull ImageButton btnRecordVideo, @NonNull Button btnSaveSolve,
      @NonNull ImageButton btnTakePicture, @NonNull ImageButton btnViewTicket,
      @NonNull EditText etActionSolve, @NonNull EditText etAnotherStaff,
      @NonNull EditText etEndingDate, @NonNull LinearLayout formAnotherStaff,
      @NonNull TextInputLayout formEndingDate, @NonNull ImageView imageView,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout layAttachment,
      @NonNull RelativeLayout layDropDownAttachment, @NonNull LinearLayout layoutStaff,
      @NonNull LinearLayout newSolveForm, @NonNull Spinner spStaffName, @NonNull Spinner spStatus,
      @NonNull Spinner spTicket, @NonNull TextView textView5, @NonNull TextView tvSolveId,
      @NonNull TextView tvTittleSolveComplaint, @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnCalenderSolveComplaint = btnCalenderSolveComplaint;
    this.btnOpenGallery = btnOpenGallery;
    this.btnRecordVideo = btnRecordVideo;
    this.btnSaveSolve = btnSaveSolve;
    this.btnTakePicture = btnTakePicture;
    this.btnViewTicket = btnViewTicket;
    this.etActionSolve = etActionSolve;
    this.etAnotherStaff = etAnotherStaff;
    this.etEndingDate = etEndingDate;
    this.formAnotherStaff = formAnotherStaff;
    this.formEndingDate = formEndingDate;
    this.imageView = imageView;
    this.imgArrow = imgArrow;
    this.layAttachment = layAttachment;
    this.layDropDownAttachment = layDropDownAttachment;
    this.layoutStaff = layoutStaff;
    this.newSolveForm = newSolveForm;
    this.spStaffName = spStaffName;
    this.spStatus = spStatus;
    this.spTicket = spTicket;
    this.textView5 = textView5;
    this.tvSolveId = tvSolveId;
    this.tvTittleSolveComplaint = tvTittleSolveComplaint;
    this.videoPreview = videoPreview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind, on every call.
    return rootView;
  }

  @NonNull
  public static ActivitySolveComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so LayoutInflater ignores the layout_*
    // attributes of the layout's root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolveComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout params and
    // inflate returns the layout's own root rather than the parent; attaching is done by hand on
    // the next lines.
    View root = inflater.inflate(R.layout.activity_solve_complaint, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Can still throw if the inflated layout lacks any of the required IDs.
    return bind(root);
  }

  @NonNull
  public static ActivitySolveComplaintBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any break skips the return and lands on the throw below. Lookups run in field order and the
    // first null wins: if btnSaveSolve is absent, the three buttons before it are found, id is
    // left at R.id.btnSaveSolve, and none of the later twenty views is searched.
    missingId: {
      id = R.id.btnCalenderSolveComplaint;
      ImageButton btnCalenderSolveComplaint = rootView.findViewById(id);
      if (btnCalenderSolveComplaint == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      ImageButton btnOpenGallery = rootView.findViewById(id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnRecordVideo;
      ImageButton btnRecordVideo = rootView.findViewById(id);
      if (btnRecordVideo == null) {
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

      id = R.id.btnViewTicket;
      ImageButton btnViewTicket = rootView.findViewById(id);
      if (btnViewTicket == null) {
        break missingId;
      }

      id = R.id.etActionSolve;
      EditText etActionSolve = rootView.findViewById(id);
      if (etActionSolve == null) {
        break missingId;
      }

      id = R.id.etAnotherStaff;
      EditText etAnotherStaff = rootView.findViewById(id);
      if (etAnotherStaff == null) {
        break missingId;
      }

      id = R.id.etEndingDate;
      EditText etEndingDate = rootView.findViewById(id);
      if (etEndingDate == null) {
        break missingId;
      }

      id = R.id.formAnotherStaff;
      LinearLayout formAnotherStaff = rootView.findViewById(id);
      if (formAnotherStaff == null) {
        break missingId;
      }

      id = R.id.formEndingDate;
      TextInputLayout formEndingDate = rootView.findViewById(id);
      if (formEndingDate == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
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

      id = R.id.layoutStaff;
      LinearLayout layoutStaff = rootView.findViewById(id);
      if (layoutStaff == null) {
        break missingId;
      }

      id = R.id.new_solve_form;
      LinearLayout newSolveForm = rootView.findViewById(id);
      if (newSolveForm == null) {
        break missingId;
      }

      id = R.id.spStaffName;
      Spinner spStaffName = rootView.findViewById(id);
      if (spStaffName == null) {
        break missingId;
      }

      id = R.id.spStatus;
      Spinner spStatus = rootView.findViewById(id);
      if (spStatus == null) {
        break missingId;
      }

      id = R.id.spTicket;
      Spinner spTicket = rootView.findViewById(id);
      if (spTicket == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tvSolveId;
      TextView tvSolveId = rootView.findViewById(id);
      if (tvSolveId == null) {
        break missingId;
      }

      id = R.id.tvTittleSolveComplaint;
      TextView tvTittleSolveComplaint = rootView.findViewById(id);
      if (tvTittleSolveComplaint == null) {
        break missingId;
      }

      id = R.id.videoPreview;
      VideoView videoPreview = rootView.findViewById(id);
      if (videoPreview == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, even though every lookup succeeded.
      return new ActivitySolveComplaintBinding((RelativeLayout) rootView,
          btnCalenderSolveComplaint, btnOpenGallery, btnRecordVideo, btnSaveSolve, btnTakePicture,
          btnViewTicket, etActionSolve, etAnotherStaff, etEndingDate, formAnotherStaff,
          formEndingDate, imageView, imgArrow, layAttachment, layDropDownAttachment, layoutStaff,
          newSolveForm, spStaffName, spStatus, spTicket, textView5, tvSolveId,
          tvTittleSolveComplaint, videoPreview);
    }
    // Converts the numeric ID into its full resource name, of the form package:id/entry, so the
    // message reads, for example, "...id/spStatus" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means a layout without one of these views is caught when the
    // binding is created rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
