/*
 * Key selector yielding only the refresh state, so distinctUntilChangedBy ignores append and
 * prepend changes.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

object RefreshStateSelector : (CombinedLoadStates) -> LoadState {

    override fun invoke(it: CombinedLoadStates): LoadState = it.refresh
}
