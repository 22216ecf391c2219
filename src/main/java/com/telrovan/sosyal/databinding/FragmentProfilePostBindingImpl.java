/*
 * Gives typed access to the profile post layout's views, with no bound variables. A static table
 * maps four view ids to slots 1 to 4 of the array that mapBindings fills, and slot 0 holds the
 * root FrameLayout. The three-argument constructor hands those slots to the superclass, cast by
 * type. The only state is mDirtyFlags: construction marks it dirty and requests a rebind, and
 * executeBindings just clears it.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class FragmentProfilePostBindingImpl extends FragmentProfilePostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each number is the array slot the view lands in and must match the cast in the
        // three-argument constructor; for example, ll_post_found goes to slot 2 and is cast to
        // LinearLayout.
        sViewsWithIds.put(R.id.profilePostRecyclerView, 1);
        sViewsWithIds.put(R.id.ll_post_found, 2);
        sViewsWithIds.put(R.id.profilePostNotFountTextView, 3);
        sViewsWithIds.put(R.id.txtDataLoading, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FragmentProfilePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 covers the root in slot 0 plus the four ids above; a null sIncludes means no
        // included layouts are tracked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentProfilePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout declares no variables; any nonzero value
                // makes hasPendingBindings report true until executeBindings runs.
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
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
