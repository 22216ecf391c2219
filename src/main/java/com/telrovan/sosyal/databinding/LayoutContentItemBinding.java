/*
 * Gives typed access to the views of the layout_content_item layout and to seven bindable values
 * that feed it, covering a post's header, text, media slots, an embedded repost and a footer of
 * counters. Callers get an instance from inflate or bind, which all end in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_content_item. They then push data through the
 * abstract setters, and the getters read back what those setters stored in the m-prefixed fields.
 * The view references are final and fixed once by the constructor, so one instance always points
 * at the same view tree.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentCounter;
import com.telrovan.sosyal.model.ContentHeaderModel;

/**
 * Abstract because every setter is abstract: a concrete subclass decides how an assigned value
 * reaches the views. This class fixes only the set of view references, the stored values and the
 * ways to create an instance.
 */
public abstract class LayoutContentItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularRevealCardView cardViewContentPostMediaField;

  @NonNull
  public final CircularRevealCardView cardViewContentRePostMediaField;

  @NonNull
  public final ConstraintLayout clContentContentField;

  @NonNull
  public final AppCompatImageView ic;

  @NonNull
  public final ShapeableImageView imgContentFooterComment;

  @NonNull
  public final ShapeableImageView imgContentFooterDislike;

  @NonNull
  public final ShapeableImageView imgContentFooterLike;

  @NonNull
  public final ShapeableImageView imgContentFooterRePost;

  @NonNull
  public final ShapeableImageView imgContentHeaderExtraInfo;

  @NonNull
  public final ShapeableImageView imgContentHeaderOfficial;

  @NonNull
  public final ShapeableImageView imgContentHeaderUser;

  @NonNull
  public final ShapeableImageView imgRePostHeaderOfficial;

  @NonNull
  public final ShapeableImageView imgRePostHeaderUser;

  @NonNull
  public final ConstraintLayout incContentAddedCommend;

  @NonNull
  public final LinearLayout incContentExtraInfoField;

  @NonNull
  public final LinearLayout incContentFooter;

  @NonNull
  public final ConstraintLayout incContentHeader;

  @NonNull
  public final ConstraintLayout incContentPost;

  /**
   * Included layouts are exposed as their own binding objects, not as Views. Reach the inner views
   * through these nested bindings, and the root view through their getRoot().
   */
  @NonNull
  public final LayoutItemImageBinding incContentPostImg;

  @NonNull
  public final LayoutItemPostLinkBinding incContentPostLink;

  @NonNull
  public final LayoutItemMultiImgBinding incContentPostMImg;

  @NonNull
  public final LayoutItemSurveyBinding incContentPostSurvey;

  @NonNull
  public final LayoutItemVideoBinding incContentPostVideo;

  /**
   * Holds the embedded repost. The incContentRePost… bindings and the RePost-named header fields
   * live in this part of the tree, apart from the main post's inc… fields.
   */
  @NonNull
  public final CircularRevealCardView incContentRePost;

  @NonNull
  public final ConstraintLayout incContentRePostHeader;

  @NonNull
  public final LayoutItemImageBinding incContentRePostImg;

  @NonNull
  public final LayoutItemPostLinkBinding incContentRePostLink;

  @NonNull
  public final LayoutItemMultiImgBinding incContentRePostMImg;

  @NonNull
  public final LayoutItemVideoBinding incContentRePostVideo;

  /**
   * Names its repost survey include with an "include" prefix, unlike its siblings, so a search on
   * "incContentRePost" will not find it.
   */
  @NonNull
  public final LayoutItemSurveyBinding includeContentRePostSurvey;

  @NonNull
  public final LinearLayout llContentFooterCommentField;

  @NonNull
  public final LinearLayout llContentFooterDislikeField;

  @NonNull
  public final LinearLayout llContentFooterLikeField;

  @NonNull
  public final LinearLayout llContentFooterRePostField;

  @NonNull
  public final LinearLayout llContentPostInfoField;

  @NonNull
  public final LinearLayout llPostDetailLikeField;

  @NonNull
  public final LinearLayout llPostDetailRepostField;

  @NonNull
  public final CustomTextView txtContentCommendCounter;

  @NonNull
  public final CustomTextView txtContentFooterCommentCount;

  @NonNull
  public final CustomTextView txtContentFooterDislikeCount;

  @NonNull
  public final CustomTextView txtContentFooterLikeCount;

  @NonNull
  public final CustomTextView txtContentFooterRePostCount;

  @NonNull
  public final CustomTextView txtContentHeaderCategory;

  @NonNull
  public final CustomTextView txtContentHeaderDay;

  @NonNull
  public final CustomTextView txtContentHeaderExtraInfo;

  @NonNull
  public final CustomTextView txtContentHeaderFullUserName;

  @NonNull
  public final CustomTextView txtContentHeaderLocation;

  @NonNull
  public final CustomTextView txtContentHeaderRePostDay;

  /**
   * Despite the txt prefix this is a ShapeableImageView, so setText and other text calls do not
   * exist on it. Treat it as an image.
   */
  @NonNull
  public final ShapeableImageView txtContentHeaderSettings;

  @NonNull
  public final CustomTextView txtContentHeaderUserName;

  @NonNull
  public final AutoLinkTextView txtContentPostContent;

  @NonNull
  public final CustomTextView txtContentPostLikeCount;

  @NonNull
  public final AutoLinkTextView txtContentRePostContent;

  @NonNull
  public final CustomTextView txtPostDetailLike;

  @NonNull
  public final CustomTextView txtPostDetailRepost;

  @NonNull
  public final CustomTextView txtPostDetailRepostCount;

  @NonNull
  public final CustomTextView txtRePostHeaderCategory;

  @NonNull
  public final CustomTextView txtRePostHeaderFullUserName;

  @NonNull
  public final CustomTextView txtRePostHeaderLocation;

  @NonNull
  public final CustomTextView txtRePostHeaderUserName;

  /**
   * Typed only as View, so only the base View API such as visibility is available without a cast.
   */
  @NonNull
  public final View viewContentHeaderDot;

  @NonNull
  public final View viewContentHeaderDotCat;

  @NonNull
  public final View viewRePostHeaderDot;

  @NonNull
  public final View viewRePostHeaderDotCat;

  /**
   * The bindable values are public and can be assigned directly. Doing so skips the abstract
   * setter, so whatever the setter does to refresh the views does not run; assign through the
   * setter. Integer is boxed, so null is a valid "no count" state that readers must handle.
   */
  @Bindable
  public Integer mCommentCount;

  /**
   * The main post and the repost header use the same model type in two separate slots. Setting one
   * leaves the other unchanged.
   */
  @Bindable
  public ContentHeaderModel mContentHeader;

  @Bindable
  public String mContentText;

  @Bindable
  public ContentCounter mCountItem;

  @Bindable
  public String mRePostContentText;

  @Bindable
  public ContentHeaderModel mRepostHeader;

  @Bindable
  public String mUserName;

  /**
   * The arguments are positional and map one-to-one onto the final fields in declaration order.
   * Many neighbours share a type, such as the runs of CustomTextView, so swapping two of them
   * still compiles and silently wires the wrong view. _localFieldCount goes to ViewDataBinding,
   * which sizes its tracking of observed fields from it.
   */
  public LayoutContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularRevealCardView cardViewContentPostMediaField,
      CircularRevealCardView cardViewContentRePostMediaField,
      ConstraintLayout clContentContentField, AppCompatImageView ic,
      ShapeableImageView imgContentFooterComment, ShapeableImageView imgContentFooterDislike,
      ShapeableImageView imgContentFooterLike, ShapeableImageView imgContentFooterRePost,
      ShapeableImageView imgContentHeaderExtraInfo,
      ShapeableImageView imgContentHeaderOfficial, ShapeableImageView imgContentHeaderUser,
      ShapeableImageView imgRePostHeaderOfficial, ShapeableImageView imgRePostHeaderUser,
      ConstraintLayout incContentAddedCommend, LinearLayout incContentExtraInfoField,
      LinearLayout incContentFooter, ConstraintLayout incContentHeader,
      ConstraintLayout incContentPost, LayoutItemImageBinding incContentPostImg,
      LayoutItemPostLinkBinding incContentPostLink, LayoutItemMultiImgBinding incContentPostMImg,
      LayoutItemSurveyBinding incContentPostSurvey, LayoutItemVideoBinding incContentPostVideo,
      CircularRevealCardView incContentRePost, ConstraintLayout incContentRePostHeader,
      LayoutItemImageBinding incContentRePostImg,
      LayoutItemPostLinkBinding incContentRePostLink,
      LayoutItemMultiImgBinding incContentRePostMImg,
      LayoutItemVideoBinding incContentRePostVideo,
      LayoutItemSurveyBinding includeContentRePostSurvey, LinearLayout llContentFooterCommentField,
      LinearLayout llContentFooterDislikeField, LinearLayout llContentFooterLikeField,
      LinearLayout llContentFooterRePostField, LinearLayout llContentPostInfoField,
      LinearLayout llPostDetailLikeField, LinearLayout llPostDetailRepostField,
      CustomTextView txtContentCommendCounter, CustomTextView txtContentFooterCommentCount,
      CustomTextView txtContentFooterDislikeCount, CustomTextView txtContentFooterLikeCount,
      CustomTextView txtContentFooterRePostCount, CustomTextView txtContentHeaderCategory,
      CustomTextView txtContentHeaderDay, CustomTextView txtContentHeaderExtraInfo,
      CustomTextView txtContentHeaderFullUserName, CustomTextView txtContentHeaderLocation,
      CustomTextView txtContentHeaderRePostDay,
      ShapeableImageView txtContentHeaderSettings, CustomTextView txtContentHeaderUserName,
      AutoLinkTextView txtContentPostContent, CustomTextView txtContentPostLikeCount,
      AutoLinkTextView txtContentRePostContent, CustomTextView txtPostDetailLike,
      CustomTextView txtPostDetailRepost, CustomTextView txtPostDetailRepostCount,
      CustomTextView txtRePostHeaderCategory, CustomTextView txtRePostHeaderFullUserName,
      CustomTextView txtRePostHeaderLocation, CustomTextView txtRePostHeaderUserName,
      View viewContentHeaderDot, View viewContentHeaderDotCat, View viewRePostHeaderDot,
      View viewRePostHeaderDotCat) {
    // Java requires the superclass constructor to run first, which registers the root view and
    // binding component before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewContentPostMediaField = cardViewContentPostMediaField;
    this.cardViewContentRePostMediaField = cardViewContentRePostMediaField;
    this.clContentContentField = clContentContentField;
    this.ic = ic;
    this.imgContentFooterComment = imgContentFooterComment;
    this.imgContentFooterDislike = imgContentFooterDislike;
    this.imgContentFooterLike = imgContentFooterLike;
    this.imgContentFooterRePost = imgContentFooterRePost;
    this.imgContentHeaderExtraInfo = imgContentHeaderExtraInfo;
    this.imgContentHeaderOfficial = imgContentHeaderOfficial;
    this.imgContentHeaderUser = imgContentHeaderUser;
    this.imgRePostHeaderOfficial = imgRePostHeaderOfficial;
    this.imgRePostHeaderUser = imgRePostHeaderUser;
    this.incContentAddedCommend = incContentAddedCommend;
    this.incContentExtraInfoField = incContentExtraInfoField;
    this.incContentFooter = incContentFooter;
    this.incContentHeader = incContentHeader;
    this.incContentPost = incContentPost;
    this.incContentPostImg = incContentPostImg;
    this.incContentPostLink = incContentPostLink;
    this.incContentPostMImg = incContentPostMImg;
    this.incContentPostSurvey = incContentPostSurvey;
    this.incContentPostVideo = incContentPostVideo;
    this.incContentRePost = incContentRePost;
    this.incContentRePostHeader = incContentRePostHeader;
    this.incContentRePostImg = incContentRePostImg;
    this.incContentRePostLink = incContentRePostLink;
    this.incContentRePostMImg = incContentRePostMImg;
    this.incContentRePostVideo = incContentRePostVideo;
    this.includeContentRePostSurvey = includeContentRePostSurvey;
    this.llContentFooterCommentField = llContentFooterCommentField;
    this.llContentFooterDislikeField = llContentFooterDislikeField;
    this.llContentFooterLikeField = llContentFooterLikeField;
    this.llContentFooterRePostField = llContentFooterRePostField;
    this.llContentPostInfoField = llContentPostInfoField;
    this.llPostDetailLikeField = llPostDetailLikeField;
    this.llPostDetailRepostField = llPostDetailRepostField;
    this.txtContentCommendCounter = txtContentCommendCounter;
    this.txtContentFooterCommentCount = txtContentFooterCommentCount;
    this.txtContentFooterDislikeCount = txtContentFooterDislikeCount;
    this.txtContentFooterLikeCount = txtContentFooterLikeCount;
    this.txtContentFooterRePostCount = txtContentFooterRePostCount;
    this.txtContentHeaderCategory = txtContentHeaderCategory;
    this.txtContentHeaderDay = txtContentHeaderDay;
    this.txtContentHeaderExtraInfo = txtContentHeaderExtraInfo;
    this.txtContentHeaderFullUserName = txtContentHeaderFullUserName;
    this.txtContentHeaderLocation = txtContentHeaderLocation;
    this.txtContentHeaderRePostDay = txtContentHeaderRePostDay;
    this.txtContentHeaderSettings = txtContentHeaderSettings;
    this.txtContentHeaderUserName = txtContentHeaderUserName;
    this.txtContentPostContent = txtContentPostContent;
    this.txtContentPostLikeCount = txtContentPostLikeCount;
    this.txtContentRePostContent = txtContentRePostContent;
    this.txtPostDetailLike = txtPostDetailLike;
    this.txtPostDetailRepost = txtPostDetailRepost;
    this.txtPostDetailRepostCount = txtPostDetailRepostCount;
    this.txtRePostHeaderCategory = txtRePostHeaderCategory;
    this.txtRePostHeaderFullUserName = txtRePostHeaderFullUserName;
    this.txtRePostHeaderLocation = txtRePostHeaderLocation;
    this.txtRePostHeaderUserName = txtRePostHeaderUserName;
    this.viewContentHeaderDot = viewContentHeaderDot;
    this.viewContentHeaderDotCat = viewContentHeaderDotCat;
    this.viewRePostHeaderDot = viewRePostHeaderDot;
    this.viewRePostHeaderDotCat = viewRePostHeaderDotCat;
  }

  /**
   * Each getter returns only the stored value and computes nothing. It returns null until the
   * matching setter has stored something, or after null was passed.
   */
  @Nullable
  public Integer getCommentCount() {
    return mCommentCount;
  }

  @Nullable
  public ContentHeaderModel getContentHeader() {
    return mContentHeader;
  }

  @Nullable
  public String getContentText() {
    return mContentText;
  }

  @Nullable
  public ContentCounter getCountItem() {
    return mCountItem;
  }

  @Nullable
  public String getRePostContentText() {
    return mRePostContentText;
  }

  @Nullable
  public ContentHeaderModel getRepostHeader() {
    return mRepostHeader;
  }

  @Nullable
  public String getUserName() {
    return mUserName;
  }

  /**
   * The seven setters are the intended way to supply data. All accept null, so implementations
   * must render an empty or absent value without failing.
   */
  public abstract void setCommentCount(@Nullable Integer commentCount);

  public abstract void setContentHeader(@Nullable ContentHeaderModel contentHeader);

  public abstract void setContentText(@Nullable String contentText);

  public abstract void setCountItem(@Nullable ContentCounter countItem);

  public abstract void setRePostContentText(@Nullable String rePostContentText);

  public abstract void setRepostHeader(@Nullable ContentHeaderModel repostHeader);

  public abstract void setUserName(@Nullable String userName);

  /**
   * Uses the default component from DataBindingUtil and otherwise behaves like the four-argument
   * form. As with LayoutInflater, root supplies layout params for the new view, and attachToRoot
   * true also adds it to root. Inside a RecyclerView adapter pass the parent with false, because
   * the list attaches item views itself.
   */
  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent. It goes through the two-argument component form, which passes a null
   * root and false, so the new root view gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the overload without a component, but still the single path for
   * inflation with a parent. The other inflate variant with a root delegates here.
   */
  @Deprecated
  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.layout_content_item, and the generic type argument types
    // the result as this binding without a cast.
    return ViewDataBinding.<LayoutContentItemBinding>inflateInternal(inflater, R.layout.layout_content_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the result is a detached view. The caller must add
    // it to a parent before it is shown.
    return ViewDataBinding.<LayoutContentItemBinding>inflateInternal(inflater, R.layout.layout_content_item, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one, for a view that came from
   * layout_content_item by some other route. It uses the default component, like the inflate
   * overloads without a component argument.
   */
  @NonNull
  public static LayoutContentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind returns the general binding type, so the result is cast to this class
    // using the layout id passed alongside the view.
    return (LayoutContentItemBinding)bind(component, view, R.layout.layout_content_item);
  }
}
