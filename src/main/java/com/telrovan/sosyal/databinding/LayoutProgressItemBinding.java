/*
 * Declares the data binding class for the progress-item layout. It holds the layout's one
 * ProgressBar and has no bindable variables. Its inflate and bind entry points all go through
 * ViewDataBinding with R.layout.layout_progress_item, and the library creates the concrete class
 * from that layout id.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;

public abstract class LayoutProgressItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar imgVwProgress;

  /**
   * Stores the bar it is given and passes the local field count to ViewDataBinding unchanged.
   */
  public LayoutProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar imgVwProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVwProgress = imgVwProgress;
  }

  @NonNull
  public static LayoutProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProgressItemBinding>inflateInternal(inflater, R.layout.layout_progress_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attach set to false.
    return ViewDataBinding.<LayoutProgressItemBinding>inflateInternal(inflater, R.layout.layout_progress_item, null, false, component);
  }

  public static LayoutProgressItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_progress_item.
    return (LayoutProgressItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_progress_item);
  }
}
