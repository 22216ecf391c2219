/*
 * Declares the data-binding class for the link detail layout: typed handles to its views plus a
 * bindable ContentCounter that a concrete subclass applies to the layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.fragment_link_detail, and every bind
 * overload ends in the base class's bind. Instances therefore come from the data binding runtime
 * rather than from direct constructor calls. Overloads without a component argument fill it in
 * from DataBindingUtil.getDefaultComponent().
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;
import com.telrovan.sosyal.model.ContentCounter;

public abstract class FragmentLinkDetailBinding extends ViewDataBinding {
  @Bindable
  public ContentCounter mCountItem;

  @NonNull
  public final ShapeableImageView imgContentFooterComment;

  @NonNull
  public final ShapeableImageView imgContentFooterDislike;

  @NonNull
  public final ShapeableImageView imgContentFooterLike;

  @NonNull
  public final ShapeableImageView imgContentFooterRePost;

  @NonNull
  public final AppCompatImageButton imgMediaDetailClose;

  @NonNull
  public final AppCompatImageButton imgMediaDetailTryAgain;

  /**
   * Binding of the included network-info layout rather than a view, so that layout's children are
   * reached through this object.
   */
  @NonNull
  public final LayoutNoNetworkBinding incHomeNetworkInfo;

  @NonNull
  public final LinearLayout incLinkDetailFooter;

  @NonNull
  public final LinearLayout llContentFooterCommentField;

  @NonNull
  public final LinearLayout llContentFooterDislikeField;

  @NonNull
  public final LinearLayout llContentFooterLikeField;

  @NonNull
  public final LinearLayout llContentFooterRePostField;

  @NonNull
  public final ProgressBar progressbarLinkDetailLoad;

  @NonNull
  public final ConstraintLayout rlHomeTopBar;

  @NonNull
  public final MaterialToolbar toolBarLinkDetailTopBar;

  @NonNull
  public final CustomTextView txtContentFooterCommentCount;

  @NonNull
  public final CustomTextView txtContentFooterDislikeCount;

  @NonNull
  public final CustomTextView txtContentFooterLikeCount;

  @NonNull
  public final CustomTextView txtContentFooterRePostCount;

  @NonNull
  public final CustomTextView txtLinkDetailConnectionUrl;

  @NonNull
  public final View viewLinkDetailDiv;

  @NonNull
  public final View viewLinkDetailDivider;

  @NonNull
  public final WebView webViewLinkDetail;

  /**
   * _root is the inflated layout root and _localFieldCount is the number of observable local
   * fields the subclass tracks. Both go straight to the ViewDataBinding constructor, and the view
   * arguments are stored unchanged.
   */
  public FragmentLinkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgContentFooterComment, ShapeableImageView imgContentFooterDislike,
      ShapeableImageView imgContentFooterLike, ShapeableImageView imgContentFooterRePost,
      AppCompatImageButton imgMediaDetailClose, AppCompatImageButton imgMediaDetailTryAgain,
      LayoutNoNetworkBinding incHomeNetworkInfo, LinearLayout incLinkDetailFooter,
      LinearLayout llContentFooterCommentField, LinearLayout llContentFooterDislikeField,
      LinearLayout llContentFooterLikeField, LinearLayout llContentFooterRePostField,
      ProgressBar progressbarLinkDetailLoad, ConstraintLayout rlHomeTopBar,
      MaterialToolbar toolBarLinkDetailTopBar, CustomTextView txtContentFooterCommentCount,
      CustomTextView txtContentFooterDislikeCount, CustomTextView txtContentFooterLikeCount,
      CustomTextView txtContentFooterRePostCount, CustomTextView txtLinkDetailConnectionUrl,
      View viewLinkDetailDiv, View viewLinkDetailDivider, WebView webViewLinkDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgContentFooterComment = imgContentFooterComment;
    this.imgContentFooterDislike = imgContentFooterDislike;
    this.imgContentFooterLike = imgContentFooterLike;
    this.imgContentFooterRePost = imgContentFooterRePost;
    this.imgMediaDetailClose = imgMediaDetailClose;
    this.imgMediaDetailTryAgain = imgMediaDetailTryAgain;
    this.incHomeNetworkInfo = incHomeNetworkInfo;
    this.incLinkDetailFooter = incLinkDetailFooter;
    this.llContentFooterCommentField = llContentFooterCommentField;
    this.llContentFooterDislikeField = llContentFooterDislikeField;
    this.llContentFooterLikeField = llContentFooterLikeField;
    this.llContentFooterRePostField = llContentFooterRePostField;
    this.progressbarLinkDetailLoad = progressbarLinkDetailLoad;
    this.rlHomeTopBar = rlHomeTopBar;
    this.toolBarLinkDetailTopBar = toolBarLinkDetailTopBar;
    this.txtContentFooterCommentCount = txtContentFooterCommentCount;
    this.txtContentFooterDislikeCount = txtContentFooterDislikeCount;
    this.txtContentFooterLikeCount = txtContentFooterLikeCount;
    this.txtContentFooterRePostCount = txtContentFooterRePostCount;
    this.txtLinkDetailConnectionUrl = txtLinkDetailConnectionUrl;
    this.viewLinkDetailDiv = viewLinkDetailDiv;
    this.viewLinkDetailDivider = viewLinkDetailDivider;
    this.webViewLinkDetail = webViewLinkDetail;
  }

  /**
   * Abstract: the concrete subclass defines how the counter is stored and applied to the layout.
   */
  public abstract void setCountItem(@Nullable ContentCounter countItem);

  /**
   * Returns the field directly, which may be null when no counter has been set.
   */
  @Nullable
  public ContentCounter getCountItem() {
    return mCountItem;
  }

  /**
   * Ends in the component-only overload below, which inflates with no parent and attachToRoot
   * false, using the default component.
   */
  @NonNull
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses whatever component is registered as the default; if none is registered, null is passed,
   * which the component parameter allows.
   */
  @NonNull
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but this and the overload below are the paths every inflate call ends in. The
   * component supplies the binding adapters that the layout's expressions may need.
   */
  @NonNull
  @Deprecated
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkDetailBinding>inflateInternal(inflater, R.layout.fragment_link_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLinkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkDetailBinding>inflateInternal(inflater, R.layout.fragment_link_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_link_detail, using the default
   * component.
   */
  public static FragmentLinkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the base class's bind with this layout's ID. The cast assumes the view belongs to
   * that layout, and no child lookups happen in this class.
   */
  @Deprecated
  public static FragmentLinkDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinkDetailBinding)bind(component, view, R.layout.fragment_link_detail);
  }
}
