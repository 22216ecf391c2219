/*
 * Forwards a paging load-state update to the wrapped collector only when its refresh state is
 * NotLoading, and drops Loading and Error updates.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingCollector(private val collector: FlowCollector<CombinedLoadStates>) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
