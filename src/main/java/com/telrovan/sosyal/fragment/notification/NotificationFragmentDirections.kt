/*
 * Forwards navigation requests from the notification screen to NestedGraphNotificationDirections,
 * so callers here build the same NavDirections that the nested notification graph defines. Each
 * method passes its arguments through unchanged and returns the delegate's result without adding
 * any state or logic of its own.
 */
package com.telrovan.sosyal.fragment.notification

import androidx.navigation.NavDirections

import com.telrovan.sosyal.NestedGraphNotificationDirections
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters

class NotificationFragmentDirections {
  /**
   * Members live in the companion object so callers use them as static factories, for example
   * NotificationFragmentDirections.actionGlobalHashTagFragment2(args), without creating an
   * instance.
   */
  companion object {
    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphNotificationDirections.actionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalHashTagFragment2(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalLinkDetailFragment2(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalMainCategoryDetail(args)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalMediaDetailFragment2(args)

    /**
     * Several actions take no arguments (messages, profile graph and users) because the delegate's
     * versions take none.
     */
    public fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphNotificationDirections.actionGlobalMessagesFragment2()

    /**
     * This action targets the nested profile graph itself rather than a single fragment.
     */
    public fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphNotificationDirections.actionGlobalNestedGraphProfil()

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalOtherUserProfileFragment2(args)

    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalPostDetailFragment2(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalSendReplyFragment2(args)

    /**
     * Only listType has a default, so callers must give postId by name when they leave listType
     * out, for example actionGlobalToPostAndRepostUserFragment(postId = 42), which sends listType
     * 0 and postId 42.
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = NestedGraphNotificationDirections.actionGlobalToPostAndRepostUserFragment(listType,
        postId)

    public fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphNotificationDirections.actionGlobalUsersFragment()

    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphNotificationDirections.actionGlobalWebViewDialogFragment(args)
  }
}
