/*
 * Wraps a downstream FlowCollector and passes combined load states on only when the refresh load
 * is NotLoading, so Loading and Error emissions are dropped.
 */
package com.telrovan.sosyal.activity.post

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(loadStates: CombinedLoadStates) {
        if (loadStates.refresh is LoadState.NotLoading) {
            collector.emit(loadStates)
        }
    }
}
