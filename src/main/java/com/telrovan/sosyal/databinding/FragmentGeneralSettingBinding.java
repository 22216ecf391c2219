/*
 * Holds typed references to the views of the general settings layout, so callers can reach its
 * switches, labels and row containers without repeated lookups. An instance comes from inflate,
 * which builds R.layout.fragment_general_setting and hands its root to bind, or from bind called
 * directly on a view tree that already exists. bind looks up every required id under the root and
 * throws at the first one that is absent. When all are found, it passes them to the constructor,
 * which stores them in final fields. getRoot then returns the top ConstraintLayout for the caller
 * to display.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomTextView;

/**
 * Implements ViewBinding, whose getRoot lets generic code obtain the top view. Every field is
 * final, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentGeneralSettingBinding implements ViewBinding {
  /**
   * This is the same object bind received, cast to ConstraintLayout there, and getRoot hands it
   * out unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutGeneralSettingVersion;

  @NonNull
  public final ConstraintLayout generalSettingAppLanguage;

  @NonNull
  public final ConstraintLayout generalSettingTranslateLanguage;

  @NonNull
  public final ShapeableImageView imgNotification;

  /**
   * This is not a raw view but the binding built over the included toolbar layout, so the
   * toolbar's own views are reached through this object's fields.
   */
  @NonNull
  public final LayoutToolbarAccountBinding includeToolbarGeneralSetting;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final SwitchMaterial switchBtnGeneralSettingNotification;

  @NonNull
  public final SwitchMaterial switchBtnGeneralSettingPlayVideo;

  @NonNull
  public final CustomTextView txtGeneralSettingChangeLanguage;

  @NonNull
  public final CustomTextView txtGeneralSettingLanguage;

  @NonNull
  public final CustomTextView txtGeneralSettingNotification;

  @NonNull
  public final CustomTextView txtGeneralSettingNotificationDescription;

  @NonNull
  public final CustomTextView txtGeneralSettingPlayVideo;

  @NonNull
  public final CustomTextView txtGeneralSettingPlayVideoDescription;

  @NonNull
  public final CustomTextView txtGeneralSettingTranslateLanguage;

  @NonNull
  public final CustomTextView txtGeneralSettingTranslateLanguageText;

  @NonNull
  public final CustomTextView txtGeneralSettingVersion;

  @NonNull
  public final CustomTextView txtGeneralSettingVersionValue;

  @NonNull
  public final View viewTxtNotification;

  @NonNull
  public final View viewTxtPlayVideo;

  public FragmentGeneralSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayoutGeneralSettingVersion,
      @NonNull ConstraintLayout generalSettingAppLanguage,
      @NonNull ConstraintLayout generalSettingTranslateLanguage,
      @NonNull ShapeableImageView imgNotification,
      @NonNull LayoutToolbarAccountBinding includeToolbarGeneralSetting,
      @NonNull ConstraintLayout layoutNotification,
      @NonNull SwitchMaterial switchBtnGeneralSettingNotification,
      @NonNull SwitchMaterial switchBtnGeneralSettingPlayVideo,
      @NonNull CustomTextView txtGeneralSettingChangeLanguage,
      @NonNull CustomTextView txtGeneralSettingLanguage,
      @NonNull CustomTextView txtGeneralSettingNotification,
      @NonNull CustomTextView txtGeneralSettingNotificationDescription,
      @NonNull CustomTextView txtGeneralSettingPlayVideo,
      @NonNull CustomTextView txtGeneralSettingPlayVideoDescription,
      @NonNull CustomTextView txtGeneralSettingTranslateLanguage,
      @NonNull CustomTextView txtGeneralSettingTranslateLanguageText,
      @NonNull CustomTextView txtGeneralSettingVersion,
      @NonNull CustomTextView txtGeneralSettingVersionValue, @NonNull View viewTxtNotification,
      @NonNull View viewTxtPlayVideo) {
    this.rootView = rootView;
    this.constraintLayoutGeneralSettingVersion = constraintLayoutGeneralSettingVersion;
    this.generalSettingAppLanguage = generalSettingAppLanguage;
    this.generalSettingTranslateLanguage = generalSettingTranslateLanguage;
    this.imgNotification = imgNotification;
    this.includeToolbarGeneralSetting = includeToolbarGeneralSetting;
    this.layoutNotification = layoutNotification;
    this.switchBtnGeneralSettingNotification = switchBtnGeneralSettingNotification;
    this.switchBtnGeneralSettingPlayVideo = switchBtnGeneralSettingPlayVideo;
    this.txtGeneralSettingChangeLanguage = txtGeneralSettingChangeLanguage;
    this.txtGeneralSettingLanguage = txtGeneralSettingLanguage;
    this.txtGeneralSettingNotification = txtGeneralSettingNotification;
    this.txtGeneralSettingNotificationDescription = txtGeneralSettingNotificationDescription;
    this.txtGeneralSettingPlayVideo = txtGeneralSettingPlayVideo;
    this.txtGeneralSettingPlayVideoDescription = txtGeneralSettingPlayVideoDescription;
    this.txtGeneralSettingTranslateLanguage = txtGeneralSettingTranslateLanguage;
    this.txtGeneralSettingTranslateLanguageText = txtGeneralSettingTranslateLanguageText;
    this.txtGeneralSettingVersion = txtGeneralSettingVersion;
    this.txtGeneralSettingVersionValue = txtGeneralSettingVersionValue;
    this.viewTxtNotification = viewTxtNotification;
    this.viewTxtPlayVideo = viewTxtPlayVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the inflater has no container to derive layout params from for the
   * root, and the view stays detached until the caller adds it.
   */
  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can build the root's layout
    // params from the parent's type while attaching is left to the step below. parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_general_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Freshly inflated trees go through the same lookups and failure path as a direct call to
    // bind.
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and assigns id before each findViewById, so after a
   * break, id names the view that failed. For example, if layout_notification is absent, the five
   * checks before it pass, id ends as R.id.layout_notification, and the exception names that
   * resource. findViewById also matches rootView itself and searches all of its descendants.
   */
  @NonNull
  public static FragmentGeneralSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.constraintLayout_generalSetting_version;
      ConstraintLayout constraintLayoutGeneralSettingVersion = rootView.findViewById(id);
      if (constraintLayoutGeneralSettingVersion == null) {
        break missingId;
      }

      id = R.id.generalSetting_appLanguage;
      ConstraintLayout generalSettingAppLanguage = rootView.findViewById(id);
      if (generalSettingAppLanguage == null) {
        break missingId;
      }

      id = R.id.generalSetting_translateLanguage;
      ConstraintLayout generalSettingTranslateLanguage = rootView.findViewById(id);
      if (generalSettingTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.img_notification;
      ShapeableImageView imgNotification = rootView.findViewById(id);
      if (imgNotification == null) {
        break missingId;
      }

      id = R.id.include_toolbar_generalSetting;
      // Looked up as a plain View first, so an absent include is reported under this id before
      // anything tries to wrap it.
      View includeToolbarGeneralSetting = rootView.findViewById(id);
      if (includeToolbarGeneralSetting == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      LayoutToolbarAccountBinding binding_includeToolbarGeneralSetting = LayoutToolbarAccountBinding.bind(includeToolbarGeneralSetting);

      id = R.id.layout_notification;
      ConstraintLayout layoutNotification = rootView.findViewById(id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.switchBtn_generalSetting_notification;
      SwitchMaterial switchBtnGeneralSettingNotification = rootView.findViewById(id);
      if (switchBtnGeneralSettingNotification == null) {
        break missingId;
      }

      id = R.id.switchBtn_generalSetting_playVideo;
      SwitchMaterial switchBtnGeneralSettingPlayVideo = rootView.findViewById(id);
      if (switchBtnGeneralSettingPlayVideo == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_changeLanguage;
      CustomTextView txtGeneralSettingChangeLanguage = rootView.findViewById(id);
      if (txtGeneralSettingChangeLanguage == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_language;
      CustomTextView txtGeneralSettingLanguage = rootView.findViewById(id);
      if (txtGeneralSettingLanguage == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_notification;
      CustomTextView txtGeneralSettingNotification = rootView.findViewById(id);
      if (txtGeneralSettingNotification == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_notificationDescription;
      CustomTextView txtGeneralSettingNotificationDescription = rootView.findViewById(id);
      if (txtGeneralSettingNotificationDescription == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_playVideo;
      CustomTextView txtGeneralSettingPlayVideo = rootView.findViewById(id);
      if (txtGeneralSettingPlayVideo == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_playVideoDescription;
      CustomTextView txtGeneralSettingPlayVideoDescription = rootView.findViewById(id);
      if (txtGeneralSettingPlayVideoDescription == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_translateLanguage;
      CustomTextView txtGeneralSettingTranslateLanguage = rootView.findViewById(id);
      if (txtGeneralSettingTranslateLanguage == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_translateLanguage_text;
      CustomTextView txtGeneralSettingTranslateLanguageText = rootView.findViewById(id);
      if (txtGeneralSettingTranslateLanguageText == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_version;
      CustomTextView txtGeneralSettingVersion = rootView.findViewById(id);
      if (txtGeneralSettingVersion == null) {
        break missingId;
      }

      id = R.id.txt_generalSetting_versionValue;
      CustomTextView txtGeneralSettingVersionValue = rootView.findViewById(id);
      if (txtGeneralSettingVersionValue == null) {
        break missingId;
      }

      id = R.id.view_txt_notification;
      View viewTxtNotification = rootView.findViewById(id);
      if (viewTxtNotification == null) {
        break missingId;
      }

      id = R.id.view_txt_playVideo;
      View viewTxtPlayVideo = rootView.findViewById(id);
      if (viewTxtPlayVideo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast still throws ClassCastException
      // if the root passed in is not a ConstraintLayout, even when every child id was found.
      return new FragmentGeneralSettingBinding((ConstraintLayout) rootView,
          constraintLayoutGeneralSettingVersion, generalSettingAppLanguage,
          generalSettingTranslateLanguage, imgNotification, binding_includeToolbarGeneralSetting,
          layoutNotification, switchBtnGeneralSettingNotification, switchBtnGeneralSettingPlayVideo,
          txtGeneralSettingChangeLanguage, txtGeneralSettingLanguage, txtGeneralSettingNotification,
          txtGeneralSettingNotificationDescription, txtGeneralSettingPlayVideo,
          txtGeneralSettingPlayVideoDescription, txtGeneralSettingTranslateLanguage,
          txtGeneralSettingTranslateLanguageText, txtGeneralSettingVersion,
          txtGeneralSettingVersionValue, viewTxtNotification, viewTxtPlayVideo);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // of the form package:type/entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Every listed view is mandatory; no field is left null. The exception is unchecked and
    // nothing here catches it, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
