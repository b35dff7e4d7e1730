/*
 * Wraps the item_listview_multiple tree: a RelativeLayout root holding a CheckBox, a TextView and
 * an EditText, each looked up once by id. Both inflate overloads end in bind, and bind can also
 * take a view that has already been inflated. A wrapper is returned only when all three children
 * exist; otherwise bind throws a NullPointerException naming the first id it could not find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class ItemListviewMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alertCheckbox;

  @NonNull
  public final TextView alertTextView;

  /**
   * Typed as EditText whatever its name says, so callers read and write it as editable text.
   */
  @NonNull
  public final EditText etQuantitySpinner;

  private ItemListviewMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckbox, @NonNull TextView alertTextView,
      @NonNull EditText etQuantitySpinner) {
    this.rootView = rootView;
    this.alertCheckbox = alertCheckbox;
    this.alertTextView = alertTextView;
    this.etQuantitySpinner = etQuantitySpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params; the caller must add it to a
   * container later.
   */
  @NonNull
  public static ItemListviewMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attachToParent decides the addView below,
    // so the view never gets added twice.
    View root = inflater.inflate(R.layout.item_listview_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Checks run in the order alertCheckbox, alertTextView, etQuantitySpinner; if the checkbox is
    // found but the text view is not, the break leaves id as R.id.alertTextView and that is the
    // name reported.
    missingId: {
      id = R.id.alertCheckbox;
      CheckBox alertCheckbox = rootView.findViewById(id);
      if (alertCheckbox == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = rootView.findViewById(id);
      if (alertTextView == null) {
        break missingId;
      }

      id = R.id.etQuantitySpinner;
      EditText etQuantitySpinner = rootView.findViewById(id);
      if (etQuantitySpinner == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast requires the inflated root
      // to be a RelativeLayout.
      return new ItemListviewMultipleBinding((RelativeLayout) rootView, alertCheckbox, alertTextView,
          etQuantitySpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
