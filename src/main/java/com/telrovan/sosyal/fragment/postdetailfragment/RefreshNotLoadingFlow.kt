/*
 * Emits only the load states whose refresh is NotLoading by wrapping each collector in
 * FilteredRefreshNotLoadingCollector; every collect starts a new upstream collection.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RefreshNotLoadingFlow(
    public final val loadStateFlow: Flow<CombinedLoadStates>
) : Flow<CombinedLoadStates> {
    public override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        loadStateFlow.collect(FilteredRefreshNotLoadingCollector(collector))
    }
}
