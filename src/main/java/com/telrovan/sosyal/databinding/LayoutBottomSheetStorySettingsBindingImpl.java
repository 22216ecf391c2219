/*
 * Concrete binding for the story-settings bottom sheet. A static table maps six view ids to slots
 * 1 to 6 of the array that mapBindings fills, with slot 0 holding the root card, and the
 * constructor casts each slot into the parent's fields. setVariable routes one variable id to
 * setIsMute, and setIsMute only stores the value in the parent's field. Dirty state lives in
 * mDirtyFlags, accessed while synchronized on the instance.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrovan.sosyal.R;

public class LayoutBottomSheetStorySettingsBindingImpl extends LayoutBottomSheetStorySettingsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view id to array slot; for example R.id.txt_storySettings_report maps to 6, which the
   * constructor passes as txtStorySettingsReport.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_feedFilter_line, 1);
    sViewsWithIds.put(R.id.ll_storySettings_textField, 2);
    sViewsWithIds.put(R.id.txt_storySettings_delete, 3);
    sViewsWithIds.put(R.id.ll_story_reportField, 4);
    sViewsWithIds.put(R.id.view_storySettings_report, 5);
    sViewsWithIds.put(R.id.txt_storySettings_report, 6);
  }
  @NonNull
  public final MaterialCardView mCardView;

  public LayoutBottomSheetStorySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root card at 0 and the six mapped ids at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public LayoutBottomSheetStorySettingsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Order follows the parent constructor, so bindings[4] (the report field) comes first even
    // though it is the fourth slot.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[5]
        );
    this.mCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears the card's inflation tag before setRootTag attaches this binding to the root view.
    this.mCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report true until executeBindings resets it.
      mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setIsMute(@Nullable Boolean IsMute) {
    // Only stores the value; no dirty bit is set and no rebind is requested here.
    this.mIsMute = IsMute;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the variable id this binding treats as isMute; any other id returns false, and a
    // non-Boolean value for id 17 throws ClassCastException at the cast.
    if (17 == variableId) {
      setIsMute((Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No expressions copy data into views, so executing bindings only clears the flags.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
