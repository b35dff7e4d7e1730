/*
 * Binds list_account_layout, a LinearLayout root with two TextView children, tvAccountOptions and
 * tvRowAccount. Inflating goes through bind, which looks up both children by id and either returns
 * the wrapper or throws for the first child it cannot find.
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

public final class ListAccountLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountOptions;

  @NonNull
  public final TextView tvRowAccount;

  private ListAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountOptions, @NonNull TextView tvRowAccount) {
    this.rootView = rootView;
    this.tvAccountOptions = tvAccountOptions;
    this.tvRowAccount = tvRowAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ListAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the parent-derived layout params while
    // still giving the caller the choice to attach.
    View root = inflater.inflate(R.layout.list_account_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAccountLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Both children are required; finding tvAccountOptions but not tvRowAccount breaks out with id
    // set to R.id.tvRowAccount.
    missingId: {
      id = R.id.tvAccountOptions;
      TextView tvAccountOptions = rootView.findViewById(id);
      if (tvAccountOptions == null) {
        break missingId;
      }

      id = R.id.tvRowAccount;
      TextView tvRowAccount = rootView.findViewById(id);
      if (tvRowAccount == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; a different root type throws
      // ClassCastException.
      return new ListAccountLayoutBinding((LinearLayout) rootView, tvAccountOptions, tvRowAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored int id back into a readable name, and the failure is thrown
    // as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
