/*
 * Holds the views and two bindable variables of the user list item layout, and offers the ways to
 * get an instance of it. Every inflate and bind overload ends in ViewDataBinding with the layout
 * R.layout.layout_item_users. The concrete subclass supplies the two setters, which store a
 * variable and decide whether a rebind follows. The getters only read the fields those setters
 * write.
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
import com.telrovan.networklayer.entity.response.ResponseSearchUser;
import com.telrovan.sosyal.R;

public abstract class LayoutItemUsersBinding extends ViewDataBinding {
  /**
   * Read back by getDarkMode and null until setDarkMode runs; the subclass stores it without
   * marking anything for rebinding.
   */
  @Bindable
  public Boolean mDarkMode;

  /**
   * Bound search result; while it is null the next binding pass pushes null name, username and
   * image values to the row's views.
   */
  @Bindable
  public ResponseSearchUser.SearchUser mSearcUserItem;

  @NonNull
  public final ShapeableImageView imgUsersItemOfficial;

  @NonNull
  public final ShapeableImageView imgUsersItemProfilePhoto;

  @NonNull
  public final LinearLayout llUsersItemTextField;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The three views
   * arrive already found in the inflated hierarchy and are kept as given.
   */
  public LayoutItemUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgUsersItemOfficial, ShapeableImageView imgUsersItemProfilePhoto,
      LinearLayout llUsersItemTextField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUsersItemOfficial = imgUsersItemOfficial;
    this.imgUsersItemProfilePhoto = imgUsersItemProfilePhoto;
    this.llUsersItemTextField = llUsersItemTextField;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return mDarkMode;
  }

  public abstract void setSearcUserItem(@Nullable ResponseSearchUser.SearchUser searcUserItem);

  @Nullable
  public ResponseSearchUser.SearchUser getSearcUserItem() {
    return mSearcUserItem;
  }

  @NonNull
  public static LayoutItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers without a custom component can skip that
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<LayoutItemUsersBinding>inflateInternal(inflater, R.layout.layout_item_users, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return ViewDataBinding.<LayoutItemUsersBinding>inflateInternal(inflater, R.layout.layout_item_users, null, false, component);
  }

  public static LayoutItemUsersBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemUsersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_item_users; the base result is cast to this
    // binding type.
    return (LayoutItemUsersBinding)bind(component, view, R.layout.layout_item_users);
  }
}
