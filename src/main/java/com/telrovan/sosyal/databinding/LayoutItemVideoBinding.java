/*
 * Holds the views and the bindable content variable of the video item layout. It offers inflate
 * and bind overloads, and all of them resolve to R.layout.layout_item_video through
 * ViewDataBinding. The concrete subclass implements setVideoContent: it stores the content and
 * schedules a rebind that loads the preview image. getVideoContent returns whatever was last set.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.model.ContentVideo;

public abstract class LayoutItemVideoBinding extends ViewDataBinding {
  /**
   * ExoPlayer frame that sizes its child to a given aspect ratio; this binding only holds the
   * reference.
   */
  @NonNull
  public final AspectRatioFrameLayout flFullScreenFrame;

  /**
   * Image view that the subclass fills with the content's preview image URL.
   */
  @NonNull
  public final ShapeableImageView imgContentVideoPreview;

  @NonNull
  public final PlayerView playerContentVideoContentVideo;

  /**
   * Bound video content, null until setVideoContent runs; while it is null the preview loader
   * receives a null URL.
   */
  @Bindable
  public ContentVideo mVideoContent;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the three views are
   * already found in the inflated hierarchy and are stored as given.
   */
  public LayoutItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioFrameLayout flFullScreenFrame, ShapeableImageView imgContentVideoPreview,
      PlayerView playerContentVideoContentVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFullScreenFrame = flFullScreenFrame;
    this.imgContentVideoPreview = imgContentVideoPreview;
    this.playerContentVideoContentVideo = playerContentVideoContentVideo;
  }

  public abstract void setVideoContent(@Nullable ContentVideo videoContent);

  @Nullable
  public ContentVideo getVideoContent() {
    return mVideoContent;
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; when attachToRoot is true the new view is added to root.
    return ViewDataBinding.<LayoutItemVideoBinding>inflateInternal(inflater, R.layout.layout_item_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<LayoutItemVideoBinding>inflateInternal(inflater, R.layout.layout_item_video, null, false, component);
  }

  public static LayoutItemVideoBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of layout_item_video; the base result is cast to this
    // binding type.
    return (LayoutItemVideoBinding)bind(component, view, R.layout.layout_item_video);
  }
}
