/*
 * Wraps the fragment_file layout, a LinearLayout root with two image buttons and two text labels,
 * in final fields. inflate builds the view tree and calls bind, which fetches each child by id and
 * fails with a NullPointerException naming the first view it cannot find.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class FragmentFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAttachFile;

  @NonNull
  public final ImageButton btnOk;

  @NonNull
  public final TextView lblCHOOSE;

  @NonNull
  public final TextView lblFile;

  /**
   * Private; instances come only from bind, with all four views already found.
   */
  private FragmentFileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAttachFile,
      @NonNull ImageButton btnOk, @NonNull TextView lblCHOOSE, @NonNull TextView lblFile) {
    this.rootView = rootView;
    this.btnAttachFile = btnAttachFile;
    this.btnOk = btnOk;
    this.lblCHOOSE = lblCHOOSE;
    this.lblFile = lblFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. When a parent is given, it only shapes the root's layout
    // parameters until addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Four lookups run in field order, and a null result breaks out with id holding that view's
    // id. So if btnOk is missing, lblCHOOSE and lblFile are never looked up.
    missingId: {
      id = R.id.btnAttachFile;
      ImageButton btnAttachFile = rootView.findViewById(id);
      if (btnAttachFile == null) {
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

      id = R.id.lblFile;
      TextView lblFile = rootView.findViewById(id);
      if (lblFile == null) {
        break missingId;
      }

      return new FragmentFileBinding((LinearLayout) rootView, btnAttachFile, btnOk, lblCHOOSE,
          lblFile);
    }
    // The id is resolved to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
