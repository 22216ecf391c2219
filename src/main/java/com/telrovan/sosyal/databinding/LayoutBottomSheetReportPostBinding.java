/*
 * Declares the view references for the report post bottom sheet layout and the static entry points
 * that inflate or bind it. The layout has no bindable variables, so the class only stores the
 * eight views its constructor receives. Every inflate and bind call is routed through
 * ViewDataBinding with the layout's resource id, and the concrete binding supplies the views in
 * parameter order.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutBottomSheetReportPostBinding extends ViewDataBinding {
  /**
   * Fields are set once in the constructor and never reassigned here, and there is no bindable
   * state alongside them.
   */
  @NonNull
  public final LinearLayout llReportPostTextField;

  @NonNull
  public final CustomTextView txtReportPostBlockUser;

  @NonNull
  public final CustomTextView txtReportPostReportOne;

  @NonNull
  public final CustomTextView txtReportPostReportThree;

  @NonNull
  public final CustomTextView txtReportPostReportTwo;

  @NonNull
  public final CustomTextView txtReportPostReportZero;

  @NonNull
  public final CustomTextView txtReportPostSharePost;

  @NonNull
  public final View viewFeedFilterLine;

  /**
   * Six parameters share the CustomTextView type, so passing them in the wrong order would still
   * compile but return the wrong rows. Subclasses must match this parameter order exactly.
   */
  public LayoutBottomSheetReportPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReportPostTextField,
      CustomTextView txtReportPostBlockUser, CustomTextView txtReportPostReportOne,
      CustomTextView txtReportPostReportThree, CustomTextView txtReportPostReportTwo,
      CustomTextView txtReportPostReportZero, CustomTextView txtReportPostSharePost,
      View viewFeedFilterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReportPostTextField = llReportPostTextField;
    this.txtReportPostBlockUser = txtReportPostBlockUser;
    this.txtReportPostReportOne = txtReportPostReportOne;
    this.txtReportPostReportThree = txtReportPostReportThree;
    this.txtReportPostReportTwo = txtReportPostReportTwo;
    this.txtReportPostReportZero = txtReportPostReportZero;
    this.txtReportPostSharePost = txtReportPostSharePost;
    this.viewFeedFilterLine = viewFeedFilterLine;
  }

  @NonNull
  public static LayoutBottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated overload with DataBindingUtil's default component, as the other
    // convenience entry points do.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends in inflateInternal with layout_bottom_sheet_report_post. With
    // attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutBottomSheetReportPostBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_report_post, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReportPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetReportPostBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_report_post, null, false, component);
  }

  public static LayoutBottomSheetReportPostBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetReportPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutBottomSheetReportPostBinding)bind(component, view, R.layout.layout_bottom_sheet_report_post);
  }
}
