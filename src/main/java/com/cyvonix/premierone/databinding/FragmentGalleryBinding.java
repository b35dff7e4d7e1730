/*
 * Binds the fragment_gallery layout to typed fields: an image grid, OK and cancel image buttons,
 * and a label. inflate inflates the layout and passes its root to bind. bind resolves the four ids
 * in order and either returns an instance with every field set or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView PhoneImageGrid;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final TextView lblCHOOSE;

  private FragmentGalleryBinding(@NonNull LinearLayout rootView, @NonNull GridView PhoneImageGrid,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnOk, @NonNull TextView lblCHOOSE) {
    this.rootView = rootView;
    this.PhoneImageGrid = PhoneImageGrid;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.lblCHOOSE = lblCHOOSE;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in the order grid, cancel, OK, label; if several are missing, only the first
    // in that order is reported.
    missingId: {
      id = R.id.PhoneImageGrid;
      GridView PhoneImageGrid = rootView.findViewById(id);
      if (PhoneImageGrid == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      ImageButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      ImageButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.lblCHOOSE;
      TextView lblCHOOSE = rootView.findViewById(id);
      if (lblCHOOSE == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentGalleryBinding((LinearLayout) rootView, PhoneImageGrid, btnCancel, btnOk,
          lblCHOOSE);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
