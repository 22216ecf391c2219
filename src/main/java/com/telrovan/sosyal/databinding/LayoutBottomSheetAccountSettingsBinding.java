/*
 * Holds typed references to the views of the account settings bottom sheet, so callers reach each
 * row container, icon, label and the mode switch without looking them up again. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated tree to
 * bind. Both routes end in bind, which finds all twenty-six required views under the root and
 * hands them, with the root card, to the constructor. If any id is absent, bind throws instead of
 * returning a partial object, so every field of an instance built by bind is non-null. The
 * references are final and are set once.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class LayoutBottomSheetAccountSettingsBinding implements ViewBinding {
  /**
   * The outer card of the layout. bind casts the passed root to MaterialCardView, so a tree whose
   * top view is another class fails with ClassCastException rather than with the missing-view
   * exception.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clAccountUserInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutAccountAndPrivacy;

  @NonNull
  public final ConstraintLayout constraintLayoutContact;

  @NonNull
  public final ConstraintLayout constraintLayoutDarkMode;

  @NonNull
  public final ConstraintLayout constraintLayoutGeneralSetting;

  @NonNull
  public final ConstraintLayout constraintLayoutInviteMyFriend;

  @NonNull
  public final ConstraintLayout constraintLayoutLogOut;

  @NonNull
  public final ConstraintLayout constraintLayoutShareProfile;

  @NonNull
  public final ShapeableImageView imgAccountSettingClose;

  @NonNull
  public final ShapeableImageView imgBottomSheetAccountAndPrivacy;

  @NonNull
  public final ShapeableImageView imgBottomSheetConnection;

  @NonNull
  public final ShapeableImageView imgBottomSheetDarkMode;

  @NonNull
  public final ShapeableImageView imgBottomSheetGeneralSetting;

  @NonNull
  public final ShapeableImageView imgBottomSheetInviteMyFriend;

  @NonNull
  public final ShapeableImageView imgBottomSheetLogOut;

  @NonNull
  public final ShapeableImageView imgBottomSheetShareProfile;

  @NonNull
  public final SwitchMaterial switchBtnGeneralSettingChangeMode;

  @NonNull
  public final CustomTextView txtBottomSheetAccountAndPrivacy;

  @NonNull
  public final CustomTextView txtBottomSheetConnection;

  @NonNull
  public final CustomTextView txtBottomSheetDarkMode;

  @NonNull
  public final CustomTextView txtBottomSheetFullName;

  @NonNull
  public final CustomTextView txtBottomSheetGeneralSetting;

  @NonNull
  public final CustomTextView txtBottomSheetInviteMyFriend;

  @NonNull
  public final CustomTextView txtBottomSheetLogOut;

  @NonNull
  public final CustomTextView txtBottomSheetShareProfile;

  @NonNull
  public final CustomTextView txtBottomSheetUserName;

  /**
   * Stores the root and the twenty-six views as given, with no null checks of its own. The
   * non-null guarantee comes from bind, which only reaches this call after every lookup has
   * succeeded. Argument order must match the call inside bind: many parameters share a type, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  public LayoutBottomSheetAccountSettingsBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clAccountUserInfo,
      @NonNull ConstraintLayout constraintLayoutAccountAndPrivacy,
      @NonNull ConstraintLayout constraintLayoutContact,
      @NonNull ConstraintLayout constraintLayoutDarkMode,
      @NonNull ConstraintLayout constraintLayoutGeneralSetting,
      @NonNull ConstraintLayout constraintLayoutInviteMyFriend,
      @NonNull ConstraintLayout constraintLayoutLogOut,
      @NonNull ConstraintLayout constraintLayoutShareProfile,
      @NonNull ShapeableImageView imgAccountSettingClose,
      @NonNull ShapeableImageView imgBottomSheetAccountAndPrivacy,
      @NonNull ShapeableImageView imgBottomSheetConnection,
      @NonNull ShapeableImageView imgBottomSheetDarkMode,
      @NonNull ShapeableImageView imgBottomSheetGeneralSetting,
      @NonNull ShapeableImageView imgBottomSheetInviteMyFriend,
      @NonNull ShapeableImageView imgBottomSheetLogOut,
      @NonNull ShapeableImageView imgBottomSheetShareProfile,
      @NonNull SwitchMaterial switchBtnGeneralSettingChangeMode,
      @NonNull CustomTextView txtBottomSheetAccountAndPrivacy,
      @NonNull CustomTextView txtBottomSheetConnection,
      @NonNull CustomTextView txtBottomSheetDarkMode,
      @NonNull CustomTextView txtBottomSheetFullName,
      @NonNull CustomTextView txtBottomSheetGeneralSetting,
      @NonNull CustomTextView txtBottomSheetInviteMyFriend,
      @NonNull CustomTextView txtBottomSheetLogOut,
      @NonNull CustomTextView txtBottomSheetShareProfile,
      @NonNull CustomTextView txtBottomSheetUserName) {
    // Each assignment copies a reference only. The views stay in their view tree, and this object
    // keeps them reachable for as long as it is itself reachable.
    this.rootView = rootView;
    this.clAccountUserInfo = clAccountUserInfo;
    this.constraintLayoutAccountAndPrivacy = constraintLayoutAccountAndPrivacy;
    this.constraintLayoutContact = constraintLayoutContact;
    this.constraintLayoutDarkMode = constraintLayoutDarkMode;
    this.constraintLayoutGeneralSetting = constraintLayoutGeneralSetting;
    this.constraintLayoutInviteMyFriend = constraintLayoutInviteMyFriend;
    this.constraintLayoutLogOut = constraintLayoutLogOut;
    this.constraintLayoutShareProfile = constraintLayoutShareProfile;
    this.imgAccountSettingClose = imgAccountSettingClose;
    this.imgBottomSheetAccountAndPrivacy = imgBottomSheetAccountAndPrivacy;
    this.imgBottomSheetConnection = imgBottomSheetConnection;
    this.imgBottomSheetDarkMode = imgBottomSheetDarkMode;
    this.imgBottomSheetGeneralSetting = imgBottomSheetGeneralSetting;
    this.imgBottomSheetInviteMyFriend = imgBottomSheetInviteMyFriend;
    this.imgBottomSheetLogOut = imgBottomSheetLogOut;
    this.imgBottomSheetShareProfile = imgBottomSheetShareProfile;
    this.switchBtnGeneralSettingChangeMode = switchBtnGeneralSettingChangeMode;
    this.txtBottomSheetAccountAndPrivacy = txtBottomSheetAccountAndPrivacy;
    this.txtBottomSheetConnection = txtBottomSheetConnection;
    this.txtBottomSheetDarkMode = txtBottomSheetDarkMode;
    this.txtBottomSheetFullName = txtBottomSheetFullName;
    this.txtBottomSheetGeneralSetting = txtBottomSheetGeneralSetting;
    this.txtBottomSheetInviteMyFriend = txtBottomSheetInviteMyFriend;
    this.txtBottomSheetLogOut = txtBottomSheetLogOut;
    this.txtBottomSheetShareProfile = txtBottomSheetShareProfile;
    this.txtBottomSheetUserName = txtBottomSheetUserName;
  }

  /**
   * Meets the ViewBinding contract with the narrower MaterialCardView return type, so callers can
   * use card methods on the root without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with a null parent the root gets no layout params from a container,
   * and the caller must add getRoot() to a container or dialog itself.
   */
  @NonNull
  public static LayoutBottomSheetAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params for
    // the root, and attaching happens separately below. Asking the inflater to attach would make
    // it return the parent instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_account_settings, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. With false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown after
    // the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, including one inflated elsewhere.
   * findViewById searches the root and all its descendants, so nesting depth does not matter. Each
   * found view is cast to its field type, so a view with the right id but another class fails with
   * ClassCastException.
   */
  @NonNull
  public static LayoutBottomSheetAccountSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Lookups run in a fixed order and only the first failure is reported. For example,
      // if both constraintLayout_contact and txt_bottomSheet_logOut are absent, the block is left
      // at the contact lookup, the third one, and the message names only that id.
      id = R.id.cl_account_user_info;
      ConstraintLayout clAccountUserInfo = (ConstraintLayout) rootView.findViewById(id);
      if (clAccountUserInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayout_accountAndPrivacy;
      ConstraintLayout constraintLayoutAccountAndPrivacy = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutAccountAndPrivacy == null) {
        break missingId;
      }

      id = R.id.constraintLayout_contact;
      ConstraintLayout constraintLayoutContact = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutContact == null) {
        break missingId;
      }

      id = R.id.constraintLayout_darkMode;
      ConstraintLayout constraintLayoutDarkMode = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutDarkMode == null) {
        break missingId;
      }

      id = R.id.constraintLayout_generalSetting;
      ConstraintLayout constraintLayoutGeneralSetting = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutGeneralSetting == null) {
        break missingId;
      }

      id = R.id.constraintLayout_inviteMyFriend;
      ConstraintLayout constraintLayoutInviteMyFriend = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutInviteMyFriend == null) {
        break missingId;
      }

      id = R.id.constraintLayout_logOut;
      ConstraintLayout constraintLayoutLogOut = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutLogOut == null) {
        break missingId;
      }

      id = R.id.constraintLayout_shareProfile;
      ConstraintLayout constraintLayoutShareProfile = (ConstraintLayout) rootView.findViewById(id);
      if (constraintLayoutShareProfile == null) {
        break missingId;
      }

      // From here the lookups move from the eight row containers to the eight icons, then the
      // switch, then the nine labels. Moving a lookup changes which id is reported when several
      // are missing, but not whether bind succeeds.
      id = R.id.img_accountSetting_close;
      ShapeableImageView imgAccountSettingClose = (ShapeableImageView) rootView.findViewById(id);
      if (imgAccountSettingClose == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_accountAndPrivacy;
      ShapeableImageView imgBottomSheetAccountAndPrivacy = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetAccountAndPrivacy == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_connection;
      ShapeableImageView imgBottomSheetConnection = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetConnection == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_darkMode;
      ShapeableImageView imgBottomSheetDarkMode = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetDarkMode == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_generalSetting;
      ShapeableImageView imgBottomSheetGeneralSetting = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetGeneralSetting == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_inviteMyFriend;
      ShapeableImageView imgBottomSheetInviteMyFriend = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetInviteMyFriend == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_logOut;
      ShapeableImageView imgBottomSheetLogOut = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetLogOut == null) {
        break missingId;
      }

      id = R.id.img_bottomSheet_shareProfile;
      ShapeableImageView imgBottomSheetShareProfile = (ShapeableImageView) rootView.findViewById(id);
      if (imgBottomSheetShareProfile == null) {
        break missingId;
      }

      // The only SwitchMaterial required. A view with this id that is not a SwitchMaterial fails
      // the cast here before the null check runs.
      id = R.id.switchBtn_generalSetting_changeMode;
      SwitchMaterial switchBtnGeneralSettingChangeMode = (SwitchMaterial) rootView.findViewById(id);
      if (switchBtnGeneralSettingChangeMode == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_accountAndPrivacy;
      CustomTextView txtBottomSheetAccountAndPrivacy = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetAccountAndPrivacy == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_connection;
      CustomTextView txtBottomSheetConnection = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetConnection == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_darkMode;
      CustomTextView txtBottomSheetDarkMode = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetDarkMode == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_fullName;
      CustomTextView txtBottomSheetFullName = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetFullName == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_generalSetting;
      CustomTextView txtBottomSheetGeneralSetting = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetGeneralSetting == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_inviteMyFriend;
      CustomTextView txtBottomSheetInviteMyFriend = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetInviteMyFriend == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_logOut;
      CustomTextView txtBottomSheetLogOut = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetLogOut == null) {
        break missingId;
      }

      id = R.id.txt_bottomSheet_shareProfile;
      CustomTextView txtBottomSheetShareProfile = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetShareProfile == null) {
        break missingId;
      }

      // This is the last of the twenty-six lookups. Reaching past its check means every required
      // view was found.
      id = R.id.txt_bottomSheet_userName;
      CustomTextView txtBottomSheetUserName = (CustomTextView) rootView.findViewById(id);
      if (txtBottomSheetUserName == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups have passed. A missing view is therefore
      // reported before a wrong root type would be.
      return new LayoutBottomSheetAccountSettingsBinding((MaterialCardView) rootView,
          clAccountUserInfo, constraintLayoutAccountAndPrivacy, constraintLayoutContact,
          constraintLayoutDarkMode, constraintLayoutGeneralSetting, constraintLayoutInviteMyFriend,
          constraintLayoutLogOut, constraintLayoutShareProfile, imgAccountSettingClose,
          imgBottomSheetAccountAndPrivacy, imgBottomSheetConnection, imgBottomSheetDarkMode,
          imgBottomSheetGeneralSetting, imgBottomSheetInviteMyFriend, imgBottomSheetLogOut,
          imgBottomSheetShareProfile, switchBtnGeneralSettingChangeMode,
          txtBottomSheetAccountAndPrivacy, txtBottomSheetConnection, txtBottomSheetDarkMode,
          txtBottomSheetFullName, txtBottomSheetGeneralSetting, txtBottomSheetInviteMyFriend,
          txtBottomSheetLogOut, txtBottomSheetShareProfile, txtBottomSheetUserName);
    }
    // getResourceName returns the full "package:type/entry" form, e.g.
    // com.telrovan.sosyal:id/cl_account_user_info. This lets the message name the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull return type true. A layout that
    // lacks any one of these ids fails on its first bind with this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
