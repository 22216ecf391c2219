/*
 * Wraps a downstream collector and forwards only load states whose refresh part is NotLoading,
 * silently dropping Loading and Error refresh states.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

/**
 * refresh NotLoading olduğunda değeri downstream'e iletir.
 */
class NotLoadingFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // Append and prepend states are not checked.
        if (value.refresh is LoadState.NotLoading) collector.emit(value)
    }
}
