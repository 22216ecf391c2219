/*
 * Builds the hashtag screen's paged streams, one per list type, each from a Pager with an
 * identical config. Each Pager's factory builds a paging source that wraps the given view model.
 * Every call creates a new Pager, so each returned flow runs its own loads.
 */
package com.telrovan.sosyal.pagination.hashtagpaging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel
import kotlinx.coroutines.flow.Flow

class HashtagRepository {
    fun getCategoryHashTagServiceResultStream(viewModel: HashtagViewModel, cafeId: Int): Flow<PagingData<ResponseCafeFeed.CafeFeed>> {
        // With pageSize and initialLoadSize of 10 and prefetchDistance of 7, the next page is
        // requested once the user is within 7 items of the loaded end. Placeholders are off, so
        // only loaded items count.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                prefetchDistance = 7,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { CategoryHashtagPagingSource(viewModel, cafeId) }
        ).flow
    }
    fun getLastHashTagServiceResultStream(viewModel: HashtagViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                prefetchDistance = 7,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { LastHashtagPagingSource(viewModel) }
        ).flow
    }

    fun getPopularHashTagServiceResultStream(viewModel: HashtagViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                prefetchDistance = 7,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { PopularHashTagPagingSource(viewModel) }
        ).flow
    }
    /**
     * Unlike the other three streams, this one pages LeadersUsers.UserP entries instead of cafe
     * feed posts.
     */
    fun getUserHashTagServiceResultStream(viewModel: HashtagViewModel): Flow<PagingData<LeadersUsers.UserP>> {
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                prefetchDistance = 7,
                initialLoadSize = 10
            ),
            pagingSourceFactory = { UserHashTagPagingSource(viewModel) }
        ).flow
    }
}
