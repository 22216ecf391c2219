/*
 * Supplies the NavDirections for the OTP confirmation screen: an argument-free action by resource
 * ID, or the graph-wide web-view dialog action that carries WebViewParameters.
 */
package com.telrovan.sosyal.fragment.otp.confirmotp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NavigationGraphDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.WebViewParameters

class OtpConfirmFragmentDirections {
  companion object {
    public fun actionSignUpFragmentToOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_signUpFragment_to_otpFragment)

    /**
     * Delegates to the graph-level directions, so this screen uses the same global action and
     * argument handling.
     */
    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NavigationGraphDirections.actionGlobalWebViewDialogFragment(args)
  }
}
