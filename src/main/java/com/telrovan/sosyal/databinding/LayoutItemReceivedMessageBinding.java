/*
 * Holds the views of a received-message item and one bindable ResponseMessage.MessageData. The
 * views are a card, a profile image, a date text and a message text. It also offers static
 * factories for R.layout.layout_item_received_message. The overloads without a component fall back
 * to DataBindingUtil's default component and forward to the deprecated overloads that take one. In
 * those overloads ViewDataBinding inflates or binds and the result is cast to this type.
 * Subclasses implement setContent, which stores the message and schedules a rebind, while
 * getContent only returns the stored field.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.networklayer.entity.response.ResponseMessage;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemReceivedMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView cardViewReceivedMsgMsgField;

  @NonNull
  public final ShapeableImageView imgReceivedMsgProfilePhoto;

  @NonNull
  public final CustomTextView txtReceivedMsgDate;

  @NonNull
  public final CustomTextView txtReceivedMsgMsg;

  /**
   * Written through setContent; assigning it directly sets no dirty bit, so the views would not
   * refresh on their own.
   */
  @Bindable
  public ResponseMessage.MessageData mContent;

  /**
   * Argument order here is card, profile image, date, message; callers must pass views in this
   * order.
   */
  public LayoutItemReceivedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularRevealCardView cardViewReceivedMsgMsgField,
      ShapeableImageView imgReceivedMsgProfilePhoto, CustomTextView txtReceivedMsgDate,
      CustomTextView txtReceivedMsgMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewReceivedMsgMsgField = cardViewReceivedMsgMsgField;
    this.imgReceivedMsgProfilePhoto = imgReceivedMsgProfilePhoto;
    this.txtReceivedMsgDate = txtReceivedMsgDate;
    this.txtReceivedMsgMsg = txtReceivedMsgMsg;
  }

  /**
   * null is accepted; the next bind then passes null for image, date and message to their setters.
   */
  public abstract void setContent(@Nullable ResponseMessage.MessageData content);

  @Nullable
  public ResponseMessage.MessageData getContent() {
    return mContent;
  }

  @NonNull
  public static LayoutItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemReceivedMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_received_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemReceivedMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemReceivedMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_received_message, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated layout_item_received_message.
   */
  public static LayoutItemReceivedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemReceivedMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemReceivedMessageBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_received_message);
  }
}
