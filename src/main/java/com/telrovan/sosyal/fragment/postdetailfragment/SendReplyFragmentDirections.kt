/*
 * Lists the navigation actions available from the send-reply screen. Each method forwards its
 * arguments unchanged to the matching NestedGraphSearchDirections method and returns the
 * NavDirections built there. The destinations and the packing of arguments are therefore decided
 * in that object, not here. The private constructor means callers use only the companion
 * functions, which need no instance and keep no state between calls.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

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

class SendReplyFragmentDirections private constructor() {
    companion object {
        /**
         * listType defaults to 0 and comes before postId, so a caller passing only a post id must
         * name it. For example, actionGlobalToPostAndRepostUserFragment(postId = 5) sends listType
         * 0 and postId 5.
         */
        fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections {
            return NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType, postId)
        }

        /**
         * This and the other single-argument actions pass their parameter object through
         * untouched, so any validation happens in the called method or at the destination.
         */
        fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
                NavDirections {
            return NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)
        }

        fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)
        }

        fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalLinkDetailFragment2(args)
        }

        fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)
        }

        fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)
        }

        /**
         * This action takes no parameters, so the destination receives no arguments from this
         * call.
         */
        fun actionGlobalNestedGraphProfil(): NavDirections {
            return NestedGraphSearchDirections.actionGlobalNestedGraphProfil()
        }

        fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters):
                NavDirections {
            return NestedGraphSearchDirections.actionGlobalOtherUserProfileFragment2(args)
        }

        fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalPostDetailFragment2(args)
        }

        /**
         * Called from the send-reply screen, this opens the send-reply destination again with a
         * fresh SendReplyParameters value.
         */
        fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalSendReplyFragment2(args)
        }

        fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections {
            return NestedGraphSearchDirections.actionGlobalWebViewDialogFragment(args)
        }
    }
}
