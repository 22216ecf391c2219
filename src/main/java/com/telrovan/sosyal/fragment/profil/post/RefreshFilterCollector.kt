/*
 * Passes on to the wrapped collector only the load states whose refresh is NotLoading, dropping
 * Loading and Error refresh states.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
