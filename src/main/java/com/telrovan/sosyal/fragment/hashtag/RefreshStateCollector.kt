/*
 * Shows the swipe-refresh spinner only while the refresh load state is Loading, and hides it for
 * NotLoading or Error.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

internal class RefreshStateCollector(
    private val fragment: HashTagFragment
) : suspend (CombinedLoadStates) -> Unit {

    override suspend fun invoke(loadStates: CombinedLoadStates) {
        fragment.binding?.swipeRefreshHashtag?.isRefreshing =
            loadStates.refresh is LoadState.Loading
    }
}
