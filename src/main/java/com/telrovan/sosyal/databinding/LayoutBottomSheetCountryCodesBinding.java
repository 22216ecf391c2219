/*
 * Declares the abstract data-binding type for the country-code bottom sheet, with final fields for
 * a search field, a back image, a RecyclerView for the list and a divider, all set by the
 * constructor. Each static inflate or bind overload fills in DataBindingUtil.getDefaultComponent()
 * when no component is given. It then calls ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.layout_bottom_sheet_country_codes, which supplies the
 * concrete instance.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;

public abstract class LayoutBottomSheetCountryCodesBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText edtOtpBottomSheetSearch;

  @NonNull
  public final ShapeableImageView imgOtpBottomSheetBack;

  @NonNull
  public final RecyclerView recyclerViewBottomSheetCountry;

  @NonNull
  public final View viewOtpBottomSheetDivider;

  /**
   * Views arrive already resolved; the field count goes straight to the ViewDataBinding
   * constructor.
   */
  public LayoutBottomSheetCountryCodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText edtOtpBottomSheetSearch,
      ShapeableImageView imgOtpBottomSheetBack, RecyclerView recyclerViewBottomSheetCountry,
      View viewOtpBottomSheetDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtOtpBottomSheetSearch = edtOtpBottomSheetSearch;
    this.imgOtpBottomSheetBack = imgOtpBottomSheetBack;
    this.recyclerViewBottomSheetCountry = recyclerViewBottomSheetCountry;
    this.viewOtpBottomSheetDivider = viewOtpBottomSheetDivider;
  }

  @NonNull
  public static LayoutBottomSheetCountryCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload adds the default component, and the component overload then inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attachToRoot inflate the sheet as its own tree, without parent
    // layout parameters.
    return ViewDataBinding.<LayoutBottomSheetCountryCodesBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_country_codes, null, false, component);
  }

  @NonNull
  public static LayoutBottomSheetCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBottomSheetCountryCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so when it is true, inflateInternal adds the tree to
    // root.
    return ViewDataBinding.<LayoutBottomSheetCountryCodesBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_country_codes, root, attachToRoot, component);
  }

  public static LayoutBottomSheetCountryCodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetCountryCodesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is typed to the base class while returning
    // the binding resolved for this layout id.
    return (LayoutBottomSheetCountryCodesBinding)bind(component, view, R.layout.layout_bottom_sheet_country_codes);
  }
}
