/*
 * Exposes the navigation actions that the change-email screen shares with its enclosing profile
 * graph. Every function in the companion object passes its arguments unchanged to the same-named
 * function of NestedGraphProfilDirections and returns that result. No state is kept, so the
 * functions can be called in any order. The NavDirections they return are meant to be handed to a
 * NavController's navigate call. Actions that take a parameters object pass it on as one argument
 * rather than splitting its fields.
 */
package com.telrovan.sosyal.fragment.changeemail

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

public class ChangeEmailFragmentDirections {
  /**
   * The functions live only in the companion, so callers write
   * ChangeEmailFragmentDirections.actionX() without creating an instance, and the class itself
   * holds no members.
   */
  public companion object {
    public fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections = NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections = NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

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

    /**
     * The default here applies only when the caller leaves out the argument. It is worked out at
     * this call and passed on explicitly, so any default that NestedGraphProfilDirections declares
     * for url is never used through this path.
     */
    public fun actionGlobalToContactAndHelp(url: String =
        "https://social.example/yardim.html"): NavDirections =
        NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType defaults to 0 but comes before the required postId, so a caller who wants the
     * default must name postId. For example, actionGlobalToPostAndRepostUserFragment(postId = 42)
     * passes (0, 42).
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType,
        postId)

    public fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    /**
     * This action is forwarded like the rest even though its name describes a move between two
     * notification-settings screens, so its NavDirections come from the nested graph unchanged.
     */
    public fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)
  }
}
