/*
 * Feeds each paging load-state update from the adapter into a RefreshStateCollector, which mirrors
 * refresh loading onto the fragment's swipe indicator.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.sosyal.adapter.HomeViewAdapterNew

import kotlinx.coroutines.flow.collectLatest

internal class LoadStateCollector(
    private val hvan: HomeViewAdapterNew,
    private val fragment: HashTagFragment
) {

    suspend fun collect() {
        hvan.loadStateFlow
            .collectLatest(RefreshStateCollector(fragment))
    }
}
