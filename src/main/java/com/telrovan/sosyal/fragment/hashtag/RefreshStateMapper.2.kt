package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object UserRefreshStateSelector : (CombinedLoadStates) -> LoadState {
    /**
     * Selects only refresh, so prepend or append changes compare equal.
     */
    override fun invoke(it: CombinedLoadStates) = it.refresh
}
