/*
 * Forms the filtering stage that CatPostFilterFlow places between its upstream and the real
 * collector. States arriving while refresh is Loading or Error are silently discarded rather than
 * forwarded.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

class CatPostFilterCollector(
    private val collector: FlowCollector<CombinedLoadStates>,
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        // Only pass states whose refresh load has finished
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
