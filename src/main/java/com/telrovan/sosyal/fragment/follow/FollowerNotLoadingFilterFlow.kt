/*
 * Filters a load-state flow so that each collector sees only the states whose refresh load is
 * NotLoading, by wrapping that collector in FollowerNotLoadingFilterCollector.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FollowerNotLoadingFilterFlow(
    private val flow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(FollowerNotLoadingFilterCollector(collector))
    }
}
