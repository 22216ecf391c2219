/*
 * Supplies the argument-free navigation action from the category onboarding step on to the
 * user-finding step, wrapped as ActionOnlyNavDirections.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.R

class OnBoardingCategoryFragmentDirections private constructor() {
  companion object {
    fun actionCategoryFragmentToOnBoardingFindUserFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryFragment_to_onBoardingFindUserFragment)
  }
}
