/*
 * Holds typed references to the views of the story-settings bottom sheet, plus a nullable isMute
 * value that the layout can bind against. Instances come from inflating
 * R.layout.layout_bottom_sheet_story_settings or from binding an existing view. Both paths go
 * through ViewDataBinding with the default component, which the non-deprecated overloads supply.
 * The concrete subclass provides the views through the constructor and implements setIsMute.
 * getIsMute reads the field back.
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

public abstract class LayoutBottomSheetStorySettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llStoryReportField;

  @NonNull
  public final LinearLayout llStorySettingsTextField;

  @NonNull
  public final LinearLayout txtStorySettingsDelete;

  @NonNull
  public final LinearLayout txtStorySettingsReport;

  @NonNull
  public final View viewFeedFilterLine;

  @NonNull
  public final View viewStorySettingsReport;

  /**
   * Boxed, so it can be null: it starts out null and holds whatever setIsMute last stored.
   */
  @Bindable
  public Boolean mIsMute;

  /**
   * The six view arguments are stored unchanged; because the delete and report entries are
   * declared as LinearLayout, the views at those ids must be LinearLayouts for the subclass cast
   * to succeed.
   */
  public LayoutBottomSheetStorySettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llStoryReportField, LinearLayout llStorySettingsTextField,
      LinearLayout txtStorySettingsDelete, LinearLayout txtStorySettingsReport,
      View viewFeedFilterLine, View viewStorySettingsReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llStoryReportField = llStoryReportField;
    this.llStorySettingsTextField = llStorySettingsTextField;
    this.txtStorySettingsDelete = txtStorySettingsDelete;
    this.txtStorySettingsReport = txtStorySettingsReport;
    this.viewFeedFilterLine = viewFeedFilterLine;
    this.viewStorySettingsReport = viewStorySettingsReport;
  }

  /**
   * Implemented by the subclass, which decides whether setting the value also schedules a rebind.
   */
  public abstract void setIsMute(@Nullable Boolean isMute);

  @Nullable
  public Boolean getIsMute() {
    return mIsMute;
  }

  @NonNull
  public static LayoutBottomSheetStorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetStorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the story-settings layout id, so the result is always a binding of that layout;
    // attachToRoot true needs a non-null root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_story_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetStorySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetStorySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the sheet is returned detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_story_settings, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default binding component.
   */
  public static LayoutBottomSheetStorySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetStorySettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetStorySettingsBinding)bind(component, view, R.layout.layout_bottom_sheet_story_settings);
  }
}
