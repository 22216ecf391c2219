/*
 * Exposes the views of the item_notification_settings_three layout as typed fields: a title, a
 * radio group with three radio buttons and a plain view. inflate creates the view tree together
 * with its binding, and bind wraps a tree that already exists. Both delegate to ViewDataBinding,
 * passing the default binding component unless the caller supplies one. The fields never change
 * after construction, and the layout-specific work, such as finding views and tracking rebinds, is
 * done by the subclass.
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

public abstract class ItemNotificationSettingsThreeBinding extends ViewDataBinding {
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
   * Receives views already located by the subclass and keeps references to them; _localFieldCount
   * tells the parent how many observed fields to track.
   */
  public ItemNotificationSettingsThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomRadioButton radioButtonAll, CustomRadioButton radioButtonNoBody,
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
  public static ItemNotificationSettingsThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to the component overload, which uses a null parent and false, so the new
    // root is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNotificationSettingsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_notification_settings_three under root, attaching it only if attachToRoot is
    // true, and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_settings_three, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemNotificationSettingsThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_settings_three, null, false, component);
  }

  public static ItemNotificationSettingsThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNotificationSettingsThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the item_notification_settings_three layout id, so view has to be
    // the root of a tree inflated from that layout.
    return (ItemNotificationSettingsThreeBinding)ViewDataBinding.bind(component, view, R.layout.item_notification_settings_three);
  }
}
