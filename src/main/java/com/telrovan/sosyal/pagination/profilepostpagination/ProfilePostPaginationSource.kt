package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.enums.ProfileFeedType
import com.telrovan.sosyal.fragment.profil.post.ProfilePostViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

/**
 * Data source for ProfilePost which handles getting profile posts from the available paging cursor.
 */
class ProfilePostPaginationSource(val viewModelP: ProfilePostViewModel) :
    PagingSource<String, CafeFeed>() {

    val viewModel: ProfilePostViewModel? = WeakReference(viewModelP).get()


    override suspend fun load(params: LoadParams<String>): LoadResult<String, CafeFeed> {

        return try {

            //eğer refreshing değil ise params.key dön
            val trackingCursor = if (viewModel?.isRefreshing == false) params.key ?: "" else ""

            // The feed type POST is sent as its numeric value in string form. Page size is 10.
            // While refreshing, or on the first load, the cursor is empty, so the newest posts
            // come back.
            val res = viewModel?.repository?.getProfileUserName(
                viewModel.userName,
                10, trackingCursor,
                ProfileFeedType.POST.value.toString()
            )

            // The "1201-" prefix marks a required agreement. The flag is posted from the
            // background loader, but the page is not turned into an Error.
            res?.error?.message?.let {
                if (it.startsWith("1201-")) {
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }

            // If res or cafeFeeds is null, the result is an empty page with a null nextKey, which
            // stops further loads.
            val itemCafe = res?.cafeFeeds ?: listOf()

            NetmeraManager.addAllListPostViewEvent(itemCafe)

            // An unchanged last date means the same page came back: there is no further page
            if (viewModel?.beforeDate == itemCafe.lastOrNull()?.beforeDate.toString())
                return LoadResult.Page(emptyList(), null, null)
            viewModel?.beforeDate = itemCafe.lastOrNull()?.beforeDate.toString()

            LoadResult.Page(
                data = itemCafe,
                prevKey = null, // Only paging forward.
                nextKey = itemCafe.lastOrNull()?.beforeDate
            )

        } catch (e: Exception) {
            // Any failure is returned as LoadResult.Error.
            LoadResult.Error(e)
        }
    }

    /**
     * Refresh işlemlerinde yenilenmesi gereken pagination için, yenilemeye yarayan keyi döner
     */
    override fun getRefreshKey(state: PagingState<String, CafeFeed>): String? {

        // Refresh resumes from the beforeDate of the item nearest the anchor, unless isRefreshing
        // forces an empty cursor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.beforeDate
        }
    }
}
