package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

/**
 * Data source for ProfileLikePost which handles getting likes from the available paging cursor.
 */
class ProfileLikePaginationSource constructor(val viewModelP: ProfileLikeViewModel) :
    PagingSource<String, CafeFeed>() {

    /**
     * viewModel is read once, at construction; every load uses this same reference.
     */
    val viewModel: ProfileLikeViewModel? = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CafeFeed> {
        return try {

            //eğer refreshing değil ise params.key dön
            val trackingCursor = if (viewModel?.isRefreshing == false) params.key ?: "" else ""

            // Page size is always 10. An empty cursor requests the newest likes, either on first
            // load or while isRefreshing is true. If viewModel or repository is null, res is null
            // and an empty page ends paging.
            val res = viewModel?.repository?.getUserLikePost(
                viewModel.userName,
                10, trackingCursor
            )

            // A "1201-" error prefix raises the agreement prompt. postValue can be called from the
            // loader's background thread, and the page is still returned rather than an Error.
            res?.error?.message?.let {
                if (it.startsWith("1201-")) {
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }

            val itemList = res?.cafeFeeds ?: listOf()

            NetmeraManager.addAllListPostViewEvent(itemList)

            // An unchanged last date means the same page came back: there is no further page
            if (viewModel?.beforeDate == itemList.lastOrNull()?.beforeDate.toString())
                return LoadResult.Page(emptyList(), null, null)
            viewModel?.beforeDate = itemList.lastOrNull()?.beforeDate.toString()

            // A null nextKey, for example on an empty page, tells Paging there is nothing more to
            // load.
            LoadResult.Page(
                data = itemList,
                prevKey = null, // Only paging forward.
                nextKey = itemList.lastOrNull()?.beforeDate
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
        // This key only matters when isRefreshing is false. Otherwise load discards it and starts
        // from the top.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.beforeDate
        }
    }
}
