/*
 * Concrete binding for the second OTP step. mapBindings fills a five-slot array by walking the
 * tree once, and the constructor casts those slots into the parent's typed fields. With no layout
 * variables, executeBindings only clears the dirty flag.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class LayoutOtpSecondStepBindingImpl extends LayoutOtpSecondStepBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the four ids take 1 to 4. emoji_edit_text sits at 3, which is why
        // bindings[3] becomes the edit text in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_otpSecond_desc, 1);
        sViewsWithIds.put(R.id.txtIptLyt_otpSecond_phoneNumber, 2);
        sViewsWithIds.put(R.id.emoji_edit_text, 3);
        sViewsWithIds.put(R.id.imageViewFlag, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOtpSecondStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutOtpSecondStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so each index must match
        // the table above. A wrong slot gives a ClassCastException or the wrong view.
        super(bindingComponent, root, 0
            , (androidx.emoji.widget.EmojiAppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextInputLayout) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Stores nothing, since the layout has no variables, and reports true for every id.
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
