/*
 * Loads the users being followed, one page at a time, for the Paging library. The offset is kept
 * in the view model's itemCountFollow rather than in the load key. Each load sends that counter
 * with a page size of 20, then moves it forward by the number of users received. A page that comes
 * back empty resets the counter to 0 and ends paging. A server error whose message marks a missing
 * agreement is reported through the view model's mustAgreementReceived.
 */
package com.telrovan.sosyal.pagination.followandfollowerspagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import java.lang.ref.WeakReference

class FollowUserPaginationSource(val viewModelP: FollowsAndFollowersViewModel, val query: String?) : PagingSource<Int, ResponseUserSettings.UserInfo>() {
    val viewModel: FollowsAndFollowersViewModel? = WeakReference(viewModelP).get()
    override fun getRefreshKey(state: PagingState<Int, ResponseUserSettings.UserInfo>): Int? {
        // No page here ever has a prevKey, so this resolves to the nearest page's nextKey minus
        // 20; for example, a nextKey of 40 gives 20, and a last page with a null nextKey gives
        // null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(FollowAndFollowerRepository.NETWORK_PAGE_SIZE)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(FollowAndFollowerRepository.NETWORK_PAGE_SIZE)
        }
    }

    /**
     * Keys come from a shared counter that can go back to 0, so the same key may be loaded more
     * than once.
     */
    override val keyReuseSupported: Boolean
        get() = true

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseUserSettings.UserInfo> {
        return try {
            val response = viewModel?.repository?.getMyFollowing(query, viewModel?.handle?.get<FollowsAndFollowersParameters>("args")?.userName,
                    FollowAndFollowerRepository.NETWORK_PAGE_SIZE, viewModel?.itemCountFollow)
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
                // For example, with the counter at 20 and 20 users received, this gives 40, which
                // becomes both the next key and the new counter.
                viewModel?.itemCountFollow?.plus(followers.size)
            }
            // The offset falls back to 0 once no more items are returned
            viewModel?.itemCountFollow = nextKey ?: 0
            LoadResult.Page(
                    data = followers,
                    prevKey = null,
                    nextKey = nextKey
            )
        } catch (exception: Exception) {
            // Any failure, including a network failure, becomes an error result for the Paging
            // library instead of being thrown.
            LoadResult.Error(exception)
        }
    }
}
