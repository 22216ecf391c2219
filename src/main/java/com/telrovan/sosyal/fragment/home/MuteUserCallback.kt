/*
 * Handles the result of muting a user. On success it walks the adapter's current snapshot, marks
 * each item whose author id equals the given id as muted, and triggers a feed reload.
 */
package com.telrovan.sosyal.fragment.home

import com.telrovan.sosyal.utils.getIndexOfClickedItemNew

class MuteUserCallback(private val fragment: HomeFragment, private val userIdLong: Long?) : (Boolean) -> Unit {
    override fun invoke(muted: Boolean) {
        if (muted) {
            fragment.adapter?.let { adapter ->
                adapter.snapshot()?.let { pagingDataList ->
                    pagingDataList.items?.forEach { item ->
                        if (item.responseUser?.let { it.userId == userIdLong!!.toInt() } == true) {
                            item.responseUser?.is_muted = true
                            fragment.adapter?.let { getIndexOfClickedItemNew(item, it) }!!
                        }
                        fragment.reloadFeed()
                    }
                }
            }
        }
    }

}
