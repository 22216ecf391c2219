/*
 * Declares the data-binding handle for a bottom sheet made of six LinearLayout rows, a divider
 * View and one bindable ResponseUserSettings.UserInfo variable. Subclasses supply setUserInfo,
 * while getUserInfo simply returns the stored field. The static factories inflate
 * layout_bottom_sheet_other_user_settings or bind an existing view through ViewDataBinding. Each
 * factory uses DataBindingUtil's default component unless a component is passed in.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.networklayer.entity.response.ResponseUserSettings;
import com.telrovan.sosyal.R;

public abstract class LayoutBottomSheetOtherUserSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llOtherUserSettingsTextField;

  @NonNull
  public final LinearLayout txtUserProfileBlockUser;

  @NonNull
  public final LinearLayout txtUserProfileMuteUser;

  @NonNull
  public final LinearLayout txtUserProfileReportUser;

  @NonNull
  public final LinearLayout txtUserProfileSendMessage;

  @NonNull
  public final LinearLayout txtUserProfileShareProfile;

  @NonNull
  public final View viewFeedFilterLine;

  @Bindable
  public ResponseUserSettings.UserInfo mUserInfo;

  /**
   * _localFieldCount passes straight to the base constructor, and the seven views are stored as
   * given.
   */
  public LayoutBottomSheetOtherUserSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llOtherUserSettingsTextField,
      LinearLayout txtUserProfileBlockUser, LinearLayout txtUserProfileMuteUser,
      LinearLayout txtUserProfileReportUser, LinearLayout txtUserProfileSendMessage,
      LinearLayout txtUserProfileShareProfile, View viewFeedFilterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llOtherUserSettingsTextField = llOtherUserSettingsTextField;
    this.txtUserProfileBlockUser = txtUserProfileBlockUser;
    this.txtUserProfileMuteUser = txtUserProfileMuteUser;
    this.txtUserProfileReportUser = txtUserProfileReportUser;
    this.txtUserProfileSendMessage = txtUserProfileSendMessage;
    this.txtUserProfileShareProfile = txtUserProfileShareProfile;
    this.viewFeedFilterLine = viewFeedFilterLine;
  }

  /**
   * This is abstract, so the concrete binding decides how the value is stored and whether storing
   * it triggers a rebind.
   */
  public abstract void setUserInfo(@Nullable ResponseUserSettings.UserInfo userInfo);

  @Nullable
  public ResponseUserSettings.UserInfo getUserInfo() {
    // Returns null, as annotated, whenever no user info has been assigned.
    return mUserInfo;
  }

  @NonNull
  public static LayoutBottomSheetOtherUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetOtherUserSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetOtherUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding the library creates for this layout id.
    return ViewDataBinding.<LayoutBottomSheetOtherUserSettingsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_other_user_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetOtherUserSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is returned unattached.
    return ViewDataBinding.<LayoutBottomSheetOtherUserSettingsBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_other_user_settings, null, false, component);
  }

  public static LayoutBottomSheetOtherUserSettingsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetOtherUserSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (LayoutBottomSheetOtherUserSettingsBinding)bind(component, view, R.layout.layout_bottom_sheet_other_user_settings);
  }
}
