/*
 * Concrete binding for the post content layout. Static tables tell mapBindings how to fill an
 * eight-slot array: the root at 0, the inner ConstraintLayout at 1 holding four includes at 2 to
 * 5, and the text view and media card found by id at 6 and 7. The constructor registers each
 * include as a contained binding, clears tags on both layouts and calls invalidateAll, so the
 * first executeBindings pass reaches every include. Change callbacks from the includes set bits in
 * mDirtyFlags, hasPendingBindings checks those bits and then asks each include, and
 * executeBindings clears the bits and runs each include's bindings.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class LayoutContentPostBindingImpl extends LayoutContentPostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // Sized for eight binding slots, matching the count passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        // Includes live inside the view at slot 1; the names, slot numbers and layout ids line up
        // by position, so layout_item_image goes to slot 2 and layout_item_video to slot 5.
        includedLayouts.setIncludes(1, 
            new String[] {"layout_item_image", "layout_item_multi_img", "layout_item_post_link", "layout_item_video"},
            new int[] {2, 3, 4, 5},
            new int[] {com.telrovan.sosyal.R.layout.layout_item_image,
            com.telrovan.sosyal.R.layout.layout_item_multi_img,
            com.telrovan.sosyal.R.layout.layout_item_post_link,
            com.telrovan.sosyal.R.layout.layout_item_video});
        // Views that are neither includes nor tagged layouts are placed by id, here into slots 6
        // and 7.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.telrovan.sosyal.R.id.txt_contentPost_content, 6);
        viewsWithIds.put(com.telrovan.sosyal.R.id.cardView_contentPost_mediaField, 7);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout from slot 1 that hosts the four includes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LayoutContentPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an eight-slot array from the two static
        // tables; the other constructor then casts each slot to its field type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    /**
     * Only fieldId 0 counts as a change; it sets this include's dirty bit and returns true, and
     * any other field id is ignored.
     */
    public final boolean onChangeIncContentPostImg(com.telrovan.sosyal.databinding.LayoutItemImageBinding IncContentPostImg, int fieldId) {
        if (fieldId == 0) {
            // Flags are written under the lock on this, the same lock hasPendingBindings,
            // invalidateAll and executeBindings take.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncContentPostLink(com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding IncContentPostLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncContentPostMImg(com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding IncContentPostMImg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeIncContentPostVideo(com.telrovan.sosyal.databinding.LayoutItemVideoBinding IncContentPostVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the includes are queried outside the lock, in the order
        // image, multi-image, link, video, stopping at the first that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incContentPostImg.hasPendingBindings()) {
            return true;
        }
        if (incContentPostMImg.hasPendingBindings()) {
            return true;
        }
        if (incContentPostLink.hasPendingBindings()) {
            return true;
        }
        if (incContentPostVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x20; being nonzero, it
                // makes hasPendingBindings return true until the next executeBindings.
                mDirtyFlags = 0x20L;
        }
        incContentPostImg.invalidateAll();
        incContentPostMImg.invalidateAll();
        incContentPostLink.invalidateAll();
        incContentPostVideo.invalidateAll();
        // Each include is invalidated first, then a rebind of this binding is requested.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their passes
            // sets its bit again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incContentPostImg);
        executeBindingsOn(incContentPostMImg);
        executeBindingsOn(incContentPostLink);
        executeBindingsOn(incContentPostVideo);
    }

    @Override
    public void setContentText(@Nullable String contentText) {
        this.mContentText = contentText;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to this binding first and then to each include, so all five
        // share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        incContentPostImg.setLifecycleOwner(lifecycleOwner);
        incContentPostMImg.setLifecycleOwner(lifecycleOwner);
        incContentPostLink.setLifecycleOwner(lifecycleOwner);
        incContentPostVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // 8 is the id of the contentText variable
        if (8 == variableId) {
            // Any non-null value that is not a String throws ClassCastException here.
            setContentText((String) variable);
            variableSet = true;
        } else {
            // Any other id returns false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an include was registered in. For example, slot 2 with fieldId
        // 0 goes to onChangeIncContentPostMImg, which sets 0x4, so flags of 0 become 0x4 and
        // hasPendingBindings returns true. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncContentPostVideo((com.telrovan.sosyal.databinding.LayoutItemVideoBinding) object, fieldId);
            case 1 :
                return onChangeIncContentPostLink((com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding) object, fieldId);
            case 2 :
                return onChangeIncContentPostMImg((com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding) object, fieldId);
            case 3 :
                return onChangeIncContentPostImg((com.telrovan.sosyal.databinding.LayoutItemImageBinding) object, fieldId);
        }
        return false;
    }

    public LayoutContentPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one per include; the casts read card 7, image 2, link 4, multi-image
        // 3, video 5 and text 6, matching the static tables.
        super(bindingComponent, root, 4
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[7]
            , (com.telrovan.sosyal.databinding.LayoutItemImageBinding) bindings[2]
            , (com.telrovan.sosyal.databinding.LayoutItemPostLinkBinding) bindings[4]
            , (com.telrovan.sosyal.databinding.LayoutItemMultiImgBinding) bindings[3]
            , (com.telrovan.sosyal.databinding.LayoutItemVideoBinding) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[6]
            );
        // Registers each include with this binding so it is treated as part of this layout rather
        // than bound on its own.
        setContainedBinding(this.incContentPostImg);
        setContainedBinding(this.incContentPostLink);
        setContainedBinding(this.incContentPostMImg);
        setContainedBinding(this.incContentPostVideo);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on each bound layout once it has been placed in the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later lookups of the binding for that view find this
        // instance.
        setRootTag(root);
        // Runs last because invalidateAll touches the include fields, which are set only by the
        // super call above; mDirtyFlags starts with every bit set until this call.
        invalidateAll();
    }

    /* Dirty flags: 0x1 video, 0x2 post link, 0x4 multi image, 0x8 image; 0x20 set by invalidateAll. */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
