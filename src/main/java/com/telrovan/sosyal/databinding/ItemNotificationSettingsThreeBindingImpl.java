/*
 * Binds item_notification_settings_three by mapping each view id to an array slot, passing the
 * views in those slots up to the parent fields and keeping a flag that shows whether a rebind is
 * pending. Construction ends with invalidateAll, which requests the first pass. That pass,
 * executeBindings, only resets the flag, because no variables or observed fields are bound.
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

public class ItemNotificationSettingsThreeBindingImpl extends ItemNotificationSettingsThreeBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIndexMap= new SparseIntArray();

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Pending-pass marker: it starts at -1 and becomes 1 after invalidateAll, so hasPendingBindings
   * reports true until executeBindings sets it to 0.
   */
  public long dirtyFlags = -1;

  static {
    viewIndexMap.put(R.id.txt_title, 1);
    viewIndexMap.put(R.id.view, 2);
    viewIndexMap.put(R.id.radiogroup, 3);
    viewIndexMap.put(R.id.radioButtonNoBody, 4);
    viewIndexMap.put(R.id.radioButtonAll, 5);
    viewIndexMap.put(R.id.radioButtonOnlyFollowing, 6);

  }

  public ItemNotificationSettingsThreeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // For example, the view with id radioButtonOnlyFollowing is placed in bindings[6] by
    // mapBindings.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
  }

  public  ItemNotificationSettingsThreeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The argument order follows viewIndexMap: bindings[5] is radioButtonAll, bindings[4] is
    // radioButtonNoBody and bindings[6] is radioButtonOnlyFollowing.
    super(bindingComponent, root, 0
        , (CustomRadioButton) bindings[5]
        , (CustomRadioButton) bindings[4]
        , (CustomRadioButton) bindings[6]
        , (RadioGroup) bindings[3]
        , (CustomTextView) bindings[1]
        , (View) bindings[2]
        );

    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Drops the root's existing tag, then setRootTag records this binding on the root.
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
    // Nothing is observed, so no field change asks for a rebind.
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
    // Keeps no variables; it returns true whatever the id.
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
