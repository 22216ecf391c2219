/*
 * Sets the mute flag on each loaded item whose author has the given user id, then redraws that
 * row. Success sets is_muted to false and failure sets it to true. The row position comes from
 * getIndexOfClickedItemNew run over the fragment's adapter.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class MuteUserFeedAction(
    private val fragment: ProfileLikeFragment,
    private val userId: Long,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        var index = 0

        if (success) {
            fragment.adapter?.snapshot()?.items?.map {
                // userId is narrowed to Int so it can be compared with the author's id.
                if (it.responseUser?.userId == userId.toInt()) {
                    it.responseUser?.is_muted = false
                    index = fragment.adapter.run {
                        getIndexOfClickedItemNew(
                            cafeFeed = it,
                            adapter = fragment.adapter!!,
                        )
                    }
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        } else {
            fragment.adapter?.snapshot()?.items?.map {
                if (it.responseUser?.userId == userId.toInt()) {
                    it.responseUser?.is_muted = true
                    index = fragment.adapter.run {
                        getIndexOfClickedItemNew(
                            cafeFeed = it,
                            adapter = fragment.adapter!!,
                        )
                    }
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        }

        // Redraws the last position found once more. If no item matched, index is still 0, so row
        // 0 is redrawn.
        fragment.adapter?.notifyItemChanged(index)
    }
}
