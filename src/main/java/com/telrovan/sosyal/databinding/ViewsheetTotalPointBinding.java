/*
 * Abstract binding for the total-point sheet: it holds a back image, a title text view and an
 * ObservableWebView from R.layout.viewsheet_total_point. The static bind and inflate overloads
 * funnel into base-class calls with that layout id and cast the result to this type. The two short
 * overloads fill in the default component from DataBindingUtil.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.utils.webview.ObservableWebView;

public abstract class ViewsheetTotalPointBinding extends ViewDataBinding {
  /**
   * Views are supplied by the concrete subclass through the constructor and stay fixed afterwards.
   */
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final ObservableWebView webViewTotalPoint;

  @Deprecated
  public static ViewsheetTotalPointBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast only succeeds if that view's binding belongs
    // to viewsheet_total_point.
    return (ViewsheetTotalPointBinding)bind(bindingComponent, view, R.layout.viewsheet_total_point);
  }

  public static ViewsheetTotalPointBinding bind(@NonNull View view) {
    // Uses the default binding component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public ViewsheetTotalPointBinding(@Nullable Object bindingComponent, @NonNull View root,
      int viewCount, AppCompatImageView backImageView,
      AppCompatTextView titleTextView,
      ObservableWebView webViewTotalPoint) {
    super(bindingComponent, root, viewCount);
    this.backImageView = backImageView;
    this.titleTextView = titleTextView;
    this.webViewTotalPoint = webViewTotalPoint;
  }

  @NonNull
  public static ViewsheetTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup attachTo, boolean attachToParent) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, attachTo, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewsheetTotalPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which supplies a null parent and false, so the sheet
    // is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewsheetTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return inflate(inflater, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ViewsheetTotalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end here: inflateInternal inflates viewsheet_total_point and returns the
    // matching binding.
    return (ViewsheetTotalPointBinding)inflateInternal(inflater, R.layout.viewsheet_total_point, root, attachToRoot, bindingComponent);
  }
}
