/*
 * Typed holder for the media detail screen, built on the data binding library rather than plain
 * view binding. It covers a zoomable image, a preview image, a video player with a separate
 * control view, a list, a top toolbar, a close button, and an included footer with its own nested
 * binding. The class is abstract, so instances come only from the static factories, which pass the
 * activity_media_detail layout ID to ViewDataBinding and cast the result. The overloads without a
 * component argument fill in DataBindingUtil's default component.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.jsibbold.zoomage.ZoomageView;
import com.telrovan.sosyal.R;

public abstract class ActivityMediaDetailBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioFrameLayout aspectFlMediaDetail;

  @NonNull
  public final ConstraintLayout clMediaDetailMImage;

  @NonNull
  public final PlayerControlView controllerMediaDetail;

  @NonNull
  public final AppCompatImageView imgMediaDetailBg;

  @NonNull
  public final AppCompatImageButton imgMediaDetailClose;

  @NonNull
  public final ZoomageView imgMediaDetailImage;

  @NonNull
  public final ShapeableImageView imgMediaDetailPreview;

  @NonNull
  public final LayoutContentFooterBinding incMediaDetailFooter;

  @NonNull
  public final PlayerView playerMediaDetailContentVideo;

  @NonNull
  public final RecyclerView recyclerViewMediaDetailMImage;

  @NonNull
  public final RelativeLayout rlHomeTopBar;

  @NonNull
  public final MaterialToolbar toolBarMediaDetailTopBar;

  /**
   * Passes the binding component, root view and count of locally observed fields to
   * ViewDataBinding before storing the views; none of the view arguments are checked here.
   */
  public ActivityMediaDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AspectRatioFrameLayout aspectFlMediaDetail, ConstraintLayout clMediaDetailMImage,
      PlayerControlView controllerMediaDetail, AppCompatImageView imgMediaDetailBg,
      AppCompatImageButton imgMediaDetailClose, ZoomageView imgMediaDetailImage,
      ShapeableImageView imgMediaDetailPreview, LayoutContentFooterBinding incMediaDetailFooter,
      PlayerView playerMediaDetailContentVideo, RecyclerView recyclerViewMediaDetailMImage,
      RelativeLayout rlHomeTopBar, MaterialToolbar toolBarMediaDetailTopBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aspectFlMediaDetail = aspectFlMediaDetail;
    this.clMediaDetailMImage = clMediaDetailMImage;
    this.controllerMediaDetail = controllerMediaDetail;
    this.imgMediaDetailBg = imgMediaDetailBg;
    this.imgMediaDetailClose = imgMediaDetailClose;
    this.imgMediaDetailImage = imgMediaDetailImage;
    this.imgMediaDetailPreview = imgMediaDetailPreview;
    this.incMediaDetailFooter = incMediaDetailFooter;
    this.playerMediaDetailContentVideo = playerMediaDetailContentVideo;
    this.recyclerViewMediaDetailMImage = recyclerViewMediaDetailMImage;
    this.rlHomeTopBar = rlHomeTopBar;
    this.toolBarMediaDetailTopBar = toolBarMediaDetailTopBar;
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated component overload, so the layout is inflated with no parent and
    // is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same layout, but root supplies the parent and attachToRoot decides whether the library
    // attaches the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for parent and attach, so this matches the one-argument inflate except
    // for the explicit component.
    return ViewDataBinding.<ActivityMediaDetailBinding>inflateInternal(inflater, R.layout.activity_media_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMediaDetailBinding>inflateInternal(inflater, R.layout.activity_media_detail, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_media_detail; the default component is used.
   */
  public static ActivityMediaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout ID; the cast narrows it to this
    // type and assumes the view belongs to that layout.
    return (ActivityMediaDetailBinding)ViewDataBinding.bind(component, view, R.layout.activity_media_detail);
  }
}
