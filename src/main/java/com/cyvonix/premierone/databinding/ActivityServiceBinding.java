/*
 * Binds the activity_service layout and keeps direct references to its fourteen named child views,
 * so callers need not look them up again. An instance comes either from inflate, which inflates
 * the layout and passes its root to bind, or from bind on a view that already holds the layout.
 * bind looks up each child by id in a fixed order and either returns a fully populated instance or
 * throws, so every public field of a returned object is non-null. The fields are final and set
 * once.
 */
package com.cyvonix.premierone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvonix.premierone.CustomSpinner.MultiSpinnerSearch;
import com.cyvonix.premierone.R;

public final class ActivityServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of any other
   * class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnScan;

  @NonNull
  public final EditText etDescriptionGeneralComplaint;

  @NonNull
  public final EditText etSnMachineService;

  @NonNull
  public final EditText etSubjectGeneralComplaint;

  @NonNull
  public final LinearLayout formSparePart;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final FrameLayout imageFrameLayout;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final RelativeLayout layDropDownAttachment;

  @NonNull
  public final TextView noImage;

  @NonNull
  public final Spinner spCategoryService;

  /**
   * The lookup result is assigned to a MultiSpinnerSearch variable, so a view of another class
   * under this id throws ClassCastException in bind, not the missing-view exception.
   */
  @NonNull
  public final MultiSpinnerSearch spPartId;

  /**
   * Looked up under the id submit_button, so a missing-view message names submit_button rather
   * than submitButton.
   */
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView tvTicket;

  /**
   * Private, so bind is the only way to build an instance; it stores the references without
   * checking them, relying on bind's null checks.
   */
  private ActivityServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnScan,
      @NonNull EditText etDescriptionGeneralComplaint, @NonNull EditText etSnMachineService,
      @NonNull EditText etSubjectGeneralComplaint, @NonNull LinearLayout formSparePart,
      @NonNull GridView gridview, @NonNull FrameLayout imageFrameLayout,
      @NonNull ImageView imgArrow, @NonNull RelativeLayout layDropDownAttachment,
      @NonNull TextView noImage, @NonNull Spinner spCategoryService,
      @NonNull MultiSpinnerSearch spPartId, @NonNull Button submitButton,
      @NonNull TextView tvTicket) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.etDescriptionGeneralComplaint = etDescriptionGeneralComplaint;
    this.etSnMachineService = etSnMachineService;
    this.etSubjectGeneralComplaint = etSubjectGeneralComplaint;
    this.formSparePart = formSparePart;
    this.gridview = gridview;
    this.imageFrameLayout = imageFrameLayout;
    this.imgArrow = imgArrow;
    this.layDropDownAttachment = layDropDownAttachment;
    this.noImage = noImage;
    this.spCategoryService = spCategoryService;
    this.spPartId = spPartId;
    this.submitButton = submitButton;
    this.tvTicket = tvTicket;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; the false keeps
    // inflate from attaching, which is done once below. Passing attachToParent true requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnScan;
      // findViewById searches rootView and its descendants. The lookup order decides which id is
      // reported: with both btnScan and tvTicket absent, the message names btnScan.
      ImageButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.etDescriptionGeneralComplaint;
      EditText etDescriptionGeneralComplaint = rootView.findViewById(id);
      if (etDescriptionGeneralComplaint == null) {
        break missingId;
      }

      id = R.id.etSnMachineService;
      EditText etSnMachineService = rootView.findViewById(id);
      if (etSnMachineService == null) {
        break missingId;
      }

      id = R.id.etSubjectGeneralComplaint;
      EditText etSubjectGeneralComplaint = rootView.findViewById(id);
      if (etSubjectGeneralComplaint == null) {
        break missingId;
      }

      id = R.id.formSparePart;
      LinearLayout formSparePart = rootView.findViewById(id);
      if (formSparePart == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.imageFrameLayout;
      FrameLayout imageFrameLayout = rootView.findViewById(id);
      if (imageFrameLayout == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layDropDownAttachment;
      RelativeLayout layDropDownAttachment = rootView.findViewById(id);
      if (layDropDownAttachment == null) {
        break missingId;
      }

      id = R.id.noImage;
      TextView noImage = rootView.findViewById(id);
      if (noImage == null) {
        break missingId;
      }

      id = R.id.spCategoryService;
      Spinner spCategoryService = rootView.findViewById(id);
      if (spCategoryService == null) {
        break missingId;
      }

      id = R.id.spPartId;
      MultiSpinnerSearch spPartId = rootView.findViewById(id);
      if (spPartId == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.tvTicket;
      TextView tvTicket = rootView.findViewById(id);
      if (tvTicket == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; any break skips this return and falls
      // through to the throw.
      return new ActivityServiceBinding((LinearLayout) rootView, btnScan,
          etDescriptionGeneralComplaint, etSnMachineService, etSubjectGeneralComplaint,
          formSparePart, gridview, imageFrameLayout, imgArrow, layDropDownAttachment, noImage,
          spCategoryService, spPartId, submitButton, tvTicket);
    }
    // id still holds the failed lookup's id; getResourceName turns it into a qualified name ending
    // in, for example, id/etSnMachineService when that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
