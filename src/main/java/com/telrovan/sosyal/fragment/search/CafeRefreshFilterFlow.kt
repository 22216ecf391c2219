/*
 * Filters an upstream flow of load states: collecting it collects upstream through
 * CafeRefreshFilterCollector, so only NotLoading refresh states reach the collector.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CafeRefreshFilterFlow(
    private val flow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(CafeRefreshFilterCollector(collector))
    }
}
