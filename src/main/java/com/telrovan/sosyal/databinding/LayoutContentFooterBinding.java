/*
 * Holds typed references to the footer of a content item: like, dislike, comment and repost icons
 * with their clickable fields and count labels, plus a sponsored label. It also exposes a nullable
 * ContentCounter variable that the layout binds against. Instances come from inflating
 * R.layout.layout_content_footer or from binding an existing view, in both cases through
 * ViewDataBinding with the default component that the non-deprecated overloads supply. The
 * concrete subclass passes all thirteen views to the constructor and implements setCountItem.
 * getCountItem returns whatever that setter last stored.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentCounter;

public abstract class LayoutContentFooterBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgContentFooterComment;

  @NonNull
  public final ShapeableImageView imgContentFooterDislike;

  @NonNull
  public final ShapeableImageView imgContentFooterLike;

  @NonNull
  public final ShapeableImageView imgContentFooterRePost;

  @NonNull
  public final LinearLayout llContentFooterCommentField;

  @NonNull
  public final LinearLayout llContentFooterDislikeField;

  @NonNull
  public final LinearLayout llContentFooterLikeField;

  @NonNull
  public final LinearLayout llContentFooterRePostField;

  @NonNull
  public final CustomTextView sponsoredMaterialTextView;

  @NonNull
  public final CustomTextView txtContentFooterCommentCount;

  @NonNull
  public final CustomTextView txtContentFooterDislikeCount;

  @NonNull
  public final CustomTextView txtContentFooterLikeCount;

  @NonNull
  public final CustomTextView txtContentFooterRePostCount;

  /**
   * Null until setCountItem is called; any binding expressions in the layout that read counts take
   * their values from this object.
   */
  @Bindable
  public ContentCounter mCountItem;

  /**
   * All thirteen views are stored unchanged in final fields, so their order here must match the
   * order in which the subclass passes its casts.
   */
  public LayoutContentFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgContentFooterComment, ShapeableImageView imgContentFooterDislike,
      ShapeableImageView imgContentFooterLike, ShapeableImageView imgContentFooterRePost,
      LinearLayout llContentFooterCommentField, LinearLayout llContentFooterDislikeField,
      LinearLayout llContentFooterLikeField, LinearLayout llContentFooterRePostField,
      CustomTextView sponsoredMaterialTextView, CustomTextView txtContentFooterCommentCount,
      CustomTextView txtContentFooterDislikeCount, CustomTextView txtContentFooterLikeCount,
      CustomTextView txtContentFooterRePostCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentFooterComment = imgContentFooterComment;
    this.imgContentFooterDislike = imgContentFooterDislike;
    this.imgContentFooterLike = imgContentFooterLike;
    this.imgContentFooterRePost = imgContentFooterRePost;
    this.llContentFooterCommentField = llContentFooterCommentField;
    this.llContentFooterDislikeField = llContentFooterDislikeField;
    this.llContentFooterLikeField = llContentFooterLikeField;
    this.llContentFooterRePostField = llContentFooterRePostField;
    this.sponsoredMaterialTextView = sponsoredMaterialTextView;
    this.txtContentFooterCommentCount = txtContentFooterCommentCount;
    this.txtContentFooterDislikeCount = txtContentFooterDislikeCount;
    this.txtContentFooterLikeCount = txtContentFooterLikeCount;
    this.txtContentFooterRePostCount = txtContentFooterRePostCount;
  }

  /**
   * Implemented by the subclass, which stores the counter and decides whether that schedules a
   * rebind of the count labels.
   */
  public abstract void setCountItem(@Nullable ContentCounter countItem);

  /**
   * Returns the last counter passed to setCountItem, or null if none has been set yet.
   */
  @Nullable
  public ContentCounter getCountItem() {
    return mCountItem;
  }

  /**
   * With attachToRoot true the footer is added to root, which must then be non-null; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static LayoutContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_content_footer and returns the binding of that layout, so
    // the result is always a footer binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_footer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, leaving the footer detached for the caller
   * to add.
   */
  @NonNull
  public static LayoutContentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the footer's root layout parameters are not resolved against
    // any container until it is added.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_content_footer, null, false, component);
  }

  /**
   * For a footer view already inflated from this layout, using the default binding component.
   */
  public static LayoutContentFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding ViewDataBinding returns for the footer layout id is cast to this type.
    return (LayoutContentFooterBinding)bind(component, view, R.layout.layout_content_footer);
  }
}
