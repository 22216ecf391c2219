/*
 * Holds typed references to the views of the item_view_category_live layout, which has a
 * ConstraintLayout root containing a button, a shaped image and a text view. inflate creates the
 * view tree and sends it to bind. bind checks for each required view by id and either returns the
 * filled holder or throws a NullPointerException naming the first id that is missing. All fields
 * are final, so a holder cannot exist with any of its views absent.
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
import com.telrovan.sosyal.customviews.CustomTextView;

public final class ItemViewCategoryLiveBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnCategoryLive;

  @NonNull
  public final ShapeableImageView imgCategoryLive;

  @NonNull
  public final CustomTextView txtBottomSheetChooseCategory;

  /**
   * Only assigns the root and the three child views; the null checks happen in bind before this is
   * called.
   */
  public ItemViewCategoryLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnCategoryLive, @NonNull ShapeableImageView imgCategoryLive,
      @NonNull CustomTextView txtBottomSheetChooseCategory) {
    this.rootView = rootView;
    this.btnCategoryLive = btnCategoryLive;
    this.imgCategoryLive = imgCategoryLive;
    this.txtBottomSheetChooseCategory = txtBottomSheetChooseCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout, so callers can use the root without casting.
    return rootView;
  }

  @NonNull
  public static ItemViewCategoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root stays detached and its XML layout params have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewCategoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the new root itself; the parent, when given,
    // only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.item_view_category_live, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewCategoryLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order: button, then image, then text. For example, if the button is
    // found but img_category_live is missing, the break leaves id set to img_category_live, and
    // the exception names that id.
    missingId: {
      id = R.id.btn_category_live;
      CustomButton btnCategoryLive = (CustomButton) rootView.findViewById(id);
      if (btnCategoryLive == null) {
        break missingId;
      }

      id = R.id.img_category_live;
      ShapeableImageView imgCategoryLive = (ShapeableImageView) rootView.findViewById(id);
      if (imgCategoryLive == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_choose_category;
      CustomTextView txtBottomSheetChooseCategory = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetChooseCategory == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so it must be the root of this layout; a different
      // root type throws ClassCastException.
      return new ItemViewCategoryLiveBinding((ConstraintLayout) rootView, btnCategoryLive,
          imgCategoryLive, txtBottomSheetChooseCategory);
    }
    // getResourceName gives the full name, e.g. "com.telrovan.sosyal:id/btn_category_live".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the fixed prefix plus the full resource name of the id that was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
