/*
 * Loads pages of post search results for a text key, using each item's beforeDate as the next key.
 * Each page asks the view model's repository for ten posts, raises the agreement flag on a "1201-"
 * error, records view events and stores the last date in the view model. Paging ends only when a
 * page comes back empty, because lastOrNull() then gives a null next key.
 */
package com.telrovan.sosyal.pagination.searchpostfeedpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.search.SearchViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

class SearchPostFeedPaginationSource(viewModelPost: SearchViewModel, private val query: String) :
    PagingSource<String, ResponseCafeFeed.CafeFeed>() {
    val viewModel: SearchViewModel? = WeakReference(viewModelPost).get()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // An empty date is sent while a refresh is in progress or when there is no key yet.
            val position = if (viewModel == null || viewModel.isRefreshingPost) "" else params.key ?: ""
            val response = viewModel?.repository?.getSearchByKey(
                key = query,
                limit = 10,
                beforeDate = position
            )

            if(response?.error?.message?.startsWith("1201-")==true){
                viewModel?.mustAgreementReceived?.postValue(true)
            }

            val listData = response?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(listData)

            // The stored date is never compared here, so paging goes on for as long as the server
            // keeps returning items.
            viewModel?.beforePostDate = listData.lastOrNull()?.beforeDate.toString()
            LoadResult.Page(
                listData, null, listData.lastOrNull()?.beforeDate
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.beforeDate
        }
    }
}
