/*
 * Builds the Paging flow that feeds user search results, using a fixed page size of 20 and no
 * placeholders.
 */
package com.telrovan.sosyal.pagination.postsearchpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.search.SearchViewModel
import kotlinx.coroutines.flow.Flow

class PostSearchRepository {
    companion object {
        const val POST_PAGE_SIZE = 20
    }

    fun getServiceResultStream(viewModel: BaseViewModel, query: String): Flow<PagingData<ResponseSearchUser.SearchUser>> {
        // Pager calls this factory again after each invalidation so that it gets a new source. The
        // cast throws ClassCastException when the view model passed in is not a SearchViewModel.
        val pagingSourceFactory = { viewModel as SearchViewModel?
            PostSearchPaginationSource(viewModel, query)
        }
        return Pager(
            config = PagingConfig(pageSize = POST_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
