/*
 * Loads users for a hashtag twenty at a time with an integer offset key. The current offset and
 * the first user of the last page are kept on the shared view model between loads.
 */
package com.telrovan.sosyal.pagination.hashtagpaging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel
import com.telrovan.sosyal.model.parameter.HashTagParameters
import java.lang.ref.WeakReference

class UserHashTagPagingSource(viewModelP: HashtagViewModel?) :
    PagingSource<Int, LeadersUsers.UserP>() {

    val viewModel: HashtagViewModel? = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LeadersUsers.UserP> {
        return try {
            // A refresh restarts at offset 0; otherwise the previous page's key is used, or 0 on
            // the first load.
            viewModel?.offset = if (viewModel?.isRefreshing == true) 0 else params.key ?: 0

            val users = viewModel?.repository?.getLeadersByHashTag(
                viewModel.handle.get<HashTagParameters>("args")?.hashtag.toString(),
                20,
                viewModel.offset
            )

            // Errors prefixed with "1201-" require the user to accept the agreement
            users?.error?.message?.let {
                if (it.startsWith("1201-")) {
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }

            val peoples =
                users?.userList ?: emptyList()

            // For example, key 40 with 20 users gives 60; an empty page gives null, which ends
            // paging.
            viewModel?.offset =
                if (peoples.isNotEmpty() && viewModel?.offset != null) viewModel?.offset!! + peoples.size
                else null


            // A page that contains the first user remembered from the previous load counts as a
            // repeat and comes back empty with no next key.
            if (peoples.contains(viewModel?.user)) {
                LoadResult.Page(
                    emptyList(),
                    null,
                    null,
                )
            } else {
                viewModel?.user = peoples.firstOrNull()
                LoadResult.Page(
                    peoples,
                    null,
                    viewModel?.offset,
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, LeadersUsers.UserP>): Int? {
        val anchorPosition = state.anchorPosition ?: return null

        // load never sets prevKey, so this uses nextKey minus 20, which is the page's start only
        // for a full page: 15 users from 40 give 55, then 35.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(20)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(20)
    }
}
