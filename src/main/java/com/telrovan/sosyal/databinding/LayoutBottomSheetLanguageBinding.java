/*
 * Declares the typed handle for the language bottom sheet: a confirm button, a search field, a
 * cancel text and a result list. Static factories either inflate layout_bottom_sheet_language or
 * attach to a view that is already inflated. Every factory ends in inflateInternal or the base
 * bind with that same layout id, so the returned object comes from the binding library rather than
 * from a constructor here. Overloads that take no component pass DataBindingUtil's default
 * component.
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

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutBottomSheetLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnLanguageOk;

  @NonNull
  public final CustomEditText edtLanguageSearch;

  @NonNull
  public final CustomTextView languageCancel;

  @NonNull
  public final RecyclerView recyclerViewLanguageSearch;

  /**
   * _localFieldCount goes to the base class unchanged, and the four views are stored as given
   * without null checks.
   */
  public LayoutBottomSheetLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnLanguageOk, CustomEditText edtLanguageSearch,
      CustomTextView languageCancel, RecyclerView recyclerViewLanguageSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLanguageOk = btnLanguageOk;
    this.edtLanguageSearch = edtLanguageSearch;
    this.languageCancel = languageCancel;
    this.recyclerViewLanguageSearch = recyclerViewLanguageSearch;
  }

  @NonNull
  public static LayoutBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the deprecated four-argument form, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument form below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBottomSheetLanguageBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_language, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutBottomSheetLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<LayoutBottomSheetLanguageBinding>inflateInternal(inflater, R.layout.layout_bottom_sheet_language, null, false, component);
  }

  public static LayoutBottomSheetLanguageBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBottomSheetLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id, and the cast narrows it to
    // this type.
    return (LayoutBottomSheetLanguageBinding)bind(component, view, R.layout.layout_bottom_sheet_language);
  }
}
