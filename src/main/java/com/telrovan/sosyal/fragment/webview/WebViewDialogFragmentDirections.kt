/*
 * Lists the navigation actions that can start from the web view dialog, each as a function that
 * returns a NavDirections object for NavController.navigate. Each function passes its arguments
 * unchanged to the function of the same name in NestedGraphSearchDirections, so these destinations
 * are built the same way as in that graph. The private constructor leaves only the companion
 * functions usable. Actions with a parameter object carry that one value; the profile action takes
 * none, and the post and repost action takes a list type and a post id.
 */
package com.telrovan.sosyal.fragment.webview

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

public class WebViewDialogFragmentDirections private constructor() {
  public companion object {
    /**
     * listType defaults to 0, so callers can name only postId; postId has no default and must
     * always be given.
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = NestedGraphSearchDirections.actionGlobalToPostAndRepostUserFragment(listType,
        postId)

    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = NestedGraphSearchDirections.actionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalHashTagFragment2(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalLinkDetailFragment2(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalMainCategoryDetail(args)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalMediaDetailFragment2(args)

    /**
     * Takes no arguments, so the profile graph opens without any parameters.
     */
    public fun actionGlobalNestedGraphProfil(): NavDirections =
        NestedGraphSearchDirections.actionGlobalNestedGraphProfil()

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalOtherUserProfileFragment2(args)

    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalPostDetailFragment2(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalSendReplyFragment2(args)

    /**
     * Opens another web view dialog with new parameters, which can also be done from inside this
     * same dialog.
     */
    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        NestedGraphSearchDirections.actionGlobalWebViewDialogFragment(args)
  }
}
