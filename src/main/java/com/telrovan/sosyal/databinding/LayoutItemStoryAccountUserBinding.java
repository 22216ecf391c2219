/*
 * Binds layout_item_story_account_user to two ShapeableImageView references and one
 * CustomTextView, with static factories that inflate the layout or wrap an existing root view. It
 * declares no bindable values, so the binding only gives typed access to those views. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout
 * id.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemStoryAccountUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgStoryItemAccountAdd;

  @NonNull
  public final ShapeableImageView imgStoryItemAccountAvatar;

  @NonNull
  public final CustomTextView txtStoryItemAccountName;

  /**
   * Stores the three views as passed and forwards _localFieldCount to ViewDataBinding unchanged.
   */
  public LayoutItemStoryAccountUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgStoryItemAccountAdd,
      ShapeableImageView imgStoryItemAccountAvatar, CustomTextView txtStoryItemAccountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStoryItemAccountAdd = imgStoryItemAccountAdd;
    this.imgStoryItemAccountAvatar = imgStoryItemAccountAvatar;
    this.txtStoryItemAccountName = txtStoryItemAccountName;
  }

  @NonNull
  public static LayoutItemStoryAccountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With a parent and attachToRoot false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemStoryAccountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_story_account_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemStoryAccountUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemStoryAccountUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_story_account_user, null, false, component);
  }

  public static LayoutItemStoryAccountUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemStoryAccountUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_item_story_account_user.
    return (LayoutItemStoryAccountUserBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_story_account_user);
  }
}
