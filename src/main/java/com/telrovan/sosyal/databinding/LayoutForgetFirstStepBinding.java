/*
 * Abstract base for a data-binding layout holding a CustomButton, a CustomEditText inside a
 * CustomTextInputLayout, and a title CustomTextView. Its fields are filled only through the
 * constructor, which a concrete subclass calls. Each inflate and bind entry point delegates either
 * to ViewDataBinding.inflateInternal or to the inherited bind, with this layout's id. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutForgetFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnForgetFirstSignIn;

  @NonNull
  public final CustomEditText edtTxtForgetFirstEMail;

  @NonNull
  public final CustomTextView txtForgetFirstTitle;

  @NonNull
  public final CustomTextInputLayout txtIptLytForgetFirstEMail;

  /**
   * _localFieldCount tells the superclass how many observable fields to track for change
   * callbacks.
   */
  public LayoutForgetFirstStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnForgetFirstSignIn, CustomEditText edtTxtForgetFirstEMail,
      CustomTextView txtForgetFirstTitle, CustomTextInputLayout txtIptLytForgetFirstEMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetFirstSignIn = btnForgetFirstSignIn;
    this.edtTxtForgetFirstEMail = edtTxtForgetFirstEMail;
    this.txtForgetFirstTitle = txtForgetFirstTitle;
    this.txtIptLytForgetFirstEMail = txtIptLytForgetFirstEMail;
  }

  @NonNull
  public static LayoutForgetFirstStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForgetFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root is created without container layout params and is left
    // detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_forget_first_step, null, false, component);
  }

  @NonNull
  public static LayoutForgetFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload so that the default component is still applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutForgetFirstStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id is used in every path, so inflate and bind always produce a binding for
    // this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_forget_first_step, root, attachToRoot, component);
  }

  public static LayoutForgetFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutForgetFirstStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding from the layout id; the cast narrows its
    // ViewDataBinding result to this type.
    return (LayoutForgetFirstStepBinding)bind(component, view, R.layout.layout_forget_first_step);
  }
}
