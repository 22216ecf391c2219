/*
 * Exposes the home nested graph's global navigation actions to the story creation screen. Each
 * call is forwarded to NestedGraphHomeDirections, and its NavDirections is returned unchanged.
 * None of these methods build directions themselves, so destination IDs and argument bundling are
 * handled in NestedGraphHomeDirections. Changing an action's signature there means changing the
 * matching forwarder here too.
 */
package com.telrovan.sosyal.fragment.stories

import androidx.navigation.NavDirections
import com.telrovan.sosyal.NestedGraphHomeDirections
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class StoryCreationFragmentDirections private constructor() {
  companion object {
    /**
     * The no-argument actions pass nothing on; their destinations receive no arguments from this
     * class.
     */
    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphHomeDirections.actionGlobalUsersFragment()

    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphHomeDirections.actionGlobalNestedGraphProfil()

    /**
     * Each parameterized action hands its single parameters object on as is, without checking or
     * copying it here.
     */
    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalMainCategoryDetail(args)

    fun actionHomeFragmentToStoriesFragment(): NavDirections =
        NestedGraphHomeDirections.actionHomeFragmentToStoriesFragment()

    /**
     * Because listType comes first and has a default of 0, a caller who skips it must name postId,
     * as in actionGlobalToPostAndRepostUserFragment(postId = 7), which sends listType 0 and postId
     * 7.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphHomeDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalWebViewDialogFragment(args)

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalSendReplyFragment2(args)

    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphHomeDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalLinkDetailFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalMediaDetailFragment2(args)

    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphHomeDirections.actionGlobalMessagesFragment2()

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphHomeDirections.actionGlobalPostDetailFragment2(args)
  }
}
