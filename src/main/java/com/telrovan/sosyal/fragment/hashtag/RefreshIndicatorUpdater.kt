/*
 * Drives the swipe-to-refresh spinner from paging load states: shown while refresh is Loading,
 * hidden otherwise, including on error.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.telrovan.sosyal.databinding.FragmentHashTagBinding

class RefreshIndicatorUpdater(private val binding: FragmentHashTagBinding) {
    suspend fun update(states: CombinedLoadStates) {
        binding.swipeRefreshHashtagUser.isRefreshing =
            states.refresh is LoadState.Loading
    }
}
