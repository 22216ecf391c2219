/*
 * Concrete binding for the first OTP step. A static table gives each identified view a slot,
 * mapBindings walks the tree once to fill an array by those slots, and the constructor hands the
 * array entries to the parent's fields. The layout declares no variables, so the dirty flag is the
 * only state: invalidateAll sets it and executeBindings clears it.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class LayoutOtpFirstStepBindingImpl extends LayoutOtpFirstStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids take slots 1 to 7. For example,
        // btn_otpFirst_continue sits at 6, which is why bindings[6] is passed as the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_otpFirst_headerBg, 1);
        sViewsWithIds.put(R.id.cl_otpFirst_container, 2);
        sViewsWithIds.put(R.id.txt_otpFirst_title, 3);
        sViewsWithIds.put(R.id.img_otpFirst_successFlag, 4);
        sViewsWithIds.put(R.id.txt_otpFirst_desc, 5);
        sViewsWithIds.put(R.id.btn_otpFirst_continue, 6);
        sViewsWithIds.put(R.id.img_otpFirst_footerBg, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOtpFirstStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutOtpFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root after mapping. setRootTag then attaches this binding to the
        // root so it can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as due, and requestRebind schedules it.
                // hasPendingBindings reports true until executeBindings resets the flag.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
