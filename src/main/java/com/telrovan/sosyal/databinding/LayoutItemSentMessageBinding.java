/*
 * Binds layout_item_sent_message to a card view and four CustomTextView references, plus one
 * bindable ResponseMessage.MessageData value. Static factories inflate the layout or wrap an
 * existing root view, and each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the fixed layout id. LayoutItemSentMessageBindingImpl supplies the views and implements
 * setContent.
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
import com.telrovan.networklayer.entity.response.ResponseMessage;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemSentMessageBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView cardViewSentMsgMsgField;

  @NonNull
  public final CustomTextView txtSentMsgDate;

  @NonNull
  public final CustomTextView txtSentMsgError;

  @NonNull
  public final CustomTextView txtSentMsgMsg;

  @NonNull
  public final CustomTextView txtSentMsgTryAgain;

  /**
   * Null until setContent is called. The subclass reads it on each executeBindings pass, so the
   * field and the views can differ until that pass runs.
   */
  @Bindable
  public ResponseMessage.MessageData mContent;

  /**
   * Keeps the five views as passed; their order here is the order in which the subclass casts them
   * from its mapped array.
   */
  public LayoutItemSentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealCardView cardViewSentMsgMsgField, CustomTextView txtSentMsgDate,
      CustomTextView txtSentMsgError, CustomTextView txtSentMsgMsg,
      CustomTextView txtSentMsgTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewSentMsgMsgField = cardViewSentMsgMsgField;
    this.txtSentMsgDate = txtSentMsgDate;
    this.txtSentMsgError = txtSentMsgError;
    this.txtSentMsgMsg = txtSentMsgMsg;
    this.txtSentMsgTryAgain = txtSentMsgTryAgain;
  }

  @Nullable
  public ResponseMessage.MessageData getContent() {
    return mContent;
  }

  /**
   * The subclass stores the data, marks it dirty and schedules a rebind, so the date and message
   * text update on the next pass.
   */
  public abstract void setContent(@Nullable ResponseMessage.MessageData content);

  @NonNull
  public static LayoutItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. With attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_sent_message, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemSentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemSentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached, with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_sent_message, null, false, component);
  }

  public static LayoutItemSentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemSentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_item_sent_message.
    return (LayoutItemSentMessageBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_sent_message);
  }
}
