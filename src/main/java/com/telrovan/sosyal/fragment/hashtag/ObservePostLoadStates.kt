/*
 * Scrolls the hashtag post list back to the top each time a refresh settles into NotLoading.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.LoadState
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

suspend fun HashTagFragment.observePostLoadStates(homeAdapter: HomeViewAdapterNew) {
    homeAdapter
        .loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh is LoadState.NotLoading }
        .collect {
            // Binding can be null once the view is gone, in which case nothing scrolls.
            binding?.recyclerViewHashtag?.scrollToPosition(0)
        }
}
