/*
 * Gives typed access to the views of the dialog_filter_shipment layout: two Buttons, two
 * ImageButtons, a CheckBox and seven EditTexts under a LinearLayout root. The static inflate
 * methods build the view tree and hand its root to bind. bind finds each child by id and only then
 * calls the private constructor with all of them. If any child is missing, bind throws before an
 * object exists, so every field of a returned binding holds a view found under that root.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class DialogFilterShipmentBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to LinearLayout; getRoot returns this same instance, and
   * every public field below is a view found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields are read directly by callers; they are set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton btnFindFrom;

  @NonNull
  public final ImageButton btnFindThrough;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbChooseCustomerAsReseller;

  @NonNull
  public final EditText etCariCodeMachine;

  @NonNull
  public final EditText etCariCustomer;

  @NonNull
  public final EditText etCariJob;

  @NonNull
  public final EditText etCariNoDo;

  @NonNull
  public final EditText etCariSnMachine;

  @NonNull
  public final EditText etFindFrom;

  @NonNull
  public final EditText etFindThrough;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogFilterShipmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull ImageButton btnFindFrom, @NonNull ImageButton btnFindThrough,
      @NonNull Button btnReset, @NonNull CheckBox cbChooseCustomerAsReseller,
      @NonNull EditText etCariCodeMachine, @NonNull EditText etCariCustomer,
      @NonNull EditText etCariJob, @NonNull EditText etCariNoDo, @NonNull EditText etCariSnMachine,
      @NonNull EditText etFindFrom, @NonNull EditText etFindThrough) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnFindFrom = btnFindFrom;
    this.btnFindThrough = btnFindThrough;
    this.btnReset = btnReset;
    this.cbChooseCustomerAsReseller = cbChooseCustomerAsReseller;
    this.etCariCodeMachine = etCariCodeMachine;
    this.etCariCustomer = etCariCustomer;
    this.etCariJob = etCariJob;
    this.etCariNoDo = etCariNoDo;
    this.etCariSnMachine = etCariSnMachine;
    this.etFindFrom = etFindFrom;
    this.etFindThrough = etFindThrough;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterShipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps inflate returning the layout's root rather than parent; any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.dialog_filter_shipment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterShipmentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that failed; only a
    // pass that finds all twelve views reaches the return inside.
    missingId: {
      id = R.id.btnApply;
      Button btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnFindFrom;
      ImageButton btnFindFrom = rootView.findViewById(id);
      if (btnFindFrom == null) {
        break missingId;
      }

      id = R.id.btnFindThrough;
      ImageButton btnFindThrough = rootView.findViewById(id);
      if (btnFindThrough == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cbChooseCustomerAsReseller;
      CheckBox cbChooseCustomerAsReseller = rootView.findViewById(id);
      if (cbChooseCustomerAsReseller == null) {
        break missingId;
      }

      id = R.id.etCariCodeMachine;
      EditText etCariCodeMachine = rootView.findViewById(id);
      if (etCariCodeMachine == null) {
        break missingId;
      }

      id = R.id.etCariCustomer;
      EditText etCariCustomer = rootView.findViewById(id);
      if (etCariCustomer == null) {
        break missingId;
      }

      id = R.id.etCariJob;
      EditText etCariJob = rootView.findViewById(id);
      if (etCariJob == null) {
        break missingId;
      }

      id = R.id.etCariNoDo;
      EditText etCariNoDo = rootView.findViewById(id);
      if (etCariNoDo == null) {
        break missingId;
      }

      id = R.id.etCariSnMachine;
      EditText etCariSnMachine = rootView.findViewById(id);
      if (etCariSnMachine == null) {
        break missingId;
      }

      id = R.id.etFindFrom;
      EditText etFindFrom = rootView.findViewById(id);
      if (etFindFrom == null) {
        break missingId;
      }

      id = R.id.etFindThrough;
      EditText etFindThrough = rootView.findViewById(id);
      if (etFindThrough == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout; any other root type throws
      // ClassCastException here, even after all lookups have succeeded.
      return new DialogFilterShipmentBinding((LinearLayout) rootView, btnApply, btnFindFrom,
          btnFindThrough, btnReset, cbChooseCustomerAsReseller, etCariCodeMachine, etCariCustomer,
          etCariJob, etCariNoDo, etCariSnMachine, etFindFrom, etFindThrough);
    }
    // Example: if btnApply, btnFindFrom and btnFindThrough are found but btnReset is not, id was
    // last set to R.id.btnReset and the message names that entry; when several are missing, only
    // the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
