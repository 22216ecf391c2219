/*
 * A function object that returns only the refresh part of combined paging load states and ignores
 * prepend and append.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshLoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState {
        return states.refresh
    }
}
