package com.telrovan.sosyal.pagination.searchuserpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.users.UsersViewModel
import java.lang.ref.WeakReference

class SuggestedUserPaginationSource(val viewModelP: UsersViewModel) : PagingSource<Int, ResponseSearchUser.SearchUser>() {

    val viewModel : UsersViewModel? = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseSearchUser.SearchUser> {
        return try {
            val nextPageNumber = viewModel?.itemCount
            val loadSize = params.loadSize

            val response: ResponseSearchUser? =
                viewModel?.repository?.suggestedUsersToMessaging(loadSize, nextPageNumber)


            when {
                // Any error message starting with "1201-" raises mustAgreementReceived, and the
                // page below is still returned.
                response?.error?.message?.startsWith("1201-") == true -> {
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }
            val nextPage: List<ResponseSearchUser.SearchUser> = response?.userList?.toMutableList() ?: mutableListOf()

            // Example: itemCount 40 and a 20-item page give nextKey 60. An empty or missing list
            // gives nextKey null, which stops paging and resets itemCount to 0.
            val newItemCount = if (nextPage.isNotEmpty()){
                viewModel?.itemCount?.plus(nextPage.size)
            } else {
                null
            }

            viewModel?.itemCount = newItemCount ?: 0

            LoadResult.Page(
                data = nextPage,
                prevKey = null, // Only paging forward.
                nextKey = newItemCount
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseSearchUser.SearchUser>): Int? {
        // Try to find the page key of the closest page to anchorPosition from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // prevKey is always null, so nextKey minus the page size of 20 is used.
        val prevKey = anchorPage?.prevKey?.plus(20)
        if (prevKey == null) {
            val page = state.closestPageToPosition(anchorPosition)
            return page?.nextKey?.minus(20)
        }
        return prevKey

    }
}
