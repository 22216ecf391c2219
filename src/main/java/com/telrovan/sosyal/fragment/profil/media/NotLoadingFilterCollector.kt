/*
 * Wraps a downstream collector and forwards only load states whose refresh part is NotLoading,
 * dropping Loading and Error refreshes.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector class to filter load states
 */
internal class NotLoadingFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Prepend and append states are not checked here.
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
