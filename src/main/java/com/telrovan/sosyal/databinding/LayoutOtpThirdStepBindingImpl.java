/*
 * Concrete binding for the third OTP step, whose root is a LinearLayout. mapBindings walks the
 * view tree once to fill eight slots, the constructor casts them into the parent's fields, and a
 * single dirty flag tracks whether a rebind is pending. No variables or observables exist, so
 * executeBindings writes nothing to the views.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class LayoutOtpThirdStepBindingImpl extends LayoutOtpThirdStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and ids fill 1 to 7. btn_otpThird_reSendSms sits at 7, so bindings[7]
        // becomes the parent's first argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_otpThird_title, 1);
        sViewsWithIds.put(R.id.txt_otpThird_desc, 2);
        sViewsWithIds.put(R.id.txt_otpThird_timer, 3);
        sViewsWithIds.put(R.id.txtIptLyt_otpThird_password, 4);
        sViewsWithIds.put(R.id.edtTxt_otpThird_otp, 5);
        sViewsWithIds.put(R.id.btn_otpThird_signIn, 6);
        sViewsWithIds.put(R.id.btn_otpThird_reSendSms, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutOtpThirdStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutOtpThirdStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomEditText) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            );
        // The root is cast to LinearLayout, so if the layout's root changes type this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0 alone, so hasPendingBindings stays
                // true until executeBindings zeroes it.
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
        // Always false: with a local field count of 0, nothing is observed whose change could
        // trigger a rebind.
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
