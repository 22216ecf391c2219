package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

/**
 * Data source for ProfileMediaPost which handles getting gallery posts from the available paging cursor.
 */
class ProfileMediaPaginationSource constructor(val viewModelP: ProfileMediaViewModel) :
    PagingSource<String, CafeFeed>() {

    val viewModel: ProfileMediaViewModel? = WeakReference(viewModelP).get()


    override suspend fun load(params: LoadParams<String>): LoadResult<String, CafeFeed> {

        return try {

            //eğer refreshing değil ise params.key dön
            val trackingCursor = if (viewModel?.isRefreshing == false) params.key ?: "" else ""

            // Same flow as the like source, with 10 gallery items per page. A null viewModel or
            // repository yields an empty, final page.
            val res = viewModel?.repository?.getGallery(
                viewModel.userName,
                10, trackingCursor
            )

            // A "1201-" error prefix triggers the agreement flag. postValue works off the main
            // thread, and loading continues with whatever cafeFeeds came back.
            res?.error?.message?.let {
                if (it.startsWith("1201-")) {
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }

            val itemList = res?.cafeFeeds ?: listOf()
            NetmeraManager.addAllListPostViewEvent(itemList)
            // An unchanged last date means the same page came back: there is no further page
            if (viewModel?.beforeDate == itemList.lastOrNull()?.createdDate.toString())
                return LoadResult.Page(emptyList(), null, null)
            viewModel?.beforeDate = itemList.lastOrNull()?.createdDate.toString()

            // The gallery is paged by createdDate, not beforeDate. getRefreshKey must use the same
            // field, or a refresh would seek with the wrong cursor.
            LoadResult.Page(
                data = itemList,
                prevKey = null, // Only paging forward.
                nextKey = itemList.lastOrNull()?.createdDate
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

        // This key is ignored whenever isRefreshing is true, because load then sends an empty
        // cursor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.createdDate
        }
    }
}
