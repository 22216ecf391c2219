/*
 * Connects the language bottom sheet layout to its binding. mapBindings fills a five-slot array
 * using the id-to-slot table, and the constructor passes the four child views to the parent and
 * keeps the root. A dirty-flag word records whether a rebind is pending. No variables or observed
 * fields are tracked, so executing bindings only resets that word.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutBottomSheetLanguageBindingImpl extends LayoutBottomSheetLanguageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root layout, so the four child views take slots 1 to 4 in the
        // order listed.
        viewsWithIds.put(R.id.edt_language_search, 1);
        viewsWithIds.put(R.id.language_cancel, 2);
        viewsWithIds.put(R.id.recyclerView_language_search, 3);
        viewsWithIds.put(R.id.btn_language_ok, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutBottomSheetLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public LayoutBottomSheetLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects button, edit text, text view, then recycler view, so the slots are
        // passed as 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[4]
            , (CustomEditText) bindings[1]
            , (CustomTextView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer has just set every flag bit. This call narrows the flags to 1 and
        // requests a rebind, so a pending binding is reported right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Both writes and reads of mDirtyFlags hold the instance lock, and requestRebind runs
        // outside it.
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
        // Accepts any variableId, stores nothing and reports true.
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
            // Resetting the flags to 0 is the entire binding work, and it ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
