/*
 * Pages another user's posts for the Paging library, 30 per request with the POST feed type, for
 * the name stored under "args" in the view model's saved state. The view model provides the
 * repository and refresh flag and is updated after each load with a running item count and the
 * last page's beforeDate. That stored date is compared on the next load to decide whether paging
 * has reached its end. Each loaded list is also passed to NetmeraManager.addAllListPostViewEvent.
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

class UserPostPaginationSource(
    val viewModelP: UserProfileViewModel,

    ) : PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    val viewModel = WeakReference(viewModelP).get()

     override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> =
        try {
          viewModel?.itemCount
            // Refreshing, or having no view model, gives an empty key so loading restarts from the
            // top.
            val key = if (viewModel?.isRefreshing != false) "" else params.key ?: ""
            var repository: ResponseProfileUser? = null
            viewModel?.repository?.let {
                repository = it.getProfileUserName(
                    viewModel.handle.get<OtherUserParameters>("args")?.userName.toString(),
                    30,
                    key,
                    ProfileFeedType.POST.value.toString()
                )
            }
            // An error message starting "1201-" sets mustAgreementReceived to true.
            repository?.error?.message.let {
                if (it?.startsWith("1201-") == true)
                    viewModel?.mustAgreementReceived?.postValue(true)
            }
            val list = repository?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(list)
            // Example: itemCount 30 plus a 30-item page gives 60; an empty page, or a null
            // view-model count, resets the count to 0.
            val itemCount =
                if (list.isNotEmpty()) viewModel?.itemCount?.plus(list.size) else null
                viewModel?.itemCount = itemCount ?: 0

            // An unchanged last date means there is no further page
            if (viewModel?.beforeDate == list.lastOrNull()?.beforeDate.toString())
                // An empty page with null keys ends appending.
                LoadResult.Page(emptyList(), null, null)
            else {
                viewModel?.beforeDate = list.lastOrNull()?.beforeDate.toString()
                // The last item's beforeDate is both stored on the view model and returned as the
                // next key.
                LoadResult.Page(list, null, list.lastOrNull()?.beforeDate)
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }

    /**
     * The refresh key is the beforeDate of the item closest to the anchor position, or null when
     * there is none.
     */
    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>) =
        state.anchorPosition?.let { state.closestItemToPosition(it)?.beforeDate }
}
