/*
 * Connects the survey layout to its date. setDateModel stores the value, sets dirty bit 0x1 and
 * requests a rebind, and executeBindings then passes the DateModel to the dateForSurvey adapter
 * for txtPostTime. The other views are only located and stored, and no expression targets them.
 * setIsSeenRemainingDate only stores its value, so it never changes any view. Bit 0x4 marks a full
 * refresh and is set by invalidateAll from the constructor.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrovan.sosyal.R;

public class LayoutPostSurveyBindingImpl extends LayoutPostSurveyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ten views are found by id into slots 2 to 10 of the eleven-slot array; slots 0 and 1
        // hold the root and txtPostTime, the two views whose tags are cleared below.
        sViewsWithIds.put(R.id.edt_post_surveyQuestionName, 2);
        sViewsWithIds.put(R.id.img_survey_close, 3);
        sViewsWithIds.put(R.id.recyclerview_survey, 4);
        sViewsWithIds.put(R.id.layout_post_button, 5);
        sViewsWithIds.put(R.id.btn_post_addOption, 6);
        sViewsWithIds.put(R.id.btn_post_setSurveyTime, 7);
        sViewsWithIds.put(R.id.relative_post_switch, 8);
        sViewsWithIds.put(R.id.switchBtn_post_haveAnswer, 9);
        sViewsWithIds.put(R.id.btn_survey_location, 10);
    }
    /**
     * The root, held here because the base class has no field for it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPostSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indexed 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LayoutPostSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[6]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomButton) bindings[10]
            , (com.telrovan.sosyal.customviews.CustomEditText) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[9]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[1]
            );
        // Slot 0 is the root; the cast throws ClassCastException if the layout root is not a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPostTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still meets the 0x5 mask in executeBindings, because 0x4 & 0x5 is 0x4,
                // so a full refresh rewrites the date text.
                mDirtyFlags = 0x4L;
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
        // 11 is also the id that setDateModel reports through notifyPropertyChanged; an id other
        // than 11 or 19 returns false.
        if (11 == variableId) {
            setDateModel((com.telrovan.networklayer.entity.DateModel) variable);
        }
        else if (19 == variableId) {
            setIsSeenRemainingDate((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDateModel(@Nullable com.telrovan.networklayer.entity.DateModel DateModel) {
        this.mDateModel = DateModel;
        synchronized(this) {
            // Example: flags at 0 become 0x1, and 0x1 & 0x5 is nonzero, so the next pass redraws
            // the date.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsSeenRemainingDate(@Nullable java.lang.Boolean IsSeenRemainingDate) {
        // Sets no dirty bit, sends no notification and requests no rebind; the value is only kept
        // for getIsSeenRemainingDate.
        this.mIsSeenRemainingDate = IsSeenRemainingDate;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so updates that arrive during the bind
            // schedule their own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a null DateModel is still passed to dateForSurvey.
        com.telrovan.networklayer.entity.DateModel dateModel = mDateModel;

        if ((dirtyFlags & 0x5L) != 0) {

            com.telrovan.sosyal.utils.BindingAdaptersKt.dateForSurvey(this.txtPostTime, dateModel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dateModel
    flag mapping end*/
}
