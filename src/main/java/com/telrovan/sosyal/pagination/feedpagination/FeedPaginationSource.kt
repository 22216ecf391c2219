package com.telrovan.sosyal.pagination.feedpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.enums.ContentType
import com.telrovan.sosyal.fragment.home.HomeViewModel
import com.telrovan.sosyal.netmera.NetmeraManager

class FeedPaginationSource(
    val viewModel: HomeViewModel
) :  PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // A refresh always restarts from the first page: the refresh load's key is forced to ""
            // and any saved key is ignored. A missing key also means the first page.
            val currentLoadingPageKey = if (viewModel.isRefreshing && params is LoadParams.Refresh) "" else params.key ?: ""

            // The location filter is sent only for the JUST_CATEGORY content type; for every other
            // type it is null.
            val filterType = if(viewModel.contentType == ContentType.JUST_CATEGORY.value) viewModel.locationType else null

            val response = viewModel.repository.getHomeFeed(10, currentLoadingPageKey,viewModel.contentType,filterType)

            // "1201-" errors mean the user agreement has to be accepted first
            response?.error?.let { error ->
                if (error.message?.startsWith("1201-") == true) {
                    viewModel.mustAgreementReceived?.postValue(true)
                }
            }

            // A null response throws here, and the catch below returns it as LoadResult.Error.
            val feedList = response!!.cafeFeeds ?: listOf()

            // An empty list, or a last item without beforeDate, ends paging with the items received
            // and no next key.
            if (feedList.lastOrNull()?.beforeDate == null) {
                NetmeraManager.addAllListPostViewEvent(feedList)
                LoadResult.Page(
                    data    = feedList,
                    prevKey = null, // Only paging forward.
                    nextKey = null
                )
            } else {
                NetmeraManager.addAllListPostViewEvent(feedList)
                // A random suffix makes every next key distinct
                LoadResult.Page(
                    data = feedList,
                    prevKey = null, // Only paging forward.
                    nextKey = "${feedList.lastOrNull()?.beforeDate}.${(0..999999).random()}"
                )
            }

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * The refresh key is a beforeDate, but a refresh load ignores the key while isRefreshing is set.
     */
    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        // Use the date of the item closest to the anchor position as the refresh key.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestItemToPosition(anchorPosition)
            anchorPage?.beforeDate
        }
    }

    /**
     * With key reuse off, Paging rejects a key it has already loaded, so next keys must never
     * repeat.
     */
    override val keyReuseSupported: Boolean
        get() = false
}
