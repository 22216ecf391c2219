/*
 * Flow that collects the wrapped flow through NotLoadingFilterCollector each time it is collected,
 * so its collectors see only states whose refresh is NotLoading.
 */
package com.telrovan.sosyal.activity.post

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotLoadingFilterFlow(
    private val flow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {
   override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
      flow.collect(NotLoadingFilterCollector(collector))
   }
}
