/*
 * Loads pages of hashtag search results for the Paging library, using each item's beforeDate
 * string as the page key. Each load reads state from the SearchViewModel: its refresh flag, its
 * repository and the last date it has seen. It then requests ten posts, records view events and
 * writes the new last date back to the view model. When a page ends on the same date as the one
 * before, an empty page with no next key stops paging.
 */
package com.telrovan.sosyal.pagination.searchhashtagpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.search.SearchViewModel
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.getStringWithKeyFromSharedPref
import java.lang.ref.WeakReference

class SearchHashTagPaginationSource(
    viewModelHashtag: SearchViewModel,
    private val query: String
) :
    PagingSource<String, ResponseCafeFeed.CafeFeed>() {
    /**
     * get() runs once, at construction. If it returns null, no request is made, so the null stored
     * date matches the null last date and the load returns an empty final page.
     */
    val viewModel: SearchViewModel? = WeakReference(viewModelHashtag).get()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // During a refresh, or when there is no key yet, an empty date is sent. Otherwise the
            // date from the previous page's last item is used.
            val position = if (viewModel == null || viewModel.isRefreshingHashtag) "" else params.key ?: ""
            val response = viewModel?.repository?.getAllHashTagPost(
                hashtag = query,
                limit = 10,
                allHashTagPostBeforeDate = position,
                locationType = getStringWithKeyFromSharedPref("LocationFilter")
            )

            // An error message that starts with "1201-" only raises the agreement flag. The page
            // is still built from whatever feeds came back, which may be none.
            if(response?.error?.message?.startsWith("1201-")==true){
                viewModel?.mustAgreementReceived?.postValue(true)
            }

            val listData = response?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(listData)

            // Same last date as the previous page: nothing new to load
            if (viewModel?.beforeHashTagDate == listData.lastOrNull()?.beforeDate) {
                LoadResult.Page(
                    emptyList(), null, null
                )
            } else {
                // A null last date is stored as the text "null", since toString() is called on it.
                viewModel?.beforeHashTagDate = listData.lastOrNull()?.beforeDate.toString()
                LoadResult.Page(
                    listData, null, listData.lastOrNull()?.beforeDate
                )
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * On refresh, paging restarts from the date of the item nearest the anchor position.
     */
    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.beforeDate
        }
    }
}
