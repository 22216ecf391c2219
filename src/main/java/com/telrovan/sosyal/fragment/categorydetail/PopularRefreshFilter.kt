/*
 * Flow wrapper that, on each collect, collects the source and hands only states whose refresh is
 * NotLoading to the given collector, through PopularRefreshFilterCollector.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PopularRefreshFilter(private val source: Flow<CombinedLoadStates>) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        source.collect(PopularRefreshFilterCollector(collector))
    }
}
