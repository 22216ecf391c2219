/*
 * Loads pages of users who liked a post for Paging 3. The offset comes from the view model's
 * shared postLikesAndRePostcount rather than the page key, and the next offset is written back
 * after each page. Each load also posts true to mustAgreementReceived when the error message
 * starts with 1201-.
 */
package com.telrovan.sosyal.pagination.likesandrepostuserpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostLikesAndRePostViewModel

class LikePaginationSource(val viewModel: PostLikesAndRePostViewModel) :
    PagingSource<Int, ResponseUserSettings.UserInfo>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {
            // A null repository yields a null response, which becomes an empty page and ends
            // paging.
            val response = viewModel.repository?.getPostLikedUsers(
                viewModel.postId,
                offset = viewModel.postLikesAndRePostcount,
                limit = params.loadSize
            )
            response?.error?.message?.let {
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
            // Example: offset 20 plus 5 items gives 25, while an empty page resets the counter to
            // 0.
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
        // prevKey is always null here, so this falls through to nextKey minus LIMIT; for example,
        // 40 gives 20.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(LIMIT)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(LIMIT)
        }
    }
}
