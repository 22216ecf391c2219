/*
 * Passes a load state downstream only when its refresh is NotLoading, so the wrapped collector
 * never sees a Loading or Error refresh.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class LatestPostFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
