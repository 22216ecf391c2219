/*
 * Binds the profile repost layout's four views by position, with no variables to bind. The static
 * sViewsWithIds table assigns each view id an array slot that mapBindings fills, slot 0 being the
 * root FrameLayout, and the three-argument constructor passes slots 1 to 4 to the superclass. The
 * dirty flag is the only state: the constructor sets it and requests a rebind, and executeBindings
 * resets it to zero.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class FragmentProfileRepostBindingImpl extends FragmentProfileRepostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers here must agree with the indices and casts in the three-argument
        // constructor; for example, txtDataLoading maps to 4 and is cast to CustomTextView.
        sViewsWithIds.put(R.id.profilePostRecyclerView, 1);
        sViewsWithIds.put(R.id.ll_post_found, 2);
        sViewsWithIds.put(R.id.profilePostNotFountTextView, 3);
        sViewsWithIds.put(R.id.txtDataLoading, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentProfileRepostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 5 is one root slot plus the four mapped ids; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProfileRepostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Runs after the root's own tag is cleared, so the root carries this binding rather than a
        // leftover layout tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has no variables, so a single bit marks the whole binding as needing
                // a pass.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only resets the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
