/*
 * Lists the navigation actions reachable from the follows-and-followers screen. Each function
 * passes its arguments unchanged to the matching action in NestedGraphSearchDirections and returns
 * the NavDirections it builds. The private constructor leaves the companion functions as the only
 * way in. Most functions take the typed parameter object their destination expects. The profile
 * action takes none, and the post-and-repost users action takes a list type and a post id.
 */
package com.telrovan.sosyal.fragment.follow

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

class FollowsAndFollowersFragmentDirections private constructor() {
    companion object {
        /**
         * listType defaults to 0 but comes before postId, so a caller that passes only the post id
         * must name it, as in postId = 42, or the value binds to listType and the call fails to
         * compile.
         */
        fun actionGlobalToPostAndRepostUserFragment(listType: Int= 0, postId: Int): NavDirections =
            NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)

        fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)

        fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)

        fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
            NestedGraphSearchDirections
                .actionGlobalLinkDetailFragment2(args)

        fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)

        fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
            NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)

        /**
         * Takes no parameters, so nothing is passed on to the profile graph action.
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
