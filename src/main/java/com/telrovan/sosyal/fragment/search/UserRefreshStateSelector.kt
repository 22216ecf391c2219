/*
 * Returns the refresh part of combined load states and ignores prepend and append.
 */
package com.telrovan.sosyal.fragment.search

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

    object UserRefreshStateSelector : (CombinedLoadStates) -> LoadState {
        override fun invoke(states: CombinedLoadStates): LoadState = states.refresh
    }
