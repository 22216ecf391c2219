/*
 * Provides typed fields for the views of the item_notification_settings_two layout: a title, a
 * radio group with an on and an off radio button, and a plain view. inflate builds the layout
 * together with its binding, and bind attaches a binding to a view tree that already exists. Each
 * path goes through ViewDataBinding with the default binding component unless a component is
 * passed explicitly. The fields are fixed in the constructor, and the layout-specific behaviour
 * lives in the subclass.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomRadioButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class ItemNotificationSettingsTwoBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton radioButtonOff;

  @NonNull
  public final CustomRadioButton radioButtonOn;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final View view;

  /**
   * Just assigns the views passed in by the subclass; _localFieldCount is forwarded so the parent
   * can track that many observed fields.
   */
  public ItemNotificationSettingsTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRadioButton radioButtonOff, CustomRadioButton radioButtonOn,
      RadioGroup radiogroup, CustomTextView txtTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonOff = radioButtonOff;
    this.radioButtonOn = radioButtonOn;
    this.radiogroup = radiogroup;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @NonNull
  public static ItemNotificationSettingsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and false, so the inflated root has
    // no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationSettingsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds item_notification_settings_two under root and returns the binding for
    // the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_settings_two, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_settings_two, null, false, component);
  }

  public static ItemNotificationSettingsTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSettingsTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from item_notification_settings_two, because the
    // binding is found by that layout id and cast to this type.
    return (ItemNotificationSettingsTwoBinding)ViewDataBinding.bind(component, view, R.layout.item_notification_settings_two);
  }
}
