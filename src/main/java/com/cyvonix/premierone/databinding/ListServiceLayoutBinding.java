/*
 * Connects the views of the list_service_layout resource to typed fields so callers can reach each
 * widget without looking it up themselves. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up the twenty-two child views by ID and, only if all are found,
 * passes them with the root to the private constructor. The object holds nothing but final
 * references, so every field is non-null once a binding exists and stays tied to the one tree it
 * was built from. A missing child view, or a root that is not a ScrollView, makes bind throw
 * instead of returning.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * View binding for the list_service_layout layout resource.
 */
public final class ListServiceLayoutBinding implements ViewBinding {
  /**
   * Private root of the inflated tree, exposed only through getRoot, which narrows the ViewBinding
   * return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final ImageView complaintFeedback;

  @NonNull
  public final ImageView complaintResStatus;

  /**
   * Typed as LinearLayout, so the layout must use a LinearLayout or subclass for this ID;
   * otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout cvComplaint;

  @NonNull
  public final LinearLayout formServicePart;

  /**
   * Declared as a Button, and the layout's view for this ID must match that type whatever the
   * field's prefix suggests.
   */
  @NonNull
  public final Button imgAddComment;

  @NonNull
  public final Button imgAddGallery;

  @NonNull
  public final ImageView imgDoFeedbackService;

  @NonNull
  public final ListView lvComments;

  @NonNull
  public final RadioGroup rG;

  @NonNull
  public final RadioButton rbShowGallery;

  @NonNull
  public final RadioButton rbShowPart;

  @NonNull
  public final RecyclerView rcvCommentService;

  @NonNull
  public final TextView tvRowCategoryService;

  @NonNull
  public final TextView tvRowDescriptionService;

  @NonNull
  public final TextView tvRowFeedbackService;

  @NonNull
  public final TextView tvRowPostDateService;

  @NonNull
  public final TextView tvRowSnMachine;

  @NonNull
  public final TextView tvRowSubjectService;

  @NonNull
  public final TextView tvRowSubmissionFrom;

  @NonNull
  public final TextView tvRowTicketService;

