/*
 * Abstract binding base for layout_item_leader_user that holds the profile photo view and a String
 * profileImage variable. Its static inflate and bind helpers all delegate to ViewDataBinding,
 * which returns the concrete binding for the layout. After inflating, callers set the image
 * through setProfileImage.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public abstract class LayoutItemLeaderUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgLeaderUserProfilePhoto;

  @Bindable
  public String mProfileImage;

  public LayoutItemLeaderUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgLeaderUserProfilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeaderUserProfilePhoto = imgLeaderUserProfilePhoto;
  }

  public abstract void setProfileImage(@Nullable String profileImage);

  @Nullable
  public String getProfileImage() {
    return mProfileImage;
  }

  @NonNull
  public static LayoutItemLeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_item_leader_user, adds it to root only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<LayoutItemLeaderUserBinding>inflateInternal(inflater, R.layout.layout_item_leader_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLeaderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLeaderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent and attachToRoot is false.
    return ViewDataBinding.<LayoutItemLeaderUserBinding>inflateInternal(inflater, R.layout.layout_item_leader_user, null, false, component);
  }

  public static LayoutItemLeaderUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLeaderUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from layout_item_leader_user.
    return (LayoutItemLeaderUserBinding)bind(component, view, R.layout.layout_item_leader_user);
  }
}
