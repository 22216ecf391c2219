/*
 * Binds the layout_item_reply_image layout to one ShapeableImageView and two AppCompatImageButton
 * references, with static factories that either inflate that layout or wrap an already inflated
 * root view. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fixed layout id. LayoutItemReplyImageBindingImpl extends this class and passes the mapped views
 * to its constructor.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;

public abstract class LayoutItemReplyImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgReplyItemImg;

  @NonNull
  public final AppCompatImageButton imgReplyItemImgClose;

  @NonNull
  public final AppCompatImageButton imgReplyItemImgFilter;

  /**
   * Stores the three views exactly as given. _localFieldCount goes straight to ViewDataBinding,
   * and the subclass passes 0 here.
   */
  public LayoutItemReplyImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgReplyItemImg, AppCompatImageButton imgReplyItemImgClose,
      AppCompatImageButton imgReplyItemImgFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReplyItemImg = imgReplyItemImg;
    this.imgReplyItemImgClose = imgReplyItemImgClose;
    this.imgReplyItemImgFilter = imgReplyItemImgFilter;
  }

  @NonNull
  public static LayoutItemReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, so callers need not pass one. With
    // attachToRoot false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_reply_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemReplyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemReplyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root gets no layout params from
    // a parent and is left detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_reply_image, null, false, component);
  }

  public static LayoutItemReplyImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemReplyImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of layout_item_reply_image, the layout id passed along
    // here.
    return (LayoutItemReplyImageBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_reply_image);
  }
}
