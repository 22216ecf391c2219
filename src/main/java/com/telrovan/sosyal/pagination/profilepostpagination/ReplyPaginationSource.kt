/*
 * Pages another user's profile feed for the Paging library, 10 entries per request with the REPLY
 * feed type. The user name comes from the OtherUserParameters stored under "args" in the view
 * model's saved state. The view model also supplies the repository and refresh flag, and stores
 * the last page's beforeDate so the next call can detect the end. Each loaded list is also passed
 * to NetmeraManager.addAllListPostViewEvent.
 */
package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseProfileUser
import com.telrovan.sosyal.enums.ProfileFeedType
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

class ReplyPaginationSource(
    val viewModelP: UserProfileViewModel,

    ) : PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    val viewModel = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> =
        try {
            // A refresh, or a missing view model, sends an empty key to fetch from the newest
            // entry; later appends send the previous page's key.
            val key = if (viewModel?.isRefreshing != false) "" else params.key ?: ""
            var repository: ResponseProfileUser? = null
            viewModel?.repository?.let {
                repository = it.getProfileUserName(
                    viewModel.handle.get<OtherUserParameters>("args")?.userName.toString(),
                    10,
                    key,
                    ProfileFeedType.REPLY.value.toString()
                )
            }
            // A "1201-" error message only flags mustAgreementReceived; loading carries on.
            repository?.error?.message.let {
                if (it?.startsWith("1201-") == true)
                    viewModel?.mustAgreementReceived?.postValue(true)
            }
            val list = repository?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(list)
            // An unchanged last date means there is no further page
            if (viewModel?.beforeDate == list.lastOrNull()?.beforeDate.toString())
                // An empty list with no next key makes Paging stop appending.
                LoadResult.Page(emptyList(), null, null)
            else {
                viewModel?.beforeDate = list.lastOrNull()?.beforeDate.toString()
                // Example: a last item dated D is stored as D's string and returned as the next
                // key, so the following load asks for entries from D onwards.
                LoadResult.Page(list, null, list.lastOrNull()?.beforeDate)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    /**
     * Refresh resumes from the beforeDate of the item nearest the scroll anchor, or null when
     * there is no anchor.
     */
    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>) =
        state.anchorPosition?.let { state.closestItemToPosition(it)?.beforeDate }
}
