/*
 * Exposes the one AutoLinkTextView of the post-text layout. It also offers static factories that
 * inflate R.layout.layout_item_post_text or bind an existing view to it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. In those overloads ViewDataBinding does the inflation and the result is cast to this
 * type. No bindable variable exists, so callers fill the text through txtContentPostContent
 * themselves.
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
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView;

public abstract class LayoutItemPostTextBinding extends ViewDataBinding {
  @NonNull
  public final AutoLinkTextView txtContentPostContent;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the text view reference is final.
   */
  public LayoutItemPostTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoLinkTextView txtContentPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContentPostContent = txtContentPostContent;
  }

  @NonNull
  public static LayoutItemPostTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemPostTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemPostTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_text, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated layout_item_post_text.
   */
  public static LayoutItemPostTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPostTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemPostTextBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_text);
  }
}
