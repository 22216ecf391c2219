/*
 * Builds the navigation actions that lead away from the splash screen, each as a NavDirections
 * value for a NavController. Three carry only an action id, and the web view action reuses the
 * graph-wide global action with its parameters.
 */
package com.telrovan.sosyal.fragment.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NavigationGraphDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.WebViewParameters

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class SplashFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NavigationGraphDirections.actionGlobalWebViewDialogFragment(args)

    public fun actionSplashFragmentToOnBoardFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardFragment)

    public fun actionSplashFragmentToOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_otpFragment)

    public fun actionSplashScreenFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashScreenFragment_to_welcomeFragment)
  }
}
