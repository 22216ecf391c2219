/*
 * Declares the data-binding type for the comment-option bottom sheet, with final fields for the
 * cancel button, four LinearLayout option rows, a heading text view and a divider line. It is
 * abstract, so instances come from the concrete subclass that ViewDataBinding supplies for this
 * layout. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id and a binding component. The component
 * defaults to DataBindingUtil.getDefaultComponent() when none is passed.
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
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutBottomSheetCommendOptionBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnPostSettingsCancel;

  @NonNull
  public final LinearLayout llCommendOptionAll;

  @NonNull
  public final LinearLayout llCommendOptionNobody;

  @NonNull
  public final LinearLayout llCommendOptionOnlyFollowing;

  @NonNull
  public final LinearLayout llCommendOptionOnlyMention;

  @NonNull
  public final CustomTextView txtCommendOption;

  @NonNull
  public final View viewCommendOptionLine;

  /**
   * Receives views that the subclass has already located; _localFieldCount goes to the base class,
   * which uses it as the number of observed fields.
   */
  public LayoutBottomSheetCommendOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnPostSettingsCancel, LinearLayout llCommendOptionAll,
      LinearLayout llCommendOptionNobody, LinearLayout llCommendOptionOnlyFollowing,
      LinearLayout llCommendOptionOnlyMention, CustomTextView txtCommendOption,
      View viewCommendOptionLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostSettingsCancel = btnPostSettingsCancel;
    this.llCommendOptionAll = llCommendOptionAll;
    this.llCommendOptionNobody = llCommendOptionNobody;
    this.llCommendOptionOnlyFollowing = llCommendOptionOnlyFollowing;
    this.llCommendOptionOnlyMention = llCommendOptionOnlyMention;
    this.txtCommendOption = txtCommendOption;
    this.viewCommendOptionLine = viewCommendOptionLine;
  }

  @NonNull
  public static LayoutBottomSheetCommendOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, so a component set through DataBindingUtil applies without the
    // caller passing one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCommendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated as a standalone tree with no
    // container layout parameters.
    return ViewDataBinding.<LayoutBottomSheetCommendOptionBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_commend_option, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetCommendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCommendOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes straight to inflateInternal, so attaching happens as part of inflation.
    return ViewDataBinding.<LayoutBottomSheetCommendOptionBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_commend_option, root, attachToRoot, component);
  }

  public static LayoutBottomSheetCommendOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetCommendOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base class and returns the binding found for this
    // layout id, hence the cast.
    return (LayoutBottomSheetCommendOptionBinding)bind(component, view, R.layout.layout_bottom_sheet_commend_option);
  }
}
