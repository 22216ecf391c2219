/*
 * Binds the fragment_users layout: a search field, a close button, a title, a toolbar, a
 * swipe-refresh container and a RecyclerView, all under a FrameLayout root. inflate creates the
 * layout unattached, optionally adds it to the parent, and hands the root to bind. bind looks up
 * the six children in a fixed order and builds the binding only when all are found. The first
 * missing one ends the lookups and is reported by resource name in a NullPointerException.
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
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentUsersBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * CustomEditText is the project's own view class; the layout element with this id must be of
   * that type or bind fails at assignment.
   */
  @NonNull
  public final CustomEditText edtSearch;

  @NonNull
  public final AppCompatImageButton imgBtnMessagesClose;

  @NonNull
  public final RecyclerView recyclerViewUsers;

  /**
   * Kept as a separate reference from recyclerViewUsers; bind does not check how the two are
   * nested in the layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolBarUsers;

  @NonNull
  public final CustomTextView txtMessagesTitle;

  public FragmentUsersBinding(@NonNull FrameLayout rootLayout, @NonNull CustomEditText edtSearch,
      @NonNull AppCompatImageButton imgBtnMessagesClose,
      @NonNull RecyclerView recyclerViewUsers, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolBarUsers, @NonNull CustomTextView txtMessagesTitle) {
    this.rootLayout = rootLayout;
    this.edtSearch = edtSearch;
    this.imgBtnMessagesClose = imgBtnMessagesClose;
    this.recyclerViewUsers = recyclerViewUsers;
    this.swipeRefresh = swipeRefresh;
    this.toolBarUsers = toolBarUsers;
    this.txtMessagesTitle = txtMessagesTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to the constructor, which bind takes from the inflated root.
    return rootLayout;
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the result is the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_users, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names only the
      // first of them, here starting with edt_search.
      id = R.id.edt_search;
      CustomEditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.imgBtn_messages_close;
      AppCompatImageButton imgBtnMessagesClose = rootView.findViewById(id);
      if (imgBtnMessagesClose == null) {
        break missingId;
      }

      id = R.id.recyclerView_users;
      RecyclerView recyclerViewUsers = rootView.findViewById(id);
      if (recyclerViewUsers == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolBar_users;
      MaterialToolbar toolBarUsers = rootView.findViewById(id);
      if (toolBarUsers == null) {
        break missingId;
      }

      id = R.id.txt_messages_title;
      CustomTextView txtMessagesTitle = rootView.findViewById(id);
      if (txtMessagesTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; binding a view whose root has another type throws a
      // ClassCastException.
      return new FragmentUsersBinding((FrameLayout) rootView, edtSearch, imgBtnMessagesClose,
          recyclerViewUsers, swipeRefresh, toolBarUsers, txtMessagesTitle);
    }
    // id is the last one assigned before the break, i.e. the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
