/*
 * Binds the likes-and-reposts layout: a toolbar with a back button and a title, plus a
 * RecyclerView inside a SwipeRefreshLayout. The inflate overloads inflate
 * R.layout.activity_post_likes_and_repost detached and, if asked, add it to the parent. They then
 * call bind, which resolves the five required ids in order and either builds the binding or throws
 * with the name of the first missing id. The root must be a FrameLayout because bind casts it.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Fields are final and non-null once built; the binding holds references only and does not manage
 * listeners or adapters.
 */
public final class ActivityPostLikesAndRepostBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton imgBtnLikesRepliesBack;

  @NonNull
  public final RecyclerView recyclerViewLikesReplies;

  /**
   * The caller attaches the refresh listener and stops the spinner; the binding only exposes the
   * view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLikesReplies;

  @NonNull
  public final MaterialToolbar toolBarLikesReplies;

  @NonNull
  public final CustomTextView txtLikesRepliesTitle;

  public ActivityPostLikesAndRepostBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton imgBtnLikesRepliesBack,
      @NonNull RecyclerView recyclerViewLikesReplies,
      @NonNull SwipeRefreshLayout swipeRefreshLikesReplies,
      @NonNull MaterialToolbar toolBarLikesReplies, @NonNull CustomTextView txtLikesRepliesTitle) {
    this.rootView = rootView;
    this.imgBtnLikesRepliesBack = imgBtnLikesRepliesBack;
    this.recyclerViewLikesReplies = recyclerViewLikesReplies;
    this.swipeRefreshLikesReplies = swipeRefreshLikesReplies;
    this.toolBarLikesReplies = toolBarLikesReplies;
    this.txtLikesRepliesTitle = txtLikesRepliesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostLikesAndRepostBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostLikesAndRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the result is the layout root that bind expects.
    // Attaching is a separate addView call, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.activity_post_likes_and_repost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostLikesAndRepostBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.imgBtn_likesReplies_back;
      AppCompatImageButton imgBtnLikesRepliesBack = rootView.findViewById(id);
      if (imgBtnLikesRepliesBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_likesReplies;
      RecyclerView recyclerViewLikesReplies = rootView.findViewById(id);
      if (recyclerViewLikesReplies == null) {
        break missingId;
      }

      id = R.id.swipeRefresh_likesReplies;
      SwipeRefreshLayout swipeRefreshLikesReplies = rootView.findViewById(id);
      if (swipeRefreshLikesReplies == null) {
        break missingId;
      }

      id = R.id.toolBar_likesReplies;
      MaterialToolbar toolBarLikesReplies = rootView.findViewById(id);
      if (toolBarLikesReplies == null) {
        break missingId;
      }

      id = R.id.txt_likesReplies_title;
      CustomTextView txtLikesRepliesTitle = rootView.findViewById(id);
      if (txtLikesRepliesTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // layout's top element is not a FrameLayout.
      return new ActivityPostLikesAndRepostBinding((FrameLayout) rootView,
          imgBtnLikesRepliesBack, recyclerViewLikesReplies, swipeRefreshLikesReplies,
          toolBarLikesReplies, txtLikesRepliesTitle);
    }
    // The int id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
