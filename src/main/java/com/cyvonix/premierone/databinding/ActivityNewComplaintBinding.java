/*
 * Exposes typed references to the views of the activity_new_complaint layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree from that layout and hands
 * its root to bind. bind finds every required child by id in a fixed order, stops at the first one
 * that is absent, and throws with that id's resource name. When all are found, bind passes them to
 * the private constructor, which stores each in a final field. getRoot returns the tree's root,
 * which must be a RelativeLayout.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.CustomSpinner.NoDefaultSpinner;
import com.cyvonix.premierone.R;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private; each one is tied to the single view tree it was bound from.
 */
public final class ActivityNewComplaintBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree; bind casts it to RelativeLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once in the constructor, and bind only constructs an
   * instance after confirming that each matching view exists, so none of these is null on an
   * instance.
   */
  @NonNull
  public final ImageButton btnCalender;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final ImageButton btnViewMc;

  @NonNull
  public final EditText complaintDetails;

  @NonNull
  public final EditText complaintLocation;

  @NonNull
  public final EditText complaintSnmachine;

  @NonNull
  public final EditText complaintTitle;

  @NonNull
  public final EditText etAction;

  @NonNull
  public final EditText etActionIncidenceSame;

  @NonNull
  public final EditText etAgePatient;

  @NonNull
  public final EditText etAnotherActionDoneBy;

  @NonNull
  public final EditText etAnotherIncidenceInThePatient;

  @NonNull
  public final EditText etAnotherIncidenceOccured;

  @NonNull
  public final EditText etAnotherInformer;

  @NonNull
  public final EditText etAnotherKindOfPatient;

  @NonNull
  public final EditText etDateIncidence;

  @NonNull
  public final EditText etNamePatient;

  @NonNull
  public final EditText etRoomPatient;

  @NonNull
  public final EditText etWeightPatient;

  @NonNull
  public final EditText etWhenIncidenceSame;

  @NonNull
  public final LinearLayout formAnotherActionDoneBy;

  @NonNull
  public final LinearLayout formAnotherIncidenceInThePatient;

  @NonNull
  public final LinearLayout formAnotherIncidenceOccured;

  @NonNull
  public final LinearLayout formAnotherInformer;

  @NonNull
  public final LinearLayout formAnotherKindOfPatient;

  /**
   * Typed as the Material TextInputLayout, so the view with id formDate must be that class or a
   * subclass, otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final TextInputLayout formDate;

  @NonNull
  public final LinearLayout formIncidenceSame;

  @NonNull
  public final LinearLayout formPatient;

  /**
   * This and the other container views are checked for presence only; the binding adds nothing to
   * them, such as an adapter.
   */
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
   * Declared with the app's own NoDefaultSpinner type while several sibling spinner fields use the
   * plain Spinner type; the view in the layout must match the declared type for bind to succeed.
   */
  @NonNull
  public final NoDefaultSpinner spActionDoneBy;

  @NonNull
  public final Spinner spDueToTheIncidenceInThePatient;

  @NonNull
  public final Spinner spGenderPatient;

  @NonNull
  public final NoDefaultSpinner spIncidenceInThePatient;

  @NonNull
  public final NoDefaultSpinner spIncidenceOccured;

  @NonNull
  public final NoDefaultSpinner spInformer;

  @NonNull
  public final Spinner spKindOfPatient;

  @NonNull
  public final Spinner spProductUse;

  @NonNull
  public final NoDefaultSpinner spQuestion;

  @NonNull
  public final Spinner spTypeIncidence;

  @NonNull
  public final Spinner spTypeReport;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvTicket;

  /**
   * Only stores the references bind has already checked and does no lookups or validation itself,
   * so a new field must be added here, in the field list and in bind's argument list at the same
   * position.
   */
  private ActivityNewComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCalender, @NonNull ImageButton btnScan, @NonNull ImageButton btnViewMc,
      @NonNull EditText complaintDetails, @NonNull EditText complaintLocation,
      @NonNull EditText complaintSnmachine, @NonNull EditText complaintTitle,
      @NonNull EditText etAction, @NonNull EditText etActionIncidenceSame,
      @NonNull EditText etAgePatient, @NonNull EditText etAnotherActionDoneBy,
      @NonNull EditText etAnotherIncidenceInThePatient, @NonNull EditText etAnotherIncidenceOccured,
      @NonNull EditText etAnotherInformer, @NonNull EditText etAnotherKindOfPatient,
      @NonNull EditText etDateIncidence, @NonNull EditText etNamePatient,
      @NonNull EditText etRoomPatient, @NonNull EditText etWeightPatient,
      @NonNull EditText etWhenIncidenceSame, @NonNull LinearLayout formAnotherActionDoneBy,
      @NonNull LinearLayout formAnotherIncidenceInThePatient,
      @NonNull LinearLayout formAnotherIncidenceOccured, @NonNull LinearLayout formAnotherInformer,
      @NonNull LinearLayout formAnotherKindOfPatient, @NonNull TextInputLayout formDate,
      @NonNull LinearLayout formIncidenceSame, @NonNull LinearLayout formPatient,
      @NonNull GridView gridview, @NonNull FrameLayout imageFrameLayout, @NonNull ImageView imgArrow,
      @NonNull RelativeLayout layDropDownAttachment, @NonNull LinearLayout newComplaintForm,
      @NonNull TextView noImage, @NonNull NoDefaultSpinner spActionDoneBy,
      @NonNull Spinner spDueToTheIncidenceInThePatient, @NonNull Spinner spGenderPatient,
      @NonNull NoDefaultSpinner spIncidenceInThePatient,
      @NonNull NoDefaultSpinner spIncidenceOccured, @NonNull NoDefaultSpinner spInformer,
      @NonNull Spinner spKindOfPatient, @NonNull Spinner spProductUse,
      @NonNull NoDefaultSpinner spQuestion, @NonNull Spinner spTypeIncidence,
      @NonNull Spinner spTypeReport, @NonNull Button submitButton, @NonNull TextView textView11,
      @NonNull TextView tvTicket) {
    // Plain assignments, so the binding holds the very view objects found in the tree, and changes
    // made through a field show on screen.
    this.rootView = rootView;
    this.btnCalender = btnCalender;
    this.btnScan = btnScan;
    this.btnViewMc = btnViewMc;
    this.complaintDetails = complaintDetails;
    this.complaintLocation = complaintLocation;
    this.complaintSnmachine = complaintSnmachine;
    this.complaintTitle = complaintTitle;
    this.etAction = etAction;
    this.etActionIncidenceSame = etActionIncidenceSame;
    this.etAgePatient = etAgePatient;
    this.etAnotherActionDoneBy = etAnotherActionDoneBy;
    this.etAnotherIncidenceInThePatient = etAnotherIncidenceInThePatient;
    this.etAnotherIncidenceOccured = etAnotherIncidenceOccured;
    this.etAnotherInformer = etAnotherInformer;
    this.etAnotherKindOfPatient = etAnotherKindOfPatient;
    this.etDateIncidence = etDateIncidence;
    this.etNamePatient = etNamePatient;
    this.etRoomPatient = etRoomPatient;
    this.etWeightPatient = etWeightPatient;
    this.etWhenIncidenceSame = etWhenIncidenceSame;
    this.formAnotherActionDoneBy = formAnotherActionDoneBy;
    this.formAnotherIncidenceInThePatient = formAnotherIncidenceInThePatient;
    this.formAnotherIncidenceOccured = formAnotherIncidenceOccured;
    this.formAnotherInformer = formAnotherInformer;
    this.formAnotherKindOfPatient = formAnotherKindOfPatient;
    this.formDate = formDate;
    this.formIncidenceSame = formIncidenceSame;
    this.formPatient = formPatient;
    this.gridview = gridview;
    this.imageFrameLayout = imageFrameLayout;
    this.imgArrow = imgArrow;
    this.layDropDownAttachment = layDropDownAttachment;
    this.newComplaintForm = newComplaintForm;
    this.noImage = noImage;
    this.spActionDoneBy = spActionDoneBy;
    this.spDueToTheIncidenceInThePatient = spDueToTheIncidenceInThePatient;
    this.spGenderPatient = spGenderPatient;
    this.spIncidenceInThePatient = spIncidenceInThePatient;
    this.spIncidenceOccured = spIncidenceOccured;
    this.spInformer = spInformer;
    this.spKindOfPatient = spKindOfPatient;
    this.spProductUse = spProductUse;
    this.spQuestion = spQuestion;
    this.spTypeIncidence = spTypeIncidence;
    this.spTypeReport = spTypeReport;
    this.submitButton = submitButton;
    this.textView11 = textView11;
    this.tvTicket = tvTicket;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed narrowly so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityNewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityNewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, while
    // parent, if given, still supplies layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_new_complaint, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the root is already in the parent if bind then throws
      // for a missing view.
      parent.addView(root);
    }
    // bind runs the same lookups whether the tree came from this method or from elsewhere.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere; its root must be a RelativeLayout and must contain every id
   * listed below, or the call throws instead of returning.
   */
  @NonNull
  public static ActivityNewComplaintBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the only
    // normal exit is the return at its end, so reaching the code after the block means some lookup
    // returned null.
    missingId: {
      // Lookups run in field order; for example, if btnCalender is present but btnScan is not, id
      // ends up as R.id.btnScan, the block is left, and no later id is checked.
      id = R.id.btnCalender;
      ImageButton btnCalender = rootView.findViewById(id);
      // findViewById also matches the root itself and searches all descendants, so null here means
      // no view in the tree has this id.
      if (btnCalender == null) {
        break missingId;
      }

      id = R.id.btnScan;
      ImageButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnViewMc;
      ImageButton btnViewMc = rootView.findViewById(id);
      if (btnViewMc == null) {
        break missingId;
      }

      // Resource ids in snake_case, such as complaint_details, map to camelCase fields; the id
      // named here is the one that must exist in the layout.
      id = R.id.complaint_details;
      EditText complaintDetails = rootView.findViewById(id);
      if (complaintDetails == null) {
        break missingId;
      }

      id = R.id.complaint_location;
      EditText complaintLocation = rootView.findViewById(id);
      if (complaintLocation == null) {
        break missingId;
      }

      id = R.id.complaint_snmachine;
      EditText complaintSnmachine = rootView.findViewById(id);
      if (complaintSnmachine == null) {
        break missingId;
      }

      id = R.id.complaint_title;
      EditText complaintTitle = rootView.findViewById(id);
      if (complaintTitle == null) {
        break missingId;
      }

      id = R.id.etAction;
      EditText etAction = rootView.findViewById(id);
      if (etAction == null) {
        break missingId;
      }

      id = R.id.etActionIncidenceSame;
      EditText etActionIncidenceSame = rootView.findViewById(id);
      if (etActionIncidenceSame == null) {
        break missingId;
      }

      id = R.id.etAgePatient;
      EditText etAgePatient = rootView.findViewById(id);
      if (etAgePatient == null) {
        break missingId;
      }

      id = R.id.etAnotherActionDoneBy;
      EditText etAnotherActionDoneBy = rootView.findViewById(id);
      if (etAnotherActionDoneBy == null) {
        break missingId;
      }

      id = R.id.etAnotherIncidenceInThePatient;
      EditText etAnotherIncidenceInThePatient = rootView.findViewById(id);
      if (etAnotherIncidenceInThePatient == null) {
        break missingId;
      }

      id = R.id.etAnotherIncidenceOccured;
      EditText etAnotherIncidenceOccured = rootView.findViewById(id);
      if (etAnotherIncidenceOccured == null) {
        break missingId;
      }

      id = R.id.etAnotherInformer;
      EditText etAnotherInformer = rootView.findViewById(id);
      if (etAnotherInformer == null) {
        break missingId;
      }

      id = R.id.etAnotherKindOfPatient;
      EditText etAnotherKindOfPatient = rootView.findViewById(id);
      if (etAnotherKindOfPatient == null) {
        break missingId;
      }

      id = R.id.etDateIncidence;
      EditText etDateIncidence = rootView.findViewById(id);
      if (etDateIncidence == null) {
        break missingId;
      }

      id = R.id.etNamePatient;
      EditText etNamePatient = rootView.findViewById(id);
      if (etNamePatient == null) {
        break missingId;
      }

      id = R.id.etRoomPatient;
      EditText etRoomPatient = rootView.findViewById(id);
      if (etRoomPatient == null) {
        break missingId;
      }

      id = R.id.etWeightPatient;
      EditText etWeightPatient = rootView.findViewById(id);
      if (etWeightPatient == null) {
        break missingId;
      }

      id = R.id.etWhenIncidenceSame;
      EditText etWhenIncidenceSame = rootView.findViewById(id);
      if (etWhenIncidenceSame == null) {
        break missingId;
      }

      id = R.id.formAnotherActionDoneBy;
      LinearLayout formAnotherActionDoneBy = rootView.findViewById(id);
      if (formAnotherActionDoneBy == null) {
        break missingId;
      }

      id = R.id.formAnotherIncidenceInThePatient;
      LinearLayout formAnotherIncidenceInThePatient = rootView.findViewById(id);
      if (formAnotherIncidenceInThePatient == null) {
        break missingId;
      }

      id = R.id.formAnotherIncidenceOccured;
      LinearLayout formAnotherIncidenceOccured = rootView.findViewById(id);
      if (formAnotherIncidenceOccured == null) {
        break missingId;
      }

      id = R.id.formAnotherInformer;
      LinearLayout formAnotherInformer = rootView.findViewById(id);
      if (formAnotherInformer == null) {
        break missingId;
      }

      id = R.id.formAnotherKindOfPatient;
      LinearLayout formAnotherKindOfPatient = rootView.findViewById(id);
      if (formAnotherKindOfPatient == null) {
        break missingId;
      }

      id = R.id.formDate;
      // The generic findViewById result is cast to the declared variable type on assignment, so a
      // view with this id but of another class throws ClassCastException here rather than reaching
      // the missing-view branch.
      TextInputLayout formDate = rootView.findViewById(id);
      if (formDate == null) {
        break missingId;
      }

      id = R.id.formIncidenceSame;
      LinearLayout formIncidenceSame = rootView.findViewById(id);
      if (formIncidenceSame == null) {
        break missingId;
      }

      id = R.id.formPatient;
      LinearLayout formPatient = rootView.findViewById(id);
      if (formPatient == null) {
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

      id = R.id.spActionDoneBy;
      // Same rule for the custom spinner type: a plain Spinner carrying this id would fail the
      // cast on this line.
      NoDefaultSpinner spActionDoneBy = rootView.findViewById(id);
      if (spActionDoneBy == null) {
        break missingId;
      }

      id = R.id.spDueToTheIncidenceInThePatient;
      Spinner spDueToTheIncidenceInThePatient = rootView.findViewById(id);
      if (spDueToTheIncidenceInThePatient == null) {
        break missingId;
      }

      id = R.id.spGenderPatient;
      Spinner spGenderPatient = rootView.findViewById(id);
      if (spGenderPatient == null) {
        break missingId;
      }

      id = R.id.spIncidenceInThePatient;
      NoDefaultSpinner spIncidenceInThePatient = rootView.findViewById(id);
      if (spIncidenceInThePatient == null) {
        break missingId;
      }

      id = R.id.spIncidenceOccured;
      NoDefaultSpinner spIncidenceOccured = rootView.findViewById(id);
      if (spIncidenceOccured == null) {
        break missingId;
      }

      id = R.id.spInformer;
      NoDefaultSpinner spInformer = rootView.findViewById(id);
      if (spInformer == null) {
        break missingId;
      }

      id = R.id.spKindOfPatient;
      Spinner spKindOfPatient = rootView.findViewById(id);
      if (spKindOfPatient == null) {
        break missingId;
      }

      id = R.id.spProductUse;
      Spinner spProductUse = rootView.findViewById(id);
      if (spProductUse == null) {
        break missingId;
      }

      id = R.id.spQuestion;
      NoDefaultSpinner spQuestion = rootView.findViewById(id);
      if (spQuestion == null) {
        break missingId;
      }

      id = R.id.spTypeIncidence;
      Spinner spTypeIncidence = rootView.findViewById(id);
      if (spTypeIncidence == null) {
        break missingId;
      }

      id = R.id.spTypeReport;
      Spinner spTypeReport = rootView.findViewById(id);
      if (spTypeReport == null) {
        break missingId;
      }

      // The view with id submit_button must be a Button or a subclass; its field is named
      // submitButton.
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

      // Last lookup; passing this check means every required view was found.
      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since many parameters
      // share a type and a swap would still compile but wire the wrong views. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewComplaintBinding((RelativeLayout) rootView, btnCalender, btnScan,
          btnViewMc, complaintDetails, complaintLocation, complaintSnmachine, complaintTitle,
          etAction, etActionIncidenceSame, etAgePatient, etAnotherActionDoneBy,
          etAnotherIncidenceInThePatient, etAnotherIncidenceOccured, etAnotherInformer,
          etAnotherKindOfPatient, etDateIncidence, etNamePatient, etRoomPatient, etWeightPatient,
          etWhenIncidenceSame, formAnotherActionDoneBy, formAnotherIncidenceInThePatient,
          formAnotherIncidenceOccured, formAnotherInformer, formAnotherKindOfPatient, formDate,
          formIncidenceSame, formPatient, gridview, imageFrameLayout, imgArrow,
          layDropDownAttachment, newComplaintForm, noImage, spActionDoneBy,
          spDueToTheIncidenceInThePatient, spGenderPatient, spIncidenceInThePatient,
          spIncidenceOccured, spInformer, spKindOfPatient, spProductUse, spQuestion,
          spTypeIncidence, spTypeReport, submitButton, textView11, tvTicket);
    }
    // id still holds the value set just before the failed lookup; getResourceName turns it into a
    // readable package:type/entry string, for example one ending in id/btnScan.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as a NullPointerException at bind time, instead of surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
