/*
 * Builds NavDirections for leaving the sign-in screen. Each companion function wraps one
 * navigation-graph action id with no arguments. The exception is the web-view function, which
 * delegates to the graph-wide directions and carries its WebViewParameters along.
 */
package com.telrovan.sosyal.fragment.signin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NavigationGraphDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.WebViewParameters

class SignInFragmentDirections {
  companion object {
    /**
     * Reuses the global action from NavigationGraphDirections, so the given WebViewParameters
     * travel with the navigation. The other functions here pass none.
     */
    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NavigationGraphDirections.actionGlobalWebViewDialogFragment(args)

    fun actionSignInFragmentToForgetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_forgetFragment)

    fun actionSignInFragmentToOtpConfirmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_otpConfirmFragment)

    fun actionSignInFragmentToOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_otpFragment)

    fun actionSignInFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signInFragment_to_welcomeFragment)
  }
}
