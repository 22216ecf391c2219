/*
 * When a mute is confirmed, marks the items in the adapter's current snapshot whose user matches
 * as muted, then reloads the feed; a false result or a null adapter does nothing.
 */
package com.telrovan.sosyal.fragment.home

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class MuteUserAction(
    private val fragment: HomeFragment,
    private val userId: Long
) : (Boolean) -> Unit {

    override fun invoke(isMuted: Boolean) {
        if (isMuted) {
            fragment.adapter?.snapshot()?.items?.forEach {
                // The Long id is narrowed to Int before the comparison.
                if (it.responseUser?.userId == userId.toInt()) {
                    it.responseUser?.is_muted = true
                    fragment.adapter?.let { adapter -> it.getIndexOfClickedItemNew(adapter) }!!
                }
                fragment.reloadFeed()
            }
        }
    }
}
