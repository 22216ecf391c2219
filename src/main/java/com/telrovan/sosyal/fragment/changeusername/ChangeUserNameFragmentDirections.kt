/*
 * Gives the change-username screen the navigation actions of the profile graph. Each companion
 * function returns the NavDirections that NestedGraphProfilDirections builds for the action of the
 * same name, and passes its arguments through unchanged. None of them adds any logic, so
 * destinations, argument keys and any handling of the Parameters objects all come from
 * NestedGraphProfilDirections. The class cannot be instantiated, so callers only use the companion
 * functions.
 */
package com.telrovan.sosyal.fragment.changeusername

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
 * The private constructor means callers only use the companion functions.
 */
class ChangeUserNameFragmentDirections private constructor() {
  companion object {
    fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    /**
     * The Parameters object goes to NestedGraphProfilDirections as it is, so any conversion into
     * navigation arguments happens there.
     */
    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters): NavDirections
        = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    /**
     * If the caller leaves out url, the default address is sent. Passing a value replaces it
     * completely.
     */
    fun actionGlobalToContactAndHelp(url: String =
        "https://app.example/yardim.html"): NavDirections =
        NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType defaults to 0 but postId has no default, so a caller that leaves out listType must
     * name postId. For example, actionGlobalToPostAndRepostUserFragment(postId = 42) sends
     * listType 0 and postId 42.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    /**
     * This one needs a NotificationDetailParameters object, unlike
     * actionGeneralSettingsToNotificationSettings, which takes none.
     */
    fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections =
        NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)
  }
}
