/*
 * Reacts to popular-list paging states: once append reports its end, it stops the main swipe
 * spinner and sets the popular empty-result panel and its label.
 */
package com.telrovan.sosyal.fragment.search

import android.view.View
import androidx.paging.CombinedLoadStates
import kotlinx.coroutines.flow.FlowCollector

internal class PopularEmptyStateCollector(
    private val sfn: SearchFragmentNew
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // This checks append, while the hashtag empty-state collector checks prepend.
        if (value.append.endOfPaginationReached) {
            // Nothing to update until the popular adapter exists
            val populerSize = sfn.popularAdapter?.itemCount ?: return
            sfn.searchBinding?.apply {
                sfn.searchBinding?.swipeRefresh?.isRefreshing = false
                // With 0 items the panel shows; with 1 or more items it is hidden.
                incSearchEmptyDataPopular.constraintLayoutEmptySearchResult.visibility =
                    if (populerSize < 1) View.VISIBLE else View.GONE
                incSearchEmptyDataPopular.textEmptyDataNotFound.text =
                    sfn.getValue("search.searchDetailPopularInfoLabel.text")
            }
        }
    }
}
