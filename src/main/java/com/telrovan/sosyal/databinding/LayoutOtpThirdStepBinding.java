/*
 * Declares typed fields for the third OTP step layout: two buttons, an edit text, a text input
 * layout and three text views. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout's id. The library returns the concrete subclass, whose
 * constructor fills these fields.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutOtpThirdStepBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnOtpThirdReSendSms;

  @NonNull
  public final CustomButton btnOtpThirdSignIn;

  @NonNull
  public final CustomEditText edtTxtOtpThirdOtp;

  @NonNull
  public final CustomTextInputLayout txtIptLytOtpThirdPassword;

  @NonNull
  public final CustomTextView txtOtpThirdDesc;

  @NonNull
  public final CustomTextView txtOtpThirdTimer;

  @NonNull
  public final CustomTextView txtOtpThirdTitle;

  /**
   * Views arrive already located by the subclass and are stored once. The local field count tells
   * the parent how many observable fields to track.
   */
  public LayoutOtpThirdStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnOtpThirdReSendSms, CustomButton btnOtpThirdSignIn,
      CustomEditText edtTxtOtpThirdOtp, CustomTextInputLayout txtIptLytOtpThirdPassword,
      CustomTextView txtOtpThirdDesc, CustomTextView txtOtpThirdTimer,
      CustomTextView txtOtpThirdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpThirdReSendSms = btnOtpThirdReSendSms;
    this.btnOtpThirdSignIn = btnOtpThirdSignIn;
    this.edtTxtOtpThirdOtp = edtTxtOtpThirdOtp;
    this.txtIptLytOtpThirdPassword = txtIptLytOtpThirdPassword;
    this.txtOtpThirdDesc = txtOtpThirdDesc;
    this.txtOtpThirdTimer = txtOtpThirdTimer;
    this.txtOtpThirdTitle = txtOtpThirdTitle;
  }

  /**
   * Supplies the default component. If attachToRoot is true, the inflated root is added under
   * root.
   */
  @NonNull
  public static LayoutOtpThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate: no parent is given, so no parent layout params are applied and the caller
   * must add the root.
   */
  @NonNull
  public static LayoutOtpThirdStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtpThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutOtpThirdStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_third_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOtpThirdStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutOtpThirdStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_third_step, null, false, component);
  }

  /**
   * Wraps an existing tree. The view must be the root of the third-step layout so the library can
   * match its layout id.
   */
  public static LayoutOtpThirdStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtpThirdStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtpThirdStepBinding)ViewDataBinding.bind(component, view, R.layout.layout_otp_third_step);
  }
}
