/*
 * Builds NavDirections for each navigation out of the profile screen. Seventeen factory methods
 * forward to NestedGraphProfilDirections. Three profile-local actions without arguments wrap only
 * their action id in ActionOnlyNavDirections. Two argument-carrying actions use the nested data
 * classes, which put their values into a fresh Bundle whenever the navigator asks for arguments.
 */
package com.telrovan.sosyal.fragment.profil

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NestedGraphProfilDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.NotificationDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import java.io.Serializable

class ProfileFragmentDirections {
    companion object {
        /**
         * The url parameter defaults to a fixed help-page address; callers pass their own value to
         * open a different page.
         */
        fun actionGlobalToContactAndHelp(url: String = "https://social-app.example/yardim.html"): NavDirections = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url = url)

        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument bundle, so this
         * destination receives no arguments.
         */
        fun actionUserProfileFragmentToEditProfileFragment():NavDirections = ActionOnlyNavDirections(R.id.action_userProfileFragment_to_editProfileFragment)

        fun actionUserProfileFragmentToGeneralSettingFragment():NavDirections = ActionOnlyNavDirections(R.id.action_userProfileFragment_to_generalSettingFragment)

        /**
         * Forwarding methods return whatever NestedGraphProfilDirections builds, so their action
         * ids and argument keys are defined there and not in this class.
         */
        fun actionGeneralSettingsToNotificationSettings(): NavDirections = NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

        fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters): NavDirections = NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)

        fun actionUserProfileFragmentToAccountAndPrivacyFragment():NavDirections = ActionOnlyNavDirections(R.id.action_userProfileFragment_to_accountAndPrivacyFragment)

        /**
         * Unlike actionGlobalToContactAndHelp, this uses the profile fragment's own action id, and
         * the url reaches the destination through
         * ActionUserProfileFragmentToCommunicationAndHelpFragment.getArguments.
         */
        fun actionUserProfileFragmentToCommunicationAndHelpFragment(url: String = "https://social-app.example/yardim.html"):NavDirections = ProfileFragmentDirections.ActionUserProfileFragmentToCommunicationAndHelpFragment(url)

        fun actionUserProfileFragmentToWebViewDialogFragment(args: WebViewParameters):NavDirections = ProfileFragmentDirections.ActionUserProfileFragmentToWebViewDialogFragment(args)

        fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections = NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

        /**
         * listType defaults to 0 and comes before postId, so a caller that relies on the default
         * must name postId, e.g. actionGlobalToPostAndRepostUserFragment(postId = 42).
         */
        fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections = NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

        fun actionGlobalToChangeUserName(): NavDirections = NestedGraphProfilDirections.actionGlobalToChangeUserName()

        fun actionGlobalNestedGraphProfil(): NavDirections = NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

        fun actionGlobalMessagesFragment2(): NavDirections = NestedGraphProfilDirections.actionGlobalMessagesFragment2()

        fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections = NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

        fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections = NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

        fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections = NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

        fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections = NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

        fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections = NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

        fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections = NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

        fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections = NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

        fun actionGlobalUsersFragment(): NavDirections = NestedGraphProfilDirections.actionGlobalUsersFragment()

        fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters): NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)
    }

    /**
     * Data-class equality means two directions with the same url compare equal.
     */
    data class ActionUserProfileFragmentToCommunicationAndHelpFragment(
        val url: String = "https://social-app.example/yardim.html",
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_userProfileFragment_to_communicationAndHelpFragment

        /**
         * Each call builds a new Bundle that holds the url under the key "url".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("url", this.url)
            return result
        }
    }

    data class ActionUserProfileFragmentToWebViewDialogFragment(
        val args: WebViewParameters,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_userProfileFragment_to_webViewDialogFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch is chosen from the WebViewParameters type, not from the instance. A
            // Parcelable type is stored with putParcelable, and a Serializable one with
            // putSerializable. A type that is neither makes every call throw
            // UnsupportedOperationException. Parcelable is checked first, so a type that
            // implements both is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
                result.putParcelable("args", this.args as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
                result.putSerializable("args", this.args as Serializable)
            } else {
                throw UnsupportedOperationException(WebViewParameters::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }
}
