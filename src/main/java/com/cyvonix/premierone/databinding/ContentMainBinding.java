/*
 * Binds the content_main tree, a RelativeLayout root containing a FrameLayout, a SlidingTabLayout
 * from this app's Tab package and a ViewPager. bind resolves the three children by ID and throws
 * an exception naming the first one missing. contentMain is the root itself rather than a
 * looked-up child, so the binding exposes the root twice: through getRoot and through the
 * contentMain field.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvonix.premierone.R;
import com.cyvonix.premierone.Tab.SlidingTabLayout;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RelativeLayout contentMain;

  @NonNull
  public final SlidingTabLayout stlTabs;

  @NonNull
  public final ViewPager vpTabs;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content,
      @NonNull RelativeLayout contentMain, @NonNull SlidingTabLayout stlTabs,
      @NonNull ViewPager vpTabs) {
    this.rootView = rootView;
    this.content = content;
    this.contentMain = contentMain;
    this.stlTabs = stlTabs;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root is reused by a cast instead of a lookup, so contentMain is the same object
      // getRoot returns. id is left unchanged because this step never produces a null.
      RelativeLayout contentMain = (RelativeLayout) rootView;

      // Layout IDs here use underscores (stl_tabs, vp_tabs) while the fields use camel case, so
      // error messages report the underscore form.
      id = R.id.stl_tabs;
      SlidingTabLayout stlTabs = rootView.findViewById(id);
      if (stlTabs == null) {
        break missingId;
      }

      id = R.id.vp_tabs;
      ViewPager vpTabs = rootView.findViewById(id);
      if (vpTabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ContentMainBinding((RelativeLayout) rootView, content, contentMain, stlTabs,
          vpTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
