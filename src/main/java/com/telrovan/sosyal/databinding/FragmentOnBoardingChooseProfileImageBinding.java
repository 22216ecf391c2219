/*
 * Binds the onboarding profile-image layout: a ConstraintLayout root holding two
 * ShapeableImageViews and one CustomTextView. inflate creates the hierarchy and hands its root to
 * bind. bind resolves the three children in a fixed order and either returns a fully populated
 * binding or throws naming the missing view. The binding keeps only view references and no other
 * state.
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

public final class FragmentOnBoardingChooseProfileImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imgOnBoardProfile;

  @NonNull
  public final ShapeableImageView imgOnBoardingChoose;

  @NonNull
  public final CustomTextView txtOnBoardingChoose;

  public FragmentOnBoardingChooseProfileImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imgOnBoardProfile,
      @NonNull ShapeableImageView imgOnBoardingChoose, @NonNull CustomTextView txtOnBoardingChoose) {
    this.rootView = rootView;
    this.imgOnBoardProfile = imgOnBoardProfile;
    this.imgOnBoardingChoose = imgOnBoardingChoose;
    this.txtOnBoardingChoose = txtOnBoardingChoose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingChooseProfileImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, which leaves the returned root free for the
    // caller to add to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingChooseProfileImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; adding the view is left to the step below.
    View root = inflater.inflate(R.layout.fragment_on_boarding_choose_profile_image, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingChooseProfileImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for a chain of null checks: any failed lookup jumps straight to
    // the error path with id already naming that view.
    missingId: {
      id = R.id.img_on_board_profile;
      ShapeableImageView imgOnBoardProfile = rootView.findViewById(id);
      if (imgOnBoardProfile == null) {
        break missingId;
      }

      id = R.id.img_on_boarding_choose;
      ShapeableImageView imgOnBoardingChoose = rootView.findViewById(id);
      if (imgOnBoardingChoose == null) {
        break missingId;
      }

      id = R.id.txt_on_boarding_choose;
      // Resolves to the project's CustomTextView, so the layout must declare this ID on that view
      // type.
      CustomTextView txtOnBoardingChoose = rootView.findViewById(id);
      if (txtOnBoardingChoose == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views.
      return new FragmentOnBoardingChooseProfileImageBinding((ConstraintLayout) rootView,
          imgOnBoardProfile, imgOnBoardingChoose, txtOnBoardingChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying the resource name, so the missing view can
    // be identified from the message alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
