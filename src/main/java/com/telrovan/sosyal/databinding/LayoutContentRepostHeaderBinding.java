/*
 * Binds the repost header layout, which holds a user image, an official image, five texts
 * (category, day, full user name, location and user name) and two plain views. inflate creates the
 * tree and hands its root to bind. bind resolves the nine views by id in a fixed order and fails
 * with a NullPointerException naming the first id that is absent. LayoutContentRepostBinding
 * reaches this class through its inc_contentRePost_header include, passing that include's root
 * view straight to bind.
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
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutContentRepostHeaderBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so the layout's top element, or the view
   * an including layout passes in, has to be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgRePostHeaderOfficial;

  @NonNull
  public final ShapeableImageView imgRePostHeaderUser;

  @NonNull
  public final CustomTextView txtRePostHeaderCategory;

  @NonNull
  public final CustomTextView txtRePostHeaderDay;

  @NonNull
  public final CustomTextView txtRePostHeaderFullUserName;

  @NonNull
  public final CustomTextView txtRePostHeaderLocation;

  @NonNull
  public final CustomTextView txtRePostHeaderUserName;

  @NonNull
  public final View viewRePostHeaderDot;

  @NonNull
  public final View viewRePostHeaderDotCat;

  /**
   * Only stores references. Views handed in directly instead of through bind are not checked to
   * come from one tree.
   */
  public LayoutContentRepostHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgRePostHeaderOfficial,
      @NonNull ShapeableImageView imgRePostHeaderUser,
      @NonNull CustomTextView txtRePostHeaderCategory, @NonNull CustomTextView txtRePostHeaderDay,
      @NonNull CustomTextView txtRePostHeaderFullUserName,
      @NonNull CustomTextView txtRePostHeaderLocation,
      @NonNull CustomTextView txtRePostHeaderUserName, @NonNull View viewRePostHeaderDot,
      @NonNull View viewRePostHeaderDotCat) {
    this.rootView = rootView;
    this.imgRePostHeaderOfficial = imgRePostHeaderOfficial;
    this.imgRePostHeaderUser = imgRePostHeaderUser;
    this.txtRePostHeaderCategory = txtRePostHeaderCategory;
    this.txtRePostHeaderDay = txtRePostHeaderDay;
    this.txtRePostHeaderFullUserName = txtRePostHeaderFullUserName;
    this.txtRePostHeaderLocation = txtRePostHeaderLocation;
    this.txtRePostHeaderUserName = txtRePostHeaderUserName;
    this.viewRePostHeaderDot = viewRePostHeaderDot;
    this.viewRePostHeaderDotCat = viewRePostHeaderDotCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentRepostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, no container's layout params apply and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentRepostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build suitable layout params. Attaching is handled by the addView
    // below, not by the inflater.
    View root = inflater.inflate(R.layout.layout_content_repost_header, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentRepostHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view that is not found and reports its id.
    int id;
    // Example: if both images and the category text exist but txt_rePostHeader_day is missing, the
    // fourth break leaves id at txt_rePostHeader_day. That name ends the message, and the five
    // later lookups never run.
    missingId: {
      id = R.id.img_rePostHeader_official;
      ShapeableImageView imgRePostHeaderOfficial = rootView.findViewById(id);
      if (imgRePostHeaderOfficial == null) {
        break missingId;
      }

      id = R.id.img_rePostHeader_user;
      ShapeableImageView imgRePostHeaderUser = rootView.findViewById(id);
      if (imgRePostHeaderUser == null) {
        break missingId;
      }

      id = R.id.txt_rePostHeader_category;
      CustomTextView txtRePostHeaderCategory = rootView.findViewById(id);
      if (txtRePostHeaderCategory == null) {
        break missingId;
      }

      id = R.id.txt_rePostHeader_day;
      CustomTextView txtRePostHeaderDay = rootView.findViewById(id);
      if (txtRePostHeaderDay == null) {
        break missingId;
      }

      id = R.id.txt_rePostHeader_fullUserName;
      CustomTextView txtRePostHeaderFullUserName = rootView.findViewById(id);
      if (txtRePostHeaderFullUserName == null) {
        break missingId;
      }

      id = R.id.txt_rePostHeader_location;
      CustomTextView txtRePostHeaderLocation = rootView.findViewById(id);
      if (txtRePostHeaderLocation == null) {
        break missingId;
      }

      id = R.id.txt_rePostHeader_userName;
      CustomTextView txtRePostHeaderUserName = rootView.findViewById(id);
      if (txtRePostHeaderUserName == null) {
        break missingId;
      }

      id = R.id.view_rePostHeader_dot;
      View viewRePostHeaderDot = rootView.findViewById(id);
      if (viewRePostHeaderDot == null) {
        break missingId;
      }

      id = R.id.view_rePostHeader_dotCat;
      View viewRePostHeaderDotCat = rootView.findViewById(id);
      if (viewRePostHeaderDotCat == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // nine children were found.
      return new LayoutContentRepostHeaderBinding((ConstraintLayout) rootView,
          imgRePostHeaderOfficial, imgRePostHeaderUser, txtRePostHeaderCategory,
          txtRePostHeaderDay, txtRePostHeaderFullUserName, txtRePostHeaderLocation,
          txtRePostHeaderUserName, viewRePostHeaderDot, viewRePostHeaderDotCat);
    }
    // Only reached after a break. getResourceName converts the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
