/*
 * Builds navigation actions available from the other-user profile screen; each function passes its
 * arguments straight to NestedGraphSearchDirections and returns that result unchanged, so
 * destinations and argument keys are decided there. The private constructor leaves the companion
 * object as the only entry point.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.navigation.NavDirections
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST", "LocalVariableName")
public class OtherUserProfileFragmentDirections private constructor() {
    public companion object {
        /**
         * The only action here that takes no arguments; the returned NavDirections comes entirely
         * from the delegate.
         */
        public fun actionGlobalNestedGraphProfil(): NavDirections =
            com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalNestedGraphProfil()

        /**
         * Each action keeps its name and parameter type identical to the delegate's, so renaming
         * one side requires renaming the other.
         */
        public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
            com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)

        public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
            com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalPostDetailFragment2(args)

        public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
            com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)

        public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
                NavDirections =
                com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)

        public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
            com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)

        /**
         * listType defaults to 0 and comes first, so a caller giving only postId must name it, as
         * actionGlobalToPostAndRepostUserFragment(postId = 5).
         */
        public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
                NavDirections =
                com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType
                = listType, postId = postId)

        public fun
                /**
                 * Lets the profile screen open another user's profile from within itself,
                 * forwarding the same OtherUserParameters type this screen receives.
                 */
                actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
                com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalOtherUserProfileFragment2(args)

        /**
         * The dialog action is forwarded the same way as screen actions; whatever NavDirections
         * the delegate builds is returned unchanged.
         */
        public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
                com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalWebViewDialogFragment(args)

        public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
                com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalSendReplyFragment2(args)

        public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
                com.telrovan.sosyal.NestedGraphSearchDirections.actionGlobalLinkDetailFragment2(args)
    }
}
