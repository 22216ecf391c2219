/*
 * Gives direct, typed access to the views of the item_notification_settings layout: a title, a
 * radio group holding three radio buttons and a plain view. Callers get an instance either from
 * inflate, which builds the layout and its binding in one step, or from bind, which wraps a view
 * tree already built from that layout. Both routes hand the work to ViewDataBinding and use the
 * default binding component unless one is passed in. The view fields are set once in the
 * constructor, and a concrete subclass supplies the per-layout binding behaviour.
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

public abstract class ItemNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomRadioButton radioButtonAll;

  @NonNull
  public final CustomRadioButton radioButtonNoBody;

  @NonNull
  public final CustomRadioButton radioButtonOnlyFollowing;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final CustomTextView txtTitle;

  @NonNull
  public final View view;

  /**
   * Only stores the views it is given; _localFieldCount goes to the parent class, which uses it to
   * size its tracking of observed fields.
   */
  public ItemNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRadioButton radioButtonAll, CustomRadioButton radioButtonNoBody,
      CustomRadioButton radioButtonOnlyFollowing, RadioGroup radiogroup, CustomTextView txtTitle,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButtonAll = radioButtonAll;
    this.radioButtonNoBody = radioButtonNoBody;
    this.radioButtonOnlyFollowing = radioButtonOnlyFollowing;
    this.radiogroup = radiogroup;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload taking a component, which inflates with a null parent, so the
    // result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_notification_settings under root and returns the binding tied
    // to the new root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_settings, null, false, component);
  }

  public static ItemNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from item_notification_settings, because the
    // binding is looked up by that layout id and then cast to this type.
    return (ItemNotificationSettingsBinding)ViewDataBinding.bind(component, view, R.layout.item_notification_settings);
  }
}
