/*
 * Holds direct references to the four views of a post search-user row: a follow button, an avatar
 * image and two text views under a ConstraintLayout root. inflate builds the view tree from the
 * layout resource and passes it to bind. bind looks up each view by id in a fixed order and builds
 * the holder only when all four are found. The first missing id stops the lookups and is reported
 * by its resource name in a NullPointerException. Callers therefore get either a complete binding
 * or an exception.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class ItemViewPostUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnUserSearchFollow;

  @NonNull
  public final ShapeableImageView imgPostSearchUser;

  @NonNull
  public final CustomTextView txtPostSearchName;

  @NonNull
  public final CustomTextView txtPostSearchUserName;

  public ItemViewPostUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnUserSearchFollow, @NonNull ShapeableImageView imgPostSearchUser,
      @NonNull CustomTextView txtPostSearchName, @NonNull CustomTextView txtPostSearchUserName) {
    this.rootView = rootView;
    this.btnUserSearchFollow = btnUserSearchFollow;
    this.imgPostSearchUser = imgPostSearchUser;
    this.txtPostSearchName = txtPostSearchName;
    this.txtPostSearchUserName = txtPostSearchUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPostUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPostUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false means the parent only supplies layout params. Attaching
    // is done separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_post_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPostUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that was not found. For example, if the avatar is missing, id is R.id.img_postSearchUser
    // when the message is built.
    missingId: {
      id = R.id.btn_userSearch_follow;
      CustomButton btnUserSearchFollow = (CustomButton) rootView.findViewById(id);
      if (btnUserSearchFollow == null) {
        break missingId;
      }

      id = R.id.img_postSearchUser;
      ShapeableImageView imgPostSearchUser = (ShapeableImageView) rootView.findViewById(id);
      if (imgPostSearchUser == null) {
        break missingId;
      }

      id = R.id.txt_postSearchName;
      CustomTextView txtPostSearchName = (CustomTextView) rootView.findViewById(id);
      if (txtPostSearchName == null) {
        break missingId;
      }

      id = R.id.txt_postSearchUserName;
      CustomTextView txtPostSearchUserName = (CustomTextView) rootView.findViewById(id);
      if (txtPostSearchUserName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout, so binding a view with any other
      // root type fails here with ClassCastException.
      return new ItemViewPostUserBinding((ConstraintLayout) rootView, btnUserSearchFollow,
          imgPostSearchUser, txtPostSearchName, txtPostSearchUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
