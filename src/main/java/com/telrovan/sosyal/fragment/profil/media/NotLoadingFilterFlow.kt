/*
 * A cold Flow wrapper that, on each collection, collects the source through
 * NotLoadingFilterCollector, so collectors see only refresh-NotLoading states.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow to filter load states
 */
internal class NotLoadingFilterFlow(private val flow: Flow<CombinedLoadStates>) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(NotLoadingFilterCollector(collector))
    }
}
