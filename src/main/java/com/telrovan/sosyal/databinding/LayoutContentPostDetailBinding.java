/*
 * Holds typed references to the views of the post detail layout, so callers can set texts and
 * listeners without looking views up again. Both inflate paths create the layout and hand its root
 * to bind. bind looks up nine child views by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first id it could not
 * find. Each reference is final and set once, so one binding always describes one view tree.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutContentPostDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the view it is given to ConstraintLayout, so the layout's
   * outermost element has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContentPostInfoField;

  @NonNull
  public final LinearLayout llPostDetailLikeField;

  @NonNull
  public final LinearLayout llPostDetailRepostField;

  @NonNull
  public final CustomTextView txtContentPostDate;

  @NonNull
  public final CustomTextView txtContentPostLikeCount;

  @NonNull
  public final CustomTextView txtPostDetailLike;

  @NonNull
  public final CustomTextView txtPostDetailRepost;

  @NonNull
  public final CustomTextView txtPostDetailRepostCount;

  @NonNull
  public final View viewContentPostTopDivider;

  /**
   * Only stores the views it is given and does no lookup or check of its own. Views passed here
   * directly, rather than through bind, are not verified to belong to one tree.
   */
  public LayoutContentPostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContentPostInfoField, @NonNull LinearLayout llPostDetailLikeField,
      @NonNull LinearLayout llPostDetailRepostField, @NonNull CustomTextView txtContentPostDate,
      @NonNull CustomTextView txtContentPostLikeCount, @NonNull CustomTextView txtPostDetailLike,
      @NonNull CustomTextView txtPostDetailRepost, @NonNull CustomTextView txtPostDetailRepostCount,
      @NonNull View viewContentPostTopDivider) {
    this.rootView = rootView;
    this.llContentPostInfoField = llContentPostInfoField;
    this.llPostDetailLikeField = llPostDetailLikeField;
    this.llPostDetailRepostField = llPostDetailRepostField;
    this.txtContentPostDate = txtContentPostDate;
    this.txtContentPostLikeCount = txtContentPostLikeCount;
    this.txtPostDetailLike = txtPostDetailLike;
    this.txtPostDetailRepost = txtPostDetailRepost;
    this.txtPostDetailRepostCount = txtPostDetailRepostCount;
    this.viewContentPostTopDivider = viewContentPostTopDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the inflater has no container to derive layout
    // params from, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params that suit it. Attaching
    // stays false here and is done by the addView below when requested.
    View root = inflater.inflate(R.layout.layout_content_post_detail, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, because it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentPostDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    // Example: if ll_contentPost_infoField and ll_postDetail_likeField exist but
    // ll_postDetail_repostField does not, the third break leaves id holding
    // ll_postDetail_repostField. The message then names that id, and the six later ids are never
    // searched.
    missingId: {
      id = R.id.ll_contentPost_infoField;
      LinearLayout llContentPostInfoField = rootView.findViewById(id);
      if (llContentPostInfoField == null) {
        break missingId;
      }

      id = R.id.ll_postDetail_likeField;
      LinearLayout llPostDetailLikeField = rootView.findViewById(id);
      if (llPostDetailLikeField == null) {
        break missingId;
      }

      id = R.id.ll_postDetail_repostField;
      LinearLayout llPostDetailRepostField = rootView.findViewById(id);
      if (llPostDetailRepostField == null) {
        break missingId;
      }

      id = R.id.txt_contentPost_date;
      CustomTextView txtContentPostDate = rootView.findViewById(id);
      if (txtContentPostDate == null) {
        break missingId;
      }

      id = R.id.txt_contentPost_likeCount;
      CustomTextView txtContentPostLikeCount = rootView.findViewById(id);
      if (txtContentPostLikeCount == null) {
        break missingId;
      }

      id = R.id.txt_postDetail_like;
      CustomTextView txtPostDetailLike = rootView.findViewById(id);
      if (txtPostDetailLike == null) {
        break missingId;
      }

      id = R.id.txt_postDetail_repost;
      CustomTextView txtPostDetailRepost = rootView.findViewById(id);
      if (txtPostDetailRepost == null) {
        break missingId;
      }

      id = R.id.txt_postDetail_repostCount;
      CustomTextView txtPostDetailRepostCount = rootView.findViewById(id);
      if (txtPostDetailRepostCount == null) {
        break missingId;
      }

      id = R.id.view_contentPost_topDivider;
      View viewContentPostTopDivider = rootView.findViewById(id);
      if (viewContentPostTopDivider == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // nine children were found.
      return new LayoutContentPostDetailBinding((ConstraintLayout) rootView, llContentPostInfoField,
          llPostDetailLikeField, llPostDetailRepostField, txtContentPostDate,
          txtContentPostLikeCount, txtPostDetailLike, txtPostDetailRepost, txtPostDetailRepostCount,
          viewContentPostTopDivider);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
