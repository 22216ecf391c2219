/*
 * Abstract data binding for a country list row that holds two text views and a bindable
 * CountryCodesModel item. Every static bind and inflate entry point resolves to the
 * ViewDataBinding base with layout_country_item, using the default binding component unless one is
 * passed. The concrete subclass supplies setItem and writes the item into the views. Callers
 * inflate or bind first, then call setItem so the row shows that country.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.networklayer.entity.country.CountryCodesModel;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutCountryItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView txtCountryCode;

  @NonNull
  public final CustomTextView txtCountryName;

  /**
   * The subclass's setItem writes this field and schedules a rebind; assigning the field directly
   * skips that step, so the views would not refresh.
   */
  @Bindable
  public CountryCodesModel mItem;

  public LayoutCountryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView txtCountryCode, CustomTextView txtCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCountryCode = txtCountryCode;
    this.txtCountryName = txtCountryName;
  }

  public abstract void setItem(@Nullable CountryCodesModel item);

  @Nullable
  public CountryCodesModel getItem() {
    return mItem;
  }

  public static LayoutCountryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base binds by this layout id, so the result can be cast to this class.
    return (LayoutCountryItemBinding)bind(component, view, R.layout.layout_country_item);
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCountryItemBinding)inflateInternal(inflater, R.layout.layout_country_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and no attach, so the caller must add the root view
    // itself.
    return (LayoutCountryItemBinding)inflateInternal(inflater, R.layout.layout_country_item, null, false, component);
  }
}
