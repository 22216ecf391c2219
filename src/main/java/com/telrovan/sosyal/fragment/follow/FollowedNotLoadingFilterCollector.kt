/*
 * Wraps another load-state collector and passes a state on only when its refresh load is
 * NotLoading, so Loading and Error refresh states are dropped.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FollowedNotLoadingFilterCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates>
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
