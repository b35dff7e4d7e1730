/*
 * Binds the counter_menuitem_layout tree, a FrameLayout root holding a count TextView, a
 * background ImageView and a RelativeLayout panel. bind resolves those three by ID in order and
 * throws an exception naming the first one missing. counterPanel is simply the root cast to
 * FrameLayout, so getRoot and counterPanel return the same FrameLayout.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class CounterMenuitemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView counterBackground;

  @NonNull
  public final FrameLayout counterPanel;

  @NonNull
  public final RelativeLayout counterValuePanel;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as counterPanel.
   */
  private CounterMenuitemLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
      @NonNull ImageView counterBackground, @NonNull FrameLayout counterPanel,
      @NonNull RelativeLayout counterValuePanel) {
    this.rootView = rootView;
    this.count = count;
    this.counterBackground = counterBackground;
    this.counterPanel = counterPanel;
    this.counterValuePanel = counterValuePanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CounterMenuitemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CounterMenuitemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.counter_menuitem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CounterMenuitemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.counterBackground;
      ImageView counterBackground = rootView.findViewById(id);
      if (counterBackground == null) {
        break missingId;
      }

      // The root is taken directly instead of searched, between two lookups. id still holds
      // counterBackground's ID at this point, which has no effect because this step never breaks
      // out.
      FrameLayout counterPanel = (FrameLayout) rootView;

      id = R.id.counterValuePanel;
      RelativeLayout counterValuePanel = rootView.findViewById(id);
      if (counterValuePanel == null) {
        break missingId;
      }

      return new CounterMenuitemLayoutBinding((FrameLayout) rootView, count, counterBackground,
          counterPanel, counterValuePanel);
    }
    // For example, if counterValuePanel is absent, the message names its ID, since that was the
    // last value assigned to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
