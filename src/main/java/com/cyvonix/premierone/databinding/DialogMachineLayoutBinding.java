/*
 * Holds the five TextViews of the dialog_machine_layout layout under a LinearLayout root. Both
 * inflate methods end in bind, which looks up each TextView by id. When all of them are present,
 * bind builds the binding through the private constructor; otherwise it throws with the name of
 * the first missing id.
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

public final class DialogMachineLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShpAddress;

  @NonNull
  public final TextView tvShpConsignee;

  @NonNull
  public final TextView tvShpCreated;

  @NonNull
  public final TextView tvShpDo;

  @NonNull
  public final TextView tvShpSpec;

  /**
   * Private; reached only from bind, with all five views already checked against null.
   */
  private DialogMachineLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvShpAddress, @NonNull TextView tvShpConsignee,
      @NonNull TextView tvShpCreated, @NonNull TextView tvShpDo, @NonNull TextView tvShpSpec) {
    this.rootView = rootView;
    this.tvShpAddress = tvShpAddress;
    this.tvShpConsignee = tvShpConsignee;
    this.tvShpCreated = tvShpCreated;
    this.tvShpDo = tvShpDo;
    this.tvShpSpec = tvShpSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMachineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's root, which bind needs;
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_machine_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMachineLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // Each null result jumps past the return with id set to the lookup that failed.
    missingId: {
      id = R.id.tvShpAddress;
      TextView tvShpAddress = rootView.findViewById(id);
      if (tvShpAddress == null) {
        break missingId;
      }

      id = R.id.tvShpConsignee;
      TextView tvShpConsignee = rootView.findViewById(id);
      if (tvShpConsignee == null) {
        break missingId;
      }

      id = R.id.tvShpCreated;
      TextView tvShpCreated = rootView.findViewById(id);
      if (tvShpCreated == null) {
        break missingId;
      }

      id = R.id.tvShpDo;
      TextView tvShpDo = rootView.findViewById(id);
      if (tvShpDo == null) {
        break missingId;
      }

      id = R.id.tvShpSpec;
      TextView tvShpSpec = rootView.findViewById(id);
      if (tvShpSpec == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of another type, even when
      // every id was found.
      return new DialogMachineLayoutBinding((LinearLayout) rootView, tvShpAddress, tvShpConsignee,
          tvShpCreated, tvShpDo, tvShpSpec);
    }
    // Example: with tvShpAddress and tvShpConsignee found but tvShpCreated missing, the message
    // names R.id.tvShpCreated, and tvShpDo and tvShpSpec are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
