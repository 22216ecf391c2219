/*
 * Concrete binding for fragment_start, which declares no variables and observes no fields, so
 * there is nothing to apply. The static table maps two view IDs to slots 1 and 2 of a three-slot
 * array. mapBindings fills that array by walking the view tree, with the root at slot 0. The
 * constructor hands those slots to the base class, registers itself on the root and marks itself
 * dirty. The dirty flag is the only state here: invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it, each under the instance lock.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;

public class FragmentStartBindingImpl extends FragmentStartBinding {
    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Starts at -1, all bits set, so a binding reports pending work before the constructor's
     * invalidateAll replaces this with 1.
     */
    public long dirtyFlags = -1;

    // Maps view IDs to their slot in the bindings array
    static {
        viewIdIndexes.put(R.id.img_start_background, 1);
        viewIdIndexes.put(R.id.btn_start_start, 2);
    }

    public FragmentStartBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The size is 3 because slot 0 holds the root and slots 1 and 2 come from viewIdIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIdIndexes));
    }
    public FragmentStartBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (CustomButton) bindings[2]
            , (ImageView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, and setRootTag then stores this binding on the view so
        // a later bind on the same view finds it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object data, int propId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing just clears the flag, and hasPendingBindings returns
            // false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock so the rebind request never runs while holding this instance's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted without effect.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
