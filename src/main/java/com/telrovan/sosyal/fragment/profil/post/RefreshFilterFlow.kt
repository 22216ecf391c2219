/*
 * A flow that, when collected, collects the source through RefreshFilterCollector, so downstream
 * collectors see only states with a NotLoading refresh.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshFilterFlow(
    private val source: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        source.collect(RefreshFilterCollector(collector))
    }
}
