/*
 * Loads the replies of a post page by page for Paging 3, keeping the paging state in the
 * PostDetailViewModel. Each load reads itemCount as the offset and asks the view model's
 * repository for loadSize replies to the cafeId from the saved "args". The first page puts
 * firstItemList ahead of those replies. The load reports its list to NetmeraManager and writes the
 * new count back into itemCount, so the list starts over from the first page only when itemCount
 * is 0.
 */
package com.telrovan.sosyal.pagination.feeddetailpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailViewModel
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

class FeedDetailPaginationSource(viewModelP: PostDetailViewModel) :
        PagingSource<Int, ResponseCafeFeed.CafeFeed>() {
    val viewModel: PostDetailViewModel? = WeakReference(viewModelP).get()
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseCafeFeed.CafeFeed> {
        try {
            // params.key is not read; the offset comes only from itemCount, and a missing view
            // model counts as offset 0.
            val page = viewModel?.itemCount ?: 0
            val list: MutableList<ResponseCafeFeed.CafeFeed>
            val feedData = viewModel?.repository?.getRepliesById(
                    viewModel?.handle?.get<PostDetailParameters>("args")?.cafeId ?: 0,
                    params.loadSize,
                    page
            )
            // An error starting with "1201-" signals that the agreement must be accepted
            if (feedData?.error?.message?.startsWith("1201-") == true) {
                // postValue is used because load runs in a coroutine, and postValue may be called
                // from any thread.
                viewModel?.mustAgreementReceived?.postValue(true)
            }
            // Only the first page carries firstItemList, so it shows once, ahead of the replies.
            if (page == 0) {
                list = ArrayList()
                viewModel?.firstItemList?.let {
                    list.addAll(it)
                }
                feedData?.cafeFeeds?.let {
                    list.addAll(it)
                }
            } else {
                list = feedData?.cafeFeeds?.toMutableList() ?: arrayListOf()
            }
            // On the first page the report includes firstItemList as well as the replies.
            NetmeraManager.addAllListPostViewEvent(list)

            // The next key is the new running count of replies (firstItemList is not one). For
            // example, itemCount 20 plus 20 replies gives 40. No reply gives null, which ends paging.
            val replies = feedData?.cafeFeeds?.size ?: 0
            val offset = if (replies > 0) {
                viewModel?.itemCount?.plus(replies)
            } else {
                null
            }
            // When no replies come back, itemCount is set to 0, so a later fresh load starts again
            // with firstItemList.
            if(viewModel!=null) viewModel?.itemCount = offset ?: 0
            return LoadResult.Page(
                    data = list,
                    prevKey = null,
                    nextKey = offset
            )
        } catch (exception: Exception) {
            // Any failure, including a network error thrown by the repository, becomes an Error
            // result.
            return LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseCafeFeed.CafeFeed>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(10)
                    ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(10)
        }
    }

    override val keyReuseSupported: Boolean
        get() = true
}
