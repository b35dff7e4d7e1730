/*
 * Wraps the product detail form layout so callers reach its widgets through typed fields. The
 * inflate methods build the tree from R.layout.activity_product_detail and pass its root to bind.
 * bind finds the save button, a checkbox, two text fields and a spinner in a fixed order and
 * passes them to the private constructor. No instance exists unless all five were found, so
 * callers never need null checks on these fields.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ActivityProductDetailBinding implements ViewBinding {

  /**
   * Top of the inflated tree. bind casts its argument to LinearLayout, so a differently typed root
   * throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final Button btnSaveProductDtl;

  public final CheckBox cbStatusPart;

  public final EditText etCodePart;

  public final EditText etDescriptionPart;

  public final Spinner spCodeProduction;

  private ActivityProductDetailBinding(final LinearLayout rootView,
      final Button btnSaveProductDtl, final CheckBox cbStatusPart, final EditText etCodePart,
      final EditText etDescriptionPart, final Spinner spCodeProduction) {
    this.rootView = rootView;
    this.btnSaveProductDtl = btnSaveProductDtl;
    this.cbStatusPart = cbStatusPart;
    this.etCodePart = etCodePart;
    this.etDescriptionPart = etDescriptionPart;
    this.spCodeProduction = spCodeProduction;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityProductDetailBinding inflate(final LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityProductDetailBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Attach is always false, so the new root itself is returned, not the parent. Attaching
    // happens through the explicit addView, which throws if attachToParent is true and parent is
    // null.
    final View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityProductDetailBinding bind(final View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. id always holds
    // the id being searched, so after a break it identifies the missing view.
    missingId: {
      id = R.id.btnSaveProductDtl;
      Button btnSaveProductDtl = rootView.findViewById(id);
      if (btnSaveProductDtl == null) {
        break missingId;
      }

      id = R.id.cbStatusPart;
      // findViewById is generic, so if the view with this id is not a CheckBox, the implicit cast
      // on this assignment throws ClassCastException.
      CheckBox cbStatusPart = rootView.findViewById(id);
      if (cbStatusPart == null) {
        break missingId;
      }

      id = R.id.etCodePart;
      EditText etCodePart = rootView.findViewById(id);
      if (etCodePart == null) {
        break missingId;
      }

      id = R.id.etDescriptionPart;
      EditText etDescriptionPart = rootView.findViewById(id);
      if (etDescriptionPart == null) {
        break missingId;
      }

      id = R.id.spCodeProduction;
      Spinner spCodeProduction = rootView.findViewById(id);
      if (spCodeProduction == null) {
        break missingId;
      }

      return new ActivityProductDetailBinding((LinearLayout) rootView, btnSaveProductDtl,
          cbStatusPart, etCodePart, etDescriptionPart, spCodeProduction);
    }
    // For example, with no spinner in the layout, the message ends in id/spCodeProduction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
