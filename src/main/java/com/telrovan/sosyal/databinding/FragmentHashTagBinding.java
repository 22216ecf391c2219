/*
 * Gives typed, final references to the views of the hashtag layout: five RecyclerViews, four
 * SwipeRefreshLayouts, four empty-content labels, a tab layout, a toolbar with a back button and
 * title, and a divider. inflate builds R.layout.fragment_hash_tag and routes its root into bind.
 * bind finds each of nineteen ids beneath that root, throws on the first one absent, and otherwise
 * hands them all to the constructor. Callers then work through the fields and show getRoot.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTabLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Implementing ViewBinding exposes the top view through getRoot. The final fields fix each
 * instance to a single inflated tree, so a new tree needs a new binding.
 */
public final class FragmentHashTagBinding implements ViewBinding {
  /**
   * This is the root object bind was given, cast to ConstraintLayout, and it is what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHashtagListField;

  @NonNull
  public final AppCompatImageButton imgBtnHashtagBack;

  @NonNull
  public final RecyclerView recyclerViewHashtag;

  @NonNull
  public final RecyclerView recyclerViewHashtagCat;

  @NonNull
  public final RecyclerView recyclerViewHashtagCategories;

  @NonNull
  public final RecyclerView recyclerViewHashtagLatest;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHashtag;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHashtagCat;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHashtagLatest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshHashtagUser;

  @NonNull
  public final CustomTabLayout tabLayoutHashtagCafeFeed;

  @NonNull
  public final MaterialToolbar toolBarHashtag;

  @NonNull
  public final CustomTextView txtHashtagTitle;

  @NonNull
  public final CustomTextView txtMessageEmptyContentCat;

  @NonNull
  public final CustomTextView txtMessageEmptyContentHashtag;

  @NonNull
  public final CustomTextView txtMessageEmptyContentLatest;

  @NonNull
  public final CustomTextView txtMessageEmptyContentUser;

  @NonNull
  public final View viewHashtagToolbarDivider;

  public FragmentHashTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHashtagListField, @NonNull AppCompatImageButton imgBtnHashtagBack,
      @NonNull RecyclerView recyclerViewHashtag,
      @NonNull RecyclerView recyclerViewHashtagCat,
      @NonNull RecyclerView recyclerViewHashtagCategories,
      @NonNull RecyclerView recyclerViewHashtagLatest, @NonNull RecyclerView recyclerViewUser,
      @NonNull SwipeRefreshLayout swipeRefreshHashtag,
      @NonNull SwipeRefreshLayout swipeRefreshHashtagCat,
      @NonNull SwipeRefreshLayout swipeRefreshHashtagLatest,
      @NonNull SwipeRefreshLayout swipeRefreshHashtagUser,
      @NonNull CustomTabLayout tabLayoutHashtagCafeFeed, @NonNull MaterialToolbar toolBarHashtag,
      @NonNull CustomTextView txtHashtagTitle, @NonNull CustomTextView txtMessageEmptyContentCat,
      @NonNull CustomTextView txtMessageEmptyContentHashtag,
      @NonNull CustomTextView txtMessageEmptyContentLatest,
      @NonNull CustomTextView txtMessageEmptyContentUser,
      @NonNull View viewHashtagToolbarDivider) {
    this.rootView = rootView;
    this.clHashtagListField = clHashtagListField;
    this.imgBtnHashtagBack = imgBtnHashtagBack;
    this.recyclerViewHashtag = recyclerViewHashtag;
    this.recyclerViewHashtagCat = recyclerViewHashtagCat;
    this.recyclerViewHashtagCategories = recyclerViewHashtagCategories;
    this.recyclerViewHashtagLatest = recyclerViewHashtagLatest;
    this.recyclerViewUser = recyclerViewUser;
    this.swipeRefreshHashtag = swipeRefreshHashtag;
    this.swipeRefreshHashtagCat = swipeRefreshHashtagCat;
    this.swipeRefreshHashtagLatest = swipeRefreshHashtagLatest;
    this.swipeRefreshHashtagUser = swipeRefreshHashtagUser;
    this.tabLayoutHashtagCafeFeed = tabLayoutHashtagCafeFeed;
    this.toolBarHashtag = toolBarHashtag;
    this.txtHashtagTitle = txtHashtagTitle;
    this.txtMessageEmptyContentCat = txtMessageEmptyContentCat;
    this.txtMessageEmptyContentHashtag = txtMessageEmptyContentHashtag;
    this.txtMessageEmptyContentLatest = txtMessageEmptyContentLatest;
    this.txtMessageEmptyContentUser = txtMessageEmptyContentUser;
    this.viewHashtagToolbarDivider = viewHashtagToolbarDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params cannot be derived from a container, and
   * the view is returned detached for the caller to place.
   */
  @NonNull
  public static FragmentHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root's layout params for
    // that container without attaching it. Attachment, if requested, is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever was just inflated is checked by the same lookups as an external call to bind, so a
    // layout missing a required id fails here too.
    return bind(root);
  }

  /**
   * Each lookup first records its id and then searches rootView and all its descendants. As a
   * result, a break leaves id pointing at the first view not found. For example, if
   * recyclerView_hashtagLatest is missing, the five earlier lookups succeed, id holds
   * R.id.recyclerView_hashtagLatest, and that name appears in the exception. Views after the first
   * missing one are never checked, so only one absent id is reported per call.
   */
  @NonNull
  public static FragmentHashTagBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.cl_hashtag_listField;
      ConstraintLayout clHashtagListField = rootView.findViewById(id);
      if (clHashtagListField == null) {
        break missingId;
      }

      id = R.id.imgBtn_hashtag_back;
      AppCompatImageButton imgBtnHashtagBack = rootView.findViewById(id);
      if (imgBtnHashtagBack == null) {
        break missingId;
      }

      id = R.id.recyclerView_hashtag;
      RecyclerView recyclerViewHashtag = rootView.findViewById(id);
      if (recyclerViewHashtag == null) {
        break missingId;
      }

      id = R.id.recyclerView_hashtagCat;
      RecyclerView recyclerViewHashtagCat = rootView.findViewById(id);
      if (recyclerViewHashtagCat == null) {
        break missingId;
      }

      id = R.id.recyclerView_hashtag_categories;
      RecyclerView recyclerViewHashtagCategories = rootView.findViewById(id);
      if (recyclerViewHashtagCategories == null) {
        break missingId;
      }

      id = R.id.recyclerView_hashtagLatest;
      RecyclerView recyclerViewHashtagLatest = rootView.findViewById(id);
      if (recyclerViewHashtagLatest == null) {
        break missingId;
      }

      id = R.id.recyclerView_user;
      RecyclerView recyclerViewUser = rootView.findViewById(id);
      if (recyclerViewUser == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_hashtag;
      SwipeRefreshLayout swipeRefreshHashtag = rootView.findViewById(id);
      if (swipeRefreshHashtag == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_hashtagCat;
      SwipeRefreshLayout swipeRefreshHashtagCat = rootView.findViewById(id);
      if (swipeRefreshHashtagCat == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_hashtagLatest;
      SwipeRefreshLayout swipeRefreshHashtagLatest = rootView.findViewById(id);
      if (swipeRefreshHashtagLatest == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_hashtagUser;
      SwipeRefreshLayout swipeRefreshHashtagUser = rootView.findViewById(id);
      if (swipeRefreshHashtagUser == null) {
        break missingId;
      }

      id = R.id.tabLayout_hashtag_cafeFeed;
      CustomTabLayout tabLayoutHashtagCafeFeed = rootView.findViewById(id);
      if (tabLayoutHashtagCafeFeed == null) {
        break missingId;
      }

      id = R.id.toolBar_hashtag;
      MaterialToolbar toolBarHashtag = rootView.findViewById(id);
      if (toolBarHashtag == null) {
        break missingId;
      }

      id = R.id.txt_hashtag_title;
      CustomTextView txtHashtagTitle = rootView.findViewById(id);
      if (txtHashtagTitle == null) {
        break missingId;
      }

      id = R.id.txt_message_emptyContentCat;
      CustomTextView txtMessageEmptyContentCat = rootView.findViewById(id);
      if (txtMessageEmptyContentCat == null) {
        break missingId;
      }

      id = R.id.txt_message_emptyContentHashtag;
      CustomTextView txtMessageEmptyContentHashtag = rootView.findViewById(id);
      if (txtMessageEmptyContentHashtag == null) {
        break missingId;
      }

      id = R.id.txt_message_emptyContentLatest;
      CustomTextView txtMessageEmptyContentLatest = rootView.findViewById(id);
      if (txtMessageEmptyContentLatest == null) {
        break missingId;
      }

      id = R.id.txt_message_emptyContentUser;
      CustomTextView txtMessageEmptyContentUser = rootView.findViewById(id);
      if (txtMessageEmptyContentUser == null) {
        break missingId;
      }

      id = R.id.view_hashtag_toolbarDivider;
      View viewHashtagToolbarDivider = rootView.findViewById(id);
      if (viewHashtagToolbarDivider == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view. Casting rootView throws
      // ClassCastException if the root is not a ConstraintLayout, independent of the child checks.
      return new FragmentHashTagBinding((ConstraintLayout) rootView, clHashtagListField,
          imgBtnHashtagBack, recyclerViewHashtag, recyclerViewHashtagCat,
          recyclerViewHashtagCategories, recyclerViewHashtagLatest, recyclerViewUser,
          swipeRefreshHashtag, swipeRefreshHashtagCat, swipeRefreshHashtagLatest,
          swipeRefreshHashtagUser, tabLayoutHashtagCafeFeed, toolBarHashtag, txtHashtagTitle,
          txtMessageEmptyContentCat, txtMessageEmptyContentHashtag, txtMessageEmptyContentLatest,
          txtMessageEmptyContentUser, viewHashtagToolbarDivider);
    }
    // Reached only after a break. getResourceName converts the recorded int id into its
    // package:type/entry name, so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException is not caught here and propagates to the caller of bind
    // or inflate; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
