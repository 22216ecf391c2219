/*
 * Concrete binding for fragment_profile_like with no variables or expressions, so its binding work
 * comes down to one dirty flag. The constructor lets ViewDataBinding.mapBindings fill a five-slot
 * array using sViewsWithIds, casts each slot into the superclass fields, tags the root and calls
 * invalidateAll. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each while holding the lock on this.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class FragmentProfileLikeBindingImpl extends FragmentProfileLikeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // the constructor reads back as bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileLikeRecyclerView, 1);
        sViewsWithIds.put(R.id.ll_post_found, 2);
        sViewsWithIds.put(R.id.profilePostNotFountTextView, 3);
        sViewsWithIds.put(R.id.txtDataLoading, 4);
    }
    /**
     * -1L has every bit set, so any nonzero check treats it as pending; the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    public FragmentProfileLikeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots are the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[2] goes to llPostFound and bindings[1] to profileLikeRecyclerView, matching the
     * slot numbers in sViewsWithIds rather than the superclass parameter order.
     */
    public FragmentProfileLikeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 because no observable fields are tracked. That matches onFieldChange always returning false.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[1], (CustomTextView) bindings[3], (CustomTextView) bindings[4]);
        // Slot 0 must hold a FrameLayout root, or this cast throws ClassCastException.
        rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag(root) runs.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply to the views, so a pass only resets the flag and
        // hasPendingBindings then returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock, but requestRebind() is called outside it so the lock is not held during that
            // call.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        return true;
    }

}
