/*
 * Concrete binding for the other-user profile layout, whose only dynamic part is the included
 * fragment_profile_main binding. The constructor maps the view tree into a three-slot array: root
 * coordinator, inner container and included binding. It registers the included binding as a
 * contained child and forces a first rebind. Dirty state is a bitmask guarded by synchronizing on
 * this. Invalidation, pending checks, lifecycle owner and execution are all forwarded to the
 * included binding, so the child refreshes whenever the parent does.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrovan.sosyal.R;

public class FragmentOtherUserProfileBindingImpl extends FragmentOtherUserProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: index 0 is the root, index 1 the container and index 2 the included
        // binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the view at index 1 hosts the include, whose binding is stored at index 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_profile_main"},
            new int[] {2},
            new int[] {R.layout.fragment_profile_main});
        // No views outside the include need lookup by ID, so no ID map is supplied.
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;

    public FragmentOtherUserProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array that the next constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentOtherUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, here only the included binding at local
        // field id 0.
        super(bindingComponent, root, 1
            , (com.telrovan.sosyal.databinding.FragmentProfileMainBinding) bindings[2]
            );
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag left by mapping keeps it from being treated as a binding marker later.
        this.coordinatorRoot.setTag(null);
        this.constraintContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.constraintContainer.setTag(null);
        // Registers the child so that its changes reach onFieldChange of this binding.
        setContainedBinding(incUserProfile);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just bit 1 (0x2).
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so it re-executes along with this binding.
        incUserProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the child count as pending here, so a caller waiting for a clean
        // state also waits for the include.
        if (incUserProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as handled and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for any LiveData it observes.
        incUserProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; other ids are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeIncUserProfile((FragmentProfileMainBinding) object, fieldId);
    }

    /**
     * Sets bit 0 (0x1) and reports a change only when the whole child signals field id 0;
     * per-field notifications return false.
     */
    public final boolean onChangeIncUserProfile(FragmentProfileMainBinding incUserProfile, int fieldId) {
        // field id 0 marks a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the child runs, so a change arriving during
            // execution sets a fresh bit.
            mDirtyFlags = 0;
        }
        // No views of this layout take bound values; executing consists only of running the
        // child's pending bindings.
        ViewDataBinding.executeBindingsOn(incUserProfile);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incUserProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
