/*
 * Applies a mute or unmute result to every loaded adapter item by the given user. It sets is_muted
 * on each match, then notifies that item's adapter position.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class MuteUserAction(
    private val fragment: ProfileMediaFragment,
    private val userId: Long?
) : (Boolean) -> Unit {

    override fun invoke(isMuted: Boolean) {
        // Position of the last item by this user; refreshed after the mute state changes
        var index = 0
        // Both branches differ only in the value written to is_muted.
        if (isMuted) {
            fragment.adapter?.snapshot()?.items?.map {
                // userId is a Long, converted with toInt() before comparing to the item's user id.
                if (it.responseUser != null && it.responseUser?.userId == userId!!.toInt()) {
                    it.responseUser?.is_muted = true
                    index = getIndexOfClickedItemNew(it, fragment.adapter!!)
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        } else {
            fragment.adapter?.snapshot()?.items?.map {
                if (it.responseUser != null && it.responseUser?.userId == userId!!.toInt()) {
                    it.responseUser?.is_muted = false
                    index = getIndexOfClickedItemNew(it, fragment.adapter!!)
                    fragment.adapter?.notifyItemChanged(index)
                }
            }
        }
        // index holds the last matched item's position. If nothing matched it stays 0, so item 0
        // is notified.
        fragment.adapter?.notifyItemChanged(index)
    }
}
