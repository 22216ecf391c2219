/*
 * Callback that sets the mute flag on every loaded post whose user matches userId: true clears
 * is_muted, false sets it. Each match's row index is looked up and that row redrawn, and after the
 * scan the last matched row is redrawn once more.
 */
package com.telrovan.sosyal.fragment.profil.post

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class MuteUserAction (
    private val fragment: ProfilePostFragment,
    private val userId: Long
) : (Boolean) -> Unit {
    override fun invoke(ans: Boolean) {
        val hvan = fragment.adapter
        // Stays 0 if nothing matches, so the final notify then redraws row 0.
        var position = 0
        if (ans) {
            hvan?.snapshot()?.items?.forEach { item ->
                if (item.responseUser?.userId == userId.toInt()) {
                    item.responseUser?.is_muted = false
                    position =
                        getIndexOfClickedItemNew(item, fragment.adapter!!)
                    fragment.adapter?.notifyItemChanged(position)
                }
            }
        } else {
            hvan?.snapshot()?.items?.forEach { item ->
                if (item.responseUser?.userId == userId.toInt()) {
                    item.responseUser?.is_muted = true
                    position = getIndexOfClickedItemNew(item, fragment.adapter!!)
                    fragment.adapter?.notifyItemChanged(position)
                }
            }
        }
        fragment.adapter?.notifyItemChanged(position)
    }
}
