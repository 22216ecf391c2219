/*
 * Function object that pulls just the refresh load state out of combined paging load states.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object CafeRefreshStateMapper : Function1<CombinedLoadStates, LoadState> {
    override fun invoke(states: CombinedLoadStates): LoadState =
        states.refresh
}
