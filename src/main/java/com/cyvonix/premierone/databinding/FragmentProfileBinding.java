/*
 * Holds the avatar image, info list, refresh container and username text of the fragment_profile
 * layout. inflate builds the layout and passes its root to bind, which finds the four children in
 * order and throws for the first absent one before any binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final SwipeRefreshLayout srlProfile;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so the checks in bind are the only way to create an instance.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
      @NonNull RecyclerView infoRecyclerView, @NonNull SwipeRefreshLayout srlProfile,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imgAvatar = imgAvatar;
    this.infoRecyclerView = infoRecyclerView;
    this.srlProfile = srlProfile;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; attaching, when asked,
    // happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Layout ids here use underscores while the fields use camel case, so img_avatar fills
      // imgAvatar, and an error message reports the layout name, not the field name.
      id = R.id.img_avatar;
      ImageView imgAvatar = rootView.findViewById(id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = rootView.findViewById(id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.srlProfile;
      SwipeRefreshLayout srlProfile = rootView.findViewById(id);
      if (srlProfile == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, imgAvatar, infoRecyclerView,
          srlProfile, tvUsername);
    }
    // With tv_username missing, three lookups pass, the fourth breaks with id at R.id.tv_username,
    // and the message ends in id/tv_username rather than the field name tvUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
