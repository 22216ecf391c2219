/*
 * Supplies NavDirections for leaving a fragment by forwarding each call, with its arguments
 * unchanged, to the same-named function of NestedGraphSearchDirections and returning whatever that
 * builds. The class holds no state, and its private constructor means callers use only the
 * companion functions. Most functions take one parameter object. actionGlobalNestedGraphProfil
 * takes none, and actionGlobalToPostAndRepostUserFragment takes two Ints.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser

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

class PostAndRepostUserFragmentDirections private constructor() {
    companion object {
        /**
         * listType defaults to 0 here, as in PostAndRepostUserFragmentArgs. A call that passes
         * only postId, for example actionGlobalToPostAndRepostUserFragment(postId = 5), therefore
         * forwards listType 0.
         */
        fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)


        /**
         * No checking or conversion of args happens here; the object is handed on unchanged.
         */
        fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalOtherUserProfileFragment2(args)

        fun actionGlobalPostDetailFragment2(args: PostDetailParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalPostDetailFragment2(args)


        fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)

        fun actionGlobalHashTagFragment2(args: HashTagParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)


        fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)


        fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)


        fun actionGlobalSendReplyFragment2(args: SendReplyParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalSendReplyFragment2(args)


        /**
         * This call takes no arguments, so it passes no values to the destination it leads to.
         */
        fun actionGlobalNestedGraphProfil():
                NavDirections
                = NestedGraphSearchDirections.actionGlobalNestedGraphProfil()

        /**
         * Each function here only passes its arguments through. If a destination's argument type
         * changes, this signature and the matching one in NestedGraphSearchDirections must change
         * together.
         */
        fun actionGlobalWebViewDialogFragment(args: WebViewParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalWebViewDialogFragment(args)

        fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters):
                NavDirections
                = NestedGraphSearchDirections.actionGlobalLinkDetailFragment2(args)

    }
}
