/*
 * Holds direct references to the views of the content header layout. inflate creates the view
 * hierarchy and hands its root to bind. bind looks up each child by id in a fixed order and either
 * builds the holder or throws an exception naming the first id it could not find. The root is
 * stored twice, as rootView and as incContentHeader.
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

/**
 * Every field is final and set once in the constructor, so an instance always points at the views
 * of one inflated header.
 */
public final class LayoutContentHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgContentHeaderOfficial;

  @NonNull
  public final ShapeableImageView imgContentHeaderUser;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by looking up an id.
   */
  @NonNull
  public final ConstraintLayout incContentHeader;

  @NonNull
  public final ShapeableImageView nftImageView;

  @NonNull
  public final ShapeableImageView replyHand;

  @NonNull
  public final CustomTextView txtContentHeaderCategory;

  @NonNull
  public final CustomTextView txtContentHeaderDay;

  @NonNull
  public final CustomTextView txtContentHeaderFullUserName;

  @NonNull
  public final CustomTextView txtContentHeaderLocation;

  /**
   * Typed as ShapeableImageView, so the view with this id must be an image view, or the lookup in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView txtContentHeaderSettings;

  @NonNull
  public final CustomTextView txtContentHeaderUserName;

  /**
   * Typed as plain View, so the dot views may be of any view class.
   */
  @NonNull
  public final View viewContentHeaderDot;

  @NonNull
  public final View viewContentHeaderDotCat;

  /**
   * Stores the references as given without checking them. bind is the path that ensures none is
   * null.
   */
  public LayoutContentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgContentHeaderOfficial,
      @NonNull ShapeableImageView imgContentHeaderUser,
      @NonNull ConstraintLayout incContentHeader, @NonNull ShapeableImageView nftImageView,
      @NonNull ShapeableImageView replyHand, @NonNull CustomTextView txtContentHeaderCategory,
      @NonNull CustomTextView txtContentHeaderDay,
      @NonNull CustomTextView txtContentHeaderFullUserName,
      @NonNull CustomTextView txtContentHeaderLocation,
      @NonNull ShapeableImageView txtContentHeaderSettings,
      @NonNull CustomTextView txtContentHeaderUserName, @NonNull View viewContentHeaderDot,
      @NonNull View viewContentHeaderDotCat) {
    this.rootView = rootView;
    this.imgContentHeaderOfficial = imgContentHeaderOfficial;
    this.imgContentHeaderUser = imgContentHeaderUser;
    this.incContentHeader = incContentHeader;
    this.nftImageView = nftImageView;
    this.replyHand = replyHand;
    this.txtContentHeaderCategory = txtContentHeaderCategory;
    this.txtContentHeaderDay = txtContentHeaderDay;
    this.txtContentHeaderFullUserName = txtContentHeaderFullUserName;
    this.txtContentHeaderLocation = txtContentHeaderLocation;
    this.txtContentHeaderSettings = txtContentHeaderSettings;
    this.txtContentHeaderUserName = txtContentHeaderUserName;
    this.viewContentHeaderDot = viewContentHeaderDot;
    this.viewContentHeaderDotCat = viewContentHeaderDotCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself. The parent
    // is still passed so the root gets layout params for that container. If attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutContentHeaderBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of the labelled block to the error path below. The return
    // inside is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.img_contentHeader_official;
      // findViewById searches the root and all its descendants, so these views may be nested at
      // any depth.
      ShapeableImageView imgContentHeaderOfficial = rootView.findViewById(id);
      if (imgContentHeaderOfficial == null) {
        break missingId;
      }

      id = R.id.img_contentHeader_user;
      ShapeableImageView imgContentHeaderUser = rootView.findViewById(id);
      if (imgContentHeaderUser == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException rather
      // than the missing-id error.
      ConstraintLayout incContentHeader = (ConstraintLayout) rootView;

      id = R.id.nftImageView;
      ShapeableImageView nftImageView = rootView.findViewById(id);
      if (nftImageView == null) {
        break missingId;
      }

      id = R.id.replyHand;
      ShapeableImageView replyHand = rootView.findViewById(id);
      if (replyHand == null) {
        break missingId;
      }

      id = R.id.txt_contentHeader_category;
      CustomTextView txtContentHeaderCategory = rootView.findViewById(id);
      if (txtContentHeaderCategory == null) {
        break missingId;
      }

      id = R.id.txt_contentHeader_day;
      CustomTextView txtContentHeaderDay = rootView.findViewById(id);
      if (txtContentHeaderDay == null) {
        break missingId;
      }

      id = R.id.txt_contentHeader_fullUserName;
      CustomTextView txtContentHeaderFullUserName = rootView.findViewById(id);
      if (txtContentHeaderFullUserName == null) {
        break missingId;
      }

      id = R.id.txt_contentHeader_location;
      CustomTextView txtContentHeaderLocation = rootView.findViewById(id);
      if (txtContentHeaderLocation == null) {
        break missingId;
      }

      id = R.id.txt_contentHeader_settings;
      ShapeableImageView txtContentHeaderSettings = rootView.findViewById(id);
      if (txtContentHeaderSettings == null) {
        break missingId;
      }

      id = R.id.txt_contentHeader_userName;
      CustomTextView txtContentHeaderUserName = rootView.findViewById(id);
      if (txtContentHeaderUserName == null) {
        break missingId;
      }

      id = R.id.view_contentHeader_dot;
      View viewContentHeaderDot = rootView.findViewById(id);
      if (viewContentHeaderDot == null) {
        break missingId;
      }

      id = R.id.view_contentHeader_dotCat;
      View viewContentHeaderDotCat = rootView.findViewById(id);
      if (viewContentHeaderDotCat == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Several neighbouring
      // parameters share a type, so a swap would still compile.
      return new LayoutContentHeaderBinding((ConstraintLayout) rootView,
          imgContentHeaderOfficial, imgContentHeaderUser, incContentHeader, nftImageView, replyHand,
          txtContentHeaderCategory, txtContentHeaderDay, txtContentHeaderFullUserName,
          txtContentHeaderLocation, txtContentHeaderSettings, txtContentHeaderUserName,
          viewContentHeaderDot, viewContentHeaderDotCat);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the full resource name, for example "Missing required view with ID:
    // com.telrovan.sosyal:id/replyHand".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
