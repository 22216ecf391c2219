/*
 * Concrete binding for the feed filter sheet that only maps views and binds no data. A static
 * id-to-slot table places eight views at slots 2 to 9 of a ten-slot array. Slots 0 and 1 take the
 * root card and the inner ConstraintLayout, and slots 2 and 3 are wrapped in their own nested
 * bindings. executeBindings has nothing to write, so it only clears the dirty flags.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrovan.sosyal.R;

public class LayoutFeedFilterOptionsBindingImpl extends LayoutFeedFilterOptionsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the constructor reads from bindings; for
        // example, R.id.txtFeedFilterTitle goes to slot 5, which the constructor passes as the
        // title text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.locationLinearCompat, 2);
        sViewsWithIds.put(R.id.categoryLinearCompat, 3);
        sViewsWithIds.put(R.id.view_commend_option_line, 4);
        sViewsWithIds.put(R.id.txtFeedFilterTitle, 5);
        sViewsWithIds.put(R.id.imgFeedFilterClose, 6);
        sViewsWithIds.put(R.id.txtFeedFilterLocationType, 7);
        sViewsWithIds.put(R.id.view_feedFilter_divider, 8);
        sViewsWithIds.put(R.id.txtFeedFilterContentType, 9);
    }

    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bind View.
     */
    public LayoutFeedFilterOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public LayoutFeedFilterOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[3] != null ? com.telrovan.sosyal.databinding.LayoutFilterContentWrapperBinding.bind((View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , bindings[2] != null ? com.telrovan.sosyal.databinding.LayoutFilterLocationWrapperBinding.bind((View) bindings[2]) : null
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[9]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests a rebind; the later executeBindings just resets the flags to
        // zero.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because
            // invalidateAll leaves 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock so hasPendingBindings reads false once this pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
