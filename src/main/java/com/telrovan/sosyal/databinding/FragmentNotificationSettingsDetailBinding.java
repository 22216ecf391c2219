/*
 * Declares the binding for the notification settings detail screen: an included toolbar binding, a
 * RecyclerView, and static factories tied to R.layout.fragment_notification_settings_detail. Each
 * factory ends in ViewDataBinding's bind or inflateInternal with that layout id and casts the
 * returned binding to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrovan.sosyal.R;

public abstract class FragmentNotificationSettingsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The subclass supplies _localFieldCount for ViewDataBinding's observed-field table, along with
   * the two objects it found in the tree.
   */
  public FragmentNotificationSettingsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutToolbarAccountBinding includeToolbar, RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    this.recyclerview = recyclerview;
  }

  public static FragmentNotificationSettingsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationSettingsDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to construct for view before the cast.
    return (FragmentNotificationSettingsDetailBinding)bind(component, view, R.layout.fragment_notification_settings_detail);
  }

  @NonNull
  public static FragmentNotificationSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, as in the overloads without a parent below, the view is inflated detached.
    return (FragmentNotificationSettingsDetailBinding)inflateInternal(inflater, R.layout.fragment_notification_settings_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationSettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNotificationSettingsDetailBinding)inflateInternal(inflater, R.layout.fragment_notification_settings_detail, null, false, component);
  }
}
