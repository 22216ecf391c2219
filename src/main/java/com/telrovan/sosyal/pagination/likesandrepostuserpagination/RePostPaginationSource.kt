/*
 * Loads pages of users who reposted a post, calling apiService directly rather than the view
 * model's repository. Like the likes source, it takes the offset from the view model's
 * postLikesAndRePostcount and stores offset plus page size back there, so both sources advance one
 * shared counter.
 */
package com.telrovan.sosyal.pagination.likesandrepostuserpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.api.apiService
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel

class RePostPaginationSource(val viewModel: PostLikesAndRePostViewModel) :
    PagingSource<Int, ResponseUserSettings.UserInfo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {
            val response = apiService.getPostRepostUsers(
                viewModel.postId,
                offset = viewModel.postLikesAndRePostcount,
                limit = params.loadSize
            )
            response?.error?.message?.let {
                // Only the 1201- prefix sets the agreement flag, and any data in the response is
                // still returned as a page.
                if (it.startsWith("1201-")) {
                    viewModel.mustAgreementReceived?.postValue(true)
                }
            }
            val repoItems = response?.data ?: emptyList()

            val items = mutableListOf<ResponseUserSettings.UserInfo>()
            items.addAll(repoItems)

            val nextKey =
                if (items.isEmpty())
                    null
                else {
                    viewModel.postLikesAndRePostcount + items.size
                }
            // Example: offset 0 and a 20-item page store 20, while an empty page stores 0 and sets
            // nextKey to null, ending the list.
            viewModel.postLikesAndRePostcount = nextKey ?: 0

            LoadResult.Page(
                data = items,
                nextKey = nextKey,
                prevKey = null
            )
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseUserSettings.UserInfo>): Int? {
        // load never reads the key returned here, since its offset comes from the view model.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(LIMIT)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(LIMIT)
        }
    }
}
