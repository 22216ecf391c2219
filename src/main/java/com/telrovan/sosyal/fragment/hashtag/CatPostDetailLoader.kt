/*
 * Feeds the adapter's load states into PrependStateCollector, deduplicated by RefreshStateMapper
 * and then limited by CatPostFilterFlow to finished refreshes.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.sosyal.adapter.HomeViewAdapterNew

import kotlinx.coroutines.flow.distinctUntilChangedBy

class CatPostDetailLoader(
    private val adapter: HomeViewAdapterNew,
    private val fragment: HashTagFragment,
) {

    /**
     * Suspends while collection lasts, so run it in its own coroutine.
     */
    suspend fun load() {
        adapter.loadStateFlow
            .distinctUntilChangedBy(RefreshStateMapper)
            .let { CatPostFilterFlow(it) }
            .collect(PrependStateCollector(fragment))
    }
}
