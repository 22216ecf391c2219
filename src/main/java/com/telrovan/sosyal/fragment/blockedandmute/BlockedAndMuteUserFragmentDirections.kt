/*
 * Gives the blocked-and-mute user screen a set of navigation actions. Each one forwards to the
 * factory of the same name in NestedGraphProfilDirections and returns that NavDirections
 * unchanged. A caller passes the result to a NavController. The target destination and the packing
 * of arguments are decided in NestedGraphProfilDirections, so a route changed there changes here
 * too.
 */
package com.telrovan.sosyal.fragment.blockedandmute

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
 * The private constructor means no instance is ever made, so the companion functions are the only
 * way in.
 */
class BlockedAndMuteUserFragmentDirections private constructor() {
  companion object {
    fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    /**
     * If url is omitted, the fixed default address is forwarded as given.
     */
    fun actionGlobalToContactAndHelp(url: String = "https://app.example/yardim.html"):
        NavDirections = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    /**
     * Each args object is passed on by reference, with no copy and no check at this level.
     */
    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    /**
     * Names such as this one, with a trailing 2, must match the graph factory's names exactly, or
     * the forwarding call will not compile.
     */
    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    /**
     * listType defaults to 0 but postId has no default, so a caller who relies on the default must
     * pass postId by name. For example, actionGlobalToPostAndRepostUserFragment(postId = 5)
     * forwards (0, 5).
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    /**
     * Only this action and actionGeneralSettingsToNotificationSettings are named as moves between
     * settings screens rather than as global actions. Both still go through the profile graph's
     * factory.
     */
    fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)
  }
}
