/*
 * Declares the data-binding type for the other-user profile layout and exposes the included
 * profile-main binding as a field. The static inflate and bind overloads all route into
 * ViewDataBinding with this layout's resource. The ones without a component argument pass
 * DataBindingUtil's default component. The concrete instance returned comes from the data-binding
 * runtime for this layout, and subclasses supply the binding behaviour.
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

/**
 * Abstract because dirty tracking and executeBindings live in the concrete subclass.
 */
public abstract class FragmentOtherUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final FragmentProfileMainBinding incUserProfile;

  public FragmentOtherUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentProfileMainBinding incUserProfile) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.incUserProfile = incUserProfile;
  }

  @NonNull
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding typed for it, honouring root and
    // attachToRoot the same way LayoutInflater does.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_user_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOtherUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_other_user_profile, null, false, component);
  }

  public static FragmentOtherUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_other_user_profile, which the
    // layout ID argument identifies to the runtime.
    return (FragmentOtherUserProfileBinding)ViewDataBinding.bind(component, view, R.layout.fragment_other_user_profile);
  }
}
