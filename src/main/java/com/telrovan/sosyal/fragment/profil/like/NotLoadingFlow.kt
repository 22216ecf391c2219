/*
 * Wraps a load-state flow so that each collector receives only refresh-NotLoading states, by
 * routing emissions through NotLoadingCollector.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFlow(val flow: Flow<CombinedLoadStates>) : Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        return flow.collect(NotLoadingCollector(collector))
    }
}
