/*
 * Binds the add_comments_layout tree and exposes its single EditText as a typed field over a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind, which finds the
 * EditText by ID or throws an exception naming the missing view.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class AddCommentsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContentComments;

  private AddCommentsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContentComments) {
    this.rootView = rootView;
    this.etContentComments = etContentComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCommentsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.add_comments_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCommentsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block, which skips construction and reaches the exception
    // path.
    missingId: {
      id = R.id.etContentComments;
      EditText etContentComments = rootView.findViewById(id);
      if (etContentComments == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AddCommentsLayoutBinding((LinearLayout) rootView, etContentComments);
    }
    // Converts the int ID into its readable resource name before it is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
