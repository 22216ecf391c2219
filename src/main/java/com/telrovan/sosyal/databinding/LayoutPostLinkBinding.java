/*
 * Declares the link-preview layout's views and its one bindable variable, the MetaData shown as
 * link content. Subclasses implement setLinkContent, and getLinkContent reads the field back.
 * Inflate and bind overloads pass this layout's id and a component to the library, which returns
 * the concrete subclass.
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
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.MetaData;

public abstract class LayoutPostLinkBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintContentLink;

  @NonNull
  public final ShapeableImageView imgPostLinkClose;

  @NonNull
  public final ShapeableImageView imgPostLinkMetaData;

  @NonNull
  public final ShapeableImageView imgPostLinkMetaDataWithOutImage;

  @NonNull
  public final CustomTextView txtPostLinkAddress;

  @NonNull
  public final CustomTextView txtPostLinkLinkTitle;

  /**
   * Starts null. The Bindable mark makes it a layout variable, written through setLinkContent in a
   * subclass.
   */
  @Bindable
  public MetaData mLinkContent;

  /**
   * The six views arrive already located by the subclass and are stored once. The variable is not
   * set here, so it stays null until setLinkContent runs.
   */
  public LayoutPostLinkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintContentLink, ShapeableImageView imgPostLinkClose,
      ShapeableImageView imgPostLinkMetaData, ShapeableImageView imgPostLinkMetaDataWithOutImage,
      CustomTextView txtPostLinkAddress, CustomTextView txtPostLinkLinkTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintContentLink = constraintContentLink;
    this.imgPostLinkClose = imgPostLinkClose;
    this.imgPostLinkMetaData = imgPostLinkMetaData;
    this.imgPostLinkMetaDataWithOutImage = imgPostLinkMetaDataWithOutImage;
    this.txtPostLinkAddress = txtPostLinkAddress;
    this.txtPostLinkLinkTitle = txtPostLinkLinkTitle;
  }

  /**
   * Implemented by the concrete subclass, and the argument may be null.
   */
  public abstract void setLinkContent(@Nullable MetaData linkContent);

  @Nullable
  public MetaData getLinkContent() {
    return mLinkContent;
  }

  /**
   * Forwards with the default component. attachToRoot chooses whether the inflated tree joins
   * root.
   */
  @NonNull
  public static LayoutPostLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads end in inflateInternal with this layout's id. The
    // library builds the subclass and sets up its views.
    return (LayoutPostLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_link, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPostLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPostLinkBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_link, null, false, component);
  }

  /**
   * The view must be the root of the post-link layout. Binding it does not set the link content.
   */
  public static LayoutPostLinkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostLinkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPostLinkBinding)ViewDataBinding.bind(component, view, R.layout.layout_post_link);
  }
}
