/*
 * Pages a cafe's latest feed backwards by date, keeping the cursor in the view model rather than
 * in the load key. Each load reads categoryLatestBeforeDate, fetches 10 items for the cafe id in
 * the saved args with the LocationFilter preference, flags agreement errors and logs view events.
 * It then writes the last item's beforeDate back as the next cursor. Because of this shared
 * cursor, loads depend on running in order, and a refresh continues from the stored date unless
 * the view model resets it.
 */
package com.telrovan.sosyal.pagination.feedpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.categorydetail.CategoryDetailViewModel
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.getStringWithKeyFromSharedPref
import java.lang.ref.WeakReference

class LatestFeedPaginationSource(
    val viewModelP: CategoryDetailViewModel
) :  PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    private val weakViewModel: CategoryDetailViewModel? = WeakReference(viewModelP).get()
    private val pageSize = 10

    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestItemToPosition(anchorPosition)
            anchorPage?.beforeDate
        }
    }

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // params.key is never read, so each load continues from wherever the previous load
            // left this field.
            val beforeDate = weakViewModel?.categoryLatestBeforeDate
            val cafeFeed = weakViewModel?.repository?.getCafeFeed(
                weakViewModel.handle.get<CategoryDetailParameters>("args")?.categoryDetail?.cafeDesc?.cafeId ?: 0,
                pageSize,
                beforeDate,
                getStringWithKeyFromSharedPref("LocationFilter")
            )?.also {
                it.error?.let {error ->
                    // "1201-" errors mean the user agreement has to be accepted first
                    if (error.message?.startsWith("1201-") == true) {
                        weakViewModel?.mustAgreementReceived?.postValue(true)
                    }
                }
            }
            val feedList = cafeFeed?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(feedList)
            // Saves the cursor for the next load, for example the last item's date D makes the
            // next request ask for items before D.
            weakViewModel?.categoryLatestBeforeDate = "${feedList.lastOrNull()?.beforeDate}"

            // nextKey is null for an empty page or a last item without beforeDate, which ends
            // paging; otherwise it only signals that more exists.
            LoadResult.Page(
                data    = feedList,
                prevKey = null,
                nextKey = feedList.lastOrNull()?.beforeDate
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Lets the same nextKey come back on consecutive loads without the library rejecting it.
     */
    override val keyReuseSupported: Boolean
        get() = true
}
