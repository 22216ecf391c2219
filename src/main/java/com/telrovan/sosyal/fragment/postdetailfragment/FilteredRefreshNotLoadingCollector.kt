/*
 * Wraps a downstream collector so that paging states whose refresh is Loading or Error are
 * dropped, letting RefreshNotLoadingFlow filter its upstream without an operator.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredRefreshNotLoadingCollector(
    public final val collector: FlowCollector<CombinedLoadStates>
) : FlowCollector<CombinedLoadStates> {
    // Passes on only the states whose refresh has finished.
    public override suspend fun emit(value: CombinedLoadStates) {
        if (value.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
