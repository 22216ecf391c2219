/*
 * Abstract data-binding base for the layout_content_item_replied layout. It exposes the layout's
 * views as final fields, including two header and footer pairs, one plain and one marked R, and a
 * ViewStubProxy for a stub that inflates later. The constructor receives views already resolved by
 * a generated subclass and passes the component, root and local field count on to ViewDataBinding.
 * The static inflate and bind overloads add the default DataBindingComponent and go through
 * ViewDataBinding, whose generated mapper builds the concrete class for this layout id.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public abstract class LayoutContentItemRepliedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clContentContentField;

  @NonNull
  public final LinearLayout clContentRContentField;

  @NonNull
  public final ConstraintLayout feedItemContainerContstraintLayout;

  @NonNull
  public final ConstraintLayout incContentAddedCommend;

  @NonNull
  public final LayoutContentRepostTitleBinding incContentExtraInfoField;

  @NonNull
  public final LayoutContentFooterBinding incContentFooter;

  @NonNull
  public final LayoutContentHeaderBinding incContentHeader;

  @NonNull
  public final LayoutContentFooterBinding incContentRFooter;

  @NonNull
  public final LayoutContentHeaderBinding incContentRHeader;

  @NonNull
  public final ConstraintLayout llContentRepliedReplied;

  @NonNull
  public final CustomTextView mainPostDeletedByOwnerInfoText;

  @NonNull
  public final ConstraintLayout repliedContainer;

  @NonNull
  public final ConstraintLayout righReplyPostBackgorundContstraintLayout;

  @NonNull
  public final ConstraintLayout rootItem;

  /**
   * The stub is wrapped in a proxy so the binding can follow its inflation; the stub's inner views
   * and any binding for them exist only after it inflates.
   */
  @NonNull
  public final ViewStubProxy viewStubDetailReplied;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks for changes; the
   * implementation passes 2, one for each footer binding.
   */
  public LayoutContentItemRepliedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContentContentField, LinearLayout clContentRContentField,
      ConstraintLayout feedItemContainerContstraintLayout, ConstraintLayout incContentAddedCommend,
      LayoutContentRepostTitleBinding incContentExtraInfoField,
      LayoutContentFooterBinding incContentFooter, LayoutContentHeaderBinding incContentHeader,
      LayoutContentFooterBinding incContentRFooter, LayoutContentHeaderBinding incContentRHeader,
      ConstraintLayout llContentRepliedReplied, CustomTextView mainPostDeletedByOwnerInfoText,
      ConstraintLayout repliedContainer, ConstraintLayout righReplyPostBackgorundContstraintLayout,
      ConstraintLayout rootItem, ViewStubProxy viewStubDetailReplied) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentContentField = clContentContentField;
    this.clContentRContentField = clContentRContentField;
    this.feedItemContainerContstraintLayout = feedItemContainerContstraintLayout;
    this.incContentAddedCommend = incContentAddedCommend;
    this.incContentExtraInfoField = incContentExtraInfoField;
    this.incContentFooter = incContentFooter;
    this.incContentHeader = incContentHeader;
    this.incContentRFooter = incContentRFooter;
    this.incContentRHeader = incContentRHeader;
    this.llContentRepliedReplied = llContentRepliedReplied;
    this.mainPostDeletedByOwnerInfoText = mainPostDeletedByOwnerInfoText;
    this.repliedContainer = repliedContainer;
    this.righReplyPostBackgorundContstraintLayout = righReplyPostBackgorundContstraintLayout;
    this.rootItem = rootItem;
    this.viewStubDetailReplied = viewStubDetailReplied;
  }

  @NonNull
  public static LayoutContentItemRepliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutContentItemRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutContentItemRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component may be null; inflateInternal inflates the layout id and returns the binding
    // the mapper creates for it, cast to this type.
    return ViewDataBinding.<LayoutContentItemRepliedBinding>inflateInternal(inflater, R.layout.layout_content_item_replied, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static LayoutContentItemRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutContentItemRepliedBinding>inflateInternal(inflater, R.layout.layout_content_item_replied, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_content_item_replied tree, because binding is
   * resolved by that layout id.
   */
  public static LayoutContentItemRepliedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContentItemRepliedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the mapper produces a subclass of this type for
    // R.layout.layout_content_item_replied.
    return (LayoutContentItemRepliedBinding)bind(component, view, R.layout.layout_content_item_replied);
  }
}
