/*
 * Gives the activity_login layout, whose root is a LinearLayout, as seven typed fields: an AdView,
 * a Google SignInButton, a plain button, two EditTexts and two form containers. Inflate produces
 * the root and bind finds each view in the order below. Bind refuses to build the object if any of
 * them is absent.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.SignInButton;
import com.cyvonix.premierone.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only finds this AdView; loading an ad into it is left to the caller.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final SignInButton btnGoogleLogin;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ScrollView loginForm;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull SignInButton btnGoogleLogin, @NonNull Button btnSignIn,
      @NonNull LinearLayout emailLoginForm, @NonNull EditText etPassword,
      @NonNull EditText etUsername, @NonNull ScrollView loginForm) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnGoogleLogin = btnGoogleLogin;
    this.btnSignIn = btnSignIn;
    this.emailLoginForm = emailLoginForm;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.loginForm = loginForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root has no container layout parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns this layout's own root, the view that
    // bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Leaving this block by break means a lookup failed, and id then names the view to report.
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      SignInButton btnGoogleLogin = rootView.findViewById(id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      Button btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.email_login_form;
      LinearLayout emailLoginForm = rootView.findViewById(id);
      if (emailLoginForm == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUsername;
      EditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      // Note that login_form resolves to a ScrollView, while the root and email_login_form are
      // LinearLayouts; changing a view's type in the layout means changing its type here too.
      id = R.id.login_form;
      ScrollView loginForm = rootView.findViewById(id);
      if (loginForm == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven lookups have passed, so a root of
      // another type fails with ClassCastException at this point.
      return new ActivityLoginBinding((LinearLayout) rootView, adView, btnGoogleLogin, btnSignIn,
          emailLoginForm, etPassword, etUsername, loginForm);
    }
    // The resource name of the first missing id, in package:type/entry form, becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
