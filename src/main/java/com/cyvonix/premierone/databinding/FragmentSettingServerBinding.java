/*
 * Collects seventeen views of the fragment_setting_server layout into typed fields: two buttons,
 * eight text inputs, two linear containers, two text input containers, a spinner, a switch and a
 * text view. inflate builds the layout detached and hands the root to bind. bind looks each child
 * up in declaration order, stops at the first one absent, and throws with that id's resource name.
 * A binding therefore exists only when all seventeen were found, and each field then stays fixed
 * to its view.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.cyvonix.premierone.R;

public final class FragmentSettingServerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is assigned once in the constructor and never reassigned, so it keeps pointing at
   * the view found by bind.
   */
  @NonNull
  public final Button btnRegisterFirebase;

  @NonNull
  public final Button btnSaveConfiguration;

  @NonNull
  public final EditText etDatabaseName;

  @NonNull
  public final EditText etDatabasePassword;

  @NonNull
  public final EditText etDatabasePort;

  @NonNull
  public final EditText etDatabaseUser;

  @NonNull
  public final EditText etHostName;

  @NonNull
  public final EditText etIntervalWarranty;

  @NonNull
  public final EditText etTimeout;

  @NonNull
  public final EditText etUrlServer;

  /**
   * layDatabase and layLanguange have the same type as the root; since findViewById also matches
   * the view it is called on, a root carrying one of these ids would be returned for it.
   */
  @NonNull
  public final LinearLayout layDatabase;

  @NonNull
  public final LinearLayout layLanguange;

  /**
   * layTimeout and layWarranty hold the Material TextInputLayout containers themselves, separate
   * from the EditText fields declared above.
   */
  @NonNull
  public final TextInputLayout layTimeout;

  @NonNull
  public final TextInputLayout layWarranty;

  @NonNull
  public final Spinner spConfigurationSpinnerCountry;

  @NonNull
  public final Switch swithAutoLogout;

  @NonNull
  public final TextView tvConfigurationSpinnerCountry;

  /**
   * Eight EditText parameters sit side by side, so an argument swapped here or in the call at the
   * end of bind still compiles and binds a field to the wrong input.
   */
  private FragmentSettingServerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRegisterFirebase, @NonNull Button btnSaveConfiguration,
      @NonNull EditText etDatabaseName, @NonNull EditText etDatabasePassword,
      @NonNull EditText etDatabasePort, @NonNull EditText etDatabaseUser,
      @NonNull EditText etHostName, @NonNull EditText etIntervalWarranty,
      @NonNull EditText etTimeout, @NonNull EditText etUrlServer, @NonNull LinearLayout layDatabase,
      @NonNull LinearLayout layLanguange, @NonNull TextInputLayout layTimeout,
      @NonNull TextInputLayout layWarranty, @NonNull Spinner spConfigurationSpinnerCountry,
      @NonNull Switch swithAutoLogout, @NonNull TextView tvConfigurationSpinnerCountry) {
    this.rootView = rootView;
    this.btnRegisterFirebase = btnRegisterFirebase;
    this.btnSaveConfiguration = btnSaveConfiguration;
    this.etDatabaseName = etDatabaseName;
    this.etDatabasePassword = etDatabasePassword;
    this.etDatabasePort = etDatabasePort;
    this.etDatabaseUser = etDatabaseUser;
    this.etHostName = etHostName;
    this.etIntervalWarranty = etIntervalWarranty;
    this.etTimeout = etTimeout;
    this.etUrlServer = etUrlServer;
    this.layDatabase = layDatabase;
    this.layLanguange = layLanguange;
    this.layTimeout = layTimeout;
    this.layWarranty = layWarranty;
    this.spConfigurationSpinnerCountry = spConfigurationSpinnerCountry;
    this.swithAutoLogout = swithAutoLogout;
    this.tvConfigurationSpinnerCountry = tvConfigurationSpinnerCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is returned rather than parent; parent still lets the
    // root's layout_ attributes become layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting_server, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingServerBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which id is reported when several
      // views are missing.
      id = R.id.btnRegisterFirebase;
      Button btnRegisterFirebase = rootView.findViewById(id);
      if (btnRegisterFirebase == null) {
        break missingId;
      }

      id = R.id.btnSaveConfiguration;
      Button btnSaveConfiguration = rootView.findViewById(id);
      if (btnSaveConfiguration == null) {
        break missingId;
      }

      id = R.id.etDatabaseName;
      // The eight EditText lookups share one type, so the implicit cast on assignment cannot tell
      // when an id points at the wrong text input.
      EditText etDatabaseName = rootView.findViewById(id);
      if (etDatabaseName == null) {
        break missingId;
      }

      id = R.id.etDatabasePassword;
      EditText etDatabasePassword = rootView.findViewById(id);
      if (etDatabasePassword == null) {
        break missingId;
      }

      id = R.id.etDatabasePort;
      EditText etDatabasePort = rootView.findViewById(id);
      if (etDatabasePort == null) {
        break missingId;
      }

      id = R.id.etDatabaseUser;
      EditText etDatabaseUser = rootView.findViewById(id);
      if (etDatabaseUser == null) {
        break missingId;
      }

      id = R.id.etHostName;
      EditText etHostName = rootView.findViewById(id);
      if (etHostName == null) {
        break missingId;
      }

      id = R.id.etIntervalWarranty;
      EditText etIntervalWarranty = rootView.findViewById(id);
      if (etIntervalWarranty == null) {
        break missingId;
      }

      id = R.id.etTimeout;
      EditText etTimeout = rootView.findViewById(id);
      if (etTimeout == null) {
        break missingId;
      }

      id = R.id.etUrlServer;
      EditText etUrlServer = rootView.findViewById(id);
      if (etUrlServer == null) {
        break missingId;
      }

      id = R.id.layDatabase;
      LinearLayout layDatabase = rootView.findViewById(id);
      if (layDatabase == null) {
        break missingId;
      }

      id = R.id.layLanguange;
      LinearLayout layLanguange = rootView.findViewById(id);
      if (layLanguange == null) {
        break missingId;
      }

      id = R.id.layTimeout;
      // The view under this id must be a TextInputLayout or a subclass; a plain layout here throws
      // ClassCastException at the assignment, not a break.
      TextInputLayout layTimeout = rootView.findViewById(id);
      if (layTimeout == null) {
        break missingId;
      }

      id = R.id.layWarranty;
      TextInputLayout layWarranty = rootView.findViewById(id);
      if (layWarranty == null) {
        break missingId;
      }

      id = R.id.spConfigurationSpinnerCountry;
      Spinner spConfigurationSpinnerCountry = rootView.findViewById(id);
      if (spConfigurationSpinnerCountry == null) {
        break missingId;
      }

      id = R.id.swithAutoLogout;
      // This is android.widget.Switch, so the layout must use that class or a subclass for the
      // lookup to pass.
      Switch swithAutoLogout = rootView.findViewById(id);
      if (swithAutoLogout == null) {
        break missingId;
      }

      id = R.id.tvConfigurationSpinnerCountry;
      TextView tvConfigurationSpinnerCountry = rootView.findViewById(id);
      if (tvConfigurationSpinnerCountry == null) {
        break missingId;
      }

      // Argument order mirrors the private constructor's parameter list position by position.
      return new FragmentSettingServerBinding((LinearLayout) rootView, btnRegisterFirebase,
          btnSaveConfiguration, etDatabaseName, etDatabasePassword, etDatabasePort, etDatabaseUser,
          etHostName, etIntervalWarranty, etTimeout, etUrlServer, layDatabase, layLanguange,
          layTimeout, layWarranty, spConfigurationSpinnerCountry, swithAutoLogout,
          tvConfigurationSpinnerCountry);
    }
    // If tvConfigurationSpinnerCountry alone is absent, sixteen lookups pass, the seventeenth
    // breaks with id at R.id.tvConfigurationSpinnerCountry, and the message ends in
    // id/tvConfigurationSpinnerCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
