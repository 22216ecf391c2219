/*
 * Maps combined paging load states to just their refresh state, for use as a mapping function.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/**
 * CombinedLoadStates içinden refresh durumunu seçer.
 */
object RefreshStateMapper : (CombinedLoadStates) -> LoadState {
    override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
}
