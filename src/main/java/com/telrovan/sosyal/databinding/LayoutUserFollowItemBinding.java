/*
 * Holds the views of a user row from R.layout.layout_user_follow_item: a button, two shapeable
 * images and a text container. It also holds two bindable variables: a nullable Boolean dark-mode
 * switch and a ResponseUserSettings.UserInfo item. Creation follows the same inflate and bind
 * paths as the other bindings and ends in ViewDataBinding with this layout id. The variable
 * setters are abstract, so concrete subclasses decide how a new value is stored and applied to the
 * views. The getters here just read the backing fields.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.networklayer.entity.response.ResponseUserSettings;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;

public abstract class LayoutUserFollowItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnUserSearchFollow;

  @NonNull
  public final ShapeableImageView imgPostSetLevel;

  @NonNull
  public final ShapeableImageView imgUserSearchProfilePhoto;

  @NonNull
  public final LinearLayout llUserSearchTextField;

  /**
   * Boxed Boolean, so it may be null as well as true or false. It starts as null, and code that
   * unboxes it must handle that case.
   */
  @Bindable
  public Boolean mDarkMode;

  @Bindable
  public ResponseUserSettings.UserInfo mFollowUserItem;

  /**
   * Only the four views are passed in. Neither variable is set here, so both bindable fields stay
   * null until a setter assigns them.
   */
  public LayoutUserFollowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnUserSearchFollow, ShapeableImageView imgPostSetLevel,
      ShapeableImageView imgUserSearchProfilePhoto, LinearLayout llUserSearchTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserSearchFollow = btnUserSearchFollow;
    this.imgPostSetLevel = imgPostSetLevel;
    this.imgUserSearchProfilePhoto = imgUserSearchProfilePhoto;
    this.llUserSearchTextField = llUserSearchTextField;
  }

  @NonNull
  public static LayoutUserFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the row is created unattached and the caller must place it
    // in a hierarchy.
    return (LayoutUserFollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_follow_item, null, false, component);
  }

  @NonNull
  public static LayoutUserFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUserFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutUserFollowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_user_follow_item, root, attachToRoot, component);
  }

  public static LayoutUserFollowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserFollowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutUserFollowItemBinding)bind(component, view, R.layout.layout_user_follow_item);
  }

  /**
   * Abstract, so each subclass defines how a dark-mode value is stored and reflected in the views.
   * This class only declares the contract.
   */
  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    // Returns whatever was last written to mDarkMode, or null if nothing was written.
    return mDarkMode;
  }

  /**
   * Abstract like setDarkMode, so the concrete binding decides how the user item reaches the
   * views.
   */
  public abstract void setFollowUserItem(@Nullable ResponseUserSettings.UserInfo followUserItem);

  @Nullable
  public ResponseUserSettings.UserInfo getFollowUserItem() {
    // Returns the last value written to mFollowUserItem, or null if none was written.
    return mFollowUserItem;
  }
}
