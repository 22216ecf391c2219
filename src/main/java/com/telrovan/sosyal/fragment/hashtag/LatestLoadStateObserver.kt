/*
 * Collects the adapter's load states with collectLatest and passes each to
 * LatestLoadStateCollector, which drops an unfinished handler when a newer state arrives.
 */
package com.telrovan.sosyal.fragment.hashtag

import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LatestLoadStateObserver(
    private val adapter: HomeViewAdapterNew,
    private val fragment: HashTagFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        adapter.loadStateFlow.collectLatest(LatestLoadStateCollector(fragment))
    }
}
