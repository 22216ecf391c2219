/*
 * Wraps an upstream load-state flow so that each collection routes emissions through a
 * PopularCafeFeedFilterCollector before they reach the downstream collector.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopularCafeFeedFilter(private val flow: Flow<CombinedLoadStates>) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(PopularCafeFeedFilterCollector(collector))
    }
}
