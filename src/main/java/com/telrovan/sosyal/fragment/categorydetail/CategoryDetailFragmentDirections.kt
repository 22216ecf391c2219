/*
 * Builds navigation directions for the category detail screen by forwarding each call to the
 * matching global action on NestedGraphSearchDirections. This lets the screen open posts,
 * reposters, follow lists, hashtags, links, media, profiles, replies and a web view dialog without
 * defining actions of its own. Each method passes its parameter object, or the list type and post
 * id, through unchanged and returns the NavDirections that a NavController then navigates with.
 */
package com.telrovan.sosyal.fragment.categorydetail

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

class CategoryDetailFragmentDirections {
    /**
     * Placing the functions in the companion object lets callers use them through the class name
     * without creating an instance.
     */
    companion object {
        /**
         * Because listType defaults to 0, a caller can pass only postId by name and get the
         * default list type.
         */
        fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
            NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

        fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)

        fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)

        fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalLinkDetailFragment2(args)

        fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)

        fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)

        /**
         * Only this action takes no arguments, because the profile graph is opened as a whole.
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
