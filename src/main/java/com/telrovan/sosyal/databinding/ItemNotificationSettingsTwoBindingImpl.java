/*
 * Binds item_notification_settings_two by storing each view, found by id, in an array slot and
 * handing those views to the parent's fields. It also keeps a dirty flag that marks a pending
 * binding pass. invalidateAll in the constructor requests the first pass, and executeBindings just
 * clears the flag, because the layout has no variables or observed fields.
 */
package com.telrovan.sosyal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomRadioButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public class ItemNotificationSettingsTwoBindingImpl extends ItemNotificationSettingsTwoBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIndexMap= new SparseIntArray();

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stays nonzero while a pass is pending: -1 at first, 1 after invalidateAll, and 0 once
   * executeBindings runs.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.txt_title, 1);
    viewIndexMap.put(R.id.view, 2);
    viewIndexMap.put(R.id.radiogroup, 3);
    viewIndexMap.put(R.id.radioButtonOn, 4);
    viewIndexMap.put(R.id.radioButtonOff, 5);

  }

  public ItemNotificationSettingsTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills the slots from the tree; for example, radioButtonOn lands in bindings[4].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIndexMap));
  }

  public  ItemNotificationSettingsTwoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Matches viewIndexMap: bindings[5] becomes radioButtonOff, bindings[4] becomes radioButtonOn,
    // and there are no observed fields.
    super(bindingComponent, root, 0
        , (CustomRadioButton) bindings[5]
        , (CustomRadioButton) bindings[4]
        , (RadioGroup) bindings[3]
        , (CustomTextView) bindings[1]
        , (View) bindings[2]
        );

    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Removes the root's tag, then setRootTag makes the root point to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
      invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so this returns false.
    return false ;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 1;
      }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variant)  {
    // Records nothing and answers true for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
        synchronized(this) {
          dirtyFlags = 0;
        }
    }
}
