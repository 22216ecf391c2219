/*
 * Declares the data binding class for the send-post animation layout: two CustomTextViews and the
 * LinearLayout that contains them, with no bindable variables. The inflate overloads all end in
 * inflateInternal with R.layout.layout_send_post_animation, and the bind overloads end in
 * ViewDataBinding.bind. The constructor only stores the three views. In the implementation,
 * customSendContainerConstraintLayout is the layout root and is typed LinearLayout.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutSendPostAnimationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView creatingPostMessageImageView;

  @NonNull
  public final CustomTextView creatingPostMessageImageViewSecond;

  @NonNull
  public final LinearLayout customSendContainerConstraintLayout;

  /**
   * The implementation fills these arguments from slots 1, 2 and 0 of its bindings array.
   */
  public LayoutSendPostAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView creatingPostMessageImageView,
      CustomTextView creatingPostMessageImageViewSecond,
      LinearLayout customSendContainerConstraintLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creatingPostMessageImageView = creatingPostMessageImageView;
    this.creatingPostMessageImageViewSecond = creatingPostMessageImageViewSecond;
    this.customSendContainerConstraintLayout = customSendContainerConstraintLayout;
  }

  @NonNull
  public static LayoutSendPostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSendPostAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSendPostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the next one, which differ only in parent and
    // attach.
    return ViewDataBinding.<LayoutSendPostAnimationBinding>inflateInternal(inflater, R.layout.layout_send_post_animation, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSendPostAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above, with a null parent and attach false.
    return ViewDataBinding.<LayoutSendPostAnimationBinding>inflateInternal(inflater, R.layout.layout_send_post_animation, null, false, component);
  }

  public static LayoutSendPostAnimationBinding bind(@NonNull View view) {
    // The layout id selects which binding class is created for the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSendPostAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_send_post_animation.
    return (LayoutSendPostAnimationBinding) ViewDataBinding.bind(component, view, R.layout.layout_send_post_animation);
  }
}
