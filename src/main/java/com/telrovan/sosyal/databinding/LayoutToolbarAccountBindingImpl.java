/*
 * Concrete binding for the account toolbar layout, whose root view is the MaterialToolbar itself,
 * so the toolbar takes slot 0 of the mapped views. Construction runs in this order: map the views,
 * hand them to the parent, tag the root, then call invalidateAll. After that a single dirty bit,
 * guarded by the binding's lock, tracks whether a rebind is pending. executeBindings only clears
 * that bit, because the layout binds no variables.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutToolbarAccountBindingImpl extends LayoutToolbarAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the back image and the title need ids here. The toolbar is found as the root, which
        // gives three slots in total.
        sViewsWithIds.put(R.id.img_toolbar_account_back, 1);
        sViewsWithIds.put(R.id.txt_toolbar_title, 2);
    }

    public LayoutToolbarAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (MaterialToolbar) bindings[0]
            , (CustomTextView) bindings[2]
            );
        // Clears the root's existing tag so that setRootTag can store this binding there.
        this.toolbarAccount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent receives 0 local fields, so no observable fields are registered and no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
