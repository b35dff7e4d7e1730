/*
 * Exposes the six TextViews of the dialog_service_layout layout through final fields, under a
 * LinearLayout root. Callers obtain an instance from inflate, which builds the view tree and
 * passes its root to bind, or they call bind directly on a tree they already have. bind resolves
 * every TextView by id before calling the private constructor. The first id it cannot find becomes
 * the message of the exception it throws.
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

public final class DialogServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDlgCategoryService;

  @NonNull
  public final TextView tvDlgDescriptionService;

  @NonNull
  public final TextView tvDlgSnMachineService;

  @NonNull
  public final TextView tvDlgStartDateService;

  @NonNull
  public final TextView tvDlgSubjectService;

  @NonNull
  public final TextView tvDlgTicketService;

  /**
   * Private; bind is the only caller and passes views it has already checked against null.
   */
  private DialogServiceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDlgCategoryService, @NonNull TextView tvDlgDescriptionService,
      @NonNull TextView tvDlgSnMachineService, @NonNull TextView tvDlgStartDateService,
      @NonNull TextView tvDlgSubjectService, @NonNull TextView tvDlgTicketService) {
    this.rootView = rootView;
    this.tvDlgCategoryService = tvDlgCategoryService;
    this.tvDlgDescriptionService = tvDlgDescriptionService;
    this.tvDlgSnMachineService = tvDlgSnMachineService;
    this.tvDlgStartDateService = tvDlgStartDateService;
    this.tvDlgSubjectService = tvDlgSubjectService;
    this.tvDlgTicketService = tvDlgTicketService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than parent, which is
    // what bind expects; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_service_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Lookups run in field order, and a null result leaves the block with id naming that view.
    missingId: {
      id = R.id.tvDlgCategoryService;
      TextView tvDlgCategoryService = rootView.findViewById(id);
      if (tvDlgCategoryService == null) {
        break missingId;
      }

      id = R.id.tvDlgDescriptionService;
      TextView tvDlgDescriptionService = rootView.findViewById(id);
      if (tvDlgDescriptionService == null) {
        break missingId;
      }

      id = R.id.tvDlgSnMachineService;
      TextView tvDlgSnMachineService = rootView.findViewById(id);
      if (tvDlgSnMachineService == null) {
        break missingId;
      }

      id = R.id.tvDlgStartDateService;
      TextView tvDlgStartDateService = rootView.findViewById(id);
      if (tvDlgStartDateService == null) {
        break missingId;
      }

      id = R.id.tvDlgSubjectService;
      TextView tvDlgSubjectService = rootView.findViewById(id);
      if (tvDlgSubjectService == null) {
        break missingId;
      }

      id = R.id.tvDlgTicketService;
      TextView tvDlgTicketService = rootView.findViewById(id);
      if (tvDlgTicketService == null) {
        break missingId;
      }

      // Only a pass where all six lookups succeed gets here; a root that is not a LinearLayout
      // throws ClassCastException at the cast.
      return new DialogServiceLayoutBinding((LinearLayout) rootView, tvDlgCategoryService,
          tvDlgDescriptionService, tvDlgSnMachineService, tvDlgStartDateService,
          tvDlgSubjectService, tvDlgTicketService);
    }
    // Example: if tvDlgCategoryService and tvDlgDescriptionService are found but
    // tvDlgSnMachineService is not, id holds R.id.tvDlgSnMachineService, the last three views are
    // never looked up, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
