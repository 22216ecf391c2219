/*
 * Builds Paging 3 flows for the users who liked or reposted a post. Each Pager uses the same
 * config of 20-item pages and makes a fresh paging source per refresh, bound to the given view
 * model.
 */
package com.telrovan.sosyal.pagination.likesandrepostuserpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel
import kotlinx.coroutines.flow.Flow

const val LIMIT = 20

class LikesAndRepostRepository {

    fun getLikeServiceResultStream(viewModel: BaseViewModel): Flow<PagingData<ResponseUserSettings.UserInfo>> {

        return Pager(
            config = PagingConfig(
                pageSize = LIMIT,
                enablePlaceholders = false,
                prefetchDistance = LIMIT - 13,
                initialLoadSize = LIMIT,
            ),
            pagingSourceFactory = { LikePaginationSource(viewModel as PostLikesAndRePostViewModel) }
        ).flow
    }

    fun getRepostServiceResultStream(viewModel: BaseViewModel): Flow<PagingData<ResponseUserSettings.UserInfo>> {

        return Pager(
            config = PagingConfig(
                pageSize = LIMIT,
                enablePlaceholders = false,
                prefetchDistance = LIMIT - 13,
                initialLoadSize = LIMIT,
            ),
            pagingSourceFactory = { RePostPaginationSource(viewModel as PostLikesAndRePostViewModel) }
        ).flow
    }

    companion object {

    }
}
