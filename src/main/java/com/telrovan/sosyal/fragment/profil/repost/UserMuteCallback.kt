/*
 * Applies a mute result to every snapshot item whose author id matches userId, setting is_muted
 * and rebinding each matching row. A true flag writes is_muted = false, and a false flag writes
 * true.
 */
package com.telrovan.sosyal.fragment.profil.repost

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class UserMuteCallback(
    private val fragment: ProfileRepostFragment,
    private val userId: Long
) : (Boolean) -> Unit {

    override fun invoke(isMutedOnClickedMore: Boolean) {

        // position of the last feed item written by this user
        var indis = 0

        if (isMutedOnClickedMore) {
            fragment.adapter?.let { adapter ->
                adapter.snapshot().items.forEach {
                    // The Long id is narrowed with toInt before the comparison, so 42L matches an
                    // author id of 42.
                    if (it.responseUser?.userId == userId.toInt()) {
                        it.responseUser?.is_muted = false
                        indis = getIndexOfClickedItemNew(it, adapter)
                        adapter.notifyItemChanged(indis)
                    }
                }
            }
        } else {
            fragment.adapter?.let { adapter ->
                adapter.snapshot().items.forEach {
                    if (it.responseUser?.userId == userId.toInt()) {
                        it.responseUser?.is_muted = true
                        indis = getIndexOfClickedItemNew(it, adapter)
                        adapter.notifyItemChanged(indis)
                    }
                }
            }
        }

        // indis holds the last matched row, or 0 when nothing matched, in which case row 0 is
        // rebound.
        fragment.adapter?.notifyItemChanged(indis)
    }
}
