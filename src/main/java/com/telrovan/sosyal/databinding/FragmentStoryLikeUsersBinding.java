/*
 * Gives typed access to the six required views of fragment_story_like_users under a FrameLayout
 * root, with no bound variables. inflate builds the hierarchy and hands it to bind. bind looks up
 * each view by id and either returns a filled binding or throws, naming the first id it could not
 * find.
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

public final class FragmentStoryLikeUsersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView ctvEmptyLike;

  @NonNull
  public final AppCompatImageButton imgBtnMessagesClose;

  @NonNull
  public final RecyclerView recyclerViewStoryUsers;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolBarStoryUsers;

  @NonNull
  public final CustomTextView txtMessagesTitle;

  public FragmentStoryLikeUsersBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView ctvEmptyLike, @NonNull AppCompatImageButton imgBtnMessagesClose,
      @NonNull RecyclerView recyclerViewStoryUsers, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolBarStoryUsers, @NonNull CustomTextView txtMessagesTitle) {
    this.rootView = rootView;
    this.ctvEmptyLike = ctvEmptyLike;
    this.imgBtnMessagesClose = imgBtnMessagesClose;
    this.recyclerViewStoryUsers = recyclerViewStoryUsers;
    this.swipeRefresh = swipeRefresh;
    this.toolBarStoryUsers = toolBarStoryUsers;
    this.txtMessagesTitle = txtMessagesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoryLikeUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoryLikeUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent supplies only layout
    // parameters unless attachToParent is true. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_story_like_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoryLikeUsersBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, with id still holding the id
    // that was not found.
    missingId: {
      id = R.id.ctv_empty_like;
      // findViewById searches the whole subtree under rootView, so these views may sit at any
      // depth below the root.
      CustomTextView ctvEmptyLike = rootView.findViewById(id);
      if (ctvEmptyLike == null) {
        break missingId;
      }

      id = R.id.imgBtn_messages_close;
      AppCompatImageButton imgBtnMessagesClose = rootView.findViewById(id);
      if (imgBtnMessagesClose == null) {
        break missingId;
      }

      id = R.id.recyclerView_story_users;
      RecyclerView recyclerViewStoryUsers = rootView.findViewById(id);
      if (recyclerViewStoryUsers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolBar_story_users;
      MaterialToolbar toolBarStoryUsers = rootView.findViewById(id);
      if (toolBarStoryUsers == null) {
        break missingId;
      }

      id = R.id.txt_messages_title;
      CustomTextView txtMessagesTitle = rootView.findViewById(id);
      if (txtMessagesTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another class throws ClassCastException instead
      // of the missing-view error.
      return new FragmentStoryLikeUsersBinding((FrameLayout) rootView, ctvEmptyLike,
          imgBtnMessagesClose, recyclerViewStoryUsers, swipeRefresh, toolBarStoryUsers,
          txtMessagesTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
