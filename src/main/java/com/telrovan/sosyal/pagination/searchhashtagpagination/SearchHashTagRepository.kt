/*
 * Builds the hashtag search stream as a Pager with a page size and initial load size of 10. It
 * starts with a null key and creates a new SearchHashTagPaginationSource for every invalidation.
 */
package com.telrovan.sosyal.pagination.searchhashtagpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.search.SearchViewModel
import kotlinx.coroutines.flow.Flow

class SearchHashTagRepository {
    fun getServiceResultStream(viewModel: BaseViewModel, query: String): Flow<PagingData<ResponseCafeFeed.CafeFeed>> {
        return Pager(
            config = PagingConfig(pageSize = 10,
            prefetchDistance = 7,
            enablePlaceholders = false, initialLoadSize = 10),
            initialKey = null,
            pagingSourceFactory = { SearchHashTagPaginationSource(viewModel as SearchViewModel, query) }
        ).flow
    }
}
