/*
 * Abstract binding base for layout_item_image that holds the one image view and a ContentImage
 * variable. Its static inflate and bind helpers all delegate to ViewDataBinding, which returns the
 * concrete binding for that layout resource. Callers inflate or bind first and then supply data
 * through setContentImage.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.model.ContentImage;

public abstract class LayoutItemImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgContentImageImage;

  @Bindable
  public ContentImage mContentImage;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * LayoutItemImageBindingImpl passes 0.
   */
  public LayoutItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgContentImageImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentImageImage = imgContentImageImage;
  }

  public abstract void setContentImage(@Nullable ContentImage contentImage);

  @Nullable
  public ContentImage getContentImage() {
    return mContentImage;
  }

  @NonNull
  public static LayoutItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default DataBindingComponent so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_item_image and returns its binding; attachToRoot
    // decides whether the new view is added to root.
    return ViewDataBinding.<LayoutItemImageBinding>inflateInternal(inflater, R.layout.layout_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached, with no parent layout
    // params.
    return ViewDataBinding.<LayoutItemImageBinding>inflateInternal(inflater, R.layout.layout_item_image, null, false, component);
  }

  public static LayoutItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from layout_item_image.
    return (LayoutItemImageBinding)bind(component, view, R.layout.layout_item_image);
  }
}
