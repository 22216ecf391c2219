/*
 * Wraps a downstream collector and passes on a combined state only when its refresh is NotLoading.
 * Loading and Error refresh states are dropped, so the wrapped collector runs only once a refresh
 * has settled.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

internal class RefreshNotLoadingCollector(private val collector: FlowCollector<CombinedLoadStates>) :
    FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
