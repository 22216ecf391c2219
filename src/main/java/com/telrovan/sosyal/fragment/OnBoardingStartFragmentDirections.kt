/*
 * Wraps one navigation action id, from the start screen to the profile image screen, as
 * NavDirections with no arguments; the private constructor leaves only the companion function.
 */
package com.telrovan.sosyal.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.R

class OnBoardingStartFragmentDirections private constructor() {
  companion object {
    fun actionStartFragmentToOnBoardingChooseProfileImageFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_startFragment_to_onBoardingChooseProfileImageFragment)
  }
}
