/*
 * Wraps an upstream load-state flow so that each collection forwards only what UserFilterCollector
 * lets through, which is states whose refresh is NotLoading.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserFilter(
        private val flow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {

    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        flow.collect(UserFilterCollector(collector))
    }
}
