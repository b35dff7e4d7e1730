/*
 * Binds the views of the list_complaint_layout resource, rooted in a ScrollView, to typed final
 * fields so callers reach them without their own lookups. Control runs one way: either inflate
 * overload inflates the layout and hands its root to bind, which finds each of the 26 child views
 * by ID and passes them with the root to the private constructor. A binding holds no state beyond
 * these references and is only ever built by bind, so every field has been found before any caller
 * sees it. If any ID is absent, bind throws instead of returning a partial binding.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * Implements ViewBinding so code written against that interface can take the root through getRoot;
 * each public field is assigned once in the constructor and never changes.
 */
public final class ListComplaintLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object passed to bind, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final ImageView complaintFeedback;

  @NonNull
  public final ImageView complaintResStatus;

  @NonNull
  public final LinearLayout cvComplaint;

  /**
   * Typed as Button; findViewById is generic, so a view of another type under this ID fails with
   * ClassCastException at the assignment in bind rather than at the null check.
   */
  @NonNull
  public final Button imgAddComment;

  @NonNull
  public final Button imgAddGallery;

  @NonNull
  public final ImageView imgDoFeedbackComplaint;

  /**
   * Both this ListView and the RecyclerView in rcvComment are bound; a ListView takes a
   * ListAdapter, while a RecyclerView needs a RecyclerView.Adapter and a LayoutManager before it
   * shows items.
   */
  @NonNull
  public final ListView lvComments;

  /**
   * A CheckBox, so it holds a checked state that is read through isChecked and watched through
   * setOnCheckedChangeListener.
   */
  @NonNull
  public final CheckBox rbShowGallery;

  @NonNull
  public final RecyclerView rcvComment;

  @NonNull
  public final TextView tvComplaintOptions;

  @NonNull
  public final TextView tvRowActionDoneBy;

  @NonNull
  public final TextView tvRowActionTakenAfterIncidence;

  @NonNull
  public final TextView tvRowComplaintFrom;

  @NonNull
  public final TextView tvRowComplaintTittle;

  @NonNull
  public final TextView tvRowDateIncidence;

  @NonNull
  public final TextView tvRowDescription;

  @NonNull
  public final TextView tvRowEffectIncidence;

  @NonNull
  public final TextView tvRowEndingdateComplaint;

  @NonNull
  public final TextView tvRowFeedback;

  @NonNull
  public final TextView tvRowIncidenceOccuredTo;

  @NonNull
  public final TextView tvRowInformer;

  @NonNull
  public final TextView tvRowLocationIncidence;

  @NonNull
  public final TextView tvRowSnMachine;

  @NonNull
  public final TextView tvRowStartdateComplaint;

  @NonNull
  public final TextView tvRowTicket;

  private ListComplaintLayoutBinding(@NonNull ScrollView rootView, @NonNull TextView SNo,
      @NonNull ImageView complaintFeedback, @NonNull ImageView complaintResStatus,
      @NonNull LinearLayout cvComplaint, @NonNull Button imgAddComment,
      @NonNull Button imgAddGallery, @NonNull ImageView imgDoFeedbackComplaint,
      @NonNull ListView lvComments, @NonNull CheckBox rbShowGallery,
      @NonNull RecyclerView rcvComment, @NonNull TextView tvComplaintOptions,
      @NonNull TextView tvRowActionDoneBy, @NonNull TextView tvRowActionTakenAfterIncidence,
      @NonNull TextView tvRowComplaintFrom, @NonNull TextView tvRowComplaintTittle,
      @NonNull TextView tvRowDateIncidence, @NonNull TextView tvRowDescription,
      @NonNull TextView tvRowEffectIncidence, @NonNull TextView tvRowEndingdateComplaint,
      @NonNull TextView tvRowFeedback, @NonNull TextView tvRowIncidenceOccuredTo,
      @NonNull TextView tvRowInformer, @NonNull TextView tvRowLocationIncidence,
      @NonNull TextView tvRowSnMachine, @NonNull TextView tvRowStartdateComplaint,
      @NonNull TextView tvRowTicket) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.complaintFeedback = complaintFeedback;
    this.complaintResStatus = complaintResStatus;
    this.cvComplaint = cvComplaint;
    this.imgAddComment = imgAddComment;
    this.imgAddGallery = imgAddGallery;
    this.imgDoFeedbackComplaint = imgDoFeedbackComplaint;
    this.lvComments = lvComments;
    this.rbShowGallery = rbShowGallery;
    this.rcvComment = rcvComment;
    this.tvComplaintOptions = tvComplaintOptions;
    this.tvRowActionDoneBy = tvRowActionDoneBy;
    this.tvRowActionTakenAfterIncidence = tvRowActionTakenAfterIncidence;
    this.tvRowComplaintFrom = tvRowComplaintFrom;
    this.tvRowComplaintTittle = tvRowComplaintTittle;
    this.tvRowDateIncidence = tvRowDateIncidence;
    this.tvRowDescription = tvRowDescription;
    this.tvRowEffectIncidence = tvRowEffectIncidence;
    this.tvRowEndingdateComplaint = tvRowEndingdateComplaint;
    this.tvRowFeedback = tvRowFeedback;
    this.tvRowIncidenceOccuredTo = tvRowIncidenceOccuredTo;
    this.tvRowInformer = tvRowInformer;
    this.tvRowLocationIncidence = tvRowLocationIncidence;
    this.tvRowSnMachine = tvRowSnMachine;
    this.tvRowStartdateComplaint = tvRowStartdateComplaint;
    this.tvRowTicket = tvRowTicket;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * from and are dropped; use the three-argument form when the root will go into a known
   * container.
   */
  @NonNull
  public static ListComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListComplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so LayoutInflater can build matching LayoutParams for the root, with
    // attachToRoot false so the call returns the inflated root itself rather than parent;
    // attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.list_complaint_layout, parent, false);
    // A null parent is accepted only while attachToParent is false; with true, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all 26 IDs, such as a root already inflated elsewhere;
   * findViewById also checks rootView itself, so lookups are not limited to children.
   */
  @NonNull
  public static ListComplaintLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and only the first miss is reported: if both SNo and
      // tvRowTicket were absent, the error would name SNo alone.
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

      id = R.id.imgDoFeedbackComplaint;
      ImageView imgDoFeedbackComplaint = rootView.findViewById(id);
      if (imgDoFeedbackComplaint == null) {
        break missingId;
      }

      id = R.id.lvComments;
      ListView lvComments = rootView.findViewById(id);
      if (lvComments == null) {
        break missingId;
      }

      id = R.id.rbShowGallery;
      CheckBox rbShowGallery = rootView.findViewById(id);
      if (rbShowGallery == null) {
        break missingId;
      }

      id = R.id.rcvComment;
      RecyclerView rcvComment = rootView.findViewById(id);
      if (rcvComment == null) {
        break missingId;
      }

      id = R.id.tvComplaintOptions;
      TextView tvComplaintOptions = rootView.findViewById(id);
      if (tvComplaintOptions == null) {
        break missingId;
      }

      id = R.id.tvRowActionDoneBy;
      TextView tvRowActionDoneBy = rootView.findViewById(id);
      if (tvRowActionDoneBy == null) {
        break missingId;
      }

      id = R.id.tvRowActionTakenAfterIncidence;
      TextView tvRowActionTakenAfterIncidence = rootView.findViewById(id);
      if (tvRowActionTakenAfterIncidence == null) {
        break missingId;
      }

      id = R.id.tvRowComplaintFrom;
      TextView tvRowComplaintFrom = rootView.findViewById(id);
      if (tvRowComplaintFrom == null) {
        break missingId;
      }

      id = R.id.tvRowComplaintTittle;
      TextView tvRowComplaintTittle = rootView.findViewById(id);
      if (tvRowComplaintTittle == null) {
        break missingId;
      }

      id = R.id.tvRowDateIncidence;
      TextView tvRowDateIncidence = rootView.findViewById(id);
      if (tvRowDateIncidence == null) {
        break missingId;
      }

      id = R.id.tvRowDescription;
      TextView tvRowDescription = rootView.findViewById(id);
      if (tvRowDescription == null) {
        break missingId;
      }

      id = R.id.tvRowEffectIncidence;
      TextView tvRowEffectIncidence = rootView.findViewById(id);
      if (tvRowEffectIncidence == null) {
        break missingId;
      }

      id = R.id.tvRowEndingdateComplaint;
      TextView tvRowEndingdateComplaint = rootView.findViewById(id);
      if (tvRowEndingdateComplaint == null) {
        break missingId;
      }

      id = R.id.tvRowFeedback;
      TextView tvRowFeedback = rootView.findViewById(id);
      if (tvRowFeedback == null) {
        break missingId;
      }

      id = R.id.tvRowIncidenceOccuredTo;
      TextView tvRowIncidenceOccuredTo = rootView.findViewById(id);
      if (tvRowIncidenceOccuredTo == null) {
        break missingId;
      }

      id = R.id.tvRowInformer;
      TextView tvRowInformer = rootView.findViewById(id);
      if (tvRowInformer == null) {
        break missingId;
      }

      id = R.id.tvRowLocationIncidence;
      TextView tvRowLocationIncidence = rootView.findViewById(id);
      if (tvRowLocationIncidence == null) {
        break missingId;
      }

      id = R.id.tvRowSnMachine;
      TextView tvRowSnMachine = rootView.findViewById(id);
      if (tvRowSnMachine == null) {
        break missingId;
      }

      id = R.id.tvRowStartdateComplaint;
      TextView tvRowStartdateComplaint = rootView.findViewById(id);
      if (tvRowStartdateComplaint == null) {
        break missingId;
      }

      id = R.id.tvRowTicket;
      TextView tvRowTicket = rootView.findViewById(id);
      if (tvRowTicket == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ScrollView, even if every ID was
      // found, for example when a view of another layout holding the same IDs is passed in.
      return new ListComplaintLayoutBinding((ScrollView) rootView, SNo, complaintFeedback,
          complaintResStatus, cvComplaint, imgAddComment, imgAddGallery, imgDoFeedbackComplaint,
          lvComments, rbShowGallery, rcvComment, tvComplaintOptions, tvRowActionDoneBy,
          tvRowActionTakenAfterIncidence, tvRowComplaintFrom, tvRowComplaintTittle,
          tvRowDateIncidence, tvRowDescription, tvRowEffectIncidence, tvRowEndingdateComplaint,
          tvRowFeedback, tvRowIncidenceOccuredTo, tvRowInformer, tvRowLocationIncidence,
          tvRowSnMachine, tvRowStartdateComplaint, tvRowTicket);
    }
    // Turns the numeric ID into a name in package:type/entry form for the message; the label and
    // this local share the name missingId, which Java allows because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; a miss on tvRowTicket, the last lookup, still means the 25
    // views found before it are discarded and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
