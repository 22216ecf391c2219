/*
 * Binds the media detail screen's layout through the data binding library, where each view, and
 * the included footer's binding, sits at a fixed index of a 14-slot array. The constructor casts
 * each slot to its type and hands them to the superclass, then keeps the two root containers
 * itself and links the footer binding. Pending work is a bit mask in mDirtyFlags, read and written
 * while synchronized on this: a footer change sets bit 0, invalidateAll sets bit 1.
 * executeBindings clears the mask and only runs the footer's bindings, since this layout binds no
 * variables of its own.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.BR;
import com.telrovan.sosyal.R;

public class ActivityMediaDetailBindingImpl extends ActivityMediaDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 14 matches the slot count passed to mapBindings below, so both describe the
        // same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Inside the view at slot 1, the layout_content_footer include fills slot 2 with its
        // binding object rather than a plain view, which is why slot 2 is cast to
        // LayoutContentFooterBinding in the constructor.
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_footer"},
            new int[] {2},
            new int[] {R.layout.layout_content_footer});
        // Maps view ids to array slots 3 through 13. Slots 0 and 1 hold the root FrameLayout and
        // its ConstraintLayout child, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_mediaDetail_bg, 3);
        sViewsWithIds.put(R.id.toolBar_mediaDetail_topBar, 4);
        sViewsWithIds.put(R.id.rl_home_topBar, 5);
        sViewsWithIds.put(R.id.img_mediaDetail_close, 6);
        sViewsWithIds.put(R.id.aspectFl_mediaDetail, 7);
        sViewsWithIds.put(R.id.player_mediaDetail_contentVideo, 8);
        sViewsWithIds.put(R.id.img_mediaDetail_preview, 9);
        sViewsWithIds.put(R.id.controller_mediaDetail, 10);
        sViewsWithIds.put(R.id.img_mediaDetail_image, 11);
        sViewsWithIds.put(R.id.cl_mediaDetail_mImage, 12);
        sViewsWithIds.put(R.id.recyclerView_mediaDetail_mImage, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and places each found view or included binding at
        // the slot given by the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the footer, handled as local
        // field id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (com.jsibbold.zoomage.ZoomageView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (com.telrovan.sosyal.databinding.LayoutContentFooterBinding) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[4]
            );
        // Makes the footer binding a contained binding of this one, so its rebinds run through
        // this binding's executeBindings.
        setContainedBinding(this.incMediaDetailFooter);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask rather than OR-ing into it, then also invalidates the
                // footer, so both levels rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        incMediaDetailFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding's own bits are set or when the footer still has pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (incMediaDetailFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so every id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the footer so both bindings observe on one lifecycle.
        incMediaDetailFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.telrovan.sosyal.databinding.LayoutContentFooterBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFooter(com.telrovan.sosyal.databinding.LayoutContentFooterBinding Footer, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks bit 0, so other field ids return false and request no rebind.
            // Example: with mask 0x2, a BR._all change gives 0x2 | 0x1 = 0x3.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the footer runs, so changes that arrive during that run
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(incMediaDetailFooter);
    }
    // dirty flag
    public   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Footer
        flag 1 (0x2L): null
    flag mapping end*/
}
