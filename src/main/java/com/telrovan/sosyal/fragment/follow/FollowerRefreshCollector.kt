/*
 * Keeps the follower list's swipe-to-refresh spinner in step with paging: it is on while refresh
 * is Loading and off for NotLoading or Error.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class FollowerRefreshCollector(
    private val fragment: FollowsAndFollowersFragment
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        fragment.followBinding?.swipeRefreshFollower
            ?.isRefreshing = value.refresh is LoadState.Loading
    }
}
