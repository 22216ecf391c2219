/*
 * Lists the global navigation actions that can be started from the link detail screen. Each
 * function returns a NavDirections for a NavController and passes its arguments unchanged to the
 * same-named function on NestedGraphSearchDirections. The destination ids and argument bundles are
 * therefore defined there rather than here.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment

import androidx.navigation.NavDirections
import com.telrovan.sosyal.NestedGraphSearchDirections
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
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class LinkDetailFragmentDirections private constructor() {
  companion object {
    /**
     * listType defaults to 0 but comes before postId, so a caller giving only postId has to name
     * it, as in postId = 42.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

    /**
     * The trailing 2 in several names must match the names on NestedGraphSearchDirections exactly,
     * since each call is resolved by name.
     */
    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalLinkDetailFragment2(args)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)

    /**
     * This is the only action here without parameters, so the profile graph is reached with no
     * arguments bundled.
     */
    fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphSearchDirections.actionGlobalNestedGraphProfil()

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalPostDetailFragment2(args)

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalSendReplyFragment2(args)

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalWebViewDialogFragment(args)
  }
}
