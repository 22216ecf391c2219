/*
 * Applies a mute result to each loaded list item whose author matches userId, then redraws one
 * adapter row.
 */
package com.telrovan.sosyal.fragment.profil.like

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

/**
 * Mute / unmute toggled.
 */
internal class MuteToggleAction(
    private val fragment: ProfileLikeFragment,
    private val userId: Long?,
) : (Boolean) -> Unit {

    override fun invoke(muteSuccess: Boolean) {
        var index = 0
        fragment.adapter?.snapshot()?.items?.map { feed ->
            if (feed.responseUser != null && feed.responseUser?.userId == userId!!.toInt()) {
                feed.responseUser?.is_muted = muteSuccess
                index = feed.getIndexOfClickedItemNew(fragment.adapter!!)
            }
        }
        // index is the position of the last matching item, or 0 when nothing matched, and only
        // that row is redrawn.
        fragment.adapter?.notifyItemChanged(index)
    }
}
