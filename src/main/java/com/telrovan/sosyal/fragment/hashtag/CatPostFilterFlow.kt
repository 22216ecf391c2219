/*
 * Turns any load-state flow into one that emits only finished refreshes by wrapping each collector
 * in CatPostFilterCollector at collect time.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CatPostFilterFlow(
    private val flow: Flow<CombinedLoadStates>,
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(CatPostFilterCollector(collector))
    }
}
