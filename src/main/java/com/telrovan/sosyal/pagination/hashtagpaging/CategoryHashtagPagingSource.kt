/*
 * Pages forward through one cafe's posts for a hashtag, keyed by the last fetched post's
 * beforeDate string. Each load reads the hashtag from the view model's saved "args", asks the
 * repository for 10 posts, flags an agreement requirement when the error message starts with
 * "1201-", and puts locally stored posts ahead of the fetched ones.
 */
package com.telrovan.sosyal.pagination.hashtagpaging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.hashtag.HashtagViewModel
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.lang.ref.WeakReference

class CategoryHashtagPagingSource(
    viewModelP: HashtagViewModel,
    val cafeId: Int
) : PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    val viewModel = WeakReference(viewModelP).get()

    override val keyReuseSupported: Boolean = true

    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        // Uses the beforeDate of the item nearest the scroll anchor as the refresh key, so a
        // refresh resumes near where the user was.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestItemToPosition(anchorPosition)
            anchorPage?.beforeDate
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // While the view model reports a refresh, the saved key is ignored, so the request
            // uses the same key as a first load with no key.
            val nextPage = if (viewModel?.isRefreshing == true) "" else params.key ?: ""

            val response = viewModel?.repository?.getPostsByHashtagAndCategory(viewModel.handle.get<HashTagParameters>("args")?.hashtag.toString(),
                10, cafeId, nextPage)

            if (response?.error != null && response.error?.message?.startsWith("1201-") == true) {
                viewModel?.mustAgreementReceived?.postValue(true)
            }

            val data = response?.cafeFeeds ?: emptyList()

            val rightsClubInfoTop = LocaleStorageManager.getRightReplyFromString("rightReplyCafeFeed") ?: emptyList()
            // Stored posts are added only when the fetch returned posts, so an empty fetch yields
            // an empty page.
            val s:MutableList<ResponseCafeFeed.CafeFeed> = mutableListOf()
            if (data.isNotEmpty()) {
                s.addAll(rightsClubInfoTop)
            }
            s.addAll(data)

            NetmeraManager.addAllListPostViewEvent(data)

            // With 2 stored and 10 fetched posts the page holds 12 items, but nextKey is the 10th
            // fetched post's beforeDate. An empty fetch gives a null key, which ends paging, and
            // prevKey is always null, so paging never runs backward.
            LoadResult.Page(
                data = s,
                prevKey = null,
                nextKey = data.lastOrNull()?.beforeDate
            )
        } catch (e: Exception) {
            // Any exception, including one from the repository call, becomes an error result
            // instead of crashing the collector.
            LoadResult.Error(e)
        }
    }
}
