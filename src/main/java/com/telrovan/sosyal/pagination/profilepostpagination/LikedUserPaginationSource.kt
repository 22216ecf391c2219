/*
 * Loads a user's liked posts for Paging 3 a page at a time, keyed by the date string of the last
 * post on the previous page. Each load reads the user name from the view model's saved "args",
 * asks the view model's repository for 20 posts before the key, and stores the last post's date on
 * the view model. The next load compares against that stored date to detect a repeated page and
 * end the list. A refresh in progress or a missing view model restarts from an empty key, and any
 * exception becomes LoadResult.Error.
 */
package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

class LikedUserPaginationSource(val viewModelP: UserProfileViewModel) :
    PagingSource<String, CafeFeed>() {

    val viewModel: UserProfileViewModel? = WeakReference(viewModelP).get()

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CafeFeed> {
        return try {
            // On the first load params.key is null, so the key is ""; while isRefreshing is true
            // the key is also "", whatever key Paging passed.
            val currentPage = if (viewModel == null || viewModel.isRefreshing) "" else params.key ?: ""

            val repository = viewModel?.repository
            // Without a view model or repository, response stays null and the load returns an
            // empty page with a null nextKey.
            val response = if (viewModel != null && repository != null) {

                val parameters = viewModel.handle.get<OtherUserParameters>("args")

                repository.getUserLikePost(
                    parameters?.userName.toString(),
                    20, currentPage
                )
            } else {
                null
            }

            // An error message with this prefix posts true to mustAgreementReceived, and the load
            // still goes on with whatever posts the response holds.
            if (response?.error?.message?.startsWith("1201-") == true)
                viewModel?.mustAgreementReceived?.postValue(true)

            val posts = response?.cafeFeeds ?: listOf()

            // Posts are reported as view events even when the repeated-page branch below then
            // drops them.
            NetmeraManager.addAllListPostViewEvent(posts)

            // The same last date as the previous page means the end of the list was reached
            if (viewModel?.beforeDate == posts.lastOrNull()?.beforeDate.toString()) {
                // A null nextKey tells Paging there is nothing further to append.
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            } else {
                // Stored on the view model so the comparison survives new source instances;
                // nextKey is null when the page is empty, which also ends paging.
                viewModel?.beforeDate = posts.lastOrNull()?.beforeDate.toString()
                LoadResult.Page(
                    data = posts,
                    prevKey = null,
                    nextKey = posts.lastOrNull()?.beforeDate
                )
            }
        } catch (error: Exception) {
            LoadResult.Error(error)
        }
    }

    /**
     * Uses the date of the item nearest the scroll anchor, but load replaces it with "" while the
     * view model is refreshing.
     */
    override fun getRefreshKey(state: PagingState<String, CafeFeed>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.beforeDate
        }
    }
}
