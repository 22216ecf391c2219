/*
 * Wraps an upstream load-state flow so each collector receives only values whose refresh state is
 * NotLoading; the filtering itself happens in NotLoadingFilterCollector.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Yalnızca refresh durumu NotLoading olan load state'leri geçiren akış.
 */
class NotLoadingFilterFlow(
    private val flow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(NotLoadingFilterCollector(collector))
    }
}
