/*
 * Flow wrapper: each collect subscribes to the upstream flow through a NotLoadingFilterCollector,
 * so collectors see only NotLoading refresh states.
 */
package com.telrovan.sosyal.fragment.home

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterFlow(
    private val flow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(NotLoadingFilterCollector(collector))
    }
}
