/*
 * Maps the survey block's views into fields and runs no expressions. With no variables, the dirty
 * mask has one bit, which invalidateAll sets and executeBindings clears.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutItemRecyclerSurveyBindingImpl extends LayoutItemRecyclerSurveyBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // All four child views are located by id, into slots 1 to 4.
    sViewsWithIds.put(R.id.recyclerView_survey_optionField, 1);
    sViewsWithIds.put(R.id.txt_survey_showResult, 2);
    sViewsWithIds.put(R.id.txt_survey_time, 3);
    sViewsWithIds.put(R.id.txt_survey_sumOfVote, 4);
  }
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutItemRecyclerSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, then the four child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutItemRecyclerSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Vote total is slot 4 and time is slot 3, passed in the superclass's parameter order rather
    // than slot order.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (CustomTextView) bindings[2]
        , (CustomTextView) bindings[4]
        , (CustomTextView) bindings[3]
        );
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lone bit keeps hasPendingBindings true until executeBindings runs.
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
      // Returns true for every id but stores nothing, so a variable set here never reaches the
      // views.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view receives a value; clearing the mask is the whole bind.
      mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
