/*
 * Holds typed references to the views of the report-user bottom sheet and creates them, either by
 * inflating R.layout.layout_bottom_sheet_report_user or by binding a view that was already
 * inflated. The non-deprecated inflate and bind overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated counterparts. Those
 * counterparts hand the layout id to ViewDataBinding, which does the inflation and the view
 * lookup. The concrete subclass passes every view to the constructor, so each field is set once
 * and never changes afterwards.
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

public abstract class LayoutBottomSheetReportUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llReportPostTextField;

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
   * Each view argument is stored unchanged in its final field, and _localFieldCount goes straight
   * to ViewDataBinding; callers supply the views in this parameter order, not in layout order.
   */
  public LayoutBottomSheetReportUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llReportPostTextField,
      CustomTextView txtReportPostReportOne, CustomTextView txtReportPostReportThree,
      CustomTextView txtReportPostReportTwo, CustomTextView txtReportPostReportZero,
      CustomTextView txtReportPostSharePost, View viewFeedFilterLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llReportPostTextField = llReportPostTextField;
    this.txtReportPostReportOne = txtReportPostReportOne;
    this.txtReportPostReportThree = txtReportPostReportThree;
    this.txtReportPostReportTwo = txtReportPostReportTwo;
    this.txtReportPostReportZero = txtReportPostReportZero;
    this.txtReportPostSharePost = txtReportPostSharePost;
    this.viewFeedFilterLine = viewFeedFilterLine;
  }

  /**
   * When attachToRoot is true the inflated sheet is added to root, so root must then be non-null;
   * with false, root only supplies layout parameters for the sheet.
   */
  @NonNull
  public static LayoutBottomSheetReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the view tree from this one layout id, so the returned binding always
    // describes layout_bottom_sheet_report_user.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_report_user, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBottomSheetReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the sheet comes back detached and its root layout parameters are not
    // resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_bottom_sheet_report_user, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the two-argument overload casts whatever binding
   * ViewDataBinding returns for that layout id to this type.
   */
  public static LayoutBottomSheetReportUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetReportUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutBottomSheetReportUserBinding)bind(component, view, R.layout.layout_bottom_sheet_report_user);
  }
}
