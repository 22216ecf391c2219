/*
 * Builds Paging flows of user info for the following and follower lists. Each call creates a Pager
 * with 20-item pages and no placeholders. Its factory lambda builds a new paging source each time
 * the data is invalidated. The given BaseViewModel is cast to FollowsAndFollowersViewModel inside
 * that lambda, so a view model of any other type throws when the first source is created.
 */
package com.telrovan.sosyal.pagination.followandfollowerspagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel
import kotlinx.coroutines.flow.Flow

class FollowAndFollowerRepository {
    fun getFollowUserResultStream(
            viewModel: BaseViewModel,
            query: String?
    ): Flow<PagingData<ResponseUserSettings.UserInfo>> {
        return Pager(
                config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
                pagingSourceFactory = { FollowUserPaginationSource(viewModel as FollowsAndFollowersViewModel,query) }
        ).flow
    }

    fun getFollowerUserResultStream(
            viewModel: BaseViewModel,
            query: String?
    ): Flow<PagingData<ResponseUserSettings.UserInfo>> {
        return Pager(
                config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
                pagingSourceFactory = { FollowerUserPaginationSource(viewModel as FollowsAndFollowersViewModel, query) }
        ).flow
    }

    companion object {
        /**
         * Sent as the request limit on every load, and used as the step when the paging sources
         * compute a refresh key.
         */
        const val NETWORK_PAGE_SIZE = 20
    }
}
