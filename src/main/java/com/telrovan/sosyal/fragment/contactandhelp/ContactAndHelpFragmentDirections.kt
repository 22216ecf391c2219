/*
 * Provides the navigation actions for this screen as companion functions. Each one passes its
 * parameters unchanged to the function of the same name in NestedGraphProfilDirections and returns
 * that NavDirections. None adds state or logic of its own. So when an action's arguments change,
 * both signatures must change together to keep the calls compiling. Callers reach them through the
 * class name without an instance.
 */
package com.telrovan.sosyal.fragment.contactandhelp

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
 * The private constructor blocks outside instantiation, leaving the companion functions as the
 * only entry points.
 */
class ContactAndHelpFragmentDirections private constructor() {
  companion object {
    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphProfilDirections.actionGlobalUsersFragment()

    /**
     * Parameter objects like this one are handed on as given; this layer neither copies nor checks
     * them.
     */
    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphProfilDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalPostDetailFragment2(args)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalToChangeUserName(): NavDirections =
        NestedGraphProfilDirections.actionGlobalToChangeUserName()

    fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        NestedGraphProfilDirections.actionGeneralSettingsToNotificationSettings()

    fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections =
        NestedGraphProfilDirections.actionNotificationSettingsToNotificationSettingsDetail(args)

    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphProfilDirections.actionGlobalNestedGraphProfil()

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalWebViewDialogFragment(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMediaDetailFragment2(args)

    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphProfilDirections.actionGlobalMessagesFragment2()

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalSendReplyFragment2(args)

    /**
     * This default url is the same literal as in ContactAndHelpFragmentArgs; the two must change
     * together to stay in step.
     */
    fun actionGlobalToContactAndHelp(url: String =
        "https://app.example/yardim.html"): NavDirections = NestedGraphProfilDirections.actionGlobalToContactAndHelp(url)

    /**
     * listType has a default but postId does not, so a caller skipping listType must name postId.
     * For example, actionGlobalToPostAndRepostUserFragment(postId = 42) forwards listType 0 and
     * postId 42.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphProfilDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalMainCategoryDetail(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalLinkDetailFragment2(args)

    /**
     * As with every action above, adding a new action means adding a matching forwarder with the
     * same name and parameters.
     */
    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphProfilDirections.actionGlobalHashTagFragment2(args)
  }
}
