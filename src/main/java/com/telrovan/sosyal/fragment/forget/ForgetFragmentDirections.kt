/*
 * Supplies the NavDirections for leaving the forget screen: two local actions to sign-in and
 * splash, plus a global web view dialog action that hands its WebViewParameters to
 * NavigationGraphDirections. The constructor is private, so callers use only the companion
 * functions.
 */
package com.telrovan.sosyal.fragment.forget

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.telrovan.sosyal.NavigationGraphDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.WebViewParameters

class ForgetFragmentDirections private constructor() {
  companion object {
    fun actionForgetFragmentToSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgetFragment_to_signInFragment)

    fun actionForgetFragmentToSplashFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgetFragment_to_splashFragment)

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NavigationGraphDirections.actionGlobalWebViewDialogFragment(args)
  }
}
