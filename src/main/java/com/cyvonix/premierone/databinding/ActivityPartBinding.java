/*
 * Gives typed access to the views of the activity_part layout. The inflate overloads create that
 * tree and pass its root to bind. bind looks up each required child by id in field order and
 * throws with the resource name of the first one that is absent. Otherwise it hands all of them to
 * the private constructor to keep in final fields, and getRoot returns the root, which must be a
 * LinearLayout.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * Built only through inflate or bind, and a returned instance always has every field set.
 */
public final class ActivityPartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddProduct;

  @NonNull
  public final Button btnSaveProduct;

  @NonNull
  public final CheckBox cbShowProduct;

  @NonNull
  public final CheckBox cbStatusMachine;

  @NonNull
  public final EditText etCodeProduction;

  @NonNull
  public final EditText etDescriptionProduct;

  @NonNull
  public final EditText etMachineId;

  @NonNull
  public final LinearLayout formListProduct;

  /**
   * Found like the others by id only; bind attaches no adapter or layout manager, so those must be
   * set on it before it can show items.
   */
  @NonNull
  public final RecyclerView rcvProduct;

  private ActivityPartBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddProduct,
      @NonNull Button btnSaveProduct, @NonNull CheckBox cbShowProduct,
      @NonNull CheckBox cbStatusMachine, @NonNull EditText etCodeProduction,
      @NonNull EditText etDescriptionProduct, @NonNull EditText etMachineId,
      @NonNull LinearLayout formListProduct, @NonNull RecyclerView rcvProduct) {
    this.rootView = rootView;
    this.btnAddProduct = btnAddProduct;
    this.btnSaveProduct = btnSaveProduct;
    this.cbShowProduct = cbShowProduct;
    this.cbStatusMachine = cbStatusMachine;
    this.etCodeProduction = etCodeProduction;
    this.etDescriptionProduct = etDescriptionProduct;
    this.etMachineId = etMachineId;
    this.formListProduct = formListProduct;
    this.rcvProduct = rcvProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, with parent, when given,
    // supplying layout parameters only; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup leaves this block; for example, a layout without rcvProduct reaches the
    // throw below with id equal to R.id.rcvProduct, after all eight earlier views were found.
    missingId: {
      id = R.id.btnAddProduct;
      Button btnAddProduct = rootView.findViewById(id);
      if (btnAddProduct == null) {
        break missingId;
      }

      id = R.id.btnSaveProduct;
      Button btnSaveProduct = rootView.findViewById(id);
      if (btnSaveProduct == null) {
        break missingId;
      }

      id = R.id.cbShowProduct;
      CheckBox cbShowProduct = rootView.findViewById(id);
      if (cbShowProduct == null) {
        break missingId;
      }

      id = R.id.cbStatusMachine;
      CheckBox cbStatusMachine = rootView.findViewById(id);
      if (cbStatusMachine == null) {
        break missingId;
      }

      id = R.id.etCodeProduction;
      EditText etCodeProduction = rootView.findViewById(id);
      if (etCodeProduction == null) {
        break missingId;
      }

      id = R.id.etDescriptionProduct;
      EditText etDescriptionProduct = rootView.findViewById(id);
      if (etDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.etMachineId;
      EditText etMachineId = rootView.findViewById(id);
      if (etMachineId == null) {
        break missingId;
      }

      id = R.id.formListProduct;
      LinearLayout formListProduct = rootView.findViewById(id);
      if (formListProduct == null) {
        break missingId;
      }

      id = R.id.rcvProduct;
      RecyclerView rcvProduct = rootView.findViewById(id);
      if (rcvProduct == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's outermost element is a
      // LinearLayout.
      return new ActivityPartBinding((LinearLayout) rootView, btnAddProduct, btnSaveProduct,
          cbShowProduct, cbStatusMachine, etCodeProduction, etDescriptionProduct, etMachineId,
          formListProduct, rcvProduct);
    }
    // Turns the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
