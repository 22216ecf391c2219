/*
 * Callback that flips the muted flag on every loaded feed item posted by one user and asks the
 * fragment's adapter to redraw each changed row. It walks the adapter's current snapshot and
 * mutates the user objects in place. It then notifies the last matched position once more.
 */
package com.telrovan.sosyal.fragment.profil.media

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

internal class MuteUserFeedsAction(
    private val fragment: ProfileMediaFragment,
    private val userId: Long
) : Function1<Boolean, Unit> {
    override fun invoke(mute: Boolean) {
        // Holds the position of the last matching item; if nothing matches it stays 0, so the
        // final call redraws the first row.
        var position = 0

        // True clears is_muted and false sets it on every item whose user id equals userId converted
        // to Int.
        when {
            mute -> {
                fragment.adapter?.snapshot()?.items?.map {
                    if (it.responseUser?.userId == userId.toInt()) {
                        it.responseUser?.is_muted = false

                        position = getIndexOfClickedItemNew(it, fragment.adapter!!)
                        fragment.adapter?.notifyItemChanged(position)
                    }
                }
            }
            !mute -> {
                fragment.adapter?.snapshot()?.items?.map {
                    if (it.responseUser?.userId == userId.toInt()) {
                        it.responseUser?.is_muted = true

                        position = getIndexOfClickedItemNew(it, fragment.adapter!!)
                        fragment.adapter?.notifyItemChanged(position)
                    }
                }
            }
        }
        fragment.adapter?.notifyItemChanged(
            position
        )
    }
}
