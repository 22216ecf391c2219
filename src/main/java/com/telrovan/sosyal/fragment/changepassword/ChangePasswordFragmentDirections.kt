/*
 * Supplies the NavDirections for each navigation action reachable from the change-password screen.
 * Every companion function takes the same arguments as its namesake in NestedGraphProfilDirections
 * and returns that result unchanged. Destinations, argument bundling and defaults are therefore
 * decided there. The returned NavDirections is what NavController.navigate accepts.
 */
package com.telrovan.sosyal.fragment.changepassword

import androidx.navigation.NavDirections
import com.telrovan.sosyal.NestedGraphProfilDirections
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

/**
 * The private constructor prevents instances, so these functions are reached only through the
 * companion, as in ChangePasswordFragmentDirections.actionGlobalUsersFragment().
 */
class ChangePasswordFragmentDirections private constructor() {
  companion object {
    /**
     * A typed parameter object such as PostDetailParameters is forwarded whole as one argument
     * rather than split into fields.
     */
    fun actionGlobalPostDetailFragment2(args: PostDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    /**
     * listType defaults to 0 but comes before the required postId, so a caller relying on the
     * default must name postId. For example, actionGlobalToPostAndRepostUserFragment(postId = 7)
     * forwards listType 0 and postId 7.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    /**
     * When no url is given, the fixed default string here is forwarded; a url supplied by the
     * caller replaces it entirely.
     */
    fun actionGlobalToContactAndHelp(url: String = "https://app.example/yardim.html"): NavDirections
        = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    /**
     * Actions without parameters forward no arguments and only select the target destination.
     */
    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters): NavDirections
        = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters): NavDirections = NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)

    fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    /**
     * This class exposes only the actions listed here. An action added to
     * NestedGraphProfilDirections is not reachable through this class until a matching delegating
     * function is written.
     */
    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)
  }
}
