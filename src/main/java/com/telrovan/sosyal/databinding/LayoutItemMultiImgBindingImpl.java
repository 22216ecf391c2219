/*
 * Supplies the concrete binding for the multi-image layout, which declares no variables. The
 * constructor asks ViewDataBinding.mapBindings for four view slots, with the root at index 0 and
 * the three views with ids at the indexes given in sViewsWithIds, and hands them to the parent
 * constructor. The only state is mDirtyFlags: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it, since there is nothing to write into the views.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutItemMultiImgBindingImpl extends LayoutItemMultiImgBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings; the count of 4 passed there
        // is the root plus these three.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_contentMultiImage, 1);
        sViewsWithIds.put(R.id.layout_contentMultiImage_dot, 2);
        sViewsWithIds.put(R.id.txt_contentMultiImage_imageStage, 3);
    }

    /**
     * Starts as -1, every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutItemMultiImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutItemMultiImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go by the id table, not field order: slot 2 is the linear layout and slot 1 the
        // recycler, so a change in sViewsWithIds must change these casts too.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[1], (CustomTextView) bindings[3]);
        // Clears the root container's tag before setRootTag(root) records this binding on the
        // root.
        this.constraintContentMultiImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true for any variable id and stores nothing, as the layout has no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
