/*
 * Filters an upstream of combined load states. Each collect subscribes the upstream through a
 * RefreshNotLoadingCollector, so collectors see only states whose refresh is NotLoading.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshNotLoadingFlow(private val flow: Flow<CombinedLoadStates>) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(RefreshNotLoadingCollector(collector))
    }
}
