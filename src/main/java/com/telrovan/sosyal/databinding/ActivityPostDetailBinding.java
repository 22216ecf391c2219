/*
 * Holds typed references to the views of the post-detail layout, resolved once from an inflated
 * view tree. Both inflate overloads inflate R.layout.activity_post_detail without attaching it,
 * optionally add it to the parent, and pass the root to bind. bind looks up each required id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find.
 * Every field is final and is set only by the constructor, so a binding never changes after it is
 * created.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * A binding is valid only for the view tree it was built from; a newly inflated layout needs a new
 * binding from inflate or bind.
 */
public final class ActivityPostDetailBinding implements ViewBinding {
  /**
   * Top element of the layout, returned by getRoot; bind casts the passed root to RelativeLayout
   * to fill it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomTextView btnPostdetailReplyPost;

  @NonNull
  public final ConstraintLayout clPostDetailIcons;

  @NonNull
  public final AppCompatImageButton imgBtnPostDetailBack;

  @NonNull
  public final LinearLayout llPostDetailEmptyField;

  @NonNull
  public final RecyclerView recyclerViewPostDetail;

  @NonNull
  public final RelativeLayout rlPostDetailOtherUserTopBar;

  @NonNull
  public final RelativeLayout rlPostDetailPostField;

  /**
   * Typed as NestedScrollView and looked up under the swipe_refresh id.
   */
  @NonNull
  public final NestedScrollView swipeRefresh;

  @NonNull
  public final MaterialToolbar toolBarPostDetail;

  @NonNull
  public final CustomTextView txtPostDetailTitle;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewPostDetailDot;

  /**
   * The constructor stores the views it is given and does no lookup or null checking itself; bind
   * is the path that guarantees every argument is non-null and taken from the same tree.
   */
  public ActivityPostDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView btnPostdetailReplyPost,
      @NonNull ConstraintLayout clPostDetailIcons,
      @NonNull AppCompatImageButton imgBtnPostDetailBack,
      @NonNull LinearLayout llPostDetailEmptyField, @NonNull RecyclerView recyclerViewPostDetail,
      @NonNull RelativeLayout rlPostDetailOtherUserTopBar,
      @NonNull RelativeLayout rlPostDetailPostField, @NonNull NestedScrollView swipeRefresh,
      @NonNull MaterialToolbar toolBarPostDetail, @NonNull CustomTextView txtPostDetailTitle,
      @NonNull View viewDividerBottom, @NonNull View viewPostDetailDot) {
    this.rootView = rootView;
    this.btnPostdetailReplyPost = btnPostdetailReplyPost;
    this.clPostDetailIcons = clPostDetailIcons;
    this.imgBtnPostDetailBack = imgBtnPostDetailBack;
    this.llPostDetailEmptyField = llPostDetailEmptyField;
    this.recyclerViewPostDetail = recyclerViewPostDetail;
    this.rlPostDetailOtherUserTopBar = rlPostDetailOtherUserTopBar;
    this.rlPostDetailPostField = rlPostDetailPostField;
    this.swipeRefresh = swipeRefresh;
    this.toolBarPostDetail = toolBarPostDetail;
    this.txtPostDetailTitle = txtPostDetailTitle;
    this.viewDividerBottom = viewDividerBottom;
    this.viewPostDetailDot = viewPostDetailDot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the inflated root gets no parent layout params and
    // stays detached until the caller adds it somewhere, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent;
    // bind needs that root. The parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // Each step assigns id before it searches, so when a lookup returns null and breaks out of the
    // block, id still holds the id that failed. For example, a missing rl_postDetail_postField
    // breaks on the seventh lookup after six successful ones.
    missingId: {
      id = R.id.btn_postdetail_replyPost;
      CustomTextView btnPostdetailReplyPost = rootView.findViewById(id);
      if (btnPostdetailReplyPost == null) {
        break missingId;
      }

      id = R.id.cl_postDetail_icons;
      ConstraintLayout clPostDetailIcons = rootView.findViewById(id);
      if (clPostDetailIcons == null) {
        break missingId;
      }

      id = R.id.imgBtn_postDetail_back;
      AppCompatImageButton imgBtnPostDetailBack = rootView.findViewById(id);
      if (imgBtnPostDetailBack == null) {
        break missingId;
      }

      id = R.id.ll_postDetail_emptyField;
      LinearLayout llPostDetailEmptyField = rootView.findViewById(id);
      if (llPostDetailEmptyField == null) {
        break missingId;
      }

      id = R.id.recyclerView_postDetail;
      RecyclerView recyclerViewPostDetail = rootView.findViewById(id);
      if (recyclerViewPostDetail == null) {
        break missingId;
      }

      id = R.id.rl_postDetail_otherUserTopBar;
      RelativeLayout rlPostDetailOtherUserTopBar = rootView.findViewById(id);
      if (rlPostDetailOtherUserTopBar == null) {
        break missingId;
      }

      id = R.id.rl_postDetail_postField;
      RelativeLayout rlPostDetailPostField = rootView.findViewById(id);
      if (rlPostDetailPostField == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      NestedScrollView swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolBar_postDetail;
      MaterialToolbar toolBarPostDetail = rootView.findViewById(id);
      if (toolBarPostDetail == null) {
        break missingId;
      }

      id = R.id.txt_postDetail_title;
      CustomTextView txtPostDetailTitle = rootView.findViewById(id);
      if (txtPostDetailTitle == null) {
        break missingId;
      }

      id = R.id.view_divider_bottom;
      View viewDividerBottom = rootView.findViewById(id);
      if (viewDividerBottom == null) {
        break missingId;
      }

      id = R.id.view_postDetail_dot;
      View viewPostDetailDot = rootView.findViewById(id);
      if (viewPostDetailDot == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. If the layout's top element is not a
      // RelativeLayout, the cast throws ClassCastException.
      return new ActivityPostDetailBinding((RelativeLayout) rootView, btnPostdetailReplyPost,
          clPostDetailIcons, imgBtnPostDetailBack, llPostDetailEmptyField, recyclerViewPostDetail,
          rlPostDetailOtherUserTopBar, rlPostDetailPostField, swipeRefresh, toolBarPostDetail,
          txtPostDetailTitle, viewDividerBottom, viewPostDetailDot);
    }
    // getResourceName turns the int id into its full resource name, so for a missing
    // txt_postDetail_title the message ends in id/txt_postDetail_title instead of showing a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
