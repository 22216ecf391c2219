/*
 * Reacts to hashtag paging states: once prepend reports its end, it stops the tag refresh spinner
 * and sets the empty-result panel and its label.
 */
package com.telrovan.sosyal.fragment.search

import android.view.View
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

internal class CafeEmptyStateCollector(
    private val sfn: SearchFragmentNew
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {

        if (value.prepend.endOfPaginationReached) {

            sfn.searchBinding?.apply {
                sfn.searchBinding?.swipeRefreshTags?.isRefreshing = false
                // A null adapter counts as 0 items, so the panel shows; 1 or more items hide it.
                incSearchEmptyDataTag.constraintLayoutEmptySearchResult.visibility =
                    if ((sfn.hashtagAdapter?.itemCount ?: 0) < 1) View.VISIBLE else View.GONE
                incSearchEmptyDataTag.textEmptyDataNotFound.text =
                    sfn.getValue("search.searchTagsInfoLabel.text")
            }

        }

    }
}
