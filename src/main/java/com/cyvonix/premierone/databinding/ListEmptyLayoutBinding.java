/*
 * Binds list_empty_layout, a LinearLayout holding one ImageView and two TextViews, to final
 * fields. Both inflate overloads lead to bind, which finds all three by ID or throws naming the
 * first one missing.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

/**
 * Each field is set once from bind's results and never reassigned.
 */
public final class ListEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTittleEmpty;

  @NonNull
  public final TextView tvDesriptionEmpty;

  @NonNull
  public final TextView tvTittleEmpty;

  private ListEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTittleEmpty,
      @NonNull TextView tvDesriptionEmpty, @NonNull TextView tvTittleEmpty) {
    this.rootView = rootView;
    this.imgTittleEmpty = imgTittleEmpty;
    this.tvDesriptionEmpty = tvDesriptionEmpty;
    this.tvTittleEmpty = tvTittleEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides LayoutParams here; attaching is a separate addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEmptyLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // Three lookups run in order, imgTittleEmpty, tvDesriptionEmpty, then tvTittleEmpty; a root
    // missing only tvTittleEmpty fails on the third and reports that ID.
    missingId: {
      id = R.id.imgTittleEmpty;
      ImageView imgTittleEmpty = rootView.findViewById(id);
      if (imgTittleEmpty == null) {
        break missingId;
      }

      id = R.id.tvDesriptionEmpty;
      TextView tvDesriptionEmpty = rootView.findViewById(id);
      if (tvDesriptionEmpty == null) {
        break missingId;
      }

      id = R.id.tvTittleEmpty;
      TextView tvTittleEmpty = rootView.findViewById(id);
      if (tvTittleEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three IDs were
      // found.
      return new ListEmptyLayoutBinding((LinearLayout) rootView, imgTittleEmpty, tvDesriptionEmpty,
          tvTittleEmpty);
    }
    // The failed ID becomes a package:type/entry name via getResourceName for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
