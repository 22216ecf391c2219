/*
 * Wraps a load-state flow so collectors receive only states whose refresh is NotLoading, via
 * PostLoadStateFilterCollector; each collect starts a fresh upstream collection.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PostLoadStateFilter(private val flow: Flow<CombinedLoadStates>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(PostLoadStateFilterCollector(collector))
    }
}
