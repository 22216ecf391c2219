/*
 * Wraps the bottom-sheet layout for picking a story category and keeps a typed reference to each
 * of its eleven child views plus the ConstraintLayout root. Callers either call inflate, which
 * inflates the layout resource and hands the new tree to bind, or call bind directly on a tree
 * they inflated themselves. bind looks up every child by id before the constructor runs, so a
 * binding object exists only when all of them were found. Otherwise it throws with the first id it
 * could not find.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Every field is final and set once in the constructor, so an instance always points at the tree
 * it was bound to; binding another tree means creating a new instance.
 */
public final class LayoutBottomSheetCategoryStoryBinding implements ViewBinding {

  /**
   * The layout's top-level view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutUserProfile;

  @NonNull
  public final CustomButton btnWithoutCategoryShare;

  @NonNull
  public final ConstraintLayout clStoryUser;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolBarUserInfo;

  @NonNull
  public final ShapeableImageView imgCategoryStoryClose;

  @NonNull
  public final ShapeableImageView imgCategoryStoryUser;

  @NonNull
  public final MaterialCardView materialCartBottomSheet;

  @NonNull
  public final RecyclerView recyclerViewBottomSheetCategoryStory;

  @NonNull
  public final CustomTextView txtBottomSheetChooseCategory;

  @NonNull
  public final CustomTextView txtBottomSheetShare;

  @NonNull
  public final CustomTextView txtBottomSheetStoryUserName;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each argument
   * is non-null.
   */
  public LayoutBottomSheetCategoryStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutUserProfile, @NonNull CustomButton btnWithoutCategoryShare,
      @NonNull ConstraintLayout clStoryUser, @NonNull CollapsingToolbarLayout collapsingToolBarUserInfo,
      @NonNull ShapeableImageView imgCategoryStoryClose,
      @NonNull ShapeableImageView imgCategoryStoryUser,
      @NonNull MaterialCardView materialCartBottomSheet,
      @NonNull RecyclerView recyclerViewBottomSheetCategoryStory,
      @NonNull CustomTextView txtBottomSheetChooseCategory,
      @NonNull CustomTextView txtBottomSheetShare,
      @NonNull CustomTextView txtBottomSheetStoryUserName) {
    this.rootView = rootView;
    this.appBarLayoutUserProfile = appBarLayoutUserProfile;
    this.btnWithoutCategoryShare = btnWithoutCategoryShare;
    this.clStoryUser = clStoryUser;
    this.collapsingToolBarUserInfo = collapsingToolBarUserInfo;
    this.imgCategoryStoryClose = imgCategoryStoryClose;
    this.imgCategoryStoryUser = imgCategoryStoryUser;
    this.materialCartBottomSheet = materialCartBottomSheet;
    this.recyclerViewBottomSheetCategoryStory = recyclerViewBottomSheetCategoryStory;
    this.txtBottomSheetChooseCategory = txtBottomSheetChooseCategory;
    this.txtBottomSheetShare = txtBottomSheetShare;
    this.txtBottomSheetStoryUserName = txtBottomSheetStoryUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetCategoryStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_ attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetCategoryStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so it returns the layout root itself rather than the
    // parent; parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_category_story, parent, false);
    if (attachToParent) {
      // parent is used directly here, so attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the view has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetCategoryStoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, and because id is
    // assigned before every lookup it holds the failing id at the break; for example, if the close
    // image is absent, id equals R.id.img_categoryStory_close and the four lookups before it have
    // succeeded.
    missingId: {
      id = R.id.appBarLayout_userProfile;
      AppBarLayout appBarLayoutUserProfile = rootView.findViewById(id);
      if (appBarLayoutUserProfile == null) {
        break missingId;
      }

      id = R.id.btn_withoutCategory_share;
      CustomButton btnWithoutCategoryShare = rootView.findViewById(id);
      if (btnWithoutCategoryShare == null) {
        break missingId;
      }

      id = R.id.clStoryUser;
      ConstraintLayout clStoryUser = rootView.findViewById(id);
      if (clStoryUser == null) {
        break missingId;
      }

      id = R.id.collapsingToolBar_userInfo;
      CollapsingToolbarLayout collapsingToolBarUserInfo = rootView.findViewById(id);
      if (collapsingToolBarUserInfo == null) {
        break missingId;
      }

      id = R.id.img_categoryStory_close;
      ShapeableImageView imgCategoryStoryClose = rootView.findViewById(id);
      if (imgCategoryStoryClose == null) {
        break missingId;
      }

      id = R.id.img_category_storyUser;
      ShapeableImageView imgCategoryStoryUser = rootView.findViewById(id);
      if (imgCategoryStoryUser == null) {
        break missingId;
      }

      id = R.id.materialCart_BottomSheet;
      MaterialCardView materialCartBottomSheet = rootView.findViewById(id);
      if (materialCartBottomSheet == null) {
        break missingId;
      }

      id = R.id.recyclerView_bottomSheet_category_story;
      RecyclerView recyclerViewBottomSheetCategoryStory = rootView.findViewById(id);
      if (recyclerViewBottomSheetCategoryStory == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_choose_category;
      CustomTextView txtBottomSheetChooseCategory = rootView.findViewById(id);
      if (txtBottomSheetChooseCategory == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_share;
      CustomTextView txtBottomSheetShare = rootView.findViewById(id);
      if (txtBottomSheetShare == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_storyUserName;
      CustomTextView txtBottomSheetStoryUserName = rootView.findViewById(id);
      if (txtBottomSheetStoryUserName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new LayoutBottomSheetCategoryStoryBinding((ConstraintLayout) rootView,
          appBarLayoutUserProfile, btnWithoutCategoryShare, clStoryUser, collapsingToolBarUserInfo,
          imgCategoryStoryClose, imgCategoryStoryUser, materialCartBottomSheet,
          recyclerViewBottomSheetCategoryStory, txtBottomSheetChooseCategory, txtBottomSheetShare,
          txtBottomSheetStoryUserName);
    }
    // Turns the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
