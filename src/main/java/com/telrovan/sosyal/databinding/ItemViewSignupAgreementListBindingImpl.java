/*
 * Implements the signup agreement row binding. Its constructor casts entries of a 4-slot bindings
 * array into the parent's view fields, and its setters and setVariable store the agreement item
 * and dark-mode flag. The static table puts the term description in slot 1, the agreement
 * description in slot 2 and the switch in slot 3, with the RelativeLayout root in slot 0. The
 * setters only assign fields, and executeBindings only clears the dirty flags.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrovan.networklayer.entity.response.SignUpAgreement;
import com.telrovan.sosyal.R;

public class ItemViewSignupAgreementListBindingImpl extends ItemViewSignupAgreementListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_signupAgreements_termDesc, 1);
        sViewsWithIds.put(R.id.txt_agreement_description, 2);
        sViewsWithIds.put(R.id.switchBtn_signupAgreements_agreement, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemViewSignupAgreementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemViewSignupAgreementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: slot 3 comes
        // first, then 2, then 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value here makes hasPendingBindings return true until executeBindings
            // sets the flags back to 0.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setAgrementItem(@Nullable SignUpAgreement AgrementItem) {
        this.mAgrementItem = AgrementItem;
    }

    @Override
    public void setDarkMode(@Nullable Boolean DarkMode) {
        this.mDarkMode = DarkMode;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than the two handled leave variableSet false, so callers can tell the id was
        // not recognized. null is accepted for both variables and stored as is.
        boolean variableSet = true;
        // generated variable ids: 10 is darkMode, 1 is agrementItem
        if (10 == variableId) {
            setDarkMode((Boolean) variable);
        }
        else if (1 == variableId) {
            setAgrementItem((SignUpAgreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
