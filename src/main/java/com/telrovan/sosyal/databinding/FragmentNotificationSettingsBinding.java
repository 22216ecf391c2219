/*
 * Declares the data binding type for the notification settings screen: the view fields it exposes
 * and static factories tied to R.layout.fragment_notification_settings. Each factory ends in
 * ViewDataBinding's bind or inflateInternal with that layout id. Those look up the binding for the
 * layout, and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so they all funnel into the deprecated variants that take
 * the component explicitly.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Abstract because it holds only the field storage and the factories. Change tracking and binding
 * execution come from the subclass instance that the factories return.
 */
public abstract class FragmentNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgNextFeed;

  @NonNull
  public final ShapeableImageView imgNextFollow;

  @NonNull
  public final ShapeableImageView imgNextLivestream;

  @NonNull
  public final ShapeableImageView imgNextMessages;

  @NonNull
  public final ShapeableImageView imgNextStories;

  /**
   * The included toolbar is exposed as its own binding object, so its views and its change
   * tracking are reached through it.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbar;

  @NonNull
  public final RelativeLayout layoutFeed;

  @NonNull
  public final RelativeLayout layoutFollow;

  @NonNull
  public final RelativeLayout layoutLivestream;

  @NonNull
  public final RelativeLayout layoutMessages;

  @NonNull
  public final RelativeLayout layoutStories;

  @NonNull
  public final SwitchMaterial switchGeneralSettingNotification;

  @NonNull
  public final CustomTextView txtFeed;

  @NonNull
  public final CustomTextView txtFollow;

  @NonNull
  public final CustomTextView txtGeneralSettingNotification;

  @NonNull
  public final CustomTextView txtGeneralSettingNotificationDescription;

  @NonNull
  public final CustomTextView txtLivestream;

  @NonNull
  public final CustomTextView txtMessages;

  @NonNull
  public final CustomTextView txtStories;

  /**
   * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
   * fields. The subclass passes the value that matches the objects it observes, followed by the
   * views it collected.
   */
  public FragmentNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgNextFeed, ShapeableImageView imgNextFollow,
      ShapeableImageView imgNextLivestream, ShapeableImageView imgNextMessages,
      ShapeableImageView imgNextStories, LayoutToolbarAccountBinding includeToolbar,
      RelativeLayout layoutFeed, RelativeLayout layoutFollow, RelativeLayout layoutLivestream,
      RelativeLayout layoutMessages, RelativeLayout layoutStories,
      SwitchMaterial switchGeneralSettingNotification, CustomTextView txtFeed,
      CustomTextView txtFollow, CustomTextView txtGeneralSettingNotification,
      CustomTextView txtGeneralSettingNotificationDescription, CustomTextView txtLivestream,
      CustomTextView txtMessages, CustomTextView txtStories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNextFeed = imgNextFeed;
    this.imgNextFollow = imgNextFollow;
    this.imgNextLivestream = imgNextLivestream;
    this.imgNextMessages = imgNextMessages;
    this.imgNextStories = imgNextStories;
    this.includeToolbar = includeToolbar;
    this.layoutFeed = layoutFeed;
    this.layoutFollow = layoutFollow;
    this.layoutLivestream = layoutLivestream;
    this.layoutMessages = layoutMessages;
    this.layoutStories = layoutStories;
    this.switchGeneralSettingNotification = switchGeneralSettingNotification;
    this.txtFeed = txtFeed;
    this.txtFollow = txtFollow;
    this.txtGeneralSettingNotification = txtGeneralSettingNotification;
    this.txtGeneralSettingNotificationDescription = txtGeneralSettingNotificationDescription;
    this.txtLivestream = txtLivestream;
    this.txtMessages = txtMessages;
    this.txtStories = txtStories;
  }

  public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
    // Uses the default binding component, so callers without a custom component need no second
    // argument.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so ViewDataBinding can pick the binding to construct for the given
    // view; the result is then cast to this type.
    return (FragmentNotificationSettingsBinding)bind(component, view, R.layout.fragment_notification_settings);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged to inflateInternal together with this layout's
    // id.
    return (FragmentNotificationSettingsBinding)inflateInternal(inflater, R.layout.fragment_notification_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and no attaching, so the returned binding's root view is detached.
    return (FragmentNotificationSettingsBinding)inflateInternal(inflater, R.layout.fragment_notification_settings, null, false, component);
  }
}
