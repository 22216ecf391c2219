/*
 * Exposes the refresh load state of combined paging states as a reusable function object.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshLoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState {
        return states.refresh
    }

}
