/*
 * Abstract binding base for layout_item_live_user that exposes the stroke image, avatar image and
 * name text views as final fields and declares no data variables. Its static inflate and bind
 * helpers delegate to ViewDataBinding, which creates the concrete binding for the layout. Callers
 * then fill the views directly through these fields.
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

public abstract class LayoutItemLiveUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgLiveItemStroke;

  @NonNull
  public final ShapeableImageView imgLiveUserAvatar;

  @NonNull
  public final CustomTextView txtLiveUserName;

  /**
   * The views arrive already resolved by the subclass; _localFieldCount is the number of observed
   * fields, and LayoutItemLiveUserBindingImpl passes 0.
   */
  public LayoutItemLiveUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgLiveItemStroke, ShapeableImageView imgLiveUserAvatar,
      CustomTextView txtLiveUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLiveItemStroke = imgLiveItemStroke;
    this.imgLiveUserAvatar = imgLiveUserAvatar;
    this.txtLiveUserName = txtLiveUserName;
  }

  @NonNull
  public static LayoutItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and calls the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for a fresh layout_item_live_user tree, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<LayoutItemLiveUserBinding>inflateInternal(inflater, R.layout.layout_item_live_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutItemLiveUserBinding>inflateInternal(inflater, R.layout.layout_item_live_user, null, false, component);
  }

  public static LayoutItemLiveUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemLiveUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from layout_item_live_user.
    return (LayoutItemLiveUserBinding)bind(component, view, R.layout.layout_item_live_user);
  }
}
