/*
 * Holds the add button, account list, refresh container and a text view of the
 * fragment_setting_account layout. inflate creates the layout and passes its root to bind, which
 * finds the four children in order and throws, naming the id, on the first one missing, so a
 * binding never holds a null view.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvonix.premierone.R;

public final class FragmentSettingAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddAccount;

  @NonNull
  public final RecyclerView rcvAccount;

  @NonNull
  public final SwipeRefreshLayout srlAccount;

  @NonNull
  public final TextView textView9;

  private FragmentSettingAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddAccount, @NonNull RecyclerView rcvAccount,
      @NonNull SwipeRefreshLayout srlAccount, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.fabAddAccount = fabAddAccount;
    this.rcvAccount = rcvAccount;
    this.srlAccount = srlAccount;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment keeps the return value as the layout root, which bind needs to
    // cast and search.
    View root = inflater.inflate(R.layout.fragment_setting_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingAccountBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.fabAddAccount;
      FloatingActionButton fabAddAccount = rootView.findViewById(id);
      if (fabAddAccount == null) {
        break missingId;
      }

      id = R.id.rcvAccount;
      RecyclerView rcvAccount = rootView.findViewById(id);
      if (rcvAccount == null) {
        break missingId;
      }

      id = R.id.srlAccount;
      SwipeRefreshLayout srlAccount = rootView.findViewById(id);
      if (srlAccount == null) {
        break missingId;
      }

      // textView9 is looked up last, so when it is the only absent view the other three checks
      // pass first and the message ends in id/textView9.
      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; getRoot returns exactly this cast object.
      return new FragmentSettingAccountBinding((LinearLayout) rootView, fabAddAccount, rcvAccount,
          srlAccount, textView9);
    }
    // getResourceName turns the numeric id left by the break into a readable package:type/entry
    // name; an id that resolves to no resource makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
