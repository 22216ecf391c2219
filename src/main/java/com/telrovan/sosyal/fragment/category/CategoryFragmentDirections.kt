/*
 * Gives the category screen the same kind of forwarding navigation helpers. Each one delegates to
 * the factory of the same name in NestedGraphCategoryDirections and returns its NavDirections. The
 * shared global actions mirror the blocked-and-mute helpers but are routed through the category
 * graph, and there is an extra action that opens stories.
 */
package com.telrovan.sosyal.fragment.category

import androidx.navigation.NavDirections
import com.telrovan.sosyal.NestedGraphCategoryDirections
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
 * The private constructor means no instance is ever made, so the companion functions are the only
 * entry points.
 */
class CategoryFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphCategoryDirections.actionGlobalNestedGraphProfil()

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalPostDetailFragment2(args)

    /**
     * listType defaults to 0 while postId is required, so a call such as
     * actionGlobalToPostAndRepostUserFragment(postId = 7) forwards (0, 7).
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphCategoryDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalMainCategoryDetail(args)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphCategoryDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalUsersFragment(): NavDirections =
        NestedGraphCategoryDirections.actionGlobalUsersFragment()

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalSendReplyFragment2(args)

    /**
     * selectedCafe defaults to -1 and is forwarded untouched, so
     * actionHomeFragmentToStoriesFragment() passes -1.
     */
    fun actionHomeFragmentToStoriesFragment(selectedCafe: Int = -1): NavDirections =
        NestedGraphCategoryDirections.actionHomeFragmentToStoriesFragment(selectedCafe)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalMediaDetailFragment2(args)

    fun actionGlobalMessagesFragment2(): NavDirections =
        NestedGraphCategoryDirections.actionGlobalMessagesFragment2()

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalLinkDetailFragment2(args)

    /**
     * As with the other actions, the args object is handed over as is, with no check here.
     */
    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphCategoryDirections.actionGlobalWebViewDialogFragment(args)
  }
}
