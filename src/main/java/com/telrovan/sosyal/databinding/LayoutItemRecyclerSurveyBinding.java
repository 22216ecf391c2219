/*
 * Holds the views of the survey block layout: a RecyclerView for options and three text views for
 * show-result, vote total and time. It also offers static factories that inflate or bind
 * R.layout.layout_item_recycler_survey. No bindable variable exists, so callers fill the texts and
 * attach the list's adapter through the public fields. The overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. In
 * those overloads ViewDataBinding does the work and the result is cast to this type.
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
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemRecyclerSurveyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewSurveyOptionField;

  @NonNull
  public final CustomTextView txtSurveyShowResult;

  @NonNull
  public final CustomTextView txtSurveySumOfVote;

  @NonNull
  public final CustomTextView txtSurveyTime;

  /**
   * Argument order is list, show-result, vote total, time; callers must pass views in this order,
   * which differs from their slot numbers.
   */
  public LayoutItemRecyclerSurveyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewSurveyOptionField,
      CustomTextView txtSurveyShowResult, CustomTextView txtSurveySumOfVote,
      CustomTextView txtSurveyTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewSurveyOptionField = recyclerViewSurveyOptionField;
    this.txtSurveyShowResult = txtSurveyShowResult;
    this.txtSurveySumOfVote = txtSurveySumOfVote;
    this.txtSurveyTime = txtSurveyTime;
  }

  @NonNull
  public static LayoutItemRecyclerSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemRecyclerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemRecyclerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemRecyclerSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_recycler_survey, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemRecyclerSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemRecyclerSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_recycler_survey, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated layout_item_recycler_survey.
   */
  public static LayoutItemRecyclerSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemRecyclerSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemRecyclerSurveyBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_recycler_survey);
  }
}
