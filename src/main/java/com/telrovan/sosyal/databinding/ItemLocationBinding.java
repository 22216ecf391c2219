/*
 * Data-binding base for the item_location row: it holds the row's views and a bindable Results
 * variable, and leaves setResult to a concrete subclass. The inflate overloads all end in
 * ViewDataBinding.inflateInternal for the item_location layout, using the default binding
 * component when none is given. bind casts the generic ViewDataBinding.bind result to this type.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.networklayer.entity.azuremaps.Results;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RelativeLayout layoutLocationParent;

  @NonNull
  public final CustomTextView textView;

  @NonNull
  public final CustomTextView textView2;

  @NonNull
  public final CustomTextView textView5;

  /**
   * Written by the subclass's setResult and read by getResult; it is the value the bindings draw
   * from.
   */
  @Bindable
  public Results mResult;

  /**
   * _localFieldCount is passed through to ViewDataBinding; the view arguments are stored as-is in
   * the final fields.
   */
  public ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView4, RelativeLayout layoutLocationParent,
      CustomTextView textView, CustomTextView textView2, CustomTextView textView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.layoutLocationParent = layoutLocationParent;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setResult(@Nullable Results result);

  @Nullable
  public Results getResult() {
    return mResult;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil is passed so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The class that inflateInternal creates is not chosen here; the result is typed as this
    // abstract class.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned binding's root is the standalone row.
    return ViewDataBinding.<ItemLocationBinding>inflateInternal(inflater, R.layout.item_location, null, false, component);
  }

  public static ItemLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so a view inflated from another layout can make
    // this cast fail.
    return (ItemLocationBinding)bind(component, view, R.layout.item_location);
  }
}
