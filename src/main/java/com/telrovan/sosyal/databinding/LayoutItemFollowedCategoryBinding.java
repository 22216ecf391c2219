/*
 * Abstract data-binding base for a layout holding a ShapeableImageView, a LinearLayout, a
 * RecyclerView and three CustomTextViews. The constructor is the only place these fields are set,
 * so a subclass must pass every view in. Static inflate and bind methods hand this layout's id to
 * ViewDataBinding.inflateInternal or the inherited bind. Overloads that omit the component fill it
 * with DataBindingUtil.getDefaultComponent().
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutItemFollowedCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgFollowedCatCatImg;

  @NonNull
  public final LinearLayout llFollowedCatTextField;

  @NonNull
  public final RecyclerView recyclerViewFollowedCatUsers;

  @NonNull
  public final CustomTextView txtFollowedCatCatName;

  @NonNull
  public final CustomTextView txtFollowedCatTag;

  @NonNull
  public final CustomTextView txtFollowedCatTitle;

  /**
   * _bindingComponent and _localFieldCount go straight to the superclass, which uses the count to
   * size its tracking of observable fields.
   */
  public LayoutItemFollowedCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView imgFollowedCatCatImg,
      LinearLayout llFollowedCatTextField, RecyclerView recyclerViewFollowedCatUsers,
      CustomTextView txtFollowedCatCatName, CustomTextView txtFollowedCatTag,
      CustomTextView txtFollowedCatTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFollowedCatCatImg = imgFollowedCatCatImg;
    this.llFollowedCatTextField = llFollowedCatTextField;
    this.recyclerViewFollowedCatUsers = recyclerViewFollowedCatUsers;
    this.txtFollowedCatCatName = txtFollowedCatCatName;
    this.txtFollowedCatTag = txtFollowedCatTag;
    this.txtFollowedCatTitle = txtFollowedCatTitle;
  }

  @NonNull
  public static LayoutItemFollowedCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the deprecated component overload, which then calls inflateInternal with a null
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemFollowedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container-derived layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_followed_category, null, false, component);
  }

  @NonNull
  public static LayoutItemFollowedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so that only the four-argument form talks to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemFollowedCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, attaching to root is handled inside inflateInternal; the binding
    // still belongs to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_followed_category, root, attachToRoot, component);
  }

  public static LayoutItemFollowedCategoryBinding bind(@NonNull View view) {
    // Unlike the inflate methods, this bind result carries no @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemFollowedCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the superclass result, which is looked up by this layout id, to this
    // binding type.
    return (LayoutItemFollowedCategoryBinding)bind(component, view, R.layout.layout_item_followed_category);
  }
}
