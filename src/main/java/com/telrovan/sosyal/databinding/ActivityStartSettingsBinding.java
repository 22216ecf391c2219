/*
 * Binds the views of the activity_start_settings layout to typed fields so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * resolves five children by ID and builds the instance only after all of them are found, so a
 * binding made by bind has every field pointing at a real view inside the root.
 */
package com.telrovan.sosyal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telrovan.sosyal.R;
import com.telrovan.sosyal.customviews.CustomButton;

public final class ActivityStartSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CustomButton btnOnBoardingContinue;

  @NonNull
  public final CustomButton btnOnBoardingSkip;

  @NonNull
  public final AppCompatImageView imgOnBoardingAppIcon;

  @NonNull
  public final LinearLayout llOnBoardingButtonField;

  @NonNull
  public final FragmentContainerView navHostFragmentStartSettings;

  /**
   * Stores the given views as they are, without lookups or null checks; bind is the path that
   * confirms each one exists before calling this.
   */
  public ActivityStartSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomButton btnOnBoardingContinue, @NonNull CustomButton btnOnBoardingSkip,
      @NonNull AppCompatImageView imgOnBoardingAppIcon,
      @NonNull LinearLayout llOnBoardingButtonField,
      @NonNull FragmentContainerView navHostFragmentStartSettings) {
    this.rootView = rootView;
    this.btnOnBoardingContinue = btnOnBoardingContinue;
    this.btnOnBoardingSkip = btnOnBoardingSkip;
    this.imgOnBoardingAppIcon = imgOnBoardingAppIcon;
    this.llOnBoardingButtonField = llOnBoardingButtonField;
    this.navHostFragmentStartSettings = navHostFragmentStartSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityStartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root. The
    // false keeps the inflater from attaching it, because attaching is done by hand below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.activity_start_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id still holds the
    // ID just tried, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.btn_on_boarding_continue;
      CustomButton btnOnBoardingContinue = (CustomButton) rootView.findViewById(id);
      if (btnOnBoardingContinue == null) {
        break missingId;
      }

      id = R.id.btn_on_boarding_skip;
      CustomButton btnOnBoardingSkip = (CustomButton) rootView.findViewById(id);
      if (btnOnBoardingSkip == null) {
        break missingId;
      }

      id = R.id.img_onBoarding_appIcon;
      AppCompatImageView imgOnBoardingAppIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imgOnBoardingAppIcon == null) {
        break missingId;
      }

      id = R.id.ll_onBoarding_buttonField;
      LinearLayout llOnBoardingButtonField = (LinearLayout) rootView.findViewById(id);
      if (llOnBoardingButtonField == null) {
        break missingId;
      }

      id = R.id.navHostFragment_startSettings;
      FragmentContainerView navHostFragmentStartSettings =
          (FragmentContainerView) rootView.findViewById(id);
      if (navHostFragmentStartSettings == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityStartSettingsBinding((ConstraintLayout) rootView, btnOnBoardingContinue,
          btnOnBoardingSkip, imgOnBoardingAppIcon, llOnBoardingButtonField,
          navHostFragmentStartSettings);
    }
    // getResourceName yields a name of the form package:type/entry, so a missing skip button
    // produces a message ending in id/btn_on_boarding_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
