/*
 * Holds the views of a list-item layout: a ConstraintLayout root containing a CustomButton, a
 * ShapeableImageView, a LinearLayout and three CustomTextViews. Inflation goes through the
 * three-argument inflate into bind. bind resolves the six children in a fixed order and builds the
 * binding only if none is missing. The caller must supply a root of the expected ConstraintLayout
 * type.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutFollowFollowerItemBinding implements ViewBinding {
  /**
   * Same view that getRoot returns; the six other fields are children looked up under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnUserSearchFollow;

  @NonNull
  public final ShapeableImageView imgUserSearchProfilePhoto;

  @NonNull
  public final LinearLayout llUserSearchTextField;

  @NonNull
  public final CustomTextView txtUserSearchBio;

  @NonNull
  public final CustomTextView txtUserSearchName;

  @NonNull
  public final CustomTextView txtUserSearchUserName;

  public LayoutFollowFollowerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnUserSearchFollow,
      @NonNull ShapeableImageView imgUserSearchProfilePhoto,
      @NonNull LinearLayout llUserSearchTextField, @NonNull CustomTextView txtUserSearchBio,
      @NonNull CustomTextView txtUserSearchName, @NonNull CustomTextView txtUserSearchUserName) {
    this.rootView = rootView;
    this.btnUserSearchFollow = btnUserSearchFollow;
    this.imgUserSearchProfilePhoto = imgUserSearchProfilePhoto;
    this.llUserSearchTextField = llUserSearchTextField;
    this.txtUserSearchBio = txtUserSearchBio;
    this.txtUserSearchName = txtUserSearchName;
    this.txtUserSearchUserName = txtUserSearchUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFollowFollowerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a container leaves the root's layout_ attributes unapplied and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFollowFollowerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create matching layout params; attaching is deferred so the
    // returned view is the item root itself and not the parent.
    View root = inflater.inflate(R.layout.layout_follow_follower_item, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFollowFollowerItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById call, so after a break it names the first missing
    // child. For example, if the button is absent, no other lookup runs.
    missingId: {
      id = R.id.btn_userSearch_follow;
      CustomButton btnUserSearchFollow = rootView.findViewById(id);
      if (btnUserSearchFollow == null) {
        break missingId;
      }

      id = R.id.img_userSearch_profilePhoto;
      ShapeableImageView imgUserSearchProfilePhoto = rootView.findViewById(id);
      if (imgUserSearchProfilePhoto == null) {
        break missingId;
      }

      id = R.id.ll_userSearch_textField;
      LinearLayout llUserSearchTextField = rootView.findViewById(id);
      if (llUserSearchTextField == null) {
        break missingId;
      }

      id = R.id.txt_userSearch_bio;
      CustomTextView txtUserSearchBio = rootView.findViewById(id);
      if (txtUserSearchBio == null) {
        break missingId;
      }

      id = R.id.txt_userSearch_name;
      CustomTextView txtUserSearchName = rootView.findViewById(id);
      if (txtUserSearchName == null) {
        break missingId;
      }

      id = R.id.txt_userSearch_userName;
      CustomTextView txtUserSearchUserName = rootView.findViewById(id);
      if (txtUserSearchUserName == null) {
        break missingId;
      }

      // Reaching this point means every lookup returned non-null; the root cast throws
      // ClassCastException if the view is not a ConstraintLayout.
      return new LayoutFollowFollowerItemBinding((ConstraintLayout) rootView, btnUserSearchFollow,
          imgUserSearchProfilePhoto, llUserSearchTextField, txtUserSearchBio, txtUserSearchName,
          txtUserSearchUserName);
    }
    // Only reached through a break. getResourceName turns the stored numeric id into a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
