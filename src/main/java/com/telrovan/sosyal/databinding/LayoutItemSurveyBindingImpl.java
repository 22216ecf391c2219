/*
 * Concrete binding for the survey item that nests five option bindings inside the option field and
 * forwards its lifecycle calls to them. The constructor maps ten slots, registers each nested
 * binding as contained, and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each repeat their work on the five options in
 * first-to-fifth order. dirtyFlags holds one bit per option plus one bit for a full invalidation,
 * and onFieldChange sets an option's bit when that option reports a whole-binding change.
 * executeBindings clears all bits and then runs the options' own pending bindings, without
 * updating any view of its own.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrovan.sosyal.R;

public class LayoutItemSurveyBindingImpl extends LayoutItemSurveyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 the option field, 2 to 6 the included options, and 7 to 9
        // the text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Index 1 says the five includes live inside the option field view; they get slots 2 to 6,
        // all from the same option layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_survey_options", "layout_survey_options", "layout_survey_options", "layout_survey_options", "layout_survey_options"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.layout_survey_options,
                R.layout.layout_survey_options,
                R.layout.layout_survey_options,
                R.layout.layout_survey_options,
                R.layout.layout_survey_options});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers continue after the includes, so the three text views take 7, 8 and 9.
        sViewsWithIds.put(R.id.txt_survey_showResult, 7);
        sViewsWithIds.put(R.id.txt_survey_time, 8);
        sViewsWithIds.put(R.id.txt_survey_sumOfVote, 9);
    }
    /**
     * Every bit is set until invalidateAll narrows it to the full-invalidation bit 0x20.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutItemSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public LayoutItemSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives the five options the local ids 0 to 4. Arguments follow
        // the superclass order, so slots map as first 2, second 3, thirth 4, fourth 5, fifth 6,
        // show-result 7, time 8 and vote total 9.
        super(bindingComponent, root, 5
            , (com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) bindings[6]
            , (com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) bindings[2]
            , (com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) bindings[5]
            , (com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) bindings[3]
            , (com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[9]
            , (com.telrovan.sosyal.customviews.CustomTextView) bindings[8]
            );
        // Marks each nested binding as contained in this one, so that its rebind requests go up
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.incSurveyFifth);
        setContainedBinding(this.incSurveyFirst);
        setContainedBinding(this.incSurveyFourth);
        setContainedBinding(this.incSurveySecond);
        setContainedBinding(this.incSurveyThirth);
        // Clears the plain tags of the option field and the root before setRootTag records this
        // binding on the root.
        this.llSurveyOptionField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any per-option bits are dropped; every option
                // is invalidated right after, so their changes are still covered.
                dirtyFlags = 0x20L;
        }
        incSurveyFirst.invalidateAll();
        incSurveySecond.invalidateAll();
        incSurveyThirth.invalidateAll();
        incSurveyFourth.invalidateAll();
        incSurveyFifth.invalidateAll();
        // Requested once, after all five options are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, then the options are asked in order, and the
        // first one with pending work ends the check.
        if (incSurveyFirst.hasPendingBindings()) {
            return true;
        }
        if (incSurveySecond.hasPendingBindings()) {
            return true;
        }
        if (incSurveyThirth.hasPendingBindings()) {
            return true;
        }
        if (incSurveyFourth.hasPendingBindings()) {
            return true;
        }
        if (incSurveyFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each option gets the same owner, so all of them follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        incSurveyFirst.setLifecycleOwner(lifecycleOwner);
        incSurveySecond.setLifecycleOwner(lifecycleOwner);
        incSurveyThirth.setLifecycleOwner(lifecycleOwner);
        incSurveyFourth.setLifecycleOwner(lifecycleOwner);
        incSurveyFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local ids match the options in order, from 0 for the first to 4 for the fifth; any other
        // id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncSurveyFirst(((com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) variable), fieldId);
            case 1 :
                return onChangeIncSurveySecond(((com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) variable), fieldId);
            case 2 :
                return onChangeIncSurveyThirth(((com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) variable), fieldId);
            case 3 :
                return onChangeIncSurveyFourth(((com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) variable), fieldId);
            case 4 :
                return onChangeIncSurveyFifth(((com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding) variable), fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    public final boolean onChangeIncSurveyFirst(com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding IncSurveyFirst, int fieldId) {
        // Returns true only after setting bit 0x1, so any other field id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncSurveySecond(com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding IncSurveySecond, int fieldId) {
        // Same rule as the first option, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncSurveyThirth(com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding IncSurveyThirth, int fieldId) {
        // Same rule, using bit 0x4 for the third option.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncSurveyFourth(com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding IncSurveyFourth, int fieldId) {
        // Same rule, using bit 0x8 for the fourth option.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncSurveyFifth(com.telrovan.sosyal.databinding.LayoutSurveyOptionsBinding IncSurveyFifth, int fieldId) {
        // Same rule, using bit 0x10 for the fifth option.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the options run, so a change raised while they execute
            // sets its bit again instead of being wiped.
            dirtyFlags = 0;
        }
        // Runs each option's pending bindings in first-to-fifth order; after invalidateAll, for
        // example, that is every option, since each was invalidated along with bit 0x20.
        ViewDataBinding.executeBindingsOn(incSurveyFirst);
        ViewDataBinding.executeBindingsOn(incSurveySecond);
        ViewDataBinding.executeBindingsOn(incSurveyThirth);
        ViewDataBinding.executeBindingsOn(incSurveyFourth);
        ViewDataBinding.executeBindingsOn(incSurveyFifth);
    }

    /* flag mapping
        flag 0 (0x1L): incSurveyFirst
        flag 1 (0x2L): incSurveySecond
        flag 2 (0x4L): incSurveyThirth
        flag 3 (0x8L): incSurveyFourth
        flag 4 (0x10L): incSurveyFifth
        flag 5 (0x20L): null
    flag mapping end*/
}
