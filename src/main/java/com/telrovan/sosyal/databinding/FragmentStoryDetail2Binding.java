/*
 * Holds typed references to the views of the fragment_story_detail2 layout, along with five
 * bindable story values: day text, like and dislike counts, and liked and disliked states. It also
 * offers static factories that inflate or bind that layout. The value setters are abstract.
 * FragmentStoryDetail2BindingImpl stores each value, marks it dirty and schedules a rebind, while
 * the getters here only read the backing fields. Every factory overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same fixed layout resource.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.customviews.SegmentedProgressBar;

public abstract class FragmentStoryDetail2Binding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView cardViewStoryDetailLink;

  @NonNull
  public final CircularRevealCardView cardViewStoryDetailStoryField;

  @NonNull
  public final ConstraintLayout clStoryDetailInfoOverlay;

  @NonNull
  public final ShapeableImageView imgStoryDetailAdd;

  @NonNull
  public final ShapeableImageView imgStoryDetailDislike;

  @NonNull
  public final ShapeableImageView imgStoryDetailLike;

  @NonNull
  public final ShapeableImageView imgStoryDetailUser;

  @NonNull
  public final ProgressBar imgVwStoryProgress;

  @NonNull
  public final LinearLayout llStoryDetailDislikeField;

  @NonNull
  public final LinearLayout llStoryDetailLikeDislikeField;

  @NonNull
  public final LinearLayout llStoryDetailLikeField;

  @NonNull
  public final SegmentedProgressBar llStoryDetailProgressList;

  @NonNull
  public final View next;

  @NonNull
  public final View previous;

  @NonNull
  public final ShapeableImageView storyDisplayImage;

  @NonNull
  public final PlayerView storyDisplayVideo;

  @NonNull
  public final View touchArea;

  @NonNull
  public final CustomTextView txtStoryDetailCat;

  @NonNull
  public final ShapeableImageView txtStoryDetailClose;

  @NonNull
  public final CustomTextView txtStoryDetailDay;

  @NonNull
  public final CustomTextView txtStoryDetailDislikeCount;

  @NonNull
  public final CustomTextView txtStoryDetailLikeCount;

  @NonNull
  public final CustomTextView txtStoryDetailName;

  @NonNull
  public final CustomTextView txtStoryDetailScrollUp;

  @NonNull
  public final ShapeableImageView txtStoryDetailSettings;

  @NonNull
  public final CustomTextView txtStoryDetailUserName;

  @NonNull
  public final View viewMainNavBarBack;

  @NonNull
  public final View viewStoryDetailCatDot;

  @Bindable
  public String mContentDay;

  /**
   * mIsDisliked and mIsLiked are boxed Boolean, so besides true and false they can be null, which
   * is their state before any setter is called.
   */
  @Bindable
  public Boolean mIsDisliked;

  @Bindable
  public Boolean mIsLiked;

  /**
   * Counts are kept as strings, so nothing here parses or checks them; whatever text the caller
   * sets is what the adapters receive.
   */
  @Bindable
  public String mLikeCount;

  @Bindable
  public String mDislikeCount;

  /**
   * Receives every view already resolved by the subclass from the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields to
   * track, which the subclass passes as zero.
   */
  public FragmentStoryDetail2Binding(Object _bindingComponent, View _root, 
      int _localFieldCount, CircularRevealCardView cardViewStoryDetailLink,
      CircularRevealCardView cardViewStoryDetailStoryField,
      ConstraintLayout clStoryDetailInfoOverlay, ShapeableImageView imgStoryDetailAdd,
      ShapeableImageView imgStoryDetailDislike, ShapeableImageView imgStoryDetailLike,
      ShapeableImageView imgStoryDetailUser, ProgressBar imgVwStoryProgress,
      LinearLayout llStoryDetailDislikeField, LinearLayout llStoryDetailLikeDislikeField,
      LinearLayout llStoryDetailLikeField, SegmentedProgressBar llStoryDetailProgressList,
      View next, View previous, ShapeableImageView storyDisplayImage,
      PlayerView storyDisplayVideo, View touchArea, CustomTextView txtStoryDetailCat,
      ShapeableImageView txtStoryDetailClose, CustomTextView txtStoryDetailDay,
      CustomTextView txtStoryDetailDislikeCount, CustomTextView txtStoryDetailLikeCount,
      CustomTextView txtStoryDetailName, CustomTextView txtStoryDetailScrollUp,
      ShapeableImageView txtStoryDetailSettings, CustomTextView txtStoryDetailUserName,
      View viewMainNavBarBack, View viewStoryDetailCatDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewStoryDetailLink = cardViewStoryDetailLink;
    this.cardViewStoryDetailStoryField = cardViewStoryDetailStoryField;
    this.clStoryDetailInfoOverlay = clStoryDetailInfoOverlay;
    this.imgStoryDetailAdd = imgStoryDetailAdd;
    this.imgStoryDetailDislike = imgStoryDetailDislike;
    this.imgStoryDetailLike = imgStoryDetailLike;
    this.imgStoryDetailUser = imgStoryDetailUser;
    this.imgVwStoryProgress = imgVwStoryProgress;
    this.llStoryDetailDislikeField = llStoryDetailDislikeField;
    this.llStoryDetailLikeDislikeField = llStoryDetailLikeDislikeField;
    this.llStoryDetailLikeField = llStoryDetailLikeField;
    this.llStoryDetailProgressList = llStoryDetailProgressList;
    this.next = next;
    this.previous = previous;
    this.storyDisplayImage = storyDisplayImage;
    this.storyDisplayVideo = storyDisplayVideo;
    this.touchArea = touchArea;
    this.txtStoryDetailCat = txtStoryDetailCat;
    this.txtStoryDetailClose = txtStoryDetailClose;
    this.txtStoryDetailDay = txtStoryDetailDay;
    this.txtStoryDetailDislikeCount = txtStoryDetailDislikeCount;
    this.txtStoryDetailLikeCount = txtStoryDetailLikeCount;
    this.txtStoryDetailName = txtStoryDetailName;
    this.txtStoryDetailScrollUp = txtStoryDetailScrollUp;
    this.txtStoryDetailSettings = txtStoryDetailSettings;
    this.txtStoryDetailUserName = txtStoryDetailUserName;
    this.viewMainNavBarBack = viewMainNavBarBack;
    this.viewStoryDetailCatDot = viewStoryDetailCatDot;
  }

  /**
   * Callers should assign through this setter rather than writing mContentDay directly, because a
   * direct write sets no dirty bit and requests no rebind, so the screen would not update.
   */
  public abstract void setContentDay(@Nullable String contentDay);

  /**
   * Returns the last value handed to setContentDay, not whatever the day text view currently
   * shows.
   */
  @Nullable
  public String getContentDay() {
    return mContentDay;
  }

  public abstract void setDislikeCount(@Nullable String dislikeCount);

  @Nullable
  public String getDislikeCount() {
    return mDislikeCount;
  }

  public abstract void setIsDisliked(@Nullable Boolean isDisliked);

  @Nullable
  public Boolean getIsDisliked() {
    return mIsDisliked;
  }

  public abstract void setIsLiked(@Nullable Boolean isLiked);

  @Nullable
  public Boolean getIsLiked() {
    return mIsLiked;
  }

  public abstract void setLikeCount(@Nullable String likeCount);

  @Nullable
  public String getLikeCount() {
    return mLikeCount;
  }

  /**
   * Supplies DataBindingUtil's default component and defers to the four-argument overload; the new
   * hierarchy is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentStoryDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentStoryDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from fragment_story_detail2, since the layout id given to
   * ViewDataBinding.bind is fixed to that resource.
   */
  public static FragmentStoryDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, inflating the fixed layout under root with the given binding
    // component.
    return ViewDataBinding.<FragmentStoryDetail2Binding>inflateInternal(inflater, R.layout.fragment_story_detail2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoryDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryDetail2Binding>inflateInternal(inflater, R.layout.fragment_story_detail2, null, false, component);
  }

  /**
   * The cast is needed because the inherited static bind returns a general ViewDataBinding; the
   * fixed layout id is what determines the concrete type.
   */
  @Deprecated
  public static FragmentStoryDetail2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoryDetail2Binding)bind(component, view, R.layout.fragment_story_detail2);
  }
}
