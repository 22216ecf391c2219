/*
 * Connects the country-code bottom sheet layout to a binding object. The static table gives each
 * of four child view ids a slot in the array that mapBindings fills, and the constructor passes
 * those slots to the parent as typed views. A single dirty-flag word tracks whether a rebind is
 * pending. setVariable stores nothing and onFieldChange ignores every change, so executeBindings
 * only clears that flag.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;

public class LayoutBottomSheetCountryCodesBindingImpl extends LayoutBottomSheetCountryCodesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root layout,
        // which the constructor reads as a ConstraintLayout.
        viewsWithIds.put(R.id.img_otpBottomSheet_back, 1);
        viewsWithIds.put(R.id.edt_otpBottomSheet_search, 2);
        viewsWithIds.put(R.id.view_otpBottomSheet_divider, 3);
        viewsWithIds.put(R.id.recyclerView_bottomSheet_country, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutBottomSheetCountryCodesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 covers the root at index 0 plus the four ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    public LayoutBottomSheetCountryCodesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields. The views follow the parent constructor's
        // parameter order rather than slot order, so the slots go in as 2, 1, 4, 3.
        super(bindingComponent, root, 0
            , (CustomEditText) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's own tag is cleared before setRootTag tags the root view with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // By this point field initializers have set mDirtyFlags to all ones. This call drops it to
        // 1 and requests a rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, but requestRebind is called after the lock
        // is released.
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
        // Returns true for any variableId and keeps nothing.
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
            // Clearing the flag is the whole binding step. After it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
