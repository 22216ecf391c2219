/*
 * Holds the single radio button of the language item layout, with inflate and bind overloads that
 * all resolve to R.layout.layout_language_item through ViewDataBinding. The layout declares no
 * bindable variables, so the concrete subclass only tracks an invalidation bit and pushes no
 * values to views.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomRadioButton;

public abstract class LayoutLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton radioButtonOn;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the radio button is
   * already found in the inflated hierarchy.
   */
  public LayoutLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton radioButtonOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonOn = radioButtonOn;
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<LayoutLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller must add the root view to a hierarchy.
    return ViewDataBinding.<LayoutLanguageItemBinding>inflateInternal(inflater, R.layout.layout_language_item, null, false, component);
  }

  public static LayoutLanguageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLanguageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_language_item; the result is cast to this
    // type.
    return (LayoutLanguageItemBinding)bind(component, view, R.layout.layout_language_item);
  }
}
