/*
 * Concrete subclass of LayoutForgetFirstStepBinding that fills the four view fields. It runs
 * ViewDataBinding.mapBindings over the root and reads the wanted slots from the resulting array.
 * No variables or observables are bound, so the dirty-flag bookkeeping only records whether a
 * rebind is pending. Construction raises the flag through invalidateAll, and executeBindings
 * clears it without touching any view. mDirtyFlags is read and written under the instance lock.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutForgetFirstStepBindingImpl extends LayoutForgetFirstStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout mboundView0;

    static {
        sIncludes = null;

        // Maps each child id to its slot in the bindings array. Slot 0 belongs to the root, so
        // five slots are needed, matching the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_forgetFirst_title, 1);
        sViewsWithIds.put(R.id.txtIptLyt_forgetFirst_eMail, 2);
        sViewsWithIds.put(R.id.edtTxt_forgetFirst_eMail, 3);
        sViewsWithIds.put(R.id.btn_forgetFirst_signIn, 4);
    }

    /**
     * Starts with every bit set (-1). invalidateAll in the constructor then narrows it to the
     * single bit 1, which is still nonzero and so still pending.
     */
    public long mDirtyFlags = -1L;

    public LayoutForgetFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutForgetFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the numbers in sViewsWithIds: 4 is the button, 3 the edit text, 1 the
        // title and 2 the input layout. A count of 0 local fields means no observable is watched.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[4]
            , (CustomEditText) bindings[3]
            , (CustomTextView) bindings[1]
            , (CustomTextInputLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is registered, so there is nothing to react to and
        // false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply; resetting to 0 is what makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
}
