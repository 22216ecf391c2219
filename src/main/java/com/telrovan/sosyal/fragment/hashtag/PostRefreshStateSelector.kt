/*
 * Key selector that returns a load state's refresh part, suited to distinctUntilChangedBy.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object PostRefreshStateSelector : (CombinedLoadStates) -> LoadState {

    override fun invoke(it: CombinedLoadStates): LoadState = it.refresh
}
