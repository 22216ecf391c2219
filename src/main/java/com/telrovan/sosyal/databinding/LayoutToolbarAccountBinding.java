/*
 * Keeps typed references to the account toolbar layout's views: a back image, the MaterialToolbar
 * and a title text view. Static factories either inflate R.layout.layout_toolbar_account or bind a
 * view already inflated from it. Each overload lacking a component fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the variant that takes one. That variant
 * calls into ViewDataBinding and casts the result to this type.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutToolbarAccountBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgToolbarAccountBack;

  @NonNull
  public final MaterialToolbar toolbarAccount;

  @NonNull
  public final CustomTextView txtToolbarTitle;

  /**
   * The parameter order is the contract with subclasses, which pass the views they extracted from
   * the inflated tree. Each field is final once assigned.
   */
  public LayoutToolbarAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgToolbarAccountBack, MaterialToolbar toolbarAccount,
      CustomTextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToolbarAccountBack = imgToolbarAccountBack;
    this.toolbarAccount = toolbarAccount;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @NonNull
  public static LayoutToolbarAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutToolbarAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_account, null, false, component);
  }

  @NonNull
  public static LayoutToolbarAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build the
    // toolbar's layout params. The caller then adds the toolbar itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutToolbarAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_account, root, attachToRoot, component);
  }

  public static LayoutToolbarAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated view of this layout instead of creating new
    // views.
    return (LayoutToolbarAccountBinding)bind(component, view, R.layout.layout_toolbar_account);
  }
}
