/*
 * Binds the bottom-sheet layout for updating or removing a location, with a MaterialCardView root,
 * a cancel button, two text-view actions and a divider. inflate builds the tree from the layout
 * resource and hands it to bind. bind finds each of the four children by id before constructing
 * the binding and throws with the first one it cannot find.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetChooseLocationBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CustomButton btnLocationCancel;

  @NonNull
  public final CustomTextView txtRemoveLocation;

  @NonNull
  public final CustomTextView txtUpdateLocation;

  /**
   * Resolved from R.id.view_chooseImage_line, the same id the image-source sheet uses;
   * findViewById only searches below this binding's root, so the shared id does not reach across
   * sheets.
   */
  @NonNull
  public final View viewChooseImageLine;

  public LayoutBottomSheetChooseLocationBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomButton btnLocationCancel, @NonNull CustomTextView txtRemoveLocation,
      @NonNull CustomTextView txtUpdateLocation, @NonNull View viewChooseImageLine) {
    this.rootView = rootView;
    this.btnLocationCancel = btnLocationCancel;
    this.txtRemoveLocation = txtRemoveLocation;
    this.txtUpdateLocation = txtUpdateLocation;
    this.viewChooseImageLine = viewChooseImageLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the card is returned; attachToParent then adds it by hand,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChooseLocationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookup order is cancel, remove, update, divider; since id is reassigned before each step,
    // the exception names the first absent view, e.g. R.id.txt_remove_location when only the
    // cancel button resolved.
    missingId: {
      id = R.id.btn_location_cancel;
      CustomButton btnLocationCancel = rootView.findViewById(id);
      if (btnLocationCancel == null) {
        break missingId;
      }

      id = R.id.txt_remove_location;
      CustomTextView txtRemoveLocation = rootView.findViewById(id);
      if (txtRemoveLocation == null) {
        break missingId;
      }

      id = R.id.txt_update_location;
      CustomTextView txtUpdateLocation = rootView.findViewById(id);
      if (txtUpdateLocation == null) {
        break missingId;
      }

      id = R.id.view_chooseImage_line;
      View viewChooseImageLine = rootView.findViewById(id);
      if (viewChooseImageLine == null) {
        break missingId;
      }

      return new LayoutBottomSheetChooseLocationBinding((MaterialCardView) rootView,
          btnLocationCancel, txtRemoveLocation, txtUpdateLocation, viewChooseImageLine);
    }
    // Converts the numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
