/*
 * Wires R.layout.layout_toolbar to its parent binding. The toolbar is the root and occupies slot
 * 0, while the back and app images are found by id in slots 1 and 2. The layout has no variables,
 * so the binding's only state is mDirtyFlags. invalidateAll sets it to 0x1 and executeBindings
 * resets it to 0, each under a lock on the binding.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public class LayoutToolbarBindingImpl extends LayoutToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_toolbar_back, 1);
        // mapBindings below allocates three slots: the root plus these two ids.
        sViewsWithIds.put(R.id.img_toolBar_app, 2);
    }

    public LayoutToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The app image is slot 2 but the parent's first parameter, and the back image is slot 1
        // but its second, so the argument order follows the parent constructor.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (MaterialToolbar) bindings[0]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later. Setting the flag first under the lock
        // makes hasPendingBindings report true until then.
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
