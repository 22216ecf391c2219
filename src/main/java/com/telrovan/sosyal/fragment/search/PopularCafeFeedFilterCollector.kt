/*
 * Wraps a load-state collector so that it only receives states whose refresh has finished without
 * an error.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class PopularCafeFeedFilterCollector(
        private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(loadStates: CombinedLoadStates) {
        // Loading and Error refresh states are dropped, whatever the append and prepend states
        // are.
        if (loadStates.refresh is LoadState.NotLoading) {
            collector.emit(loadStates)
        }
    }
}
