/*
 * Maps the thirteen child views of the list_solvecomplaint_layout resource onto public final
 * fields under a LinearLayout root. They are a mix of TextViews, a Button, a CheckBox, two
 * LinearLayouts and a RecyclerView. Each inflate overload inflates the resource and passes the
 * root to bind, which looks each ID up in a fixed order. bind calls the private constructor only
 * when none is missing. The fields therefore always point into one tree, and a binding cannot
 * exist with any of them null.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * View binding for the list_solvecomplaint_layout layout resource.
 */
public final class ListSolvecomplaintLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView SNo;

  @NonNull
  public final Button btnAddGallerySolve;

  /**
   * The layout's view for this ID must be a CheckBox or subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CheckBox cbShowSolveGallery;

  @NonNull
  public final LinearLayout cvSolve;

  @NonNull
  public final LinearLayout layGallerySolve;

  /**
   * Requires the androidx RecyclerView class, or a subclass, in the layout for this ID.
   */
  @NonNull
  public final RecyclerView rcvSolveGallery;

  @NonNull
  public final TextView tvRowAction;

  @NonNull
  public final TextView tvRowEndingDateSolve;

  @NonNull
  public final TextView tvRowPic;

  @NonNull
  public final TextView tvRowStatusSolve;

  @NonNull
  public final TextView tvRowSubject;

  @NonNull
  public final TextView tvRowTicket;

  @NonNull
  public final TextView tvSolveOptions;

  /**
   * Private, so bind is the only path to an instance; it stores the thirteen references as given.
   */
  private ListSolvecomplaintLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView SNo,
      @NonNull Button btnAddGallerySolve, @NonNull CheckBox cbShowSolveGallery,
      @NonNull LinearLayout cvSolve, @NonNull LinearLayout layGallerySolve,
      @NonNull RecyclerView rcvSolveGallery, @NonNull TextView tvRowAction,
      @NonNull TextView tvRowEndingDateSolve, @NonNull TextView tvRowPic,
      @NonNull TextView tvRowStatusSolve, @NonNull TextView tvRowSubject,
      @NonNull TextView tvRowTicket, @NonNull TextView tvSolveOptions) {
    this.rootView = rootView;
    this.SNo = SNo;
    this.btnAddGallerySolve = btnAddGallerySolve;
    this.cbShowSolveGallery = cbShowSolveGallery;
    this.cvSolve = cvSolve;
    this.layGallerySolve = layGallerySolve;
    this.rcvSolveGallery = rcvSolveGallery;
    this.tvRowAction = tvRowAction;
    this.tvRowEndingDateSolve = tvRowEndingDateSolve;
    this.tvRowPic = tvRowPic;
    this.tvRowStatusSolve = tvRowStatusSolve;
    this.tvRowSubject = tvRowSubject;
    this.tvRowTicket = tvRowTicket;
    this.tvSolveOptions = tvSolveOptions;
  }

  /**
   * Returns the same view bind received, which contains every bound field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSolvecomplaintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root comes back detached, and its XML layout_ attributes are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSolvecomplaintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. parent is passed only so the
    // root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.list_solvecomplaint_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing all thirteen IDs; findViewById covers rootView
   * itself and all of its descendants.
   */
  @NonNull
  public static ListSolvecomplaintLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Suppose cbShowSolveGallery is absent. SNo and btnAddGallerySolve are found, id becomes
    // R.id.cbShowSolveGallery, the null check breaks out, and the remaining ten views are never
    // looked up.
    missingId: {
      id = R.id.SNo;
      TextView SNo = rootView.findViewById(id);
      if (SNo == null) {
        break missingId;
      }

      id = R.id.btnAddGallerySolve;
      Button btnAddGallerySolve = rootView.findViewById(id);
      if (btnAddGallerySolve == null) {
        break missingId;
      }

      id = R.id.cbShowSolveGallery;
      CheckBox cbShowSolveGallery = rootView.findViewById(id);
      if (cbShowSolveGallery == null) {
        break missingId;
      }

      id = R.id.cvSolve;
      LinearLayout cvSolve = rootView.findViewById(id);
      if (cvSolve == null) {
        break missingId;
      }

      id = R.id.layGallerySolve;
      LinearLayout layGallerySolve = rootView.findViewById(id);
      if (layGallerySolve == null) {
        break missingId;
      }

      // Lookup order decides only which ID is reported when several are missing; it has no other
      // effect on the result.
      id = R.id.rcvSolveGallery;
      RecyclerView rcvSolveGallery = rootView.findViewById(id);
      if (rcvSolveGallery == null) {
        break missingId;
      }

      id = R.id.tvRowAction;
      TextView tvRowAction = rootView.findViewById(id);
      if (tvRowAction == null) {
        break missingId;
      }

      id = R.id.tvRowEndingDateSolve;
      TextView tvRowEndingDateSolve = rootView.findViewById(id);
      if (tvRowEndingDateSolve == null) {
        break missingId;
      }

      id = R.id.tvRowPic;
      TextView tvRowPic = rootView.findViewById(id);
      if (tvRowPic == null) {
        break missingId;
      }

      id = R.id.tvRowStatusSolve;
      TextView tvRowStatusSolve = rootView.findViewById(id);
      if (tvRowStatusSolve == null) {
        break missingId;
      }

      id = R.id.tvRowSubject;
      TextView tvRowSubject = rootView.findViewById(id);
      if (tvRowSubject == null) {
        break missingId;
      }

      id = R.id.tvRowTicket;
      TextView tvRowTicket = rootView.findViewById(id);
      if (tvRowTicket == null) {
        break missingId;
      }

      id = R.id.tvSolveOptions;
      TextView tvSolveOptions = rootView.findViewById(id);
      if (tvSolveOptions == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a root that is not a
      // LinearLayout surfaces as ClassCastException.
      return new ListSolvecomplaintLayoutBinding((LinearLayout) rootView, SNo, btnAddGallerySolve,
          cbShowSolveGallery, cvSolve, layGallerySolve, rcvSolveGallery, tvRowAction,
          tvRowEndingDateSolve, tvRowPic, tvRowStatusSolve, tvRowSubject, tvRowTicket,
          tvSolveOptions);
    }
    // Reached only through a break, with id set to the view that was not found; getResourceName
    // turns it into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps the NonNull fields honest: no binding is ever built with a null
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
