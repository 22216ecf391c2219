/*
 * Implements the binding for item_notification_settings by giving each view id a slot in an array,
 * filling the parent's view fields from that array and tracking whether a binding pass is pending.
 * The constructor schedules a first pass through invalidateAll. executeBindings only clears the
 * pending state, because this layout binds no variables and observes no fields.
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

public class ItemNotificationSettingsBindingImpl extends ItemNotificationSettingsBinding {
  @Nullable
  public static final IncludedLayouts includedLayouts = null;

  @Nullable
  public static final SparseIntArray viewIndexMap= new SparseIntArray();

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Any nonzero value means a binding pass is pending: the flag starts at -1, invalidateAll sets
   * it to 1, and executeBindings returns it to 0.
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

  public ItemNotificationSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree and places each view in its slot; for example, the view with id
    // radioButtonAll ends up in bindings[5].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIndexMap));
  }

  public  ItemNotificationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indexes must match viewIndexMap: 5 is radioButtonAll, 4 is radioButtonNoBody and 6 is
    // radioButtonOnlyFollowing; 0 observed local fields.
    super(bindingComponent, root, 0
        , (CustomRadioButton) bindings[5]
        , (CustomRadioButton) bindings[4]
        , (CustomRadioButton) bindings[6]
        , (RadioGroup) bindings[3]
        , (CustomTextView) bindings[1]
        , (View) bindings[2]
        );

    this.rootLayout = ((RelativeLayout) bindings[0]);
    // Clears any tag on the root before setRootTag links this binding to the root view.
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
    // With no observed fields, this reports that nothing changed.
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
    // Stores nothing and returns true for any variableId.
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
