/*
 * Declares the typed view fields of the fragment_change_user_name layout for the data binding
 * library and leaves the binding logic to a subclass. Every static factory funnels into
 * ViewDataBinding, which inflates the layout or binds to an existing view and returns the binding
 * for that layout id, cast to this type. The overloads without a component argument use
 * DataBindingUtil's default component, while the ones that take a component explicitly are marked
 * deprecated.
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
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;

public abstract class FragmentChangeUserNameBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnChangeUserName;

  @NonNull
  public final CustomEditText edtChangeUserNameAvailableUsername;

  @NonNull
  public final CustomEditText edtChangeUserNameCurrentPassword;

  @NonNull
  public final CustomEditText edtChangeUserNameNewUserName;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangeUserNameAvailableUsername;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangeUserNameCurrentPassword;

  @NonNull
  public final CustomTextInputLayout edtIptLytChangeUserNameNewUserName;

  /**
   * Nested binding for the included toolbar, so its views and pending updates are reached through
   * it rather than directly.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbar;

  /**
   * _localFieldCount tells the base class how many observable local fields this binding tracks;
   * the subclass passes the value that matches its onFieldChange cases.
   */
  public FragmentChangeUserNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnChangeUserName, CustomEditText edtChangeUserNameAvailableUsername,
      CustomEditText edtChangeUserNameCurrentPassword, CustomEditText edtChangeUserNameNewUserName,
      CustomTextInputLayout edtIptLytChangeUserNameAvailableUsername,
      CustomTextInputLayout edtIptLytChangeUserNameCurrentPassword,
      CustomTextInputLayout edtIptLytChangeUserNameNewUserName,
      LayoutToolbarAccountBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeUserName = btnChangeUserName;
    this.edtChangeUserNameAvailableUsername = edtChangeUserNameAvailableUsername;
    this.edtChangeUserNameCurrentPassword = edtChangeUserNameCurrentPassword;
    this.edtChangeUserNameNewUserName = edtChangeUserNameNewUserName;
    this.edtIptLytChangeUserNameAvailableUsername = edtIptLytChangeUserNameAvailableUsername;
    this.edtIptLytChangeUserNameCurrentPassword = edtIptLytChangeUserNameCurrentPassword;
    this.edtIptLytChangeUserNameNewUserName = edtIptLytChangeUserNameNewUserName;
    this.includeToolbar = includeToolbar;
  }

  @NonNull
  public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching only if attachToRoot is true, and
    // returns its binding; the cast relies on the layout being registered for this binding type.
    return (FragmentChangeUserNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_user_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChangeUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return (FragmentChangeUserNameBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_change_user_name, null, false, component);
  }

  public static FragmentChangeUserNameBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeUserNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class registered for that layout before the
    // cast.
    return (FragmentChangeUserNameBinding)ViewDataBinding.bind(component, view, R.layout.fragment_change_user_name);
  }
}
