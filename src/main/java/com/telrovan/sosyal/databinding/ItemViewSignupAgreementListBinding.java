/*
 * Declares the view references and the two bindable variables for a signup agreement list row. The
 * views are a switch, a description text and a term-description text, and the variables are an
 * agreement item and a dark-mode flag. Subclasses supply the setters, while the getters here just
 * return the stored fields. Every inflate and bind entry point ends in the data-binding library's
 * inflateInternal or bind with this row's layout, using the default binding component when none is
 * given.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.telrovan.networklayer.entity.response.SignUpAgreement;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class ItemViewSignupAgreementListBinding extends ViewDataBinding {
  @NonNull
  public final SwitchMaterial switchBtnSignupAgreementsAgreement;

  @NonNull
  public final CustomTextView txtAgreementDescription;

  @NonNull
  public final MaterialTextView txtSignupAgreementsTermDesc;

  /**
   * Holds whatever the last setAgrementItem call stored, and stays null until such a call is made.
   */
  @Bindable
  public SignUpAgreement mAgrementItem;

  /**
   * This is a boxed Boolean, so null is a third state separate from true and false.
   */
  @Bindable
  public Boolean mDarkMode;

  /**
   * _localFieldCount tells the library how many observable fields this binding tracks. The
   * implementation passes 0.
   */
  public ItemViewSignupAgreementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchMaterial switchBtnSignupAgreementsAgreement,
      CustomTextView txtAgreementDescription, MaterialTextView txtSignupAgreementsTermDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchBtnSignupAgreementsAgreement = switchBtnSignupAgreementsAgreement;
    this.txtAgreementDescription = txtAgreementDescription;
    this.txtSignupAgreementsTermDesc = txtSignupAgreementsTermDesc;
  }

  public abstract void setAgrementItem(@Nullable SignUpAgreement agrementItem);

  @Nullable
  public SignUpAgreement getAgrementItem() {
    return mAgrementItem;
  }

  public abstract void setDarkMode(@Nullable Boolean darkMode);

  @Nullable
  public Boolean getDarkMode() {
    return mDarkMode;
  }

  @NonNull
  public static ItemViewSignupAgreementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemViewSignupAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewSignupAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed through unchanged. The overloads without it pass
    // DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<ItemViewSignupAgreementListBinding>inflateInternal(inflater, R.layout.item_view_signup_agreement_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemViewSignupAgreementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewSignupAgreementListBinding>inflateInternal(inflater, R.layout.item_view_signup_agreement_list, null, false, component);
  }

  public static ItemViewSignupAgreementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewSignupAgreementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library's bind returning the binding built for this layout id.
    return (ItemViewSignupAgreementListBinding)bind(component, view, R.layout.item_view_signup_agreement_list);
  }
}
