/*
 * Declares the view references and three nullable Boolean variables for the post settings bottom
 * sheet layout, plus the static entry points that inflate or bind that layout. The constructor
 * only stores the views it is handed, in parameter order. The inflate and bind overloads route
 * through ViewDataBinding with the layout's resource id. The setters are left abstract for the
 * concrete binding, which updates the follow, mute and pin views when they are called, and the
 * getters read the stored values back.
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

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutBottomSheetPostSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llPostSettingOthersField;

  @NonNull
  public final LinearLayout llPostSettingThisUserField;

  @NonNull
  public final LinearLayout llPostSettingsFollowField;

  @NonNull
  public final LinearLayout llPostSettingsReportCategory;

  @NonNull
  public final LinearLayout llStorySettingsTextField;

  @NonNull
  public final LinearLayout txtPostSettingsBlockUser;

  @NonNull
  public final CustomTextView txtPostSettingsBlockUserText;

  @NonNull
  public final LinearLayout txtPostSettingsDelete;

  @NonNull
  public final LinearLayout txtPostSettingsFollowUser;

  @NonNull
  public final LinearLayout txtPostSettingsMuteUser;

  @NonNull
  public final LinearLayout txtPostSettingsPin;

  @NonNull
  public final LinearLayout txtPostSettingsReportCategory;

  @NonNull
  public final LinearLayout txtPostSettingsSharePost;

  @NonNull
  public final LinearLayout txtPostSettingsShowNft;

  @NonNull
  public final LinearLayout txtStorySettingsReport;

  @NonNull
  public final View viewBlockUserBottomSplitter;

  @NonNull
  public final View viewBottomSplitter;

  @NonNull
  public final View viewFeedFilterLine;

  @NonNull
  public final View viewLayerCategory;

  @NonNull
  public final View viewLayerReport;

  @Bindable
  public Boolean mIsFollowed;

  @Bindable
  public Boolean mIsMute;

  @Bindable
  public Boolean mIsPinned;

  /**
   * Views must be passed in exactly this order. Many parameters share the LinearLayout type, so
   * swapping two of them would still compile but hand back the wrong rows. _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  public LayoutBottomSheetPostSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llPostSettingOthersField,
      LinearLayout llPostSettingThisUserField, LinearLayout llPostSettingsFollowField,
      LinearLayout llPostSettingsReportCategory, LinearLayout llStorySettingsTextField,
      LinearLayout txtPostSettingsBlockUser, CustomTextView txtPostSettingsBlockUserText,
      LinearLayout txtPostSettingsDelete, LinearLayout txtPostSettingsFollowUser,
      LinearLayout txtPostSettingsMuteUser, LinearLayout txtPostSettingsPin,
      LinearLayout txtPostSettingsReportCategory, LinearLayout txtPostSettingsSharePost,
      LinearLayout txtPostSettingsShowNft, LinearLayout txtStorySettingsReport,
      View viewBlockUserBottomSplitter, View viewBottomSplitter, View viewFeedFilterLine,
      View viewLayerCategory, View viewLayerReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPostSettingOthersField = llPostSettingOthersField;
    this.llPostSettingThisUserField = llPostSettingThisUserField;
    this.llPostSettingsFollowField = llPostSettingsFollowField;
    this.llPostSettingsReportCategory = llPostSettingsReportCategory;
    this.llStorySettingsTextField = llStorySettingsTextField;
    this.txtPostSettingsBlockUser = txtPostSettingsBlockUser;
    this.txtPostSettingsBlockUserText = txtPostSettingsBlockUserText;
    this.txtPostSettingsDelete = txtPostSettingsDelete;
    this.txtPostSettingsFollowUser = txtPostSettingsFollowUser;
    this.txtPostSettingsMuteUser = txtPostSettingsMuteUser;
    this.txtPostSettingsPin = txtPostSettingsPin;
    this.txtPostSettingsReportCategory = txtPostSettingsReportCategory;
    this.txtPostSettingsSharePost = txtPostSettingsSharePost;
    this.txtPostSettingsShowNft = txtPostSettingsShowNft;
    this.txtStorySettingsReport = txtStorySettingsReport;
    this.viewBlockUserBottomSplitter = viewBlockUserBottomSplitter;
    this.viewBottomSplitter = viewBottomSplitter;
    this.viewFeedFilterLine = viewFeedFilterLine;
    this.viewLayerCategory = viewLayerCategory;
    this.viewLayerReport = viewLayerReport;
  }

  @NonNull
  public static LayoutBottomSheetPostSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetPostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view comes
    // back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetPostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, inflating layout_bottom_sheet_post_setting and wrapping it in
    // the matching binding type.
    return ViewDataBinding.<LayoutBottomSheetPostSettingBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_post_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetPostSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so no parent layout parameters apply.
    return ViewDataBinding.<LayoutBottomSheetPostSettingBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_post_setting, null, false, component);
  }

  public static LayoutBottomSheetPostSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetPostSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by this layout's resource id and cast to this type.
    return (LayoutBottomSheetPostSettingBinding)bind(component, view, R.layout.layout_bottom_sheet_post_setting);
  }

  @Nullable
  public Boolean getIsFollowed() {
    // Returns the last value set, possibly null; the value is not read back from the views.
    return mIsFollowed;
  }

  @Nullable
  public Boolean getIsMute() {
    return mIsMute;
  }

  @Nullable
  public Boolean getIsPinned() {
    return mIsPinned;
  }

  /**
   * Implementations store the value, set its dirty bit, announce the change and request a rebind,
   * as the concrete binding in this package does.
   */
  public abstract void setIsFollowed(@Nullable Boolean isFollowed);

  public abstract void setIsMute(@Nullable Boolean isMute);

  public abstract void setIsPinned(@Nullable Boolean isPinned);
}
