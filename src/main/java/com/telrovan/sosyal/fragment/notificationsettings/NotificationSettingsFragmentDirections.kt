/*
 * A companion-only holder of navigation actions, each returning a NavDirections. Every function
 * forwards its arguments unchanged to the matching function of NestedGraphProfilDirections, so
 * both classes give the same results. Most of them are global actions of that graph. The last one
 * opens the notification settings detail screen.
 */
package com.telrovan.sosyal.fragment.notificationsettings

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
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class NotificationSettingsFragmentDirections private constructor() {
  companion object {
    /**
     * Callers may leave out the url and get the default shown here, which is passed through as is.
     */
    public fun actionGlobalToContactAndHelp(url: String =
        "https://social.example/yardim.html"): NavDirections =
        NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType has a default but comes before the required postId, so a caller who skips listType
     * must pass postId by name.
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType,
        postId)

    /**
     * Takes no arguments, so the destination gets no parameters from this call.
     */
    public fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    /**
     * Takes a FollowsAndFollowersParameters object and hands it on without reading it.
     */
    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    public fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    public fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    public fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    public fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    /**
     * The WebViewParameters object is passed through without being checked.
     */
    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    public fun
        /**
         * Takes the same NotificationDetailParameters type that the notification settings fragment
         * builds from a type and a title for its detail rows.
         */
        actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections =
        NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)
  }
}
