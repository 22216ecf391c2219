/*
 * Builds the navigation actions the home screen uses to open other destinations. Each function
 * hands its arguments unchanged to the matching function on NestedGraphHomeDirections and returns
 * the NavDirections it produces, adding no logic of its own. It holds no state and needs no call
 * order, so callers can use any function on its own and pass the result to a navigation
 * controller.
 */
package com.telrovan.sosyal.fragment.home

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
 * The class has no instance members, so callers reach every action through the companion object,
 * as in HomeFragmentDirections.actionGlobalUsersFragment(), with no instance needed.
 */
class HomeFragmentDirections {
    companion object {
        /**
         * The default for listType lets a caller pass only postId, for example
         * actionGlobalToPostAndRepostUserFragment(postId = 7), and listType 0 is then forwarded.
         * Named arguments in the delegate call keep each value in its own parameter.
         */
        fun actionGlobalToPostAndRepostUserFragment(
            listType: Int = 0,
            postId: Int,
        ): NavDirections =
            NestedGraphHomeDirections.actionGlobalToPostAndRepostUserFragment(
                listType = listType,
                postId = postId,
            )

        /**
         * Like the other functions that take an args object, this one passes it through without
         * checking or copying it, so any checks on its contents happen in the delegate.
         */
        fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
            NavDirections =
            NestedGraphHomeDirections.actionGlobalFollowsAndFollowersFragment2(args)

        fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalHashTagFragment2(args)

        fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalLinkDetailFragment2(args)

        fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalMainCategoryDetail(args)

        fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalMediaDetailFragment2(args)

        /**
         * Needs no arguments, so the returned directions carry only the target destination.
         */
        fun actionGlobalMessagesFragment2(): NavDirections =
            NestedGraphHomeDirections.actionGlobalMessagesFragment2()

        fun actionGlobalNestedGraphProfil(): NavDirections =
            NestedGraphHomeDirections.actionGlobalNestedGraphProfil()

        fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalOtherUserProfileFragment2(args)

        fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalPostDetailFragment2(args)

        fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalSendReplyFragment2(args)

        fun actionGlobalUsersFragment(): NavDirections =
            NestedGraphHomeDirections.actionGlobalUsersFragment()

        fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
            NestedGraphHomeDirections.actionGlobalWebViewDialogFragment(args)

        /**
         * Also takes no arguments and forwards directly, like the other argument-free actions
         * here.
         */
        fun actionHomeFragmentToStoriesFragment(): NavDirections =
            NestedGraphHomeDirections.actionHomeFragmentToStoriesFragment()
    }
}
