/*
 * Builds the navigation actions offered by the account-and-privacy screen as NavDirections objects
 * that a NavController can follow. Actions local to this screen use its own action ids. Most carry
 * no arguments and use ActionOnlyNavDirections, while the blocked-and-muted list wraps its
 * parameter object in a small data class that packs it into a Bundle. Global and shared actions
 * are passed unchanged to NestedGraphProfilDirections, so their ids and argument handling live in
 * one place. Callers reach everything through the companion object and hand the result to
 * navigation.
 */
package com.telrovan.sosyal.fragment.accountandprivacy

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.NestedGraphProfilDirections
import com.telrovan.sosyal.R
import com.telrovan.sosyal.model.parameter.BlockedAndMuteParameters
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

class AccountAndPrivacyFragmentDirections {
  /**
   * Holds the parameters for the blocked-and-muted-users destination. As a data class, two
   * instances with equal args compare equal.
   */
  public data class ActionToBlockedAndMuteUser(
    public val args: BlockedAndMuteParameters
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_accountAndPrivacyFragment_to_blockedAndMuteUserFragment

    /**
     * The compiler cannot prove that the casts below succeed, so the warning is suppressed and the
     * runtime checks choose the branch.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      // The key "args" must match the argument name that the destination reads back from its
      // Bundle.
      val result = Bundle()
      // The check runs on the declared class, not on the instance, so every call takes the same
      // branch. Parcelable is tested first, so a type that implements both interfaces is stored as
      // Parcelable.
      if (Parcelable::class.java.isAssignableFrom(BlockedAndMuteParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BlockedAndMuteParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        // This branch runs only when the parameter type implements neither interface, and the
        // destination then receives no Bundle at all.
        throw UnsupportedOperationException(BlockedAndMuteParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun toString(): String =
        "ActionAccountAndPrivacyFragmentToBlockedAndMuteUserFragment(args=" + args + ")"
  }

  public companion object {
    /**
     * The url has a fixed default page for when the caller passes none.
     */
    public fun actionGlobalToContactAndHelp(url: String = "https://support.example/yardim.html"):
        NavDirections = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType defaults to 0 but postId has no default, so a caller that skips listType must name
     * the argument, for example actionGlobalToPostAndRepostUserFragment(postId = 42).
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections =
        NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    public fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    /**
     * The action takes no arguments, so an action id alone is enough, and the destination receives
     * an empty Bundle.
     */
    public fun actionAccountAndPrivacyFragmentToCommunicationPreferencesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAndPrivacyFragment_to_communicationPreferencesFragment)

    /**
     * This is the only local action that takes an argument, so it returns the data class above
     * instead of ActionOnlyNavDirections.
     */
    public fun actionAccountAndPrivacyFragmentToBlockedAndMuteUserFragment(args:
        BlockedAndMuteParameters): NavDirections = ActionToBlockedAndMuteUser(args)

    public fun actionAccountAndPrivacyFragmentToChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAndPrivacyFragment_to_changeEmailFragment)

    public fun actionAccountAndPrivacyFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_accountAndPrivacyFragment_to_changePasswordFragment)

    /**
     * Global actions are delegated so that each one keeps the id and argument packing defined by
     * the shared profile graph.
     */
    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    public fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    public fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    public fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    public fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    /**
     * The name describes a move between two notification settings screens, yet it is offered here
     * because it is forwarded from the shared graph's directions.
     */
    public fun actionNotificationSettingsToNotificationSettingsDetail(args:
        NotificationDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)

    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    /**
     * Like the other forwarded actions, it returns exactly what the shared graph builds for the
     * given args.
     */
    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)
  }
}
