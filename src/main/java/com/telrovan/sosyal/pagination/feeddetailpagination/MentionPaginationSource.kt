/*
 * Pages user search results for mentions while a reply is written. The SendReplyViewModel holds
 * the offset, the last seen user id and the refresh flag between loads. Each load asks for 20
 * users matching the query at that offset and posts the agreement flag on a "1201-" error. It then
 * moves the offset on by the number of users returned. When the last user repeats, the load
 * returns an empty page, which ends paging.
 */
package com.telrovan.sosyal.pagination.feeddetailpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyViewModel
import java.lang.ref.WeakReference

class MentionPaginationSource(
    viewModelUser: SendReplyViewModel?,
    private val query: String
) : PagingSource<Int, ResponseSearchUser.SearchUser>() {
    val viewModel: SendReplyViewModel? = WeakReference(viewModelUser).get()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseSearchUser.SearchUser> {
        try {
            // The offset is 0 while refreshing or when no offset is stored; params.key and
            // loadSize are not read.
            val page = if (viewModel?.isRefreshing == false) viewModel.offset
                ?: 0 else 0
            val userList: ResponseSearchUser? = viewModel?.repository?.getSearchName(query,
                20, page)

            // An error starting with "1201-" signals that the agreement must be accepted
            if (userList?.error?.message?.startsWith("1201-") == true) {
                viewModel?.mustAgreementReceived?.postValue(true)
            }
            val list = userList?.userList ?: listOf()
            // For example, offset 20 plus 20 users gives 40. An empty list or a null offset gives
            // null, which ends paging, and a later load then starts from 0.
            viewModel?.offset = if (list.isNotEmpty() && viewModel != null && viewModel.offset != null) {
                viewModel.offset?.plus(list.size)
            } else {
                null
            }
            // The same last user as the previous load means no new results
            return if (viewModel?.searchUserId == list.lastOrNull()?.id) {
                LoadResult.Page(
                    data = listOf(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                // This id is kept so that the next load can spot a repeated result.
                viewModel?.searchUserId = list.lastOrNull()?.id

                LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = viewModel?.offset
                )
            }
        } catch (exception: Exception) {
            return LoadResult.Error(exception)
        }

    }

    override fun getRefreshKey(state: PagingState<Int, ResponseSearchUser.SearchUser>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(20)
        }
    }

    override val keyReuseSupported: Boolean
        get() = true
}
