/*
 * Binds the find-user onboarding layout, a ConstraintLayout with a RecyclerView and a
 * CustomTextView title. inflate produces the view tree and bind resolves the two children by ID,
 * returning a populated binding or throwing if either is missing. The instance only stores
 * references, and getRoot exposes the top view for attachment to a fragment or container.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentOnboardingFindUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewFindUserCategoryList;

  @NonNull
  public final CustomTextView txtFindUserTitle;

  public FragmentOnboardingFindUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewFindUserCategoryList,
      @NonNull CustomTextView txtFindUserTitle) {
    this.rootView = rootView;
    this.recyclerViewFindUserCategoryList = recyclerViewFindUserCategoryList;
    this.txtFindUserTitle = txtFindUserTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFindUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to borrow layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFindUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.fragment_onboarding_find_user, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFindUserBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is exited with id still holding that view's ID.
    missingId: {
      // Searched first, so if both views are absent the error names this list.
      id = R.id.recyclerView_findUser_categoryList;
      RecyclerView recyclerViewFindUserCategoryList = rootView.findViewById(id);
      if (recyclerViewFindUserCategoryList == null) {
        break missingId;
      }

      id = R.id.txt_findUser_title;
      CustomTextView txtFindUserTitle = rootView.findViewById(id);
      if (txtFindUserTitle == null) {
        break missingId;
      }

      // Only two children are checked; the root itself is cast, not looked up.
      return new FragmentOnboardingFindUserBinding((ConstraintLayout) rootView,
          recyclerViewFindUserCategoryList, txtFindUserTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resulting message names the full resource, for example package:id/txt_findUser_title
    // when only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
