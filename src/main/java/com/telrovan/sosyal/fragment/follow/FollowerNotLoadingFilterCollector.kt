/*
 * Forwards a load state to the wrapped collector only when refresh is NotLoading, so Loading and
 * Error refresh states never reach that collector.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FollowerNotLoadingFilterCollector(
    private val collector: kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates>
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
