/*
 * Builds a paging Flow of the users who liked a story, and the factory lambda creates a new
 * StoryLikePaginationSource for the same view model each time the pager needs one, since Paging 3
 * cannot reuse an invalidated source.
 */
package com.telrovan.sosyal.pagination.storylikes

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.stories.StoryViewModel

import kotlinx.coroutines.flow.Flow

class StoryLikeRepository() {
    fun getServiceResultStream(viewModel: StoryViewModel): Flow<PagingData<ResponseUserSettings.UserInfo>> {
        // Pages of 20 match the TWENTY_VALUE step that StoryLikePaginationSource.getRefreshKey
        // adds or subtracts, and a new load starts once the reader is within 7 items of the loaded
        // end.
        return Pager(
            PagingConfig(
                pageSize = 20,
                prefetchDistance = 7,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { StoryLikePaginationSource(viewModel) }
        ).flow
    }
}
