/*
 * Builds the Paging 3 flows for the post detail screen: one for mention search results and one for
 * the replies of a post. Both use pages of 20 with no placeholders. Each Pager takes a factory
 * lambda, so every refresh creates a new paging source that reuses the view model and query
 * captured when the flow was built.
 */
package com.telrovan.sosyal.pagination.feeddetailpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel
import kotlinx.coroutines.flow.Flow

class FeedDetailRepository {

    fun getMentionServiceResultStream(viewModel: SendReplyViewModel, query: String): Flow<PagingData<ResponseSearchUser.SearchUser>> {
        return Pager(
                config = PagingConfig(
                        pageSize = 20,
                        enablePlaceholders = false
                ),
                pagingSourceFactory = { MentionPaginationSource(viewModel, query) }
        ).flow
    }


    /**
     * The factory casts to PostDetailViewModel, so any other BaseViewModel throws
     * ClassCastException when the first source is created.
     */
    fun getServiceResultStream(viewModel: BaseViewModel): Flow<PagingData<ResponseCafeFeed.CafeFeed>> {
        return Pager(
                config = PagingConfig(
                        pageSize = 20,
                        enablePlaceholders = false
                ),
                pagingSourceFactory = { FeedDetailPaginationSource(viewModel as PostDetailViewModel) }
        ).flow
    }

    companion object
}
