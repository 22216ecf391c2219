package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the load states accepted by the filtering collector.
class CombinedLoadStatesFilterFlow(private val source: Flow<CombinedLoadStates>) : Flow<CombinedLoadStates> {
    /**
     * Each collection wraps the downstream collector in a new filtering collector rather than
     * sharing one.
     */
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        source.collect(FollowedNotLoadingFilterCollector(collector))
    }
}
