/*
 * Holds typed references to every view of the replied-repost feed item so callers reach its cards,
 * containers, text, view stub and nested header, footer and title sections without repeated
 * lookups. inflate always inflates the layout detached, adds it to the parent only when asked, and
 * then hands the root to bind. bind looks up each required view by id in a fixed order and wraps
 * each included section in its own binding before building the holder. The first lookup that
 * returns null ends the walk with a NullPointerException naming that id. The instance has only
 * final fields, so it keeps nothing beyond the references captured at bind time.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutContentItemRepliedRepostBinding implements ViewBinding {
  /**
   * Same object as rootItemContentRepliedRepost, because bind passes the inflated root into both
   * constructor slots; getRoot returns this one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularRevealCardView cardViewContentRePostMediaField;

  @NonNull
  public final CircularRevealCardView cardViewContentRepliedRePost;

  @NonNull
  public final LinearLayout clContentContentField;

  @NonNull
  public final LinearLayout clContentRePostMediaField;

  @NonNull
  public final LinearLayout clContentRepliedContentField;

  @NonNull
  public final ConstraintLayout clContentRepliedRepliedRepost;

  @NonNull
  public final ConstraintLayout feedItemContainerContstraintLayout;

  @NonNull
  public final ConstraintLayout incContentAddedCommend;

  /**
   * Holds a binding for the included title section rather than a View, so its inner views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutContentRepostTitleBinding incContentExtraInfoField;

  @NonNull
  public final LayoutContentFooterBinding incContentFooter;

  @NonNull
  public final LayoutContentHeaderBinding incContentHeader;

  @NonNull
  public final LayoutContentRepostHeaderBinding incContentRePostHeader;

  /**
   * Same binding type as incContentFooter but a separate instance, bound to a different include
   * id.
   */
  @NonNull
  public final LayoutContentFooterBinding incContentRepliedFooter;

  @NonNull
  public final LayoutContentHeaderBinding incContentRepliedHeader;

  @NonNull
  public final CustomTextView rePostInfoText;

  @NonNull
  public final ConstraintLayout rePostedContainer;

  @NonNull
  public final ConstraintLayout righReplyPostBackgorundContstraintLayout;

  /**
   * Refers to the root itself: bind casts rootView for it instead of looking up an id, so this
   * slot can never raise the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootItemContentRepliedRepost;

  /**
   * Points at the stub as found at bind time; once the stub is inflated it leaves the hierarchy,
   * so the inflated content must be taken from ViewStub.inflate's return value, not from this
   * field.
   */
  @NonNull
  public final ViewStub viewStubDetailRepliedRepost;

  /**
   * Stores each reference as given with no checks, so a caller other than bind must pass views
   * that come from this same layout.
   */
  public LayoutContentItemRepliedRepostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularRevealCardView cardViewContentRePostMediaField,
      @NonNull CircularRevealCardView cardViewContentRepliedRePost,
      @NonNull LinearLayout clContentContentField, @NonNull LinearLayout clContentRePostMediaField,
      @NonNull LinearLayout clContentRepliedContentField,
      @NonNull ConstraintLayout clContentRepliedRepliedRepost,
      @NonNull ConstraintLayout feedItemContainerContstraintLayout,
      @NonNull ConstraintLayout incContentAddedCommend,
      @NonNull LayoutContentRepostTitleBinding incContentExtraInfoField,
      @NonNull LayoutContentFooterBinding incContentFooter,
      @NonNull LayoutContentHeaderBinding incContentHeader,
      @NonNull LayoutContentRepostHeaderBinding incContentRePostHeader,
      @NonNull LayoutContentFooterBinding incContentRepliedFooter,
      @NonNull LayoutContentHeaderBinding incContentRepliedHeader,
      @NonNull CustomTextView rePostInfoText, @NonNull ConstraintLayout rePostedContainer,
      @NonNull ConstraintLayout righReplyPostBackgorundContstraintLayout,
      @NonNull ConstraintLayout rootItemContentRepliedRepost,
      @NonNull ViewStub viewStubDetailRepliedRepost) {
    this.rootView = rootView;
    this.cardViewContentRePostMediaField = cardViewContentRePostMediaField;
    this.cardViewContentRepliedRePost = cardViewContentRepliedRePost;
    this.clContentContentField = clContentContentField;
    this.clContentRePostMediaField = clContentRePostMediaField;
    this.clContentRepliedContentField = clContentRepliedContentField;
    this.clContentRepliedRepliedRepost = clContentRepliedRepliedRepost;
    this.feedItemContainerContstraintLayout = feedItemContainerContstraintLayout;
    this.incContentAddedCommend = incContentAddedCommend;
    this.incContentExtraInfoField = incContentExtraInfoField;
    this.incContentFooter = incContentFooter;
    this.incContentHeader = incContentHeader;
    this.incContentRePostHeader = incContentRePostHeader;
    this.incContentRepliedFooter = incContentRepliedFooter;
    this.incContentRepliedHeader = incContentRepliedHeader;
    this.rePostInfoText = rePostInfoText;
    this.rePostedContainer = rePostedContainer;
    this.righReplyPostBackgorundContstraintLayout = righReplyPostBackgorundContstraintLayout;
    this.rootItemContentRepliedRepost = rootItemContentRepliedRepost;
    this.viewStubDetailRepliedRepost = viewStubDetailRepliedRepost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentItemRepliedRepostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no parent-derived
    // LayoutParams and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentItemRepliedRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true: with a parent and attach set,
    // LayoutInflater would return the parent, while bind needs the layout's own root; the parent
    // still supplies LayoutParams.
    View root = inflater.inflate(R.layout.layout_content_item_replied_repost, parent, false);
    // Attaching needs a non-null parent; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentItemRepliedRepostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labeled block and skips the return; id still holds the
    // value that failed and feeds the message below. Because lookups run in a fixed order, the
    // first absent id in that order is the one reported.
    missingId: {
      id = R.id.cardView_contentRePost_mediaField;
      CircularRevealCardView cardViewContentRePostMediaField = rootView.findViewById(id);
      if (cardViewContentRePostMediaField == null) {
        break missingId;
      }

      id = R.id.cardView_contentReplied_rePost;
      CircularRevealCardView cardViewContentRepliedRePost = rootView.findViewById(id);
      if (cardViewContentRepliedRePost == null) {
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

      id = R.id.cl_contentReplied_contentField;
      LinearLayout clContentRepliedContentField = rootView.findViewById(id);
      if (clContentRepliedContentField == null) {
        break missingId;
      }

      id = R.id.cl_contentReplied_repliedRepost;
      ConstraintLayout clContentRepliedRepliedRepost = rootView.findViewById(id);
      if (clContentRepliedRepliedRepost == null) {
        break missingId;
      }

      id = R.id.feedItemContainerContstraintLayout;
      ConstraintLayout feedItemContainerContstraintLayout = rootView.findViewById(id);
      if (feedItemContainerContstraintLayout == null) {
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
      // The nested bind does its own lookups inside the included view and can throw for a view
      // missing there before the remaining ids here are checked.
      LayoutContentRepostTitleBinding binding_incContentExtraInfoField = LayoutContentRepostTitleBinding.bind(incContentExtraInfoField);

      id = R.id.inc_content_footer;
      View incContentFooter = rootView.findViewById(id);
      if (incContentFooter == null) {
        break missingId;
      }
      // Both footer includes use LayoutContentFooterBinding; each bind call wraps a different
      // included view.
      LayoutContentFooterBinding binding_incContentFooter = LayoutContentFooterBinding.bind(incContentFooter);

      id = R.id.inc_content_header;
      View incContentHeader = rootView.findViewById(id);
      if (incContentHeader == null) {
        break missingId;
      }
      LayoutContentHeaderBinding binding_incContentHeader = LayoutContentHeaderBinding.bind(incContentHeader);

      id = R.id.inc_contentRePost_header;
      View incContentRePostHeader = rootView.findViewById(id);
      if (incContentRePostHeader == null) {
        break missingId;
      }
      LayoutContentRepostHeaderBinding binding_incContentRePostHeader = LayoutContentRepostHeaderBinding.bind(incContentRePostHeader);

      id = R.id.inc_contentReplied_footer;
      View incContentRepliedFooter = rootView.findViewById(id);
      if (incContentRepliedFooter == null) {
        break missingId;
      }
      LayoutContentFooterBinding binding_incContentRepliedFooter = LayoutContentFooterBinding.bind(incContentRepliedFooter);

      id = R.id.inc_contentReplied_header;
      View incContentRepliedHeader = rootView.findViewById(id);
      if (incContentRepliedHeader == null) {
        break missingId;
      }
      LayoutContentHeaderBinding binding_incContentRepliedHeader = LayoutContentHeaderBinding.bind(incContentRepliedHeader);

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

      // No lookup for the root: if the layout's root is not a ConstraintLayout, this cast throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout rootItemContentRepliedRepost = (ConstraintLayout) rootView;

      id = R.id.viewStub_detail_repliedRepost;
      ViewStub viewStubDetailRepliedRepost = rootView.findViewById(id);
      if (viewStubDetailRepliedRepost == null) {
        break missingId;
      }

      // Reached only when all 18 findViewById calls returned non-null and all six nested binds
      // returned.
      return new LayoutContentItemRepliedRepostBinding((ConstraintLayout) rootView,
          cardViewContentRePostMediaField, cardViewContentRepliedRePost, clContentContentField,
          clContentRePostMediaField, clContentRepliedContentField, clContentRepliedRepliedRepost,
          feedItemContainerContstraintLayout, incContentAddedCommend,
          binding_incContentExtraInfoField, binding_incContentFooter, binding_incContentHeader,
          binding_incContentRePostHeader, binding_incContentRepliedFooter,
          binding_incContentRepliedHeader, rePostInfoText, rePostedContainer,
          righReplyPostBackgorundContstraintLayout, rootItemContentRepliedRepost,
          viewStubDetailRepliedRepost);
    }
    // getResourceName turns the failing id into package:type/entry form, so an absent
    // rePostedContainer is reported as com.telrovan.sosyal:id/rePostedContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