  @NonNull
  public final TextView tvServiceOptions;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded; it
   * stores the references without checking them again.
   */
  private ListServiceLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView SNo,
      @NonNull ImageView complaintFeedback, @NonNull ImageView complaintResStatus,
      @NonNull LinearLayout cvComplaint, @NonNull LinearLayout formServicePart,
      @NonNull Button imgAddComment, @NonNull Button imgAddGallery,
      @NonNull ImageView imgDoFeedbackService, @NonNull ListView lvComments,
      @NonNull RadioGroup rG, @NonNull RadioButton rbShowGallery, @NonNull RadioButton rbShowPart,
      @NonNull RecyclerView rcvCommentService, @NonNull TextView tvRowCategoryService,
      @NonNull TextView tvRowDescriptionService, @NonNull TextView tvRowFeedbackService,
      @NonNull TextView tvRowPostDateService, @NonNull TextView tvRowSnMachine,
      @NonNull TextView tvRowSubjectService, @NonNull TextView tvRowSubmissionFrom,
      @NonNull TextView tvRowTicketService, @NonNull TextView tvServiceOptions) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.complaintFeedback = complaintFeedback;
    this.complaintResStatus = complaintResStatus;
    this.cvComplaint = cvComplaint;
    this.formServicePart = formServicePart;
    this.imgAddComment = imgAddComment;
    this.imgAddGallery = imgAddGallery;
    this.imgDoFeedbackService = imgDoFeedbackService;
    this.lvComments = lvComments;
    this.rG = rG;
    this.rbShowGallery = rbShowGallery;
    this.rbShowPart = rbShowPart;
    this.rcvCommentService = rcvCommentService;
    this.tvRowCategoryService = tvRowCategoryService;
    this.tvRowDescriptionService = tvRowDescriptionService;
    this.tvRowFeedbackService = tvRowFeedbackService;
    this.tvRowPostDateService = tvRowPostDateService;
    this.tvRowSnMachine = tvRowSnMachine;
    this.tvRowSubjectService = tvRowSubjectService;
    this.tvRowSubmissionFrom = tvRowSubmissionFrom;
    this.tvRowTicketService = tvRowTicketService;
    this.tvServiceOptions = tvServiceOptions;
  }

  /**
   * Returns the exact view that bind received, which is the tree containing every bound field.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container and nothing is attached.
   */
  @NonNull
  public static ListServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ListServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root's layout
    // parameters are generated from it, and attaching happens separately below. That way this call
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.list_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Also accepts a tree inflated elsewhere. rootView must itself be a ScrollView because bind
   * casts it. findViewById searches rootView and all of its descendants.
   */
  @NonNull
  public static ListServiceLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup break straight to the throw below, with id still
    // holding the ID that was last tried. For example, if rbShowGallery is absent, the ten lookups
    // before it succeed, id equals R.id.rbShowGallery at the break, and that name is reported;
    // later IDs are never checked.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.complaint_feedback;
      ImageView complaintFeedback = rootView.findViewById(id);
      if (complaintFeedback == null) {
        break missingId;
      }

      id = R.id.complaint_res_status;
      ImageView complaintResStatus = rootView.findViewById(id);
      if (complaintResStatus == null) {
        break missingId;
      }

      id = R.id.cvComplaint;
      LinearLayout cvComplaint = rootView.findViewById(id);
      if (cvComplaint == null) {
        break missingId;
      }

      id = R.id.formServicePart;
      LinearLayout formServicePart = rootView.findViewById(id);
      if (formServicePart == null) {
        break missingId;
      }

      id = R.id.imgAddComment;
      Button imgAddComment = rootView.findViewById(id);
      if (imgAddComment == null) {
        break missingId;
      }

      id = R.id.imgAddGallery;
      Button imgAddGallery = rootView.findViewById(id);
      if (imgAddGallery == null) {
        break missingId;
      }

      id = R.id.imgDoFeedbackService;
      ImageView imgDoFeedbackService = rootView.findViewById(id);
      if (imgDoFeedbackService == null) {
        break missingId;
      }

      id = R.id.lvComments;
      ListView lvComments = rootView.findViewById(id);
      if (lvComments == null) {
        break missingId;
      }

      id = R.id.rG;
      RadioGroup rG = rootView.findViewById(id);
      if (rG == null) {
        break missingId;
      }

      id = R.id.rbShowGallery;
      RadioButton rbShowGallery = rootView.findViewById(id);
      if (rbShowGallery == null) {
        break missingId;
      }

      id = R.id.rbShowPart;
      RadioButton rbShowPart = rootView.findViewById(id);
      if (rbShowPart == null) {
        break missingId;
      }

      id = R.id.rcvCommentService;
      // The layout must use the androidx RecyclerView class, or a subclass, for this ID to satisfy
      // this assignment.
      RecyclerView rcvCommentService = rootView.findViewById(id);
      if (rcvCommentService == null) {
        break missingId;
      }

      id = R.id.tvRowCategoryService;
      TextView tvRowCategoryService = rootView.findViewById(id);
      if (tvRowCategoryService == null) {
        break missingId;
      }

      id = R.id.tvRowDescriptionService;
      TextView tvRowDescriptionService = rootView.findViewById(id);
      if (tvRowDescriptionService == null) {
        break missingId;
      }

      id = R.id.tvRowFeedbackService;
      TextView tvRowFeedbackService = rootView.findViewById(id);
      if (tvRowFeedbackService == null) {
        break missingId;
      }

      id = R.id.tvRowPostDateService;
      TextView tvRowPostDateService = rootView.findViewById(id);
      if (tvRowPostDateService == null) {
        break missingId;
      }

      id = R.id.tvRowSnMachine;
      TextView tvRowSnMachine = rootView.findViewById(id);
      if (tvRowSnMachine == null) {
        break missingId;
      }

      id = R.id.tvRowSubjectService;
      TextView tvRowSubjectService = rootView.findViewById(id);
      if (tvRowSubjectService == null) {
        break missingId;
      }

      id = R.id.tvRowSubmissionFrom;
      TextView tvRowSubmissionFrom = rootView.findViewById(id);
      if (tvRowSubmissionFrom == null) {
        break missingId;
      }

      id = R.id.tvRowTicketService;
      TextView tvRowTicketService = rootView.findViewById(id);
      if (tvRowTicketService == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-two child views were found.
      id = R.id.tvServiceOptions;
      TextView tvServiceOptions = rootView.findViewById(id);
      if (tvServiceOptions == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every lookup succeeds, so a root of another type
      // fails with ClassCastException rather than the missing-view message.
      return new ListServiceLayoutBinding((ScrollView) rootView, SNo, complaintFeedback,
          complaintResStatus, cvComplaint, formServicePart, imgAddComment, imgAddGallery,
          imgDoFeedbackService, lvComments, rG, rbShowGallery, rbShowPart, rcvCommentService,
          tvRowCategoryService, tvRowDescriptionService, tvRowFeedbackService, tvRowPostDateService,
          tvRowSnMachine, tvRowSubjectService, tvRowSubmissionFrom, tvRowTicketService,
          tvServiceOptions);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message;
    // it throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the NonNull contract of the fields: no binding object is built with a
    // null reference, and the message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
