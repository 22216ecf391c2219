/*
 * Gives typed access to the five required views of the live category bottom sheet under a
 * ConstraintLayout root: a close icon, a card, a list and two labels. Both inflate methods end in
 * bind. bind finds each view by id in a fixed order and either builds the object with all
 * references set, or throws naming the first absent id.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetCategoryLiveBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the card root of the account settings sheet. bind casts the
   * passed root to this type, so another root class throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgCategoryLiveClose;

  @NonNull
  public final MaterialCardView materialCardLive;

  /**
   * Only the reference is held here. This class sets no adapter or layout manager on the list.
   */
  @NonNull
  public final RecyclerView recyclerViewBottomSheetCategoryLive;

  @NonNull
  public final CustomTextView txtBottomSheetCategoryLiveExplain;

  @NonNull
  public final CustomTextView txtBottomSheetChooseCategory;

  public LayoutBottomSheetCategoryLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgCategoryLiveClose,
      @NonNull MaterialCardView materialCardLive,
      @NonNull RecyclerView recyclerViewBottomSheetCategoryLive,
      @NonNull CustomTextView txtBottomSheetCategoryLiveExplain,
      @NonNull CustomTextView txtBottomSheetChooseCategory) {
    this.rootView = rootView;
    this.imgCategoryLiveClose = imgCategoryLiveClose;
    this.materialCardLive = materialCardLive;
    this.recyclerViewBottomSheetCategoryLive = recyclerViewBottomSheetCategoryLive;
    this.txtBottomSheetCategoryLiveExplain = txtBottomSheetCategoryLiveExplain;
    this.txtBottomSheetChooseCategory = txtBottomSheetChooseCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCategoryLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCategoryLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the account settings binding, the parent only lends layout params and attaching
    // happens afterwards. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_category_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCategoryLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The five lookups run in this order. If img_categoryLive_close and materialCard_live are
      // both absent, only the close icon's id is reported, because the block is left at the first
      // null.
      id = R.id.img_categoryLive_close;
      ShapeableImageView imgCategoryLiveClose = (ShapeableImageView) rootView.findViewById(id);
      if (imgCategoryLiveClose == null) {
        break missingId;
      }

      id = R.id.materialCard_live;
      MaterialCardView materialCardLive = (MaterialCardView) rootView.findViewById(id);
      if (materialCardLive == null) {
        break missingId;
      }

      id = R.id.recyclerView_bottomSheet_category_live;
      RecyclerView recyclerViewBottomSheetCategoryLive = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewBottomSheetCategoryLive == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_category_live_explain;
      CustomTextView txtBottomSheetCategoryLiveExplain = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetCategoryLiveExplain == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_choose_category;
      CustomTextView txtBottomSheetChooseCategory = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetChooseCategory == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed.
      return new LayoutBottomSheetCategoryLiveBinding((ConstraintLayout) rootView,
          imgCategoryLiveClose, materialCardLive, recyclerViewBottomSheetCategoryLive,
          txtBottomSheetCategoryLiveExplain, txtBottomSheetChooseCategory);
    }
    // Produces a name such as com.telrovan.sosyal:id/materialCard_live for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
