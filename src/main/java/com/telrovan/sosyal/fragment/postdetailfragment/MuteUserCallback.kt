package com.telrovan.sosyal.fragment.postdetailfragment

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

/**
 * Sessize alma callback'i — kullanıcı "mute et" / "unmute et" dediğinde çağrılır.
 *
 * Eşleşen kullanıcının postlarını adapter.snapshot() üzerinden bulup
 * mute durumunu güncelliyor, bulunan her item position'ını notify ediyoruz.
 */
class MuteUserCallback(
    private val fragment: PostDetailFragment,
    private val userId: Long
) : (Boolean) -> Unit {

    /**
     * Every item whose responseUser matches userId is updated and its position is notified.
     * With no match, nothing is refreshed.
     */
    override fun invoke(isMuted: Boolean) {
        var index = 0
        if (isMuted) {
            fragment.adapter?.snapshot()?.items
                ?.map {
                    if (it.responseUser?.userId == userId.toInt()) {
                        it.responseUser?.is_muted = false
                        index = getIndexOfClickedItemNew(it, fragment.adapter!!)
                        fragment.adapter?.notifyItemChanged(index)
                    }
                }
        } else {
            fragment.adapter?.snapshot()?.items
                ?.map {
                    if (it.responseUser?.userId == userId.toInt()) {
                        it.responseUser?.is_muted = true
                        index = getIndexOfClickedItemNew(it, fragment.adapter!!)
                        fragment.adapter?.notifyItemChanged(index)
                    }
                }
        }
    }
}
