/*
 * Declares typed fields for the seven views of the first OTP step layout and the static entry
 * points that produce them. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with this layout's id, and the concrete subclass fills the fields. The short overloads
 * only supply the default binding component, so the overloads differ only in the component passed.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutOtpFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnOtpFirstContinue;

  @NonNull
  public final ConstraintLayout clOtpFirstContainer;

  @NonNull
  public final ShapeableImageView imgOtpFirstFooterBg;

  @NonNull
  public final ShapeableImageView imgOtpFirstHeaderBg;

  @NonNull
  public final ShapeableImageView imgOtpFirstSuccessFlag;

  @NonNull
  public final CustomTextView txtOtpFirstDesc;

  @NonNull
  public final CustomTextView txtOtpFirstTitle;

  /**
   * Called from the subclass with views already located in the layout. The local field count is
   * how many observable fields the binding tracks. The fields are set once here and never
   * reassigned.
   */
  public LayoutOtpFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnOtpFirstContinue, ConstraintLayout clOtpFirstContainer,
      ShapeableImageView imgOtpFirstFooterBg, ShapeableImageView imgOtpFirstHeaderBg,
      ShapeableImageView imgOtpFirstSuccessFlag, CustomTextView txtOtpFirstDesc,
      CustomTextView txtOtpFirstTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOtpFirstContinue = btnOtpFirstContinue;
    this.clOtpFirstContainer = clOtpFirstContainer;
    this.imgOtpFirstFooterBg = imgOtpFirstFooterBg;
    this.imgOtpFirstHeaderBg = imgOtpFirstHeaderBg;
    this.imgOtpFirstSuccessFlag = imgOtpFirstSuccessFlag;
    this.txtOtpFirstDesc = txtOtpFirstDesc;
    this.txtOtpFirstTitle = txtOtpFirstTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is true the inflated root
   * is added to root.
   */
  @NonNull
  public static LayoutOtpFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOtpFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOtpFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and view lookup happen in the library, which picks the binding class registered
    // for this layout id.
    return (LayoutOtpFirstStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_first_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutOtpFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutOtpFirstStepBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_otp_first_step, null, false, component);
  }

  /**
   * The view must be the root of the first-step layout, or the library cannot match it to this
   * binding.
   */
  public static LayoutOtpFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutOtpFirstStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutOtpFirstStepBinding)ViewDataBinding.bind(component, view, R.layout.layout_otp_first_step);
  }
}
