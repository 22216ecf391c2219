/*
 * Pages forward through recent posts for a hashtag, keyed by the last fetched post's beforeDate
 * string. Each load sends the hashtag from the view model's saved "args", a page size of 10 and
 * the "LocationFilter" value from shared preferences. It posts to mustAgreementReceived on a
 * "1201-" error prefix and returns stored posts followed by fetched ones.
 */
package com.telrovan.sosyal.pagination.hashtagpaging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.getStringWithKeyFromSharedPref
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.lang.ref.WeakReference

class LastHashtagPagingSource(
    viewModelP: HashtagViewModel
) : PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    val viewModel = WeakReference(viewModelP).get()

    override val keyReuseSupported: Boolean = true

    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestItemToPosition(anchorPosition)
            // The refresh key is the beforeDate of the item nearest the anchor position, or null
            // before anything is displayed.
            anchorPage?.beforeDate
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // During a view-model refresh, the saved key is dropped so that the request matches a
            // first load.
            val nextPage = if (viewModel?.isRefreshing == true) "" else params.key ?: ""

            val response = viewModel?.repository?.getRecentlyPostsByHashtag(viewModel.handle.get<HashTagParameters>("args")?.hashtag.toString(),
                10, nextPage, getStringWithKeyFromSharedPref("LocationFilter"))
            if (response?.error != null && response.error?.message?.startsWith("1201-") == true) {
                viewModel?.mustAgreementReceived?.postValue(true)
            }
            // A null view model or a null response both lead to an empty list here, which ends
            // paging.
            val data = response?.cafeFeeds ?: emptyList()

            val rightsClubInfoTop = LocaleStorageManager.getRightReplyFromString("rightReplyCafeFeed") ?: emptyList()
            val s:MutableList<ResponseCafeFeed.CafeFeed> = mutableListOf()
            // Stored posts are prepended only to non-empty pages, so an empty fetch returns an
            // empty page.
            if (data.isNotEmpty()) {
                s.addAll(rightsClubInfoTop)
            }
            s.addAll(data)

            // Only fetched posts are passed to NetmeraManager; the prepended stored posts are left
            // out.
            NetmeraManager.addAllListPostViewEvent(data)
            // The key comes from the fetched posts alone. With 3 stored and 10 fetched, the page
            // has 13 items and nextKey is the 10th fetched post's beforeDate.
            LoadResult.Page(
                data = s,
                prevKey = null,
                nextKey = data.lastOrNull()?.beforeDate
            )
        } catch (e: Exception) {
            // Exceptions surface as a LoadResult.Error for the Paging library to report.
            LoadResult.Error(e)
        }
    }
}
