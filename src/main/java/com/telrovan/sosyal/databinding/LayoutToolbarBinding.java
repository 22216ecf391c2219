/*
 * Exposes the app image, the back image and the MaterialToolbar from R.layout.layout_toolbar as
 * final public fields. It also provides static entry points to create the binding or look it up.
 * The inflate overloads create the view tree either detached, with a null parent, or against a
 * caller-given parent. bind reuses a tree that already exists. Every path ends in a
 * ViewDataBinding call whose result is cast to this type.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgToolBarApp;

  @NonNull
  public final ShapeableImageView imgToolbarBack;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * imgToolBarApp comes first here even though its id takes the later slot, 2, in the subclass
   * mapping. Callers must follow this parameter order, not the slot order.
   */
  public LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgToolBarApp, ShapeableImageView imgToolbarBack,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToolBarApp = imgToolBarApp;
    this.imgToolbarBack = imgToolbarBack;
    this.toolbar = toolbar;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutToolbarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    // Fills in the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
