/*
 * Collector that forwards a CombinedLoadStates to the wrapped collector only when its refresh
 * state is LoadState.NotLoading; Loading and Error refresh states are dropped silently.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class PopularRefreshFilterCollector(private val collector: FlowCollector<CombinedLoadStates>) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
