/*
 * Declares the data-binding holder for the post content layout: a media card, four included media
 * bindings (image, link, multi-image, video), a text view and the bindable contentText variable. A
 * subclass implements setContentText, and getContentText returns whatever mContentText holds. The
 * static factories route through ViewDataBinding, which picks the concrete class for
 * layout_content_post; the overloads without a component use DataBindingUtil's default component.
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

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutContentPostBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView cardViewContentPostMediaField;

  @NonNull
  public final LayoutItemImageBinding incContentPostImg;

  @NonNull
  public final LayoutItemPostLinkBinding incContentPostLink;

  @NonNull
  public final LayoutItemMultiImgBinding incContentPostMImg;

  @NonNull
  public final LayoutItemVideoBinding incContentPostVideo;

  @NonNull
  public final CustomTextView txtContentPostContent;

  @Bindable
  public String mContentText;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the slots it uses for observed fields;
   * the views arrive already found and are stored unchecked.
   */
  public LayoutContentPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealCardView cardViewContentPostMediaField, LayoutItemImageBinding incContentPostImg,
      LayoutItemPostLinkBinding incContentPostLink, LayoutItemMultiImgBinding incContentPostMImg,
      LayoutItemVideoBinding incContentPostVideo, CustomTextView txtContentPostContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContentPostMediaField = cardViewContentPostMediaField;
    this.incContentPostImg = incContentPostImg;
    this.incContentPostLink = incContentPostLink;
    this.incContentPostMImg = incContentPostMImg;
    this.incContentPostVideo = incContentPostVideo;
    this.txtContentPostContent = txtContentPostContent;
  }

  public abstract void setContentText(@Nullable String contentText);

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  @NonNull
  public static LayoutContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutContentPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_content_post and returns the binding registered for it,
    // which is cast to this type.
    return (LayoutContentPostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_post, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root to a view group.
    return ViewDataBinding.<LayoutContentPostBinding>inflateInternal(inflater, R.layout.layout_content_post, null, false, component);
  }

  @Deprecated
  public static LayoutContentPostBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must have been inflated from layout_content_post; the result is
    // cast to this type.
    return (LayoutContentPostBinding) ViewDataBinding.bind(component, view, R.layout.layout_content_post);
  }
}
