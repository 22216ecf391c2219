/*
 * Builds the Paging 3 streams of cafe feed items, one per screen, each wrapping its own paging
 * source type. A Pager calls its factory again on every invalidation, so each refresh gets a new
 * source bound to the same view model. All streams load pages of 10 without placeholders.
 */
package com.telrovan.sosyal.pagination.feedpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel
import com.telrovan.sosyal.fragment.home.HomeViewModel
import com.telrovan.sosyal.fragment.search.SearchViewModel
import kotlinx.coroutines.flow.Flow

class FeedRepository {

    companion object

    /**
     * initialLoadSize matches pageSize, so the first load asks for the same 10 items as later
     * loads instead of the library's larger default.
     */
    fun getLatestServiceResultStream(viewModel: CategoryDetailViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 7,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { LatestFeedPaginationSource(viewModel) }
    ).flow


    /**
     * Callers must pass a SearchViewModel; the cast runs inside the factory, so a wrong type fails
     * when the source is created.
     */
    fun getPopularFeedServiceResultStream(viewModel: BaseViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 7,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { PopularFeedPaginationSource(viewModel as SearchViewModel) }
    ).flow

    fun getPopularWithIdServiceResultStream(viewModel: CategoryDetailViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 7,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { PopularFeedWithIdPaginationSource(viewModel) }
    ).flow

    /**
     * The home feed fetches its next page only when 3 items remain, later than the other streams'
     * 7.
     */
    fun getServiceResultStream(viewModel: HomeViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 3,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = { FeedPaginationSource(viewModel) }
    ).flow
}
