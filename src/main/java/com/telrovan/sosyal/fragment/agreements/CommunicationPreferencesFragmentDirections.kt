/*
 * Builds the navigation actions available from the communication preferences screen for the
 * Navigation component. The only action defined here carries a single url argument, packed into a
 * fresh Bundle under the key "url" together with its action id. Every other factory in the
 * companion forwards its arguments unchanged to NestedGraphProfilDirections. That lets callers on
 * this screen reach the nested profile graph's global actions through this one class. The private
 * constructor leaves the companion factories as the only entry point.
 */
package com.telrovan.sosyal.fragment.agreements

import android.os.Bundle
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

class CommunicationPreferencesFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with the same url compare equal, and copy() can swap the url
   * while keeping the action id.
   */
  data class ActionCommunicationPreferencesFragmentToContactAndHelpFragment(
    val url: String = "https://help.example/yardim.html"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_communicationPreferencesFragment_to_contactAndHelpFragment

    /**
     * A new Bundle is built on every call, so changing the returned bundle never affects the
     * directions object or later calls.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads the argument by this key, so it has to match the argument name
      // declared for that destination.
      result.putString("url", this.url)
      return result
    }
  }

  companion object {
    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections =
        NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

    /**
     * This default url repeats the data class default, so changing one without the other makes the
     * two ways of building this action disagree.
     */
    fun actionCommunicationPreferencesFragmentToContactAndHelpFragment(url: String =
        "https://help.example/yardim.html"): NavDirections =
        ActionCommunicationPreferencesFragmentToContactAndHelpFragment(url)

    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    /**
     * The same default url appears here a third time, and this one is passed on to the profile
     * graph's action.
     */
    fun actionGlobalToContactAndHelp(url: String = "https://help.example/yardim.html"): NavDirections
        = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType defaults to 0 but postId has no default, so a call giving only the post must name
     * it: actionGlobalToPostAndRepostUserFragment(postId = 5) sends listType 0 and postId 5.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType,
        postId)

    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()
  }
}
