/*
 * Maps combined load states to their refresh state alone, ignoring the append and prepend states.
 */
package com.telrovan.sosyal.fragment.home

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.refresh
}
