/*
 * Wraps a load-state flow so collectors see only states whose refresh is NotLoading, via
 * UserLoadStateFilterCollector; each collect restarts upstream.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserLoadStateFilter(private val flow: Flow<CombinedLoadStates>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(UserLoadStateFilterCollector(collector))
    }
}
