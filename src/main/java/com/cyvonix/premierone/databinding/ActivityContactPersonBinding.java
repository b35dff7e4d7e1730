/*
 * Binds the contact person layout's views to fields, all under a RelativeLayout root: two buttons,
 * five text fields for a contact's email, full name, name, password and phone, a floating add
 * button and the layoutAddContactCustomer container. A caller either inflates the layout through
 * inflate, which passes the new root on to bind, or calls bind on a tree it already has. bind
 * resolves all nine children once and never builds a partial binding, so each field can be used
 * without a null check.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.R;

public final class ActivityContactPersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSaveDtlCustomer;

  @NonNull
  public final Button btnSendEmail;

  @NonNull
  public final EditText etCpEmailCustomer;

  @NonNull
  public final EditText etCpFullNameCustomer;

  @NonNull
  public final EditText etCpNameCustomer;

  @NonNull
  public final EditText etCpPasswordCustomer;

  @NonNull
  public final EditText etCpPhoneCustomer;

  @NonNull
  public final FloatingActionButton fabAddCp;

  @NonNull
  public final LinearLayout layoutAddContactCustomer;

  private ActivityContactPersonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSaveDtlCustomer, @NonNull Button btnSendEmail,
      @NonNull EditText etCpEmailCustomer, @NonNull EditText etCpFullNameCustomer,
      @NonNull EditText etCpNameCustomer, @NonNull EditText etCpPasswordCustomer,
      @NonNull EditText etCpPhoneCustomer, @NonNull FloatingActionButton fabAddCp,
      @NonNull LinearLayout layoutAddContactCustomer) {
    this.rootView = rootView;
    this.btnSaveDtlCustomer = btnSaveDtlCustomer;
    this.btnSendEmail = btnSendEmail;
    this.etCpEmailCustomer = etCpEmailCustomer;
    this.etCpFullNameCustomer = etCpFullNameCustomer;
    this.etCpNameCustomer = etCpNameCustomer;
    this.etCpPasswordCustomer = etCpPasswordCustomer;
    this.etCpPhoneCustomer = etCpPhoneCustomer;
    this.fabAddCp = fabAddCp;
    this.layoutAddContactCustomer = layoutAddContactCustomer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are dropped and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root, which bind casts to
    // RelativeLayout; passing true would return parent instead.
    View root = inflater.inflate(R.layout.activity_contact_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactPersonBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets nine checks share one throw: any failed lookup breaks out past the
    // return, and the code after the block reads id to name that view.
    missingId: {
      id = R.id.btnSaveDtlCustomer;
      Button btnSaveDtlCustomer = rootView.findViewById(id);
      if (btnSaveDtlCustomer == null) {
        break missingId;
      }

      id = R.id.btnSendEmail;
      Button btnSendEmail = rootView.findViewById(id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.etCpEmailCustomer;
      EditText etCpEmailCustomer = rootView.findViewById(id);
      if (etCpEmailCustomer == null) {
        break missingId;
      }

      id = R.id.etCpFullNameCustomer;
      EditText etCpFullNameCustomer = rootView.findViewById(id);
      if (etCpFullNameCustomer == null) {
        break missingId;
      }

      id = R.id.etCpNameCustomer;
      EditText etCpNameCustomer = rootView.findViewById(id);
      if (etCpNameCustomer == null) {
        break missingId;
      }

      id = R.id.etCpPasswordCustomer;
      EditText etCpPasswordCustomer = rootView.findViewById(id);
      if (etCpPasswordCustomer == null) {
        break missingId;
      }

      id = R.id.etCpPhoneCustomer;
      EditText etCpPhoneCustomer = rootView.findViewById(id);
      if (etCpPhoneCustomer == null) {
        break missingId;
      }

      id = R.id.fabAddCp;
      FloatingActionButton fabAddCp = rootView.findViewById(id);
      if (fabAddCp == null) {
        break missingId;
      }

      id = R.id.layoutAddContactCustomer;
      LinearLayout layoutAddContactCustomer = rootView.findViewById(id);
      if (layoutAddContactCustomer == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root cast throws ClassCastException
      // if the layout's root is not a RelativeLayout.
      return new ActivityContactPersonBinding((RelativeLayout) rootView, btnSaveDtlCustomer,
          btnSendEmail, etCpEmailCustomer, etCpFullNameCustomer, etCpNameCustomer,
          etCpPasswordCustomer, etCpPhoneCustomer, fabAddCp, layoutAddContactCustomer);
    }
    // For example, if fabAddCp is absent, every earlier lookup succeeds, id is left at
    // R.id.fabAddCp, and the message ends with its full resource name, id/fabAddCp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
