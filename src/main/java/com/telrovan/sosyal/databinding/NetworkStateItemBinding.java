/*
 * Abstract binding for the network state row: it holds the progress bar, retry button and sizing
 * view of R.layout.network_state_item. Its static bind and inflate overloads all end in a
 * base-class call with that layout id, and the result is cast to this type.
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
import com.telrovan.sosyal.customviews.CustomButton;

public abstract class NetworkStateItemBinding extends ViewDataBinding {
  /**
   * The three views are assigned once in the constructor and are final.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomButton retryButton;

  @NonNull
  public final View viewSize;

  @Deprecated
  public static NetworkStateItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast only succeeds if the binding created for
    // that view belongs to network_state_item.
    return (NetworkStateItemBinding)bind(bindingComponent, view, R.layout.network_state_item);
  }

  public static NetworkStateItemBinding bind(@NonNull View view) {
    // Passes the default component from DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public NetworkStateItemBinding(@Nullable Object bindingComponent, @NonNull View root,
      int viewCount, ProgressBar progressBar, CustomButton retryButton,
      View viewSize) {
    super(bindingComponent, root, viewCount);
    this.progressBar = progressBar;
    this.retryButton = retryButton;
    this.viewSize = viewSize;
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup attachTo, boolean attachToParent) {
    // Chains into the four-argument overload, using the default component.
    return inflate(inflater, attachTo, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and false, so the row is
    // created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NetworkStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Every inflate path ends here, where inflateInternal inflates network_state_item and returns
    // its binding.
    return (NetworkStateItemBinding)inflateInternal(inflater, R.layout.network_state_item, root, attachToRoot, bindingComponent);
  }
}
