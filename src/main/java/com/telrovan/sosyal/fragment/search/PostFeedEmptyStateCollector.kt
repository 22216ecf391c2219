/*
 * Updates the post results' empty state from paging load states: once prepend reports end of
 * pagination, it stops the post spinner and sets the empty panel and its localized label.
 */
package com.telrovan.sosyal.fragment.search

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

class PostFeedEmptyStateCollector(
        private val fragment: SearchFragmentNew
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(loadStates: CombinedLoadStates) {
        // Other emissions change nothing, so the panel keeps its last visibility.
        if (loadStates.prepend.endOfPaginationReached) {
            fragment.searchBinding?.let { binding ->
                fragment.searchBinding?.swipeRefreshPost?.isRefreshing = false
                // A null adapter counts as 0 items, so it shows the empty panel, just as an
                // adapter with 0 items does.
                val empty = (fragment.postFeedAdapter?.itemCount ?: 0) < 1
                binding.incSearchEmptyDataPost.constraintLayoutEmptySearchResult.isVisible = empty
                binding.incSearchEmptyDataPost.textEmptyDataNotFound.text = fragment.getValue("search.postsInfoLabel.text")
            }
        }
    }
}
