/*
 * Concrete binding for the report post bottom sheet, which has no variables and no expressions.
 * The constructor maps the view tree into a 9-slot array and keeps the root card in slot 0. It
 * passes the eight id-only views in slots 1 to 8 to the parent and requests one pass.
 * executeBindings then only clears the pending bit.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class LayoutBottomSheetReportPostBindingImpl extends LayoutBottomSheetReportPostBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 8 are id-only views and slot 0 is the root, giving mapBindings a length of 9.
        sViewsWithIds.put(R.id.view_feedFilter_line, 1);
        sViewsWithIds.put(R.id.ll_reportPost_textField, 2);
        sViewsWithIds.put(R.id.txt_reportPost_sharePost, 3);
        sViewsWithIds.put(R.id.txt_reportPost_reportZero, 4);
        sViewsWithIds.put(R.id.txt_reportPost_reportOne, 5);
        sViewsWithIds.put(R.id.txt_reportPost_reportTwo, 6);
        sViewsWithIds.put(R.id.txt_reportPost_reportThree, 7);
        sViewsWithIds.put(R.id.txtReportPostBlockUser, 8);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootCard;

    public LayoutBottomSheetReportPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutBottomSheetReportPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: the text-field row in slot 2 comes first
        // and the line view in slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[8]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.rootCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit, 0x1, means rebind-all. It keeps hasPendingBindings true until
                // executeBindings runs.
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
        // There are no variables to store, so any id returns true and the value is ignored.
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
            // There is nothing to push to the views, so clearing the flags is the whole pass,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
