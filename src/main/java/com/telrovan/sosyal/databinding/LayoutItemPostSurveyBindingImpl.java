/*
 * Fills the survey-option layout by copying the option's hint and text into the edit field. A
 * 64-bit dirty mask records what changed: bit 0x1 marks a new PostSurveyOption and bit 0x2 marks a
 * full invalidation. setPostSurveyOption and invalidateAll set bits and request a rebind.
 * executeBindings then snapshots and clears the mask under the lock, reads the option, and pushes
 * hint and text to edtPostSurveyOption when either bit is set. No observable is watched, so edits
 * inside an option already set appear only after it is set again or the binding is invalidated.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telrovan.networklayer.entity.post.PostSurveyOption;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;

public class LayoutItemPostSurveyBindingImpl extends LayoutItemPostSurveyBinding  {

  @Nullable
  public static final IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Only views without binding expressions are listed; slot 0 (root) and slot 1 (edit field) are
    // read by the constructor without an id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constSurveyOption, 2);
    sViewsWithIds.put(R.id.txtSurveyCharacterCounter, 3);
    sViewsWithIds.put(R.id.img_post_removeOption, 4);
  }
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutItemPostSurveyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 edit field, 2 container, 3 counter, 4 remove image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public LayoutItemPostSurveyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[2]
        , (CustomEditText) bindings[1]
        , (ShapeableImageView) bindings[4]
        , (MaterialTextView) bindings[3]
        );
    // Clears the tag on views that carry bindings once mapBindings has located them.
    this.edtPostSurveyOption.setTag(null);
    this.rootView = (ConstraintLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Forces a first bind, so hint and text are set even if no option is ever supplied.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the whole mask with the invalidate bit; executeBindings tests 0x3, so this bit
        // alone triggers the update.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 24 is accepted; any other id returns false and changes nothing.
    if (24 == variableId) {
      setPostSurveyOption((PostSurveyOption) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPostSurveyOption(@Nullable PostSurveyOption PostSurveyOption) {
    // The field is written outside the lock; only the mask update is synchronized.
    this.mPostSurveyOption = PostSurveyOption;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners are told with the same id 24 before the rebind is scheduled.
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since no observable is registered (local field count is 0).
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter that runs during this bind sets a fresh bit
      // and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String hintValue = null;
    PostSurveyOption postSurveyOption = mPostSurveyOption;
    String textValue = null;
    String textValuePostSurveyOptionOptionHint = null;
    String textValuePostSurveyOptionText = null;

    // Example: after setPostSurveyOption alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so the
    // option is read.
    if ((dirtyFlags & 0x3L) != 0) {
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null option both values stay null, and the edit field gets a null hint and
            // null text.
            if (postSurveyOption != null) {
                // read postSurveyOption.optionHint
                textValuePostSurveyOptionOptionHint = postSurveyOption.getOptionHint();
                // read postSurveyOption.text
                textValuePostSurveyOptionText = postSurveyOption.getText();
            }
        }
        hintValue = textValuePostSurveyOptionOptionHint;
        textValue = textValuePostSurveyOptionText;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.edtPostSurveyOption.setHint(hintValue);
        TextViewBindingAdapter.setText(this.edtPostSurveyOption, textValue);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): postSurveyOption
      flag 1 (0x2L): null
    flag mapping end*/
}
