/*
 * Binds the repost item layout, whose parts include header, repost header, title, footer and media
 * areas. inflate builds the tree and passes its root to bind, which resolves each child by id in a
 * fixed order. For four included sections, bind finds the include's root view and hands it to that
 * section's own bind. The result therefore nests LayoutContentRepostTitleBinding,
 * LayoutContentFooterBinding, LayoutContentHeaderBinding and LayoutContentRepostHeaderBinding. A
 * plain view that cannot be found ends the search with a NullPointerException naming its id. The
 * top view is stored twice, as rootView and as rootItem.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutContentRepostBinding implements ViewBinding {
  /**
   * The outermost view. bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularRevealCardView cardViewContentRePostMediaField;

  @NonNull
  public final CircularRevealCardView cardViewRePost;

  @NonNull
  public final LinearLayout clContentContentField;

  @NonNull
  public final LinearLayout clContentRePostMediaField;

  @NonNull
  public final ConstraintLayout feedItemContainerContstraintLayout;

  @NonNull
  public final AppCompatImageView ic;

  /**
   * Although its id marks an included section, it is held as a plain ConstraintLayout and is not
   * wrapped in a nested binding.
   */
  @NonNull
  public final ConstraintLayout incContentAddedCommend;

  /**
   * Nested binding built from the view found at inc_content_extraInfoField. Its bind casts that
   * view to LinearLayout, so the included layout's root has to be a LinearLayout.
   */
  @NonNull
  public final LayoutContentRepostTitleBinding incContentExtraInfoField;

  @NonNull
  public final LayoutContentFooterBinding incContentFooter;

  @NonNull
  public final LayoutContentHeaderBinding incContentHeader;

  @NonNull
  public final LayoutContentRepostHeaderBinding incContentRePostHeader;

  @NonNull
  public final CustomTextView rePostInfoText;

  @NonNull
  public final ConstraintLayout rePostedContainer;

  @NonNull
  public final ConstraintLayout righReplyPostBackgorundContstraintLayout;

  /**
   * The same object as rootView. bind takes it by casting the top view rather than by searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  @NonNull
  public final CustomTextView txtContentCommendCounter;

  /**
   * Held as the stub itself. Whatever it later inflates is not part of this binding's fields.
   */
  @NonNull
  public final ViewStub viewStubDetail;

  /**
   * Stores references only. The four section bindings arrive here already bound by bind.
   */
  public LayoutContentRepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularRevealCardView cardViewContentRePostMediaField,
      @NonNull CircularRevealCardView cardViewRePost,
      @NonNull LinearLayout clContentContentField,
      @NonNull LinearLayout clContentRePostMediaField,
      @NonNull ConstraintLayout feedItemContainerContstraintLayout, @NonNull AppCompatImageView ic,
      @NonNull ConstraintLayout incContentAddedCommend,
      @NonNull LayoutContentRepostTitleBinding incContentExtraInfoField,
      @NonNull LayoutContentFooterBinding incContentFooter,
      @NonNull LayoutContentHeaderBinding incContentHeader,
      @NonNull LayoutContentRepostHeaderBinding incContentRePostHeader,
      @NonNull CustomTextView rePostInfoText, @NonNull ConstraintLayout rePostedContainer,
      @NonNull ConstraintLayout righReplyPostBackgorundContstraintLayout,
      @NonNull ConstraintLayout rootItem, @NonNull CustomTextView txtContentCommendCounter,
      @NonNull ViewStub viewStubDetail) {
    this.rootView = rootView;
    this.cardViewContentRePostMediaField = cardViewContentRePostMediaField;
    this.cardViewRePost = cardViewRePost;
    this.clContentContentField = clContentContentField;
    this.clContentRePostMediaField = clContentRePostMediaField;
    this.feedItemContainerContstraintLayout = feedItemContainerContstraintLayout;
    this.ic = ic;
    this.incContentAddedCommend = incContentAddedCommend;
    this.incContentExtraInfoField = incContentExtraInfoField;
    this.incContentFooter = incContentFooter;
    this.incContentHeader = incContentHeader;
    this.incContentRePostHeader = incContentRePostHeader;
    this.rePostInfoText = rePostInfoText;
    this.rePostedContainer = rePostedContainer;
    this.righReplyPostBackgorundContstraintLayout = righReplyPostBackgorundContstraintLayout;
    this.rootItem = rootItem;
    this.txtContentCommendCounter = txtContentCommendCounter;
    this.viewStubDetail = viewStubDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that fit it, while attaching is left to
    // the addView below.
    View root = inflater.inflate(R.layout.layout_content_repost, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentRepostBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    // Example: if cardView_contentRePost_mediaField and cardView_rePost are present but
    // cl_content_contentField is absent, the third break leaves id at cl_content_contentField. The
    // exception message names it, and no later lookup runs.
    missingId: {
      id = R.id.cardView_contentRePost_mediaField;
      CircularRevealCardView cardViewContentRePostMediaField = rootView.findViewById(id);
      if (cardViewContentRePostMediaField == null) {
        break missingId;
      }

      id = R.id.cardView_rePost;
      CircularRevealCardView cardViewRePost = rootView.findViewById(id);
      if (cardViewRePost == null) {
        break missingId;
      }

      id = R.id.cl_content_contentField;
      LinearLayout clContentContentField = rootView.findViewById(id);
      if (clContentContentField == null) {
        break missingId;
      }

      id = R.id.cl_contentRePost_mediaField;
      LinearLayout clContentRePostMediaField = rootView.findViewById(id);
      if (clContentRePostMediaField == null) {
        break missingId;
      }

      id = R.id.feedItemContainerContstraintLayout;
      ConstraintLayout feedItemContainerContstraintLayout = rootView.findViewById(id);
      if (feedItemContainerContstraintLayout == null) {
        break missingId;
      }

      id = R.id.ic;
      AppCompatImageView ic = rootView.findViewById(id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.inc_content_addedCommend;
      ConstraintLayout incContentAddedCommend = rootView.findViewById(id);
      if (incContentAddedCommend == null) {
        break missingId;
      }

      id = R.id.inc_content_extraInfoField;
      View incContentExtraInfoField = rootView.findViewById(id);
      if (incContentExtraInfoField == null) {
        break missingId;
      }
      // Hands the include's root to the title binding. Its own bind checks that section's children
      // and, if one is absent, throws from there with that section's id.
      LayoutContentRepostTitleBinding binding_incContentExtraInfoField = LayoutContentRepostTitleBinding.bind(incContentExtraInfoField);

      id = R.id.inc_content_footer;
      View incContentFooter = rootView.findViewById(id);
      if (incContentFooter == null) {
        break missingId;
      }
      // The footer section is bound from the root view of its include, found just above.
      LayoutContentFooterBinding binding_incContentFooter = LayoutContentFooterBinding.bind(incContentFooter);

      id = R.id.inc_content_header;
      View incContentHeader = rootView.findViewById(id);
      if (incContentHeader == null) {
        break missingId;
      }
      // Same pattern for the header section: find the include's root, then bind it with its own
      // binding class.
      LayoutContentHeaderBinding binding_incContentHeader = LayoutContentHeaderBinding.bind(incContentHeader);

      id = R.id.inc_contentRePost_header;
      View incContentRePostHeader = rootView.findViewById(id);
      if (incContentRePostHeader == null) {
        break missingId;
      }
      // The repost header section is bound from its include's root.
      // LayoutContentRepostHeaderBinding.bind then looks up its nine children.
      LayoutContentRepostHeaderBinding binding_incContentRePostHeader = LayoutContentRepostHeaderBinding.bind(incContentRePostHeader);

      id = R.id.rePostInfoText;
      CustomTextView rePostInfoText = rootView.findViewById(id);
      if (rePostInfoText == null) {
        break missingId;
      }

      id = R.id.rePostedContainer;
      ConstraintLayout rePostedContainer = rootView.findViewById(id);
      if (rePostedContainer == null) {
        break missingId;
      }

      id = R.id.righReplyPostBackgorundContstraintLayout;
      ConstraintLayout righReplyPostBackgorundContstraintLayout = rootView.findViewById(id);
      if (righReplyPostBackgorundContstraintLayout == null) {
        break missingId;
      }

      // No lookup happens here. The top view itself becomes rootItem, so this step can never break
      // out or change which id is reported.
      ConstraintLayout rootItem = (ConstraintLayout) rootView;

      id = R.id.txt_content_commendCounter;
      CustomTextView txtContentCommendCounter = rootView.findViewById(id);
      if (txtContentCommendCounter == null) {
        break missingId;
      }

      id = R.id.viewStub_detail;
      // The lookup needs the ViewStub itself in the tree. Bind has to run before the stub is
      // inflated, since inflating removes the stub from its parent.
      ViewStub viewStubDetail = rootView.findViewById(id);
      if (viewStubDetail == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Many neighbouring
      // parameters share a type, such as ConstraintLayout, and a swap would still compile.
      return new LayoutContentRepostBinding((ConstraintLayout) rootView,
          cardViewContentRePostMediaField, cardViewRePost, clContentContentField,
          clContentRePostMediaField, feedItemContainerContstraintLayout, ic,
          incContentAddedCommend, binding_incContentExtraInfoField, binding_incContentFooter,
          binding_incContentHeader, binding_incContentRePostHeader, rePostInfoText, rePostedContainer,
          righReplyPostBackgorundContstraintLayout, rootItem, txtContentCommendCounter,
          viewStubDetail);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
