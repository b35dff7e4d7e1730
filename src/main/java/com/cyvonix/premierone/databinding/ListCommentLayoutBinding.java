/*
 * Binds list_comment_layout, a LinearLayout root holding four required children: three TextViews
 * and an inner LinearLayout. Both inflate overloads call bind, which looks up the children in
 * order. It returns the wrapper only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first id it could not find.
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

public final class ListCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so it shows the comment text as a plain TextView.
   */
  @NonNull
  public final TextView etRowComment;

  /**
   * A LinearLayout inside the root; findViewById searches the whole subtree, so a nested child can
   * be bound.
   */
  @NonNull
  public final LinearLayout layComment;

  @NonNull
  public final TextView tvRowCommentDate;

  @NonNull
  public final TextView tvRowSender;

  private ListCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView etRowComment,
      @NonNull LinearLayout layComment, @NonNull TextView tvRowCommentDate,
      @NonNull TextView tvRowSender) {
    this.rootView = rootView;
    this.etRowComment = etRowComment;
    this.layComment = layComment;
    this.tvRowCommentDate = tvRowCommentDate;
    this.tvRowSender = tvRowSender;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching.
   */
  @NonNull
  public static ListCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params; the addView below adds the root only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookup order is etRowComment, layComment, tvRowCommentDate, tvRowSender; if only tvRowSender
    // is absent, three lookups succeed and the error names tvRowSender.
    missingId: {
      id = R.id.etRowComment;
      TextView etRowComment = rootView.findViewById(id);
      if (etRowComment == null) {
        break missingId;
      }

      id = R.id.layComment;
      LinearLayout layComment = rootView.findViewById(id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.tvRowCommentDate;
      TextView tvRowCommentDate = rootView.findViewById(id);
      if (tvRowCommentDate == null) {
        break missingId;
      }

      id = R.id.tvRowSender;
      TextView tvRowSender = rootView.findViewById(id);
      if (tvRowSender == null) {
        break missingId;
      }

      // All four children were found by this point; the cast requires a LinearLayout root.
      return new ListCommentLayoutBinding((LinearLayout) rootView, etRowComment, layComment,
          tvRowCommentDate, tvRowSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name of the id still held when the
    // break happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
