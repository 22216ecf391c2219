/*
 * Binds the bottom-sheet layout for choosing an image source, whose MaterialCardView root holds
 * three text-view buttons and a divider view. inflate builds the tree from the layout resource and
 * passes it to bind. bind resolves all four children by id and only then constructs the binding;
 * if any is missing, it throws with the first unresolved id.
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
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetChooseImageBinding implements ViewBinding {

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final CustomTextView btnBottomSheetCamera;

  @NonNull
  public final CustomTextView btnBottomSheetCancel;

  @NonNull
  public final CustomTextView btnBottomSheetGallery;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewChooseImageLine;

  public LayoutBottomSheetChooseImageBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomTextView btnBottomSheetCamera, @NonNull CustomTextView btnBottomSheetCancel,
      @NonNull CustomTextView btnBottomSheetGallery, @NonNull View viewChooseImageLine) {
    this.rootView = rootView;
    this.btnBottomSheetCamera = btnBottomSheetCamera;
    this.btnBottomSheetCancel = btnBottomSheetCancel;
    this.btnBottomSheetGallery = btnBottomSheetGallery;
    this.viewChooseImageLine = viewChooseImageLine;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the returned View is the card itself; parent only
    // provides layout parameters unless attachToParent adds the card, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChooseImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run camera, cancel, gallery, then divider; id is set before each one, so after a
    // break it names the view not found, e.g. a missing gallery view reports
    // R.id.btn_bottom_sheet_gallery after camera and cancel resolved.
    missingId: {
      id = R.id.btn_bottom_sheet_camera;
      CustomTextView btnBottomSheetCamera = rootView.findViewById(id);
      if (btnBottomSheetCamera == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_cancel;
      CustomTextView btnBottomSheetCancel = rootView.findViewById(id);
      if (btnBottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.btn_bottom_sheet_gallery;
      CustomTextView btnBottomSheetGallery = rootView.findViewById(id);
      if (btnBottomSheetGallery == null) {
        break missingId;
      }

      id = R.id.view_chooseImage_line;
      View viewChooseImageLine = rootView.findViewById(id);
      if (viewChooseImageLine == null) {
        break missingId;
      }

      // rootView must itself be a MaterialCardView, or this cast throws ClassCastException.
      return new LayoutBottomSheetChooseImageBinding((MaterialCardView) rootView,
          btnBottomSheetCamera, btnBottomSheetCancel, btnBottomSheetGallery, viewChooseImageLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
