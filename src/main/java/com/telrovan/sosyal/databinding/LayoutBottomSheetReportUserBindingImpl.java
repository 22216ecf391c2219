/*
 * Concrete binding for the report-user bottom sheet. A static table maps seven view ids to slots 1
 * to 7 of the array that mapBindings fills, and slot 0 holds the root card. The constructor casts
 * each slot into the matching field of the abstract parent. The layout has no binding variables,
 * so onFieldChange and executeBindings only report or clear state. The only mutable state is
 * mDirtyFlags, read and written while synchronized on the instance.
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
import com.telrovan.sosyal.customviews.CustomTextView;

public class LayoutBottomSheetReportUserBindingImpl extends LayoutBottomSheetReportUserBinding {
  /**
   * Null because the layout pulls in no included layouts for mapBindings to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Keys are view resource ids and values are slots in the bindings array; for example
   * R.id.txt_reportPost_reportOne maps to 5, so the constructor reads bindings[5] as
   * txtReportPostReportOne.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_feedFilter_line, 1);
    sViewsWithIds.put(R.id.ll_reportPost_textField, 2);
    sViewsWithIds.put(R.id.txt_reportPost_sharePost, 3);
    sViewsWithIds.put(R.id.txt_reportPost_reportZero, 4);
    sViewsWithIds.put(R.id.txt_reportPost_reportOne, 5);
    sViewsWithIds.put(R.id.txt_reportPost_reportTwo, 6);
    sViewsWithIds.put(R.id.txt_reportPost_reportThree, 7);
  }
  @NonNull
  public final MaterialCardView mCardView;

  public LayoutBottomSheetReportUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array length: slot 0 for the root card plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public LayoutBottomSheetReportUserBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so each index
    // used here must match the slot given for that id in sViewsWithIds.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[5]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[7]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[6]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[4]
        , (com.telrovan.sosyal.customviews.CustomTextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    this.mCardView = (com.google.android.material.card.MaterialCardView) bindings[0];
    // Clears any tag the card carried from inflation; setRootTag then records this binding on the
    // root so it can later be found from the view.
    this.mCardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single nonzero bit is enough because there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from invalidateAll until executeBindings resets the flags to zero.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to copy into views, so a rebind only clears the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
