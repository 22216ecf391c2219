/*
 * Loads the popular feed for Paging as one page, fetched through the search view model's
 * repository with the location filter stored in shared preferences. Each returned post is passed
 * to NetmeraManager as a view event.
 */
package com.telrovan.sosyal.pagination.feedpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.search.SearchViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.getStringWithKeyFromSharedPref
import java.lang.ref.WeakReference

class PopularFeedPaginationSource(val viewModelP: SearchViewModel) : PagingSource<Int, ResponseCafeFeed.CafeFeed>() {

    private val weakViewModel = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseCafeFeed.CafeFeed> {
        return try {
            val startKey = if (weakViewModel == null || weakViewModel.isRefreshing || params.key == null) {
                0
            } else {
                params.key!!
            }


            // Any key other than 0 means the single page is already loaded, so an empty page with
            // no keys ends paging.
            if (startKey != 0) return LoadResult.Page(listOf(), null, null)
            val repository = weakViewModel?.repository
            val responseCafeFeed = repository?.getPopularFeed(
                locationType = getStringWithKeyFromSharedPref("LocationFilter")
            )

            // An error message beginning with "1201-" flags the view model, and the page then
            // falls back to an empty list.
            if(responseCafeFeed?.error?.message?.startsWith("1201-") == true){
                weakViewModel?.mustAgreementReceived?.postValue(true)
            }

            val response = responseCafeFeed?.cafeFeeds ?: listOf()

            NetmeraManager.addAllListPostViewEvent(response)

            // Since startKey is 0 here, a 15-item response gives nextKey 15, which the next load
            // answers with the empty end page.
            val nextKey = if (response.isEmpty()) {
                null
            } else {
                startKey + response.size
            }

            LoadResult.Page(
                response,
                null,
                nextKey
            )
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseCafeFeed.CafeFeed>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null, so this is nextKey minus 20; nextKey 30 gives 10.
            anchorPage?.prevKey?.plus(20) ?: anchorPage?.nextKey?.minus(20)
        }
    }
}
