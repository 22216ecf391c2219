/*
 * Builds the navigation action that leads from the background-photo onboarding step to the
 * category step; the private constructor leaves only the companion factory usable.
 */
package com.telrovan.sosyal.fragment.onboardingchoosebackgroundphoto

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.R

class OnBoardingChooseBackgroundPhotoFragmentDirections private constructor() {
  companion object {
    fun actionOnBoardingChooseBackgroundPhotoFragmentToCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_onBoardingChooseBackgroundPhotoFragment_to_categoryFragment)
  }
}
