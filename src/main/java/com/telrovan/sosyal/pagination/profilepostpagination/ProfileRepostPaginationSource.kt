/*
 * Loads a user's profile feed for the Paging library, 10 entries per request with the REPLY feed
 * type and the view model's userName. The view model supplies the repository and refresh flag, and
 * keeps the last page's beforeDate between calls as the cursor. Each loaded list is also passed to
 * NetmeraManager.addAllListPostViewEvent.
 */
package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseProfileUser
import com.telrovan.sosyal.enums.ProfileFeedType
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

class ProfileRepostPaginationSource(
    val viewModelP: ProfileRepostViewModel,
) : PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    /**
     * Every later access is null-safe, so with no view model the load returns an empty page
     * without a next key.
     */
    val viewModel = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> =
        try {
            // When refreshing, or with no view model, the key is empty so the request starts from
            // the top; otherwise it is the previous page's beforeDate.
            val key = if (viewModel?.isRefreshing != false) "" else params.key ?: ""
            var repository: ResponseProfileUser? = null
            viewModel?.repository?.let {
                repository = it.getProfileUserName(
                    viewModel.userName,
                    10,
                    key,
                    ProfileFeedType.REPLY.value.toString()
                )
            }
            // An error message beginning "1201-" posts true to mustAgreementReceived, and the page
            // is still built from any cafeFeeds returned.
            repository?.error?.message.let {
                if (it?.startsWith("1201-") == true)
                    viewModel?.mustAgreementReceived?.postValue(true)
            }
            val list = repository?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(list)
            // An unchanged last date means there is no further page
            if (viewModel?.beforeDate == list.lastOrNull()?.beforeDate.toString())
                // Example: stored date "null" and an empty response give lastOrNull null, whose
                // string is also "null", so paging ends here.
                LoadResult.Page(emptyList(), null, null)
            else {
                viewModel?.beforeDate = list.lastOrNull()?.beforeDate.toString()
                // The next key is the last item's beforeDate, and prevKey is null, so only forward
                // loads happen.
                LoadResult.Page(list, null, list.lastOrNull()?.beforeDate)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>) =
        state.anchorPosition?.let { state.closestItemToPosition(it)?.beforeDate }
}
