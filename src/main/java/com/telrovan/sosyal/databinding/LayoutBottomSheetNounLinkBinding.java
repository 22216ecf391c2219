/*
 * Holds typed references to the link-entry bottom sheet under a ConstraintLayout root: a save
 * button, an edit text and the input layout around it, two image views and a title text. Both
 * inflate forms create the view unattached, optionally add it to the given parent, then call bind.
 * bind walks six ids in a fixed order and stops at the first one that is missing, turning that id
 * into a resource name for a NullPointerException. The binding is constructed only when all six
 * views resolve.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetNounLinkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnSaveLink;

  @NonNull
  public final CustomEditText edtAddLink;

  @NonNull
  public final CustomTextInputLayout edtIptLytAddLink;

  @NonNull
  public final ShapeableImageView imgCategoryLiveClose;

  @NonNull
  public final ShapeableImageView imgCategoryLiveDeleteUrl;

  @NonNull
  public final CustomTextView txtBottomSheetChooseCategory;

  /**
   * Assigns the six child views and the root exactly as passed, without checks.
   */
  public LayoutBottomSheetNounLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnSaveLink, @NonNull CustomEditText edtAddLink,
      @NonNull CustomTextInputLayout edtIptLytAddLink,
      @NonNull ShapeableImageView imgCategoryLiveClose,
      @NonNull ShapeableImageView imgCategoryLiveDeleteUrl,
      @NonNull CustomTextView txtBottomSheetChooseCategory) {
    this.rootView = rootView;
    this.btnSaveLink = btnSaveLink;
    this.edtAddLink = edtAddLink;
    this.edtIptLytAddLink = edtIptLytAddLink;
    this.imgCategoryLiveClose = imgCategoryLiveClose;
    this.imgCategoryLiveDeleteUrl = imgCategoryLiveDeleteUrl;
    this.txtBottomSheetChooseCategory = txtBottomSheetChooseCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetNounLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetNounLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps root pointing at the inflated
    // ConstraintLayout rather than at the parent. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_noun_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetNounLinkBinding bind(@NonNull View rootView) {
    int id;
    // Each block records its id before the lookup, so after a break, id is the first id that
    // returned null. For example, with edt_addLink absent, the lookups stop there and the input
    // layout and images are never searched.
    missingId: {
      id = R.id.btn_saveLink;
      CustomButton btnSaveLink = rootView.findViewById(id);
      if (btnSaveLink == null) {
        break missingId;
      }

      id = R.id.edt_addLink;
      CustomEditText edtAddLink = rootView.findViewById(id);
      if (edtAddLink == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_addLink;
      CustomTextInputLayout edtIptLytAddLink = rootView.findViewById(id);
      if (edtIptLytAddLink == null) {
        break missingId;
      }

      id = R.id.img_categoryLive_close;
      ShapeableImageView imgCategoryLiveClose = rootView.findViewById(id);
      if (imgCategoryLiveClose == null) {
        break missingId;
      }

      // Both image views share the ShapeableImageView type, so only their ids tell the close image
      // from the delete-URL image.
      id = R.id.img_categoryLive_deleteUrl;
      ShapeableImageView imgCategoryLiveDeleteUrl = rootView.findViewById(id);
      if (imgCategoryLiveDeleteUrl == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_choose_category;
      CustomTextView txtBottomSheetChooseCategory = rootView.findViewById(id);
      if (txtBottomSheetChooseCategory == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutBottomSheetNounLinkBinding((ConstraintLayout) rootView, btnSaveLink,
          edtAddLink, edtIptLytAddLink, imgCategoryLiveClose, imgCategoryLiveDeleteUrl,
          txtBottomSheetChooseCategory);
    }
    // The id left from the failed lookup becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
