/*
 * Pages a category's popular posts by a date cursor. Each load asks the repository for 10 posts
 * created before the cursor held in the category detail view model, then moves the cursor to the
 * last post's createdDate. The paging key is not sent with the request; the view model's itemCount
 * counts loaded items and becomes the next key.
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

class PopularFeedWithIdPaginationSource(val viewModelP: CategoryDetailViewModel) : PagingSource<Int, ResponseCafeFeed.CafeFeed>() {
    private val pageSize = 20
    private val weakViewModel = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseCafeFeed.CafeFeed> {
        return try {
            val repository = weakViewModel?.repository
            val responseCategoryPostsItem = if(weakViewModel != null && repository != null) {
                // The category id comes from the saved-state "args" entry, and the request uses id
                // 0 when it is absent.
                val cafeDetailParameters = weakViewModel.handle.get<CategoryDetailParameters>("args")
                val id = cafeDetailParameters?.categoryDetail?.cafeDesc?.cafeId ?: 0
                repository.dailyPopularCateogryPosts(
                    kafe_id = id,
                    limit =  10,
                    beforeDate = weakViewModel.categoryPopularBeforeDate,
                    locationType = getStringWithKeyFromSharedPref("LocationFilter")
                )
            } else {
                null
            }

            if(responseCategoryPostsItem?.error?.message?.startsWith("1201-") == true){
                weakViewModel?.mustAgreementReceived?.postValue(true)
            }

            val response = responseCategoryPostsItem?.cafeFeeds ?: listOf()

            NetmeraManager.addAllListPostViewEvent(response)

            // With itemCount 10 and 10 new posts the next key is 20; an empty response ends paging
            // and resets itemCount to 0.
            val nextKey = if (response.isEmpty() || weakViewModel == null){
                null
            } else {
                weakViewModel.itemCount + response.size
            }

            weakViewModel?.itemCount = nextKey ?: 0

            // A last date equal to the stored cursor means the response repeats the previous
            // request, so an empty terminal page is returned.
            if (response.lastOrNull()?.createdDate == weakViewModel?.categoryPopularBeforeDate) {
                LoadResult.Page(emptyList(), null, null)
            } else {
                weakViewModel?.categoryPopularBeforeDate = response.lastOrNull()?.createdDate.toString()
                LoadResult.Page(
                    response,
                    null,
                    nextKey
                )
            }
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ResponseCafeFeed.CafeFeed>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(pageSize / 2)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(pageSize / 2)
        }
    }

    /**
     * Lets Paging accept the same key for consecutive loads without throwing, since keys here come
     * from itemCount rather than from the request.
     */
    override val keyReuseSupported: Boolean get() = true
}
