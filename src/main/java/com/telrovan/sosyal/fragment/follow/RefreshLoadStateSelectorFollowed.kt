/*
 * Makes the same choice as RefreshLoadStateSelector: a function object that returns just the
 * refresh load state of combined paging states.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshLoadStateSelectorFollowed : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState {
        return states.refresh
    }
}
