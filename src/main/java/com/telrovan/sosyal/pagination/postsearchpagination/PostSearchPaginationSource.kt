/*
 * Loads pages of user search results for one query through the search view model's repository,
 * asking for 20 users per request and using a numeric offset as the page key. Each load picks an
 * offset, fetches users, raises the agreement flag when the server asks for it, stores the next
 * offset in the view model and returns a page. The source reads isRefreshingUser from
 * SearchViewModel and writes its offset field.
 */
package com.telrovan.sosyal.pagination.postsearchpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.search.SearchViewModel
import java.lang.ref.WeakReference

class PostSearchPaginationSource(
    viewModelUser: SearchViewModel?,
    private val query: String,
) :
    PagingSource<Int, ResponseSearchUser.SearchUser>() {

    val viewModel = WeakReference(viewModelUser).get()

    override suspend fun load(
        params: LoadParams<Int>,
    ): LoadResult<Int, ResponseSearchUser.SearchUser> {
        return try {
            // The offset comes from params.key (0 for a new query); a refresh always restarts the
            // search at 0.
            val offset = if (viewModel?.isRefreshingUser == true) {
                0
            } else {
                params.key ?: 0
            }
            val user = viewModel?.repository?.getSearchName(
                query,
                20,
                offset
            )
            // Error code 1201 means the user has to accept the agreement
            if (user?.error?.message?.startsWith("1201-") == true) {
                viewModel?.mustAgreementReceived?.postValue(true)
            }
            val response = user?.userList ?: emptyList()
            // The next offset is the current offset plus the number of users received. For
            // example, offset 40 with 20 users gives 60, while an empty result stores null.
            viewModel?.offset =
                if (response.isNotEmpty()) offset + response.size else null
            if (response.isEmpty()) {
                // Returning a null nextKey tells Paging that there is nothing more to load, so an
                // empty response ends the list.
                LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            } else {
                LoadResult.Page(data = response, prevKey = null, nextKey = viewModel?.offset)
            }
        } catch (exception: Exception) {
            // Any exception thrown while fetching becomes an error result for Paging instead of
            // leaving the coroutine.
            LoadResult.Error(exception)
        }
    }

    /**
     * Every page has a null prevKey, so the refresh key comes from nextKey minus 20. A page loaded
     * at offset 40 with 20 users has nextKey 60, which gives a refresh key of 40.
     */
    override fun getRefreshKey(state: PagingState<Int, ResponseSearchUser.SearchUser>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(20)
        }
    }
}
