/*
 * Binds layout_item_search_user to four view references and two bindable values, a
 * ResponseSearchUser.SearchUser item and a Boolean, which are exposed through getters and abstract
 * setters. Static factories inflate the layout or wrap an existing root view, and each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the fixed layout id.
 * LayoutItemSearchUserBindingImpl implements the setters and turns a set item into view values.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.networklayer.entity.response.ResponseSearchUser;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnUserSearchFollow;

  @NonNull
  public final ShapeableImageView imgUserSearchProfilePhoto;

  @NonNull
  public final ConstraintLayout llUserSearchTextField;

  @NonNull
  public final CustomTextView txtSearchName;

  /**
   * The subclass reads this on each executeBindings pass. It is null until an item is set.
   */
  @Bindable
  public ResponseSearchUser.SearchUser mSearchUserItem;

  @Bindable
  public Boolean mDarkMode;

  public LayoutItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnUserSearchFollow, ShapeableImageView imgUserSearchProfilePhoto,
      ConstraintLayout llUserSearchTextField, CustomTextView txtSearchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUserSearchFollow = btnUserSearchFollow;
    this.imgUserSearchProfilePhoto = imgUserSearchProfilePhoto;
    this.llUserSearchTextField = llUserSearchTextField;
    this.txtSearchName = txtSearchName;
  }

  /**
   * Returns the stored field directly, so it reflects the last setSearcUserItem call, or null
   * before any call.
   */
  @Nullable
  public ResponseSearchUser.SearchUser getSearcUserItem() {
    return mSearchUserItem;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind, so callers need only this
   * one call to refresh the row.
   */
  public abstract void setSearcUserItem(@Nullable ResponseSearchUser.SearchUser searcUserItem);

  /**
   * Returns the last value passed to setDarkMode, or null before any call.
   */
  @Nullable
  public Boolean getDarkMode() {
    return mDarkMode;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @NonNull
  public static LayoutItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the row detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_search_user, null, false, component);
  }

  public static LayoutItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_item_search_user.
    return (LayoutItemSearchUserBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_search_user);
  }
}
