/*
 * Binds the fragment_welcome layout under a CoordinatorLayout root: sign-in and sign-up buttons,
 * app icon, welcome, contact and language texts, a test-mode row with a switch and a label, and an
 * included language bottom sheet. inflate creates the layout unattached, optionally adds it to the
 * parent, and passes the root to bind. bind checks ten ids in a fixed order, wrapping the bottom
 * sheet in its own LayoutBottomSheetLanguageBinding, and builds the binding only when all are
 * found. A missing id ends the lookups with a NullPointerException naming that resource.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;
import com.telrovan.sosyal.customviews.CustomTextView;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomButton btnWelcomeSignIn;

  @NonNull
  public final CustomButton btnWelcomeSignUp;

  /**
   * The test-mode row; switchBtnTestMode and txtTestMode are looked up from the root too, so bind
   * does not depend on them being children of this layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutTestMode;

  @NonNull
  public final ShapeableImageView imgWelcomeAppIcon;

  /**
   * A nested binding for the included bottom sheet; its views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final LayoutBottomSheetLanguageBinding languageBottomSheet;

  @NonNull
  public final SwitchMaterial switchBtnTestMode;

  @NonNull
  public final CustomTextView txWelcome;

  @NonNull
  public final CustomTextView txWelcomeContact;

  @NonNull
  public final CustomTextView txWelcomeLanguage;

  @NonNull
  public final CustomTextView txtTestMode;

  public FragmentWelcomeBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CustomButton btnWelcomeSignIn, @NonNull CustomButton btnWelcomeSignUp,
      @NonNull ConstraintLayout constraintLayoutTestMode,
      @NonNull ShapeableImageView imgWelcomeAppIcon,
      @NonNull LayoutBottomSheetLanguageBinding languageBottomSheet,
      @NonNull SwitchMaterial switchBtnTestMode, @NonNull CustomTextView txWelcome,
      @NonNull CustomTextView txWelcomeContact, @NonNull CustomTextView txWelcomeLanguage,
      @NonNull CustomTextView txtTestMode) {
    this.rootLayout = rootLayout;
    this.btnWelcomeSignIn = btnWelcomeSignIn;
    this.btnWelcomeSignUp = btnWelcomeSignUp;
    this.constraintLayoutTestMode = constraintLayoutTestMode;
    this.imgWelcomeAppIcon = imgWelcomeAppIcon;
    this.languageBottomSheet = languageBottomSheet;
    this.switchBtnTestMode = switchBtnTestMode;
    this.txWelcome = txWelcome;
    this.txWelcomeContact = txWelcomeContact;
    this.txWelcomeLanguage = txWelcomeLanguage;
    this.txtTestMode = txtTestMode;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Same CoordinatorLayout that bind received as rootView.
    return rootLayout;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the layout root; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_welcome_signIn;
      CustomButton btnWelcomeSignIn = rootView.findViewById(id);
      if (btnWelcomeSignIn == null) {
        break missingId;
      }

      id = R.id.btn_welcome_signUp;
      CustomButton btnWelcomeSignUp = rootView.findViewById(id);
      if (btnWelcomeSignUp == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTestMode;
      ConstraintLayout constraintLayoutTestMode = rootView.findViewById(id);
      if (constraintLayoutTestMode == null) {
        break missingId;
      }

      id = R.id.img_welcome_appIcon;
      ShapeableImageView imgWelcomeAppIcon = rootView.findViewById(id);
      if (imgWelcomeAppIcon == null) {
        break missingId;
      }

      id = R.id.language_bottomSheet;
      View languageBottomSheet = rootView.findViewById(id);
      if (languageBottomSheet == null) {
        break missingId;
      }
      // The bottom sheet is bound as soon as it is found, so a view missing inside it fails there
      // before the remaining ids below are checked.
      LayoutBottomSheetLanguageBinding binding_languageBottomSheet = LayoutBottomSheetLanguageBinding.bind(languageBottomSheet);

      id = R.id.switchBtnTestMode;
      SwitchMaterial switchBtnTestMode = rootView.findViewById(id);
      if (switchBtnTestMode == null) {
        break missingId;
      }

      id = R.id.tx_welcome;
      CustomTextView txWelcome = rootView.findViewById(id);
      if (txWelcome == null) {
        break missingId;
      }

      id = R.id.tx_welcome_contact;
      CustomTextView txWelcomeContact = rootView.findViewById(id);
      if (txWelcomeContact == null) {
        break missingId;
      }

      id = R.id.tx_welcome_language;
      CustomTextView txWelcomeLanguage = rootView.findViewById(id);
      if (txWelcomeLanguage == null) {
        break missingId;
      }

      id = R.id.txtTestMode;
      CustomTextView txtTestMode = rootView.findViewById(id);
      if (txtTestMode == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout; a root of another type throws a ClassCastException.
      return new FragmentWelcomeBinding((CoordinatorLayout) rootView, btnWelcomeSignIn,
          btnWelcomeSignUp, constraintLayoutTestMode, imgWelcomeAppIcon,
          binding_languageBottomSheet, switchBtnTestMode, txWelcome, txWelcomeContact,
          txWelcomeLanguage, txtTestMode);
    }
    // Only reached through a break, with id set to the first view not found; getResourceName gives
    // its readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
