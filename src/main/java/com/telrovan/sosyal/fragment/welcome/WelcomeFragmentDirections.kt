/*
 * Builds the navigation actions leaving the welcome screen, each as a NavDirections a
 * NavController can follow. The private constructor leaves only the companion factories to call,
 * and three of them wrap a bare action id with no arguments.
 */
package com.telrovan.sosyal.fragment.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NavigationGraphDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.WebViewParameters

class WelcomeFragmentDirections private constructor() {
    companion object {
        fun actionWelcomeFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_self)

        fun actionWelcomeFragmentToSignInFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signInFragment)

        fun actionWelcomeFragmentToSignUpFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcomeFragment_to_signUpFragment)

        /**
         * Delegates to the graph-wide directions, so the web view action and its WebViewParameters
         * come from the global navigation graph rather than this screen.
         */
        fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
            NavigationGraphDirections.actionGlobalWebViewDialogFragment(args)
    }
}
