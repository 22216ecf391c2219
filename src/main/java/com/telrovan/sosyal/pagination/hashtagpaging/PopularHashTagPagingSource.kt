/*
 * Loads hashtag feed posts for the paging library, ten per request, and uses the beforeDate of
 * each page's last post as the cursor for the next page. Each load reads the hashtag from the view
 * model's saved-state "args", flags an agreement error on the view model and reports the returned
 * posts to NetmeraManager.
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

class PopularHashTagPagingSource(viewModelP: HashtagViewModel) :
    PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    val viewModel: HashtagViewModel? = WeakReference(viewModelP).get()


    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // A missing view model or an active refresh overrides params.key, so the request
            // starts from the empty cursor, as the first load does when its key is null.
            val startKey = if (viewModel == null || viewModel.isRefreshing) "" else params.key ?: ""

            val feeds = viewModel?.repository?.getAllHashTagPost(
                viewModel.handle.get<HashTagParameters>("args")?.hashtag.toString(),
                10,
                startKey,
                getStringWithKeyFromSharedPref("LocationFilter")
            )

            // Errors prefixed with "1201-" require the user to accept the agreement
            feeds?.error?.message?.let {
                if (it.startsWith("1201-")) {
                    viewModel?.mustAgreementReceived?.postValue(true)
                }
            }

            val cafes = feeds?.cafeFeeds ?: emptyList()

            val listOfRightReply =
                LocaleStorageManager.getRightReplyFromString("rightReplyCafeFeed") ?: emptyList()

            val result = ArrayList<ResponseCafeFeed.CafeFeed>()

            // Stored right-reply posts are prepended only to a non-empty page, so an empty
            // response stays empty.
            if (cafes.isNotEmpty()) {
                result.addAll(listOfRightReply)
            }

            result.addAll(cafes)

            NetmeraManager.addAllListPostViewEvent(result)

            // The next key comes from cafes, not result, so a prepended post never becomes the
            // cursor; an empty page gives null and stops appending.
            LoadResult.Page(
                result,
                null,
                cafes.toTypedArray().lastOrNull()?.beforeDate,
            )

        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        val anchorPosition = state.anchorPosition ?: return null

        return state.closestItemToPosition(anchorPosition)?.beforeDate
    }

}
