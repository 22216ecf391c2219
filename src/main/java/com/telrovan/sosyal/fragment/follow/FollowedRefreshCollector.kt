/*
 * Ties the followed list's swipe-to-refresh spinner to the refresh load state: it spins while
 * refresh is Loading and stops for NotLoading or Error.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FollowedRefreshCollector(
    private val fragment: FollowsAndFollowersFragment
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        fragment.followBinding?.swipeRefreshFollowed
            ?.isRefreshing = value.refresh is LoadState.Loading
    }
}
