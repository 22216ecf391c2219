/*
 * Builds a typed holder for the sign-up screen's views from the fragment_sign_up layout, using the
 * data binding library. A subclass finds the views and passes them to the constructor, which keeps
 * them in final fields so callers reach them directly instead of searching by id. The static
 * inflate and bind methods hand layout inflation and view lookup to ViewDataBinding. When the
 * caller gives no binding component, they pass the default one from DataBindingUtil. The view
 * model sits in the bindable field mSignUpViewModel, and its abstract setter is implemented by
 * FragmentSignUpBindingImpl, which turns the model's values into text on screen.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.fragment.signup.SignUpViewModel;

/**
 * Abstract so that the layout-specific subclass supplies the binding logic; the fields below are
 * the views that subclass fills in.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSingUpSignUp;

  @NonNull
  public final CustomEditText edtTxtSignUpEMail;

  @NonNull
  public final CustomEditText edtTxtSignUpNameSurname;

  @NonNull
  public final CustomEditText edtTxtSignUpPassword;

  @NonNull
  public final CustomEditText edtTxtSignUpPasswordConfirm;

  @NonNull
  public final CustomEditText edtTxtSignUpReferenceName;

  @NonNull
  public final CustomEditText edtTxtSignUpUserName;

  @NonNull
  public final LinearLayout llSignUpAgreement;

  @NonNull
  public final RelativeLayout llSignUpAgreementField;

  @NonNull
  public final ConstraintLayout llSignUpReferenceField;

  @NonNull
  public final LinearLayout llSignUpTextField;

  @NonNull
  public final RecyclerView signupAgreementRecyclerView;

  @NonNull
  public final SwitchMaterial switchBtnSignUpAgreement;

  /**
   * An included layout's own binding rather than a raw view; the subclass forwards invalidation,
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final LayoutToolbarBinding toolBarSignUpNavigation;

  @NonNull
  public final CustomTextInputLayout txtIptLytSignUpEMail;

  @NonNull
  public final CustomTextInputLayout txtIptLytSignUpNameSurname;

  @NonNull
  public final CustomTextInputLayout txtIptLytSignUpPassword;

  @NonNull
  public final CustomTextInputLayout txtIptLytSignUpPasswordConfirm;

  @NonNull
  public final CustomTextInputLayout txtIptLytSignUpReferenceName;

  @NonNull
  public final CustomTextInputLayout txtIptLytSignUpUserName;

  @NonNull
  public final CustomTextView txtSignUpReferenceInfo;

  @NonNull
  public final MaterialTextView txtSignUpTermDesc;

  @NonNull
  public final CustomTextView txtSignUpTitle;

  @Bindable
  public SignUpViewModel mSignUpViewModel;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks (seven in
   * FragmentSignUpBindingImpl); the views arrive in the subclass's fixed order and are stored as
   * given.
   */
  public FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnSingUpSignUp, CustomEditText edtTxtSignUpEMail,
      CustomEditText edtTxtSignUpNameSurname, CustomEditText edtTxtSignUpPassword,
      CustomEditText edtTxtSignUpPasswordConfirm, CustomEditText edtTxtSignUpReferenceName,
      CustomEditText edtTxtSignUpUserName, LinearLayout llSignUpAgreement,
      RelativeLayout llSignUpAgreementField, ConstraintLayout llSignUpReferenceField,
      LinearLayout llSignUpTextField, RecyclerView signupAgreementRecyclerView,
      SwitchMaterial switchBtnSignUpAgreement, LayoutToolbarBinding toolBarSignUpNavigation,
      CustomTextInputLayout txtIptLytSignUpEMail,
      CustomTextInputLayout txtIptLytSignUpNameSurname,
      CustomTextInputLayout txtIptLytSignUpPassword,
      CustomTextInputLayout txtIptLytSignUpPasswordConfirm,
      CustomTextInputLayout txtIptLytSignUpReferenceName,
      CustomTextInputLayout txtIptLytSignUpUserName, CustomTextView txtSignUpReferenceInfo,
      MaterialTextView txtSignUpTermDesc, CustomTextView txtSignUpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSingUpSignUp = btnSingUpSignUp;
    this.edtTxtSignUpEMail = edtTxtSignUpEMail;
    this.edtTxtSignUpNameSurname = edtTxtSignUpNameSurname;
    this.edtTxtSignUpPassword = edtTxtSignUpPassword;
    this.edtTxtSignUpPasswordConfirm = edtTxtSignUpPasswordConfirm;
    this.edtTxtSignUpReferenceName = edtTxtSignUpReferenceName;
    this.edtTxtSignUpUserName = edtTxtSignUpUserName;
    this.llSignUpAgreement = llSignUpAgreement;
    this.llSignUpAgreementField = llSignUpAgreementField;
    this.llSignUpReferenceField = llSignUpReferenceField;
    this.llSignUpTextField = llSignUpTextField;
    this.signupAgreementRecyclerView = signupAgreementRecyclerView;
    this.switchBtnSignUpAgreement = switchBtnSignUpAgreement;
    this.toolBarSignUpNavigation = toolBarSignUpNavigation;
    this.txtIptLytSignUpEMail = txtIptLytSignUpEMail;
    this.txtIptLytSignUpNameSurname = txtIptLytSignUpNameSurname;
    this.txtIptLytSignUpPassword = txtIptLytSignUpPassword;
    this.txtIptLytSignUpPasswordConfirm = txtIptLytSignUpPasswordConfirm;
    this.txtIptLytSignUpReferenceName = txtIptLytSignUpReferenceName;
    this.txtIptLytSignUpUserName = txtIptLytSignUpUserName;
    this.txtSignUpReferenceInfo = txtSignUpReferenceInfo;
    this.txtSignUpTermDesc = txtSignUpTermDesc;
    this.txtSignUpTitle = txtSignUpTitle;
  }

  /**
   * Implemented by the subclass, which also marks its bindings dirty and schedules a rebind, so
   * the new model reaches the views on the next pass.
   */
  public abstract void setSignUpViewModel(@Nullable SignUpViewModel signUpViewModel);

  @Nullable
  public SignUpViewModel getSignUpViewModel() {
    return mSignUpViewModel;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil; with attachToRoot true the new
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached and the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_sign_up layout; the default component is
   * used.
   */
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sign_up and lets the library create the binding
    // class registered for that layout id.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id telling the library which binding class to build for this
    // view.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
