/*
 * Maps combined paging load states to just their refresh state, as a reusable function object.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates) = states.refresh
}
