/*
 * View binding for a screen that shows a list in a RecyclerView inside a SwipeRefreshLayout, with
 * a separate empty-state container, image and text, plus an included toolbar. inflate loads the
 * layout and hands its root to bind, which finds each required view in a fixed order and builds
 * the toolbar's nested binding. It fails with a NullPointerException naming the first id that is
 * not found. getRoot returns the ConstraintLayout passed to bind.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentBlockedAndMuteUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBlockedAndMuteEmpty;

  @NonNull
  public final ShapeableImageView imageViewEmptyMuteAndBlock;

  @NonNull
  public final RecyclerView recyclerViewBlockedAndMuteUser;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested LayoutToolbarAccountBinding made from the view with the toolbarBlockedAndMute id, not
   * the view itself.
   */
  @NonNull
  public final LayoutToolbarAccountBinding toolbarBlockedAndMute;

  @NonNull
  public final CustomTextView txtBlockedAndMute;

  /**
   * Stores the references as given without checks; bind is the path that ensures they are non-null
   * and come from one inflated layout.
   */
  public FragmentBlockedAndMuteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBlockedAndMuteEmpty,
      @NonNull ShapeableImageView imageViewEmptyMuteAndBlock,
      @NonNull RecyclerView recyclerViewBlockedAndMuteUser,
      @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LayoutToolbarAccountBinding toolbarBlockedAndMute,
      @NonNull CustomTextView txtBlockedAndMute) {
    this.rootView = rootView;
    this.constraintBlockedAndMuteEmpty = constraintBlockedAndMuteEmpty;
    this.imageViewEmptyMuteAndBlock = imageViewEmptyMuteAndBlock;
    this.recyclerViewBlockedAndMuteUser = recyclerViewBlockedAndMuteUser;
    this.swipeRefresh = swipeRefresh;
    this.toolbarBlockedAndMute = toolbarBlockedAndMute;
    this.txtBlockedAndMute = txtBlockedAndMute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_* attributes are not resolved against any container.
   */
  @NonNull
  public static FragmentBlockedAndMuteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlockedAndMuteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root rather than the parent;
    // attachment, if requested, follows. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_blocked_and_mute_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlockedAndMuteUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. For example, if
    // swipeRefresh is absent, the error names R.id.swipeRefresh and txtBlockedAndMute is never
    // looked up.
    missingId: {
      id = R.id.constraintBlockedAndMuteEmpty;
      ConstraintLayout constraintBlockedAndMuteEmpty = rootView.findViewById(id);
      if (constraintBlockedAndMuteEmpty == null) {
        break missingId;
      }

      id = R.id.imageViewEmptyMuteAndBlock;
      ShapeableImageView imageViewEmptyMuteAndBlock = rootView.findViewById(id);
      if (imageViewEmptyMuteAndBlock == null) {
        break missingId;
      }

      id = R.id.recyclerViewBlockedAndMuteUser;
      RecyclerView recyclerViewBlockedAndMuteUser = rootView.findViewById(id);
      if (recyclerViewBlockedAndMuteUser == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Found as a plain View because it is the included layout's root; its typed children are
      // resolved by LayoutToolbarAccountBinding.bind.
      id = R.id.toolbarBlockedAndMute;
      View toolbarBlockedAndMute = rootView.findViewById(id);
      if (toolbarBlockedAndMute == null) {
        break missingId;
      }
      LayoutToolbarAccountBinding binding_toolbarBlockedAndMute = LayoutToolbarAccountBinding.bind(toolbarBlockedAndMute);

      id = R.id.txtBlockedAndMute;
      CustomTextView txtBlockedAndMute = rootView.findViewById(id);
      if (txtBlockedAndMute == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentBlockedAndMuteUserBinding((ConstraintLayout) rootView,
          constraintBlockedAndMuteEmpty, imageViewEmptyMuteAndBlock, recyclerViewBlockedAndMuteUser,
          swipeRefresh, binding_toolbarBlockedAndMute, txtBlockedAndMute);
    }
    // Converts the numeric id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
