/*
 * Declares the view fields, the two bindable variables and the static entry points for the
 * survey-editing layout. Every inflate overload ends in inflateInternal with
 * R.layout.layout_post_survey, and every bind overload ends in ViewDataBinding.bind, so the
 * library picks the concrete subclass from the layout id. The constructor only stores the ten
 * views it is given. mDateModel and mIsSeenRemainingDate are read through getters here and written
 * only through the abstract setters, and the subclass decides whether a write triggers a rebind.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.networklayer.entity.DateModel;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutPostSurveyBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnPostAddOption;

  @NonNull
  public final CustomButton btnPostSetSurveyTime;

  @NonNull
  public final CustomButton btnSurveyLocation;

  @NonNull
  public final CustomEditText edtPostSurveyQuestionName;

  @NonNull
  public final ShapeableImageView imgSurveyClose;

  @NonNull
  public final LinearLayout layoutPostButton;

  @NonNull
  public final RecyclerView recyclerviewSurvey;

  @NonNull
  public final RelativeLayout relativePostSwitch;

  @NonNull
  public final SwitchMaterial switchBtnPostHaveAnswer;

  @NonNull
  public final CustomTextView txtPostTime;

  /**
   * Written by setDateModel; LayoutPostSurveyBindingImpl shows it in txtPostTime.
   */
  @Bindable
  public DateModel mDateModel;

  /**
   * LayoutPostSurveyBindingImpl only stores this value, and no view reads it, so changing it
   * refreshes nothing.
   */
  @Bindable
  public Boolean mIsSeenRemainingDate;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutPostSurveyBindingImpl passes 0.
   */
  public LayoutPostSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton btnPostAddOption, CustomButton btnPostSetSurveyTime,
      CustomButton btnSurveyLocation, CustomEditText edtPostSurveyQuestionName,
      ShapeableImageView imgSurveyClose, LinearLayout layoutPostButton,
      RecyclerView recyclerviewSurvey, RelativeLayout relativePostSwitch,
      SwitchMaterial switchBtnPostHaveAnswer, CustomTextView txtPostTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostAddOption = btnPostAddOption;
    this.btnPostSetSurveyTime = btnPostSetSurveyTime;
    this.btnSurveyLocation = btnSurveyLocation;
    this.edtPostSurveyQuestionName = edtPostSurveyQuestionName;
    this.imgSurveyClose = imgSurveyClose;
    this.layoutPostButton = layoutPostButton;
    this.recyclerviewSurvey = recyclerviewSurvey;
    this.relativePostSwitch = relativePostSwitch;
    this.switchBtnPostHaveAnswer = switchBtnPostHaveAnswer;
    this.txtPostTime = txtPostTime;
  }

  /**
   * The implementation decides what a new value does to the views; the getter below only returns
   * the stored field.
   */
  public abstract void setDateModel(@Nullable DateModel dateModel);

  @Nullable
  public DateModel getDateModel() {
    return mDateModel;
  }

  public abstract void setIsSeenRemainingDate(@Nullable Boolean isSeenRemainingDate);

  @Nullable
  public Boolean getIsSeenRemainingDate() {
    return mIsSeenRemainingDate;
  }

  @NonNull
  public static LayoutPostSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end either here or in the one below; the two differ only in their parent
   * and attach arguments.
   */
  @Deprecated
  @NonNull
  public static LayoutPostSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPostSurveyBinding>inflateInternal(inflater, R.layout.layout_post_survey, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPostSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPostSurveyBinding>inflateInternal(inflater, R.layout.layout_post_survey, null, false, component);
  }

  /**
   * Binds a view that was already inflated from layout_post_survey; the layout id selects which
   * binding class is created.
   */
  public static LayoutPostSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_post_survey.
    return (LayoutPostSurveyBinding) ViewDataBinding.bind(component, view, R.layout.layout_post_survey);
  }
}
