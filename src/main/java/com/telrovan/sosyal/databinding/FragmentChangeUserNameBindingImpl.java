/*
 * Concrete binding for the fragment_change_user_name layout. Static tables describe where each
 * view lands in a nine-slot array that mapBindings fills from the view tree. The constructor hands
 * those slots to the parent's fields and then schedules a first binding pass. Dirty state lives in
 * mDirtyFlags, guarded by synchronizing on this: invalidation sets it, a change reported by the
 * included toolbar binding sets its own bit, and executeBindings clears it before forwarding the
 * pass to that binding. Lifecycle owner, invalidation and pending-binding checks are passed on to
 * the toolbar binding as well.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrovan.sosyal.R;

public class FragmentChangeUserNameBindingImpl extends FragmentChangeUserNameBinding {

    /**
     * Nine slots in all: slot 0 is the root LinearLayout, which holds one include tagged
     * layout_toolbar_account that lands in slot 1 and is inflated from
     * R.layout.layout_toolbar_account.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_account"},
            new int[] {1},
            new int[] {R.layout.layout_toolbar_account});
        // Maps each remaining view id to its slot, 2 through 8, which the constructor below reads
        // by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtIptLytChangeUserNameAvailableUsername, 2);
        sViewsWithIds.put(R.id.edtChangeUserNameAvailableUsername, 3);
        sViewsWithIds.put(R.id.edtIptLytChangeUserNameNewUserName, 4);
        sViewsWithIds.put(R.id.edtChangeUserNameNewUserName, 5);
        sViewsWithIds.put(R.id.edtIptLytChangeUserNameCurrentPassword, 6);
        sViewsWithIds.put(R.id.edtChangeUserNameCurrentPassword, 7);
        sViewsWithIds.put(R.id.btnChangeUserName, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentChangeUserNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 9 using the two tables; the
        // other constructor then unpacks it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentChangeUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, the included toolbar binding, which is field 0 in
        // onFieldChange. Slot indexes must match sViewsWithIds, for example slot 8 holds the
        // button and slot 3 the available-username edit text.
        super(bindingComponent, root, 1
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[8]
            , (com.telrovan.sosyal.customviews.CustomEditText) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomEditText) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomEditText) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[4]
            , (LayoutToolbarAccountBinding) bindings[1]
            );
        // Registers the include as a contained binding so its changes are reported through
        // onFieldChange.
        setContainedBinding(this.includeToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind so executeBindings runs for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1 bit because a full
                // invalidation covers it.
                mDirtyFlags = 0x2L;
        }
        // Invalidation is passed to the include so its own bindings rerun too.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's flags are nonzero or if the include reports
        // pending bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before any work, so a change that arrives during
            // the pass sets them again rather than being lost.
            mDirtyFlags = 0x0L;
        }
        // The pass here consists only of running the include's pending bindings.
        ViewDataBinding.executeBindingsOn(includeToolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so both bindings observe with one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _p, int fieldId) {
        // Only local field 0, the toolbar binding, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onIncludeToolbarChanged((LayoutToolbarAccountBinding) _p, fieldId);
        }
        return false;
    }
    public final boolean onIncludeToolbarChanged(LayoutToolbarAccountBinding IncludeToolbar, int fieldId) {
        // Only fieldId 0 sets the 0x1 dirty bit and returns true; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    // 0x1L: includeToolbar changed, 0x2L: everything invalidated
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
