/*
 * Implements the comment-option sheet binding for a layout with no variables or expressions. A
 * static table maps each child view id to a slot in the array that mapBindings fills, and the
 * second constructor hands those slots to the parent type's fields. mDirtyFlags links
 * invalidateAll, hasPendingBindings and executeBindings, though executeBindings has nothing to
 * apply beyond clearing it.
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
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutBottomSheetCommendOptionBindingImpl extends LayoutBottomSheetCommendOptionBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Values are indexes into the bindings array; slot 0 holds the root card, which is why the
    // mapped views start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_commend_option_line, 1);
    sViewsWithIds.put(R.id.txt_commend_option, 2);
    sViewsWithIds.put(R.id.ll_commendOption_all, 3);
    sViewsWithIds.put(R.id.ll_commendOption_onlyFollowing, 4);
    sViewsWithIds.put(R.id.ll_commendOption_nobody, 5);
    sViewsWithIds.put(R.id.ll_commendOption_onlyMention, 6);
    sViewsWithIds.put(R.id.btn_postSettings_cancel, 7);
  }
  // views
  @NonNull
  public final MaterialCardView mboundView0;

  public LayoutBottomSheetCommendOptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the array size: the root at index 0 plus seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LayoutBottomSheetCommendOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, as no observable fields are tracked; indexes follow the
    // table above, e.g. bindings[7] is the view with id btn_postSettings_cancel.
    super(bindingComponent, root, 0
        , (CustomButton) bindings[7]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[6]
        , (CustomTextView) bindings[2]
        , (View) bindings[1]
        );
    this.mboundView0 = (MaterialCardView) bindings[0];
    // Clears the card's tag; setRootTag then attaches this binding to root so it can be found
    // again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag used; requestRebind leads to executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means executeBindings has not run since the last invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so nothing is stored and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
