/*
 * Holds typed references to the views of the fragment_firebase_cloud_messaging layout: a send
 * button, title, message and image URL text fields, a radio group with send-all and send-one
 * choices, and a device spinner. Callers either use an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind on a view that is already inflated. bind looks up each
 * required id under that root. It then either builds the holder or throws an exception naming the
 * first id it could not find, so any instance it returns has every field non-null.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.R;

public final class FragmentFirebaseCloudMessagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSendPush;

  @NonNull
  public final EditText editTextImageUrl;

  @NonNull
  public final EditText editTextMessage;

  @NonNull
  public final EditText editTextTitle;

  @NonNull
  public final RadioButton radioButtonSendAll;

  @NonNull
  public final RadioButton radioButtonSendOne;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Spinner spinnerDevices;

  private FragmentFirebaseCloudMessagingBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSendPush, @NonNull EditText editTextImageUrl,
      @NonNull EditText editTextMessage, @NonNull EditText editTextTitle,
      @NonNull RadioButton radioButtonSendAll, @NonNull RadioButton radioButtonSendOne,
      @NonNull RadioGroup radioGroup, @NonNull Spinner spinnerDevices) {
    this.rootView = rootView;
    this.buttonSendPush = buttonSendPush;
    this.editTextImageUrl = editTextImageUrl;
    this.editTextMessage = editTextMessage;
    this.editTextTitle = editTextTitle;
    this.radioButtonSendAll = radioButtonSendAll;
    this.radioButtonSendOne = radioButtonSendOne;
    this.radioGroup = radioGroup;
    this.spinnerDevices = spinnerDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirebaseCloudMessagingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirebaseCloudMessagingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can produce matching layout params; attaching is
    // done by hand below instead, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_firebase_cloud_messaging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirebaseCloudMessagingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the id that failed. For example, if radioButtonSendOne is absent, id equals
    // R.id.radioButtonSendOne when control leaves the block.
    missingId: {
      id = R.id.buttonSendPush;
      Button buttonSendPush = rootView.findViewById(id);
      if (buttonSendPush == null) {
        break missingId;
      }

      id = R.id.editTextImageUrl;
      EditText editTextImageUrl = rootView.findViewById(id);
      if (editTextImageUrl == null) {
        break missingId;
      }

      id = R.id.editTextMessage;
      EditText editTextMessage = rootView.findViewById(id);
      if (editTextMessage == null) {
        break missingId;
      }

      id = R.id.editTextTitle;
      EditText editTextTitle = rootView.findViewById(id);
      if (editTextTitle == null) {
        break missingId;
      }

      id = R.id.radioButtonSendAll;
      RadioButton radioButtonSendAll = rootView.findViewById(id);
      if (radioButtonSendAll == null) {
        break missingId;
      }

      id = R.id.radioButtonSendOne;
      RadioButton radioButtonSendOne = rootView.findViewById(id);
      if (radioButtonSendOne == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.spinnerDevices;
      Spinner spinnerDevices = rootView.findViewById(id);
      if (spinnerDevices == null) {
        break missingId;
      }

      return new FragmentFirebaseCloudMessagingBinding((LinearLayout) rootView, buttonSendPush,
          editTextImageUrl, editTextMessage, editTextTitle, radioButtonSendAll, radioButtonSendOne,
          radioGroup, spinnerDevices);
    }
    // Turns the numeric id into its full resource name, in the form package:id/name, so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
