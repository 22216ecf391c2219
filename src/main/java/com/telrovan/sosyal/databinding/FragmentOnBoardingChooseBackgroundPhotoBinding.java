/*
 * Wraps the onboarding background-photo layout and keeps direct references to its root
 * ConstraintLayout and three ShapeableImageView children. Both inflate overloads end in bind,
 * which looks up each child once by resource ID and fails fast if one is absent. A constructed
 * instance therefore has every field set. Callers either inflate a fresh hierarchy or bind an
 * existing one, then reach the views through the public fields and getRoot.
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

public final class FragmentOnBoardingChooseBackgroundPhotoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgOnBoardBackgroundProfile;

  @NonNull
  public final ShapeableImageView imgOnBoardingBackground;

  @NonNull
  public final ShapeableImageView imgOnBoardingChooseBackground;

  public FragmentOnBoardingChooseBackgroundPhotoBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgOnBoardBackgroundProfile,
      @NonNull ShapeableImageView imgOnBoardingBackground,
      @NonNull ShapeableImageView imgOnBoardingChooseBackground) {
    this.rootView = rootView;
    this.imgOnBoardBackgroundProfile = imgOnBoardBackgroundProfile;
    this.imgOnBoardingBackground = imgOnBoardingBackground;
    this.imgOnBoardingChooseBackground = imgOnBoardingChooseBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingChooseBackgroundPhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingChooseBackgroundPhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching happens
    // separately below, so bind always receives the layout's own top view and not the parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding_choose_background_photo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingChooseBackgroundPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first view that was
    // not found.
    missingId: {
      id = R.id.img_on_board_background_profile;
      ShapeableImageView imgOnBoardBackgroundProfile = rootView.findViewById(id);
      if (imgOnBoardBackgroundProfile == null) {
        break missingId;
      }

      id = R.id.img_on_boarding_background;
      ShapeableImageView imgOnBoardingBackground = rootView.findViewById(id);
      if (imgOnBoardingBackground == null) {
        break missingId;
      }

      id = R.id.img_on_boarding_choose_background;
      ShapeableImageView imgOnBoardingChooseBackground = rootView.findViewById(id);
      if (imgOnBoardingChooseBackground == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentOnBoardingChooseBackgroundPhotoBinding((ConstraintLayout) rootView,
          imgOnBoardBackgroundProfile, imgOnBoardingBackground, imgOnBoardingChooseBackground);
    }
    // If the second lookup fails, for example, the message ends with the full resource name of
    // img_on_boarding_background, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
