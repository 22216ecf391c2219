/*
 * Holds typed references to the three views of the survey-option layout: a progress bar and two
 * custom text views. It also offers static factories that create or find those views. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_survey_options. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent() and forward to the variant that takes one. The concrete
 * subclass supplies the views through the constructor after mapping them from the inflated tree.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutSurveyOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressSurveyOptionsVote;

  @NonNull
  public final CustomTextView txtSurveyOptionsOptionPercent;

  @NonNull
  public final CustomTextView txtSurveyOptionsOptionText;

  /**
   * Subclasses must pass the views in exactly this parameter order. The fields are final, so each
   * keeps pointing at the views of one inflated tree. _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public LayoutSurveyOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressSurveyOptionsVote, CustomTextView txtSurveyOptionsOptionPercent,
      CustomTextView txtSurveyOptionsOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressSurveyOptionsVote = progressSurveyOptionsVote;
    this.txtSurveyOptionsOptionPercent = txtSurveyOptionsOptionPercent;
    this.txtSurveyOptionsOptionText = txtSurveyOptionsOptionText;
  }

  @NonNull
  public static LayoutSurveyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSurveyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached nowhere and the caller must
    // add it to a hierarchy itself.
    return (LayoutSurveyOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_survey_options, null, false, component);
  }

  @NonNull
  public static LayoutSurveyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSurveyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSurveyOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_survey_options, root, attachToRoot, component);
  }

  public static LayoutSurveyOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSurveyOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout rather than inflating new
    // views, and casts the library result to this type.
    return (LayoutSurveyOptionsBinding)bind(component, view, R.layout.layout_survey_options);
  }
}
