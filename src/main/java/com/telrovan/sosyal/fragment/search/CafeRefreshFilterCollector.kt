/*
 * Forwards a combined load state to the wrapped collector only when its refresh is NotLoading;
 * Loading and Error states are dropped.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class CafeRefreshFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) collector.emit(value)
    }
}
