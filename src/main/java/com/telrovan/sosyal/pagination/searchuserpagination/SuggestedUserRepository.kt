package com.telrovan.sosyal.pagination.searchuserpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.users.UsersViewModel
import kotlinx.coroutines.flow.Flow

class SuggestedUserRepository {
    companion object

    /**
     * The viewModel must be a UsersViewModel, or the cast in the factory throws. A new source is
     * built on every invalidation.
     */
    fun getFilteredResultStream(viewModel: BaseViewModel, userName: String?): Flow<PagingData<ResponseSearchUser.SearchUser>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            config = PagingConfig(20, enablePlaceholders = false, prefetchDistance = 7, initialLoadSize = 20),
            pagingSourceFactory = { FilteredUserPaginationSource(viewModel as UsersViewModel, userName) }
        ).flow
    }

    fun getServiceResultStream(viewModel: BaseViewModel): Flow<PagingData<ResponseSearchUser.SearchUser>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            config = PagingConfig(20, enablePlaceholders = false, prefetchDistance = 7, initialLoadSize = 20),
            pagingSourceFactory = { SuggestedUserPaginationSource(viewModel as UsersViewModel) }
        ).flow
    }
}
