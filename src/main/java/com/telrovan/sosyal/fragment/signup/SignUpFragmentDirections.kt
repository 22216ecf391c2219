/*
 * Supplies NavDirections for navigating away from the sign-up screen. Each function wraps one
 * action id with no arguments, except the web-view function, which forwards its WebViewParameters
 * to the graph-wide directions.
 */
package com.telrovan.sosyal.fragment.signup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NavigationGraphDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.WebViewParameters

class SignUpFragmentDirections {
  companion object {
    /**
     * Same global web-view action as the sign-in screen, so both screens open the dialog with
     * identical arguments.
     */
    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NavigationGraphDirections.actionGlobalWebViewDialogFragment(args)

    fun actionSignUpFragmentToContactAndHelpFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_contactAndHelpFragment2)

    fun actionSignUpFragmentToOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_otpFragment)

    fun actionSignUpFragmentToWelcomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_welcomeFragment)
  }
}
