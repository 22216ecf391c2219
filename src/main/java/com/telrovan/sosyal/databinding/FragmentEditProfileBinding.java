/*
 * Binds the views of the fragment_edit_profile layout to final, typed fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each required child by id, wraps the toolbar view in its own nested binding,
 * and builds the instance through the constructor. A missing view ends the lookups with a
 * NullPointerException that names that view's id. getRoot then returns the LinearLayout that bind
 * received.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomEditText;
import com.telrovan.sosyal.customviews.CustomTextInputLayout;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Instances come only from the constructor, which bind calls directly or through inflate. Every
 * field is final and fixed at construction, so each inflated view tree needs its own binding
 * object.
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to LinearLayout, so the layout's top
   * element has to be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomButton btnEditProfileSave;

  @NonNull
  public final CircularRevealCardView circularCardViewEditProfileImgLayout;

  @NonNull
  public final ConstraintLayout constraintEditProfileDateOfBirth;

  @NonNull
  public final CustomEditText edtEditProfileAboutMe;

  @NonNull
  public final CustomEditText edtEditProfileDateOfBirth;

  @NonNull
  public final CustomEditText edtEditProfileFullName;

  @NonNull
  public final CustomEditText edtEditProfileLocation;

  @NonNull
  public final CustomEditText edtEditProfileWebSite;

  @NonNull
  public final CustomTextInputLayout edtIptLytEditProfileAboutMe;

  @NonNull
  public final CustomTextInputLayout edtIptLytEditProfileDateOfBirth;

  @NonNull
  public final CustomTextInputLayout edtIptLytEditProfileLocation;

  @NonNull
  public final CustomTextInputLayout edtIptLytEditProfileUserName;

  @NonNull
  public final CustomTextInputLayout edtIptLytEditProfileWebSite;

  @NonNull
  public final LinearLayout fieldContainer;

  @NonNull
  public final ConstraintLayout images;

  @NonNull
  public final ShapeableImageView imgEditProfileBackgroundPhoto;

  @NonNull
  public final ShapeableImageView imgEditProfileChooseBackground;

  @NonNull
  public final ShapeableImageView imgEditProfileChooseProfile;

  @NonNull
  public final ShapeableImageView imgEditProfileProfilePhoto;

  @NonNull
  public final ProgressBar imgVwProgress;

  @NonNull
  public final ScrollView listId;

  @NonNull
  public final Space marginSpacer;

  /**
   * Held as a nested binding rather than a View: bind builds it by passing the view found under
   * R.id.toolbar_editProfile to LayoutToolbarAccountBinding.bind.
   */
  @NonNull
  public final LayoutToolbarAccountBinding toolbarEditProfile;

  @NonNull
  public final CustomTextView txtEditProfileRemoveDateOfBirth;

  public FragmentEditProfileBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton btnEditProfileSave,
      @NonNull CircularRevealCardView circularCardViewEditProfileImgLayout,
      @NonNull ConstraintLayout constraintEditProfileDateOfBirth,
      @NonNull CustomEditText edtEditProfileAboutMe,
      @NonNull CustomEditText edtEditProfileDateOfBirth,
      @NonNull CustomEditText edtEditProfileFullName,
      @NonNull CustomEditText edtEditProfileLocation,
      @NonNull CustomEditText edtEditProfileWebSite,
      @NonNull CustomTextInputLayout edtIptLytEditProfileAboutMe,
      @NonNull CustomTextInputLayout edtIptLytEditProfileDateOfBirth,
      @NonNull CustomTextInputLayout edtIptLytEditProfileLocation,
      @NonNull CustomTextInputLayout edtIptLytEditProfileUserName,
      @NonNull CustomTextInputLayout edtIptLytEditProfileWebSite,
      @NonNull LinearLayout fieldContainer, @NonNull ConstraintLayout images,
      @NonNull ShapeableImageView imgEditProfileBackgroundPhoto,
      @NonNull ShapeableImageView imgEditProfileChooseBackground,
      @NonNull ShapeableImageView imgEditProfileChooseProfile,
      @NonNull ShapeableImageView imgEditProfileProfilePhoto, @NonNull ProgressBar imgVwProgress,
      @NonNull ScrollView listId, @NonNull Space marginSpacer,
      @NonNull LayoutToolbarAccountBinding toolbarEditProfile,
      @NonNull CustomTextView txtEditProfileRemoveDateOfBirth) {
    this.rootView = rootView;
    this.btnEditProfileSave = btnEditProfileSave;
    this.circularCardViewEditProfileImgLayout = circularCardViewEditProfileImgLayout;
    this.constraintEditProfileDateOfBirth = constraintEditProfileDateOfBirth;
    this.edtEditProfileAboutMe = edtEditProfileAboutMe;
    this.edtEditProfileDateOfBirth = edtEditProfileDateOfBirth;
    this.edtEditProfileFullName = edtEditProfileFullName;
    this.edtEditProfileLocation = edtEditProfileLocation;
    this.edtEditProfileWebSite = edtEditProfileWebSite;
    this.edtIptLytEditProfileAboutMe = edtIptLytEditProfileAboutMe;
    this.edtIptLytEditProfileDateOfBirth = edtIptLytEditProfileDateOfBirth;
    this.edtIptLytEditProfileLocation = edtIptLytEditProfileLocation;
    this.edtIptLytEditProfileUserName = edtIptLytEditProfileUserName;
    this.edtIptLytEditProfileWebSite = edtIptLytEditProfileWebSite;
    this.fieldContainer = fieldContainer;
    this.images = images;
    this.imgEditProfileBackgroundPhoto = imgEditProfileBackgroundPhoto;
    this.imgEditProfileChooseBackground = imgEditProfileChooseBackground;
    this.imgEditProfileChooseProfile = imgEditProfileChooseProfile;
    this.imgEditProfileProfilePhoto = imgEditProfileProfilePhoto;
    this.imgVwProgress = imgVwProgress;
    this.listId = listId;
    this.marginSpacer = marginSpacer;
    this.toolbarEditProfile = toolbarEditProfile;
    this.txtEditProfileRemoveDateOfBirth = txtEditProfileRemoveDateOfBirth;
  }

  /**
   * Satisfies ViewBinding by returning the same LinearLayout that bind received. For inflate
   * callers this is the inflated layout root, never the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the XML root's layout attributes are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps root as the layout's own
    // top view. Inflating with attach true would return parent instead, and bind would then search
    // and cast the wrong view. Passing parent still lets the XML root's layout attributes become
    // layout params for it.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      // Attachment happens before binding, but bind does not depend on it, since findViewById
      // searches root's own subtree.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, not only one from inflate. findViewById searches rootView
   * and all its descendants, so a view is accepted anywhere below it. A view with the right id but
   * the wrong class fails with ClassCastException at its assignment rather than with the
   * missing-view message.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Each lookup writes id before calling findViewById, so a break always leaves id holding the
    // id that failed. The return at the end of the block is the only normal exit.
    missingId: {
      id = R.id.btn_editProfile_save;
      CustomButton btnEditProfileSave = rootView.findViewById(id);
      if (btnEditProfileSave == null) {
        break missingId;
      }

      id = R.id.circularCardView_editProfile_imgLayout;
      CircularRevealCardView circularCardViewEditProfileImgLayout = rootView.findViewById(id);
      if (circularCardViewEditProfileImgLayout == null) {
        break missingId;
      }

      id = R.id.constraint_editProfile_dateOfBirth;
      ConstraintLayout constraintEditProfileDateOfBirth = rootView.findViewById(id);
      if (constraintEditProfileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edt_editProfile_aboutMe;
      CustomEditText edtEditProfileAboutMe = rootView.findViewById(id);
      if (edtEditProfileAboutMe == null) {
        break missingId;
      }

      id = R.id.edt_editProfile_dateOfBirth;
      CustomEditText edtEditProfileDateOfBirth = rootView.findViewById(id);
      if (edtEditProfileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edt_editProfile_fullName;
      CustomEditText edtEditProfileFullName = rootView.findViewById(id);
      if (edtEditProfileFullName == null) {
        break missingId;
      }

      id = R.id.edt_editProfile_location;
      CustomEditText edtEditProfileLocation = rootView.findViewById(id);
      if (edtEditProfileLocation == null) {
        break missingId;
      }

      id = R.id.edt_editProfile_webSite;
      CustomEditText edtEditProfileWebSite = rootView.findViewById(id);
      if (edtEditProfileWebSite == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_editProfile_aboutMe;
      CustomTextInputLayout edtIptLytEditProfileAboutMe = rootView.findViewById(id);
      if (edtIptLytEditProfileAboutMe == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_editProfile_dateOfBirth;
      CustomTextInputLayout edtIptLytEditProfileDateOfBirth = rootView.findViewById(id);
      if (edtIptLytEditProfileDateOfBirth == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_editProfile_location;
      CustomTextInputLayout edtIptLytEditProfileLocation = rootView.findViewById(id);
      if (edtIptLytEditProfileLocation == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_editProfile_userName;
      CustomTextInputLayout edtIptLytEditProfileUserName = rootView.findViewById(id);
      if (edtIptLytEditProfileUserName == null) {
        break missingId;
      }

      id = R.id.edtIptLyt_editProfile_webSite;
      CustomTextInputLayout edtIptLytEditProfileWebSite = rootView.findViewById(id);
      if (edtIptLytEditProfileWebSite == null) {
        break missingId;
      }

      id = R.id.fieldContainer;
      LinearLayout fieldContainer = rootView.findViewById(id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.images;
      ConstraintLayout images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.img_editProfile_backgroundPhoto;
      ShapeableImageView imgEditProfileBackgroundPhoto = rootView.findViewById(id);
      if (imgEditProfileBackgroundPhoto == null) {
        break missingId;
      }

      id = R.id.img_editProfile_chooseBackground;
      ShapeableImageView imgEditProfileChooseBackground = rootView.findViewById(id);
      if (imgEditProfileChooseBackground == null) {
        break missingId;
      }

      id = R.id.img_editProfile_chooseProfile;
      ShapeableImageView imgEditProfileChooseProfile = rootView.findViewById(id);
      if (imgEditProfileChooseProfile == null) {
        break missingId;
      }

      id = R.id.img_editProfile_profilePhoto;
      ShapeableImageView imgEditProfileProfilePhoto = rootView.findViewById(id);
      if (imgEditProfileProfilePhoto == null) {
        break missingId;
      }

      id = R.id.imgVw_progress;
      ProgressBar imgVwProgress = rootView.findViewById(id);
      if (imgVwProgress == null) {
        break missingId;
      }

      id = R.id.listId;
      ScrollView listId = rootView.findViewById(id);
      if (listId == null) {
        break missingId;
      }

      id = R.id.marginSpacer;
      Space marginSpacer = rootView.findViewById(id);
      if (marginSpacer == null) {
        break missingId;
      }

      id = R.id.toolbar_editProfile;
      // Fetched as a plain View and only then wrapped, so an absent toolbar is reported here with
      // the toolbar_editProfile id before the nested bind runs.
      View toolbarEditProfile = rootView.findViewById(id);
      if (toolbarEditProfile == null) {
        break missingId;
      }
      // This method checks only that the toolbar view itself exists; any check of the views inside
      // it is left to LayoutToolbarAccountBinding.bind.
      LayoutToolbarAccountBinding binding_toolbarEditProfile = LayoutToolbarAccountBinding.bind(toolbarEditProfile);

      id = R.id.txt_editProfile_removeDateOfBirth;
      CustomTextView txtEditProfileRemoveDateOfBirth = rootView.findViewById(id);
      if (txtEditProfileRemoveDateOfBirth == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a LinearLayout. Otherwise a ClassCastException is
      // thrown, and only after every lookup has passed.
      return new FragmentEditProfileBinding((LinearLayout) rootView, btnEditProfileSave,
          circularCardViewEditProfileImgLayout, constraintEditProfileDateOfBirth,
          edtEditProfileAboutMe, edtEditProfileDateOfBirth, edtEditProfileFullName,
          edtEditProfileLocation, edtEditProfileWebSite, edtIptLytEditProfileAboutMe,
          edtIptLytEditProfileDateOfBirth, edtIptLytEditProfileLocation, edtIptLytEditProfileUserName,
          edtIptLytEditProfileWebSite, fieldContainer, images, imgEditProfileBackgroundPhoto,
          imgEditProfileChooseBackground, imgEditProfileChooseProfile, imgEditProfileProfilePhoto,
          imgVwProgress, listId, marginSpacer, binding_toolbarEditProfile,
          txtEditProfileRemoveDateOfBirth);
    }
    // Only reached through a break. At that point id is the last id tried, so the message names
    // the first missing view, for example "com.telrovan.sosyal:id/marginSpacer".
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view raises the same exception type, so a caller can tell which view was
    // absent only from the message text built from rootView's Resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
