/*
 * Wraps an inflated item_view_category_story layout so callers reach its root ConstraintLayout and
 * four child views through final fields: a share button, an image, a text view and a divider. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all four are found; otherwise it throws and names the first id that was
 * missing. The fields are set once, so a holder stays tied to the one view tree it was bound to.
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

public final class ItemViewCategoryStoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomButton btnWithCategoryShare;

    @NonNull
    public final ShapeableImageView imgCategoryLive;

    @NonNull
    public final CustomTextView txtBottomSheetChooseCategory;

    @NonNull
    public final View viewCategoryStoryDiv;

    public ItemViewCategoryStoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomButton btnWithCategoryShare,
            @NonNull ShapeableImageView imgCategoryLive,
            @NonNull CustomTextView txtBottomSheetChooseCategory,
            @NonNull View viewCategoryStoryDiv) {
        this.rootView = rootView;
        this.btnWithCategoryShare = btnWithCategoryShare;
        this.imgCategoryLive = imgCategoryLive;
        this.txtBottomSheetChooseCategory = txtBottomSheetChooseCategory;
        this.viewCategoryStoryDiv = viewCategoryStoryDiv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCategoryStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to take layout params from, and the new
        // view is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCategoryStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated against parent with attach set to false, so the inflater can
        // use the parent's layout params while this method decides attachment itself. Passing
        // attachToParent as true with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.item_view_category_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCategoryStoryBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the last id tried, so an early break out of this block lets the code
        // after it report exactly which lookup came back null.
        missingId: {
            id = R.id.btn_withCategory_share;
            CustomButton btnWithCategoryShare = rootView.findViewById(id);
            if (btnWithCategoryShare == null) {
                break missingId;
            }
            id = R.id.img_category_live;
            ShapeableImageView imgCategoryLive = rootView.findViewById(id);
            if (imgCategoryLive == null) {
                break missingId;
            }
            id = R.id.txt_bottomSheet_choose_category;
            CustomTextView txtBottomSheetChooseCategory = rootView.findViewById(id);
            if (txtBottomSheetChooseCategory == null) {
                break missingId;
            }
            id = R.id.view_categoryStory_div;
            View viewCategoryStoryDiv = rootView.findViewById(id);
            if (viewCategoryStoryDiv == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ItemViewCategoryStoryBinding((ConstraintLayout) rootView, btnWithCategoryShare,
                    imgCategoryLive, txtBottomSheetChooseCategory, viewCategoryStoryDiv);
        }
        // getResourceName turns the numeric id into its readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
