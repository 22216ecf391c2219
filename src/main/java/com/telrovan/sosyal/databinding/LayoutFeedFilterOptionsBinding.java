/*
 * Abstract data binding for the feed filter sheet: a title, a close icon, location and content
 * type labels, two divider views, and two nested bindings for the location and content sections.
 * It declares no bindable variables, so its only job is to hold the views. Every static bind and
 * inflate helper routes to the ViewDataBinding base with layout_feed_filter_options, using the
 * default component unless one is given.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutFeedFilterOptionsBinding extends ViewDataBinding {
  /**
   * This is a nested view binding for an included section rather than a single view; reach its
   * views through its own fields.
   */
  @NonNull
  public final LayoutFilterContentWrapperBinding categoryLinearCompat;

  @NonNull
  public final AppCompatImageView imgFeedFilterClose;

  @NonNull
  public final LayoutFilterLocationWrapperBinding locationLinearCompat;

  @NonNull
  public final CustomTextView txtFeedFilterContentType;

  @NonNull
  public final CustomTextView txtFeedFilterLocationType;

  @NonNull
  public final CustomTextView txtFeedFilterTitle;

  @NonNull
  public final View viewCommendOptionLine;

  @NonNull
  public final View viewFeedFilterDivider;

  public LayoutFeedFilterOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFilterContentWrapperBinding categoryLinearCompat,
      AppCompatImageView imgFeedFilterClose, LayoutFilterLocationWrapperBinding locationLinearCompat,
      CustomTextView txtFeedFilterContentType, CustomTextView txtFeedFilterLocationType,
      CustomTextView txtFeedFilterTitle, View viewCommendOptionLine,
      View viewFeedFilterDivider) {
    // The subclass passes 0 here, which matches its onFieldChange that never reports a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLinearCompat = categoryLinearCompat;
    this.imgFeedFilterClose = imgFeedFilterClose;
    this.locationLinearCompat = locationLinearCompat;
    this.txtFeedFilterContentType = txtFeedFilterContentType;
    this.txtFeedFilterLocationType = txtFeedFilterLocationType;
    this.txtFeedFilterTitle = txtFeedFilterTitle;
    this.viewCommendOptionLine = viewCommendOptionLine;
    this.viewFeedFilterDivider = viewFeedFilterDivider;
  }

  public static LayoutFeedFilterOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFeedFilterOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutFeedFilterOptionsBinding)bind(component, view, R.layout.layout_feed_filter_options);
  }

  @NonNull
  public static LayoutFeedFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated sheet is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutFeedFilterOptionsBinding)inflateInternal(inflater, R.layout.layout_feed_filter_options, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFeedFilterOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFeedFilterOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the layout params from the XML root are not
    // applied until the caller adds the view to a container.
    return (LayoutFeedFilterOptionsBinding)inflateInternal(inflater, R.layout.layout_feed_filter_options, null, false, component);
  }
}
