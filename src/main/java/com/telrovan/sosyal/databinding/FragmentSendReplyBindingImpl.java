/*
 * Creates the concrete binding for fragment_send_reply. mapBindings fills a 30-slot array: slot 0
 * holds the root and slots 1 to 29 hold the views listed in sViewsWithIds. The constructor passes
 * those slots, cast by index, to the base constructor. A dirty-flag word guarded by
 * synchronized(this) records pending work; invalidateAll sets it and requests a rebind.
 * executeBindings only clears the flag and writes nothing to the views. setVariable routes
 * variable id 6 to setContentHeader.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentHeaderModel;

public class FragmentSendReplyBindingImpl extends FragmentSendReplyBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve into
     * sub-bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Each slot must match the cast in the
     * constructor; for example, R.id.btn_postDetail_send maps to 6, and bindings[6] is cast to
     * CustomButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout taken from slot 0, which is kept outside the id table.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1 to 29 are unique and contiguous, so together with root slot 0 they fill exactly
        // the 30 entries requested in the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_postDetail_topBar, 1);
        sViewsWithIds.put(R.id.rl_postDetail_otherUserTopBar, 2);
        sViewsWithIds.put(R.id.imgBtn_postDetail_back, 3);
        sViewsWithIds.put(R.id.txt_postDetail_characterCounter, 4);
        sViewsWithIds.put(R.id.progressIndicator_postDetail, 5);
        sViewsWithIds.put(R.id.btn_postDetail_send, 6);
        sViewsWithIds.put(R.id.appBarLayout_userProfile, 7);
        sViewsWithIds.put(R.id.collapsingToolBar_userProfile, 8);
        sViewsWithIds.put(R.id.recyclerView_reply_postDetail, 9);
        sViewsWithIds.put(R.id.comment_divider, 10);
        sViewsWithIds.put(R.id.img_reply_profilePhoto, 11);
        sViewsWithIds.put(R.id.inc_reply_infoField, 12);
        sViewsWithIds.put(R.id.img_reply_extraInfo, 13);
        sViewsWithIds.put(R.id.txt_reply_extraInfo, 14);
        sViewsWithIds.put(R.id.edt_reply_reply, 15);
        sViewsWithIds.put(R.id.ll_reply_mediaField, 16);
        sViewsWithIds.put(R.id.flFullScreenFrame_reply, 17);
        sViewsWithIds.put(R.id.player_reply_replyVideo, 18);
        sViewsWithIds.put(R.id.img_reply_videoClose, 19);
        sViewsWithIds.put(R.id.img_reply_videoFilter, 20);
        sViewsWithIds.put(R.id.recyclerView_reply_images, 21);
        sViewsWithIds.put(R.id.cl_reply_replyField, 22);
        sViewsWithIds.put(R.id.cl_reply_icons, 23);
        sViewsWithIds.put(R.id.view_divider_bottom, 24);
        sViewsWithIds.put(R.id.img_reply_camera, 25);
        sViewsWithIds.put(R.id.img_reply_gallery, 26);
        sViewsWithIds.put(R.id.cl_reply_listField, 27);
        sViewsWithIds.put(R.id.recyclerview_hashtagList, 28);
        sViewsWithIds.put(R.id.recyclerview_mentionList, 29);
    }

    /**
     * Starts at -1L, with every bit set, and is replaced by 0x2 in the constructor. Any nonzero
     * value means bindings are pending. Reads and writes happen under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public FragmentSendReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 30 is the 29 mapped ids plus the root at slot 0. If the layout gains an id
        // view, both this count and the table must grow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public FragmentSendReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order rather than slot order. For
        // example, the first argument is bindings[7], the AppBarLayout, and the fourth is
        // bindings[27]. Passing 0 local fields agrees with onFieldChange always returning false.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[7], (CustomButton) bindings[6], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[27], (ConstraintLayout) bindings[22], (CollapsingToolbarLayout) bindings[8], (View) bindings[10], (CustomEditText) bindings[15], (CircularRevealCardView) bindings[17], (AppCompatImageButton) bindings[3], (ShapeableImageView) bindings[25], (ShapeableImageView) bindings[13], (ShapeableImageView) bindings[26], (ShapeableImageView) bindings[11], (AppCompatImageButton) bindings[19], (AppCompatImageButton) bindings[20], (LinearLayout) bindings[12], (LinearLayout) bindings[1], (ConstraintLayout) bindings[16], (PlayerView) bindings[18], (CircularProgressIndicator) bindings[5], (RecyclerView) bindings[21], (RecyclerView) bindings[9], (RecyclerView) bindings[28], (RecyclerView) bindings[29], (RelativeLayout) bindings[2], (CustomTextView) bindings[4], (CustomTextView) bindings[14], (View) bindings[24]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has read it, then setRootTag ties the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because only nonzero versus zero is tested anywhere in this
            // class.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock, so the lock is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock ensures a concurrent executeBindings cannot clear the flags halfway through
            // this check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The binding has no observable fields registered, so no field change ever requires a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than 6 leaves variableSet false, which tells the caller this layout
        // declares no such variable. A non-ContentHeaderModel value for id 6 throws
        // ClassCastException; null passes the cast.
        boolean variableSet = true;
        // 6 is the id of the contentHeader variable
        if (6 == variableId) {
            setContentHeader((ContentHeaderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContentHeader(@Nullable ContentHeaderModel ContentHeader) {
        // Only stores the model. No flag is set and requestRebind is not called, so views do not
        // change in response.
        this.mContentHeader = ContentHeader;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole job, because no expressions write to views;
            // hasPendingBindings returns false afterwards until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
