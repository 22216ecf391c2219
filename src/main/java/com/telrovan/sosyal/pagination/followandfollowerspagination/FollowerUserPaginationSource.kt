/*
 * Pages through a user's followers for the Paging library. Progress is stored in the view model's
 * itemCountFollower, not in the load key. Every load requests 20 users starting at that counter,
 * then adds the number returned to it. When a page comes back empty, the counter is set to 0 and
 * the null next key stops paging. An error message carrying the agreement prefix raises the view
 * model's mustAgreementReceived flag, and the page is still built from whatever data came back.
 */
package com.telrovan.sosyal.pagination.followandfollowerspagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import java.lang.ref.WeakReference

class FollowerUserPaginationSource(val viewModelP: FollowsAndFollowersViewModel, private val query: String?) : PagingSource<Int, ResponseUserSettings.UserInfo>() {
    val viewModel: FollowsAndFollowersViewModel? = WeakReference(viewModelP).get()
    override fun getRefreshKey(state: PagingState<Int, ResponseUserSettings.UserInfo>): Int? {
        // Because prevKey is always null here, this falls back to the nearest page's nextKey minus
        // 20; for example, a nextKey of 60 gives 40, while a final page with a null nextKey gives
        // null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(FollowAndFollowerRepository.NETWORK_PAGE_SIZE)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(FollowAndFollowerRepository.NETWORK_PAGE_SIZE)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {
            val response = viewModel?.repository?.getMyFollowers(query,
                    viewModel?.handle?.get<FollowsAndFollowersParameters>("args")?.userName,
                    FollowAndFollowerRepository.NETWORK_PAGE_SIZE,
                    viewModel?.itemCountFollower)
            // Messages starting with "1201-" mean the user has to accept the agreement
            if(response?.error != null){
                if(response.error?.message?.startsWith("1201-") == true){
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }
            val followers = response?.data ?: emptyList()
            val nextKey = if (followers.isEmpty()) {
                null
            } else {
                // For example, a counter of 40 plus 20 followers received gives 60; if the view
                // model is gone, this is null.
                viewModel?.itemCountFollower?.plus(followers.size)
            }
            // The offset falls back to 0 once no more items are returned
            viewModel?.itemCountFollower = nextKey ?: 0
            LoadResult.Page(
                    data = followers,
                    prevKey = null,
                    nextKey = nextKey
            )
        } catch (exception: Exception) {
            // Thrown exceptions are returned as an error result, so the list shows a load error
            // instead of crashing.
            LoadResult.Error(exception)
        }
    }
}
