/*
 * Gives typed access to the titled toolbar layout: an image button, the MaterialToolbar and a
 * custom text view. The static inflate methods create R.layout.layout_toolbar_title, and bind
 * attaches to an instance that already exists. Each overload without a component obtains
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one explicitly.
 * All paths cast the ViewDataBinding result to this type.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutToolbarTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton imgToolbarTitleBack;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final CustomTextView txtToolbarTitleTitle;

  /**
   * Subclass constructors pass the image button, then the toolbar, then the title view. The fields
   * are final, so each keeps pointing at the views of one inflated tree.
   */
  public LayoutToolbarTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton imgToolbarTitleBack, MaterialToolbar toolbar,
      CustomTextView txtToolbarTitleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgToolbarTitleBack = imgToolbarTitleBack;
    this.toolbar = toolbar;
    this.txtToolbarTitleTitle = txtToolbarTitleTitle;
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutToolbarTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_title, null, false, component);
  }

  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated toolbar is added to root during
    // this call. Otherwise the caller must add it.
    return (LayoutToolbarTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_toolbar_title, root, attachToRoot, component);
  }

  public static LayoutToolbarTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already-inflated view of this layout and casts it to this type.
    return (LayoutToolbarTitleBinding)bind(component, view, R.layout.layout_toolbar_title);
  }
}
