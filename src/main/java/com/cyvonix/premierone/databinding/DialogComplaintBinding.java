/*
 * Inflates or wraps the dialog_complaint resource and holds eleven TextViews from it as final
 * fields, under a LinearLayout root. The inflate overloads load the layout detached, attach it to
 * a parent only when asked, and pass the root to bind. bind looks up the eleven ids one after
 * another, and the first missing id ends the search with a NullPointerException naming it. Only
 * when all are present does bind call the private constructor, so a holder never carries a null
 * view.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDlgActionDoneBy;

  @NonNull
  public final TextView tvDlgActionTakenAfterIncidence;

  @NonNull
  public final TextView tvDlgComplaint;

  @NonNull
  public final TextView tvDlgDescription;

  @NonNull
  public final TextView tvDlgEffectOfIncidence;

  @NonNull
  public final TextView tvDlgIncidenceOccuredTo;

  @NonNull
  public final TextView tvDlgInformer;

  @NonNull
  public final TextView tvDlgLocation;

  @NonNull
  public final TextView tvDlgSnMachine;

  @NonNull
  public final TextView tvDlgStartDate;

  @NonNull
  public final TextView tvDlgTicket;

  /**
   * Every parameter is a TextView, so the compiler cannot catch two of them swapped. The argument
   * order in bind must match this parameter order exactly, or fields would silently point at the
   * wrong views.
   */
  private DialogComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDlgActionDoneBy, @NonNull TextView tvDlgActionTakenAfterIncidence,
      @NonNull TextView tvDlgComplaint, @NonNull TextView tvDlgDescription,
      @NonNull TextView tvDlgEffectOfIncidence, @NonNull TextView tvDlgIncidenceOccuredTo,
      @NonNull TextView tvDlgInformer, @NonNull TextView tvDlgLocation,
      @NonNull TextView tvDlgSnMachine, @NonNull TextView tvDlgStartDate,
      @NonNull TextView tvDlgTicket) {
    this.rootView = rootView;
    this.tvDlgActionDoneBy = tvDlgActionDoneBy;
    this.tvDlgActionTakenAfterIncidence = tvDlgActionTakenAfterIncidence;
    this.tvDlgComplaint = tvDlgComplaint;
    this.tvDlgDescription = tvDlgDescription;
    this.tvDlgEffectOfIncidence = tvDlgEffectOfIncidence;
    this.tvDlgIncidenceOccuredTo = tvDlgIncidenceOccuredTo;
    this.tvDlgInformer = tvDlgInformer;
    this.tvDlgLocation = tvDlgLocation;
    this.tvDlgSnMachine = tvDlgSnMachine;
    this.tvDlgStartDate = tvDlgStartDate;
    this.tvDlgTicket = tvDlgTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_complaint, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups follow the order of the fields. For example, if tvDlgInformer is absent, the
    // first six lookups have passed and id still equals R.id.tvDlgInformer when the block is left.
    // The message then ends in id/tvDlgInformer, even if tvDlgLocation or later views are also
    // missing.
    missingId: {
      id = R.id.tvDlgActionDoneBy;
      TextView tvDlgActionDoneBy = rootView.findViewById(id);
      if (tvDlgActionDoneBy == null) {
        break missingId;
      }

      id = R.id.tvDlgActionTakenAfterIncidence;
      TextView tvDlgActionTakenAfterIncidence = rootView.findViewById(id);
      if (tvDlgActionTakenAfterIncidence == null) {
        break missingId;
      }

      id = R.id.tvDlgComplaint;
      TextView tvDlgComplaint = rootView.findViewById(id);
      if (tvDlgComplaint == null) {
        break missingId;
      }

      id = R.id.tvDlgDescription;
      TextView tvDlgDescription = rootView.findViewById(id);
      if (tvDlgDescription == null) {
        break missingId;
      }

      id = R.id.tvDlgEffectOfIncidence;
      TextView tvDlgEffectOfIncidence = rootView.findViewById(id);
      if (tvDlgEffectOfIncidence == null) {
        break missingId;
      }

      id = R.id.tvDlgIncidenceOccuredTo;
      TextView tvDlgIncidenceOccuredTo = rootView.findViewById(id);
      if (tvDlgIncidenceOccuredTo == null) {
        break missingId;
      }

      id = R.id.tvDlgInformer;
      TextView tvDlgInformer = rootView.findViewById(id);
      if (tvDlgInformer == null) {
        break missingId;
      }

      id = R.id.tvDlgLocation;
      TextView tvDlgLocation = rootView.findViewById(id);
      if (tvDlgLocation == null) {
        break missingId;
      }

      id = R.id.tvDlgSnMachine;
      TextView tvDlgSnMachine = rootView.findViewById(id);
      if (tvDlgSnMachine == null) {
        break missingId;
      }

      id = R.id.tvDlgStartDate;
      TextView tvDlgStartDate = rootView.findViewById(id);
      if (tvDlgStartDate == null) {
        break missingId;
      }

      id = R.id.tvDlgTicket;
      TextView tvDlgTicket = rootView.findViewById(id);
      if (tvDlgTicket == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout. The argument order mirrors the
      // constructor's parameter list.
      return new DialogComplaintBinding((LinearLayout) rootView, tvDlgActionDoneBy,
          tvDlgActionTakenAfterIncidence, tvDlgComplaint, tvDlgDescription,
          tvDlgEffectOfIncidence, tvDlgIncidenceOccuredTo, tvDlgInformer, tvDlgLocation,
          tvDlgSnMachine, tvDlgStartDate, tvDlgTicket);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
