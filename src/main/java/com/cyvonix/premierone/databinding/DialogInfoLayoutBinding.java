/*
 * Wraps the six TextViews of the dialog_info_layout layout, which sit under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind resolves each child by id and
 * only then calls the private constructor, or it throws naming the first child it could not find.
 * A returned binding therefore never holds a null field.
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

public final class DialogInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDoMaintenance;

  @NonNull
  public final TextView tvHasItBeenDone;

  @NonNull
  public final TextView tvInfoMainDistributorName;

  @NonNull
  public final TextView tvInfoNoDo;

  @NonNull
  public final TextView tvInfoPeriodik;

  @NonNull
  public final TextView tvToYourCustomer;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private DialogInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDoMaintenance, @NonNull TextView tvHasItBeenDone,
      @NonNull TextView tvInfoMainDistributorName, @NonNull TextView tvInfoNoDo,
      @NonNull TextView tvInfoPeriodik, @NonNull TextView tvToYourCustomer) {
    this.rootView = rootView;
    this.tvDoMaintenance = tvDoMaintenance;
    this.tvHasItBeenDone = tvHasItBeenDone;
    this.tvInfoMainDistributorName = tvInfoMainDistributorName;
    this.tvInfoNoDo = tvInfoNoDo;
    this.tvInfoPeriodik = tvInfoPeriodik;
    this.tvToYourCustomer = tvToYourCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root instead of
    // parent; parent is still passed so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.dialog_info_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tvDoMaintenance;
      TextView tvDoMaintenance = rootView.findViewById(id);
      if (tvDoMaintenance == null) {
        break missingId;
      }

      id = R.id.tvHasItBeenDone;
      TextView tvHasItBeenDone = rootView.findViewById(id);
      if (tvHasItBeenDone == null) {
        break missingId;
      }

      id = R.id.tvInfoMainDistributorName;
      TextView tvInfoMainDistributorName = rootView.findViewById(id);
      if (tvInfoMainDistributorName == null) {
        break missingId;
      }

      id = R.id.tvInfoNoDo;
      TextView tvInfoNoDo = rootView.findViewById(id);
      if (tvInfoNoDo == null) {
        break missingId;
      }

      id = R.id.tvInfoPeriodik;
      TextView tvInfoPeriodik = rootView.findViewById(id);
      if (tvInfoPeriodik == null) {
        break missingId;
      }

      id = R.id.tvToYourCustomer;
      TextView tvToYourCustomer = rootView.findViewById(id);
      if (tvToYourCustomer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DialogInfoLayoutBinding((LinearLayout) rootView, tvDoMaintenance, tvHasItBeenDone,
          tvInfoMainDistributorName, tvInfoNoDo, tvInfoPeriodik, tvToYourCustomer);
    }
    // Example: if the first three TextViews are found but tvInfoNoDo is not, id holds
    // R.id.tvInfoNoDo here and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
