/*
 * Cleans up the screen after deleting postId. It corrects reply counts or removes the post in
 * sharedViewModel, may reshape the paging data, leaves the screen when the shown post is gone, and
 * then closes the dialog.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.app.Dialog
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed

class DeletePostCallback(
    private val fragment: PostDetailFragment,
    private val postId: Int,
    private val dialog: Dialog
) : (Boolean) -> Unit {

    override fun invoke(isDeleted: Boolean) {
        // Chosen when the screen is a reply detail and the first entry of firstItemList is the
        // deleted post.
        if (fragment.isReplyDetail && fragment.viewModel.firstItemList?.get(0)?.feedId == postId) {
            // The replied-to post is republished only when the adapter's first item is the feed
            // this screen was opened for.
            if (fragment.cafeFeedId == fragment.adapter?.snapshot()?.get(0)?.feedId) {
                fragment.adapter?.snapshot()?.get(0)?.let {
                    // Publishes the replied-to post with one reply fewer, so a replyCount of 5
                    // becomes 4. A missing repliedPost yields zero and false defaults.
                    fragment.sharedViewModel.setCafeFeedItem(
                        CafeFeed(
                            feedId = it.repliedPost?.feedId ?: 0,
                            isLiked = it.repliedPost?.isLiked ?: false,
                            isDisliked = it.repliedPost?.isDisliked ?: false,
                            likeCount = it.repliedPost?.likeCount ?: 0,
                            dislikeCount = it.repliedPost?.dislikeCount ?: 0,
                            replyCount = it.repliedPost?.let {
                                val cal = it.replyCount
                                cal - 1
                            } ?: 0,
                            repostCount = it.repliedPost?.repostCount ?: 0,
                            isReposted = it.repliedPost?.isReposted ?: false,
                            videoPosition = it.repliedPost?.videoPosition,
                            multiImageState = it.repliedPost?.multiImageState ?: 0
                        )
                    )
                }
            }
            // Rewrites the paging data: the item matching cafeFeedId is swapped for its replied-to
            // post, and replies whose replyId equals cafeFeedId are dropped.
            fragment.viewModel.postFlow?.value = fragment.viewModel.postFlow?.value
                ?.map(RepliedPostMapper(fragment))
                ?.filter(
                    ReplyFeedFilter(
                        fragment
                    )
                )
            fragment.requireActivity().onBackPressed()
            fragment.sharedViewModel.removeCafeFeedItem(
                CafeFeed(feedId = postId)
            )
        } else {
            // In every other case, drop the deleted post from the shared state and republish the
            // first adapter item with replyCount lowered by one.
            fragment.sharedViewModel.removeCafeFeedItem(
                CafeFeed(feedId = postId)
            )
            fragment.adapter?.snapshot()?.get(0)?.let {
                fragment.sharedViewModel.setCafeFeedItem(
                    CafeFeed(
                        feedId = it.feedId,
                        isLiked = it.isLiked,
                        isDisliked = it.isDisliked,
                        likeCount = it.likeCount,
                        dislikeCount = it.dislikeCount,
                        replyCount = it.replyCount - 1,
                        repostCount = it.repostCount,
                        isReposted = it.isReposted,
                        videoPosition = it.videoPosition,
                        multiImageState = it.multiImageState
                    )
                )
            }

            // Leaves the screen when the deleted post is the one it centres on: the replied-to
            // post in reply detail, or otherwise the opened feed shown first.
            if ((fragment.isReplyDetail &&
                        postId == fragment.adapter?.snapshot()?.get(0)?.repliedPost?.feedId)
                ||
                (!fragment.isReplyDetail &&
                        postId == fragment.cafeFeedId &&
                        fragment.cafeFeedId == fragment.adapter?.snapshot()?.get(0)?.feedId))
                fragment.requireActivity().onBackPressed()
        }
        dialog.dismiss()
    }
}
