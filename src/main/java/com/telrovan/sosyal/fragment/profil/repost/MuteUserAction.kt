/*
 * Applies a mute or unmute result to the fragment's adapter. It walks the adapter's current
 * snapshot, sets is_muted on each row owned by the user, and redraws that row at the index
 * returned by getIndexOfClickedItemNew.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

// Marks every loaded post of the given user as muted or unmuted and redraws every matching row.
internal class MuteUserAction(
    private val fragment: ProfileRepostFragment,
    private val userId: Long?
) : (Boolean) -> Unit {
    override fun invoke(shouldMute: Boolean) {
        // Stays 0 when no row matches, so the final notify then redraws position 0.
        var updatedIndex = 0
        if (shouldMute) {
            fragment.adapter?.let { adapter ->
                adapter.snapshot().items.forEach { item ->
                    val itemUserId = item.responseUser?.userId
                    // userId is narrowed with toInt() before comparing, so 42L matches a row whose
                    // userId is 42; a null userId, or a row with no user, never matches.
                    val isTargetUser = itemUserId != null && itemUserId == userId?.toInt()
                    if (isTargetUser) {
                        item.responseUser?.is_muted = true
                        // Overwritten on each match; each matching position is redrawn as found.
                        updatedIndex = getIndexOfClickedItemNew(item, adapter)
                        adapter.notifyItemChanged(updatedIndex)
                    }
                }
            }
        } else {
            // The unmute branch runs the same loop, setting false instead of true.
            fragment.adapter?.let { adapter ->
                adapter.snapshot().items.forEach { item ->
                    val itemUserId = item.responseUser?.userId
                    val isTargetUser = itemUserId != null && itemUserId == userId?.toInt()
                    if (isTargetUser) {
                        item.responseUser?.is_muted = false
                        updatedIndex = getIndexOfClickedItemNew(item, adapter)
                        adapter.notifyItemChanged(updatedIndex)
                    }
                }
            }
        }
        // Repeats the notify for the last matched index, which the loop already redrew.
        fragment.adapter?.notifyItemChanged(updatedIndex)
    }
}
