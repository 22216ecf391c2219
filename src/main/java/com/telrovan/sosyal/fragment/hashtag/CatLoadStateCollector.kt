/*
 * Shows the swipeRefreshHashtagCat spinner only while the paging refresh state is Loading, and
 * skips the update when binding is null.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class CatLoadStateCollector(private val fragment: HashTagFragment) : suspend (CombinedLoadStates) -> Unit {
    override suspend fun invoke(states: CombinedLoadStates) {
        fragment.binding?.swipeRefreshHashtagCat?.isRefreshing = states.refresh is LoadState.Loading
    }
}
