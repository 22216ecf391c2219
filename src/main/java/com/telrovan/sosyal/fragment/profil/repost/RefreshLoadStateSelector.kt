/*
 * A single stateless function object that returns only the refresh part of a combined paging
 * state, ignoring prepend and append.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshLoadStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(it: CombinedLoadStates): LoadState = it.refresh
}
