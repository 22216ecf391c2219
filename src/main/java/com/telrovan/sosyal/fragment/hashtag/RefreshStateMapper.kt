/*
 * Two interchangeable selectors that pick only the refresh load state out of combined paging load
 * states; one is internal and one is public.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal object RefreshStateMapper : (CombinedLoadStates) -> LoadState {

    override fun invoke(loadStates: CombinedLoadStates): LoadState = loadStates.refresh
}

object UserRefreshStateSelector : (CombinedLoadStates) -> LoadState {
    override fun invoke(it: CombinedLoadStates) = it.refresh
}
