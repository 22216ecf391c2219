/*
 * Wraps a downstream collector and forwards only the CombinedLoadStates whose refresh state is
 * NotLoading, dropping Loading and Error states; NotLoadingFilterFlow installs it.
 */
package com.telrovan.sosyal.fragment.home

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Only emit load states where refresh is complete
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
