/*
 * Holds typed references to the views of the survey-option item layout and one bindable
 * PostSurveyOption. The views are a container, an edit field, a remove image and a character
 * counter. It also offers static factories that inflate or bind R.layout.layout_item_post_survey.
 * The overloads without a component fall back to DataBindingUtil's default component and forward
 * to the deprecated overloads that take one. In those overloads ViewDataBinding does the work and
 * the result is cast to this abstract type. Subclasses implement setPostSurveyOption, while
 * getPostSurveyOption only reads the stored field.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.telrovan.networklayer.entity.post.PostSurveyOption;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomEditText;

public abstract class LayoutItemPostSurveyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constSurveyOption;

  @NonNull
  public final CustomEditText edtPostSurveyOption;

  @NonNull
  public final ShapeableImageView imgPostRemoveOption;

  @NonNull
  public final MaterialTextView txtSurveyCharacterCounter;

  /**
   * Meant to be written through setPostSurveyOption; assigning it directly sets no dirty bit, so
   * the edit field would not refresh until something else triggers a bind.
   */
  @Bindable
  public PostSurveyOption mPostSurveyOption;

  /**
   * View references are assigned once here and stay final; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  public LayoutItemPostSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constSurveyOption,
      CustomEditText edtPostSurveyOption, ShapeableImageView imgPostRemoveOption,
      MaterialTextView txtSurveyCharacterCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constSurveyOption = constSurveyOption;
    this.edtPostSurveyOption = edtPostSurveyOption;
    this.imgPostRemoveOption = imgPostRemoveOption;
    this.txtSurveyCharacterCounter = txtSurveyCharacterCounter;
  }

  /**
   * Implementations store the option, mark it dirty and request a rebind; null is accepted and
   * makes the next bind pass null hint and text to the edit field.
   */
  public abstract void setPostSurveyOption(@Nullable PostSurveyOption postSurveyOption);

  @Nullable
  public PostSurveyOption getPostSurveyOption() {
    return mPostSurveyOption;
  }

  @NonNull
  public static LayoutItemPostSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, through inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemPostSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemPostSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_survey, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemPostSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemPostSurveyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_post_survey, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated layout_item_post_survey.
   */
  public static LayoutItemPostSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemPostSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemPostSurveyBinding)ViewDataBinding.bind(component, view, R.layout.layout_item_post_survey);
  }
}
