/*
 * Builds the post search stream as a Pager that creates a new SearchPostFeedPaginationSource for
 * every invalidation. The source is handed the view model cast to SearchViewModel, and that cast
 * throws for any other type.
 */
package com.telrovan.sosyal.pagination.searchpostfeedpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.search.SearchViewModel
import kotlinx.coroutines.flow.Flow

class SearchPostFeedRepository() {
    fun getServiceResultStream(viewModel: BaseViewModel, query: String): Flow<PagingData<ResponseCafeFeed.CafeFeed>> {
        return Pager(
            config = PagingConfig(pageSize = SEARCH_PAGE_SIZE,
                prefetchDistance = 7,
                enablePlaceholders = false, initialLoadSize = 10),

            initialKey = null,
            pagingSourceFactory = { SearchPostFeedPaginationSource(viewModel as SearchViewModel, query) }
        ).flow
    }

    /**
     * Only pageSize reads this constant. initialLoadSize and the source's request limit are
     * separate literal 10s, so changing this constant alone leaves them unchanged.
     */
    companion object {
        const val SEARCH_PAGE_SIZE = 10
    }
}
