/*
 * Concrete binding for the network state row, a layout with no variables or expressions. The
 * constructor maps the root and three views with ids into a four-slot array and passes them to the
 * base class. A binding pass only manages the dirty flag: executeBindings just clears it, and no
 * view is changed.
 */
package com.telrovan.sosyal.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public class NetworkStateItemBindingImpl extends NetworkStateItemBinding  {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 1 to 3 are filled by id; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.progress_bar, 1);
    sViewsWithIds.put(R.id.retry_button, 2);
    sViewsWithIds.put(R.id.view_size, 3);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * -1L marks everything as pending until invalidateAll sets 0x1.
   */
  public long dirtyFlags = -1L;
  public NetworkStateItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public NetworkStateItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ProgressBar) bindings[1]
        , (com.telrovan.sosyal.customviews.CustomButton) bindings[2]
        , (android.view.View) bindings[3]
    );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, which only clears the flag.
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
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * Always false, since the constructor registers no observable fields.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clearing the flag makes hasPendingBindings return false afterwards.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
