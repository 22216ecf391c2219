/*
 * Resolves the story-detail layout's views into an index array and keeps a bit set recording which
 * bound values changed. On each rebind it pushes only the changed values into the like and dislike
 * icons, their count texts and the day text, through functions in BindingAdaptersKt. Setters store
 * a value, set its dirty bit under the object lock, notify listeners with the property id and
 * request a rebind. executeBindings later takes and clears the bits in one locked step and runs
 * the matching adapters. invalidateAll sets a bit that every adapter check includes, and the
 * constructor calls it so the first pass binds everything.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class FragmentStoryDetail2BindingImpl extends FragmentStoryDetail2Binding  {

    /**
     * sIncludes is null because no included layouts need their own bindings; sViewsWithIds maps
     * view ids to slots in the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views found by id are listed here, filling slots 6 to 28. Slots 0 to 5 hold the
        // root and the five views with binding expressions, which mapBindings finds by tag; that
        // is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView_storyDetail_storyField, 6);
        sViewsWithIds.put(R.id.storyDisplayVideo, 7);
        sViewsWithIds.put(R.id.storyDisplayImage, 8);
        sViewsWithIds.put(R.id.imgVw_story_progress, 9);
        sViewsWithIds.put(R.id.previous, 10);
        sViewsWithIds.put(R.id.touch_area, 11);
        sViewsWithIds.put(R.id.next, 12);
        sViewsWithIds.put(R.id.cl_storyDetail_infoOverlay, 13);
        sViewsWithIds.put(R.id.ll_storyDetail_progressList, 14);
        sViewsWithIds.put(R.id.img_storyDetail_user, 15);
        sViewsWithIds.put(R.id.txt_storyDetail_name, 16);
        sViewsWithIds.put(R.id.txt_storyDetail_userName, 17);
        sViewsWithIds.put(R.id.view_storyDetail_catDot, 18);
        sViewsWithIds.put(R.id.txt_storyDetail_cat, 19);
        sViewsWithIds.put(R.id.txt_storyDetail_settings, 20);
        sViewsWithIds.put(R.id.txt_storyDetail_close, 21);
        sViewsWithIds.put(R.id.ll_storyDetail_likeDislikeField, 22);
        sViewsWithIds.put(R.id.ll_storyDetail_likeField, 23);
        sViewsWithIds.put(R.id.ll_storyDetail_dislikeField, 24);
        sViewsWithIds.put(R.id.cardView_storyDetail_link, 25);
        sViewsWithIds.put(R.id.txt_storyDetail_scrollUp, 26);
        sViewsWithIds.put(R.id.img_storyDetail_add, 27);
        sViewsWithIds.put(R.id.view_main_navBarBack, 28);
    }
    /**
     * Holds the top-level ConstraintLayout from slot 0, since the parent class has no field for
     * the root.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentStoryDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 29 covers indices 0 through 28; it must stay above the highest slot
        // used in the map and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentStoryDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each parent argument is cast from a fixed slot, for example the like icon from slot 2
        // and the dislike icon from slot 4; a slot holding a view of another class throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[25]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[27]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (com.telrovan.sosyal.customviews.SegmentedProgressBar) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[7]
            , (android.view.View) bindings[11]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[19]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[16]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[26]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[20]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[17]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[18]
            );
        // Clears the marker tags that mapBindings used to locate these views, so the tags are free
        // again.
        this.imgStoryDetailDislike.setTag(null);
        this.imgStoryDetailLike.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtStoryDetailDay.setTag(null);
        this.txtStoryDetailDislikeCount.setTag(null);
        this.txtStoryDetailLikeCount.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Runs after every view field is assigned. It also replaces the all-ones initial value of
        // mDirtyFlags with just the invalidate bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings contains it, so all five
                // adapters run on the next pass whatever changed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the setters and executeBindings use, so it sees a
            // consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Property ids: 5 contentDay, 12 dislikeCount, 16 isLiked, 14 isDisliked, 21 likeCount
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a known id with a value of the wrong type
        // throws ClassCastException from the cast.
        if (5 == variableId) {
            setContentDay((String) variable);
        }
        else if (12 == variableId) {
            setDislikeCount((String) variable);
        }
        else if (16 == variableId) {
            setIsLiked((Boolean) variable);
        }
        else if (14 == variableId) {
            setIsDisliked((Boolean) variable);
        }
        else if (21 == variableId) {
            setLikeCount((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContentDay(@Nullable String ContentDay) {
        // Every setter follows the same pattern: store the field, OR in its bit under the lock,
        // notify, then request a rebind. They differ only in the bit and the property id.
        this.mContentDay = ContentDay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters called in a row collapse into one pass.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDislikeCount(@Nullable String DislikeCount) {
        this.mDislikeCount = DislikeCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsLiked(@Nullable Boolean IsLiked) {
        this.mIsLiked = IsLiked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsDisliked(@Nullable Boolean IsDisliked) {
        this.mIsDisliked = IsDisliked;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setLikeCount(@Nullable String likeCount) {
        this.mLikeCount = likeCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registers zero local fields, so no observed object
        // can report a change here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setter that runs afterwards sets
        // its bit anew and gets its own pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the lock is released; a setter that changes one now still leaves
        // its dirty bit set, so another pass follows.
        java.lang.String contentDay = mContentDay;
        java.lang.String dislikeCount = mDislikeCount;
        java.lang.Boolean isLiked = mIsLiked;
        java.lang.Boolean isDisliked = mIsDisliked;
        java.lang.String likeCount = mLikeCount;

        // Each mask combines the bits of the inputs an adapter reads with 0x20. Example: after
        // setIsLiked alone, flags are 0x4. Both 0x4 & 0x24 and 0x4 & 0x34 are nonzero, so the like
        // icon and like count refresh, while the day and dislike views are skipped.
        if ((dirtyFlags & 0x28L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgStoryDetailDislike, isDisliked);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.isIconSelectedFun(this.imgStoryDetailLike, isLiked);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.getDifferences(this.txtStoryDetailDay, contentDay);
        }
        // 0x2a is 0x2 | 0x8 | 0x20: the dislike count text depends on both the count string and
        // the disliked state, so a change to either re-runs it.
        if ((dirtyFlags & 0x2aL) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.toTextColoredFun(this.txtStoryDetailDislikeCount, dislikeCount, isDisliked);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            com.telrovan.sosyal.utils.BindingAdaptersKt.toTextColoredFun(this.txtStoryDetailLikeCount, likeCount, isLiked);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x20 before any
     * pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentDay
        flag 1 (0x2L): dislikeCount
        flag 2 (0x4L): isLiked
        flag 3 (0x8L): isDisliked
        flag 4 (0x10L): likeCount
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
