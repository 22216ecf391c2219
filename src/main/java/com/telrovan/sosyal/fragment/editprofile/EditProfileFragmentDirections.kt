/*
 * Builds the navigation actions that the edit-profile screen can start. Each call is forwarded
 * unchanged to NestedGraphProfilDirections, and the NavDirections built there is returned. No
 * state is held here; a caller passes the result to a NavController's navigate to move. Parameter
 * objects are handed through as given, so building their argument bundles happens in the delegate.
 */
package com.telrovan.sosyal.fragment.editprofile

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
 * The private constructor blocks instances, so the actions are reached only through the companion,
 * as in EditProfileFragmentDirections.actionGlobalUsersFragment().
 */
class EditProfileFragmentDirections private constructor() {
  companion object {
    /**
     * If no url is passed, the fixed help-page address in the default is forwarded; a caller's url
     * replaces it completely.
     */
    public fun actionGlobalToContactAndHelp(url: String = "https://social.example/yardim.html"):
        NavDirections = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType defaults to 0 but postId has none, so a caller leaving out listType must name
     * postId: actionGlobalToPostAndRepostUserFragment(postId = 42) forwards listType 0 and postId
     * 42.
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections =
            NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType,
        postId)

    public fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    /**
     * This and the other single-parameter actions forward their parameter object as the only
     * argument, without adding or changing any field.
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

    /**
     * No data from this screen travels with the no-argument actions; the returned directions carry
     * only what the delegate puts in.
     */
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

    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    public
        /**
         * The NotificationDetailParameters reaches the delegate exactly as the caller built it.
         */
        fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections =
            NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)
  }
}
