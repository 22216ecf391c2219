/*
 * Declares typed fields for the second OTP step layout: an emoji-capable edit text, a flag image,
 * a custom text input layout and a description text. Inflate and bind overloads pass this layout's
 * id, plus either a given or the default component, to the library. The library builds the
 * concrete subclass that fills these fields.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.emoji.widget.EmojiAppCompatEditText;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutOtpSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final EmojiAppCompatEditText emojiEditText;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final CustomTextInputLayout txtIptLytOtpSecondPhoneNumber;

  @NonNull
  public final CustomTextView txtOtpSecondDesc;

  /**
   * Receives views already located by the subclass. Each is stored once, so the fields stay the
   * same instances for the binding's life.
   */
  public LayoutOtpSecondStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiAppCompatEditText emojiEditText, ImageView imageViewFlag,
      CustomTextInputLayout txtIptLytOtpSecondPhoneNumber, CustomTextView txtOtpSecondDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiEditText = emojiEditText;
    this.imageViewFlag = imageViewFlag;
    this.txtIptLytOtpSecondPhoneNumber = txtIptLytOtpSecondPhoneNumber;
    this.txtOtpSecondDesc = txtOtpSecondDesc;
  }

  /**
   * Forwards with the default component. attachToRoot decides whether the inflated tree is added
   * to root.
   */
  @NonNull
  public static LayoutOtpSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtpSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtpSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the next overload, and both name the second-step layout.
    return (LayoutOtpSecondStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_second_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOtpSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutOtpSecondStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_second_step, null, false, component);
  }

  /**
   * Wraps an existing view tree, which must be the root of the second-step layout.
   */
  public static LayoutOtpSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtpSecondStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtpSecondStepBinding)ViewDataBinding.bind(component, view, R.layout.layout_otp_second_step);
  }
}
