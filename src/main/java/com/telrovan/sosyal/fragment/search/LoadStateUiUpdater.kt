/*
 * Maps each paging load state onto the search screen: the post swipe-refresh spinner shows while
 * refresh is Loading, and the network info panel shows only while refresh is Error.
 */
package com.telrovan.sosyal.fragment.search

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

class LoadStateUiUpdater(
        private val fragment: SearchFragmentNew
) : suspend (CombinedLoadStates) -> Unit {

    override suspend operator fun invoke(loadStates: CombinedLoadStates) {
        // With a null binding, both updates are skipped.
        fragment.searchBinding?.swipeRefreshPost?.isRefreshing = loadStates.refresh is LoadState.Loading
        fragment.searchBinding?.let { binding ->
            binding.incSearchNetworkInfo.root.isVisible = loadStates.refresh is LoadState.Error
        }
    }
}
