/*
 * Supplies the argument-free navigation action from the profile-photo onboarding step to the
 * background-photo step; as ActionOnlyNavDirections it carries only the action id, with an empty
 * argument bundle.
 */
package com.telrovan.sosyal.fragment.onboardingchooseprofilephoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.R

class OnBoardingChooseProfilePhotoFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingChooseProfileImageFragmentToOnBoardingChooseBackgroundPhotoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingChooseProfileImageFragment_to_onBoardingChooseBackgroundPhotoFragment)
  }
}
