/*
 * Wraps an upstream load-state flow so each collector is decorated with LatestPostFilterCollector
 * and receives only states whose refresh has finished.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LatestPostFilterFlow(
    private val flow: Flow<CombinedLoadStates>,
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(LatestPostFilterCollector(collector))
    }
}
