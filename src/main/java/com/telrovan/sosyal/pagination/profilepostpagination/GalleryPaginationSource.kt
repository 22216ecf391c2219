/*
 * Loads a user's gallery posts in pages of 30, using the creation date of the last post as the
 * cursor for the next page. The username comes from the "args" entry in the view model's saved
 * state. Each page is reported to NetmeraManager as viewed posts. The source shares the beforeDate
 * and isRefreshing fields with UserProfileViewModel and uses beforeDate to detect when a response
 * repeats the previous cursor.
 */
package com.telrovan.sosyal.pagination.profilepostpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import java.lang.ref.WeakReference

class GalleryPaginationSource(
    val viewModelP: UserProfileViewModel,
) :
    PagingSource<String, ResponseCafeFeed.CafeFeed>() {

    val viewModel = WeakReference(viewModelP).get()
    override suspend fun load(
        params: LoadParams<String>,
    ): LoadResult<String, ResponseCafeFeed.CafeFeed> {
        return try {
            // A refresh uses the same empty cursor as a first load with no key, so the gallery
            // restarts from the top.
            val currentLoadingPageKey = if (viewModel?.isRefreshing == true) {
                ""
            } else {
                params.key ?: ""
            }
            val response = viewModel?.repository?.getGallery(
                viewModel.handle.get<OtherUserParameters>("args")?.userName.toString(),
                limit = 30,
                beforeDate = currentLoadingPageKey
            )
            // Error code 1201 means the user has to accept the agreement
            if (response?.error?.message?.startsWith("1201-") == true) {
                viewModel?.mustAgreementReceived?.postValue(true)
            } else {
                // Only errors other than 1201 stop the load. After a 1201 error the code still
                // goes on with whatever cafeFeeds the response holds.
                response?.error?.let { error ->
                    return LoadResult.Error(Exception(error.message))
                }
            }
            val profileFeeds = response?.cafeFeeds ?: emptyList()
            NetmeraManager.addAllListPostViewEvent(profileFeeds)
            // If the last post's date equals the stored beforeDate, the page is empty and has a
            // null nextKey, which ends paging. For example, if the previous page ended at date D
            // and this response also ends at D, loading stops. An empty response leaves lastOrNull
            // null, so nextKey is null as well.
            val nextPageNumber = when {
                viewModel?.beforeDate == profileFeeds.lastOrNull()?.createdDate.toString() -> {
                    return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
                }
                else -> {
                    viewModel?.beforeDate = profileFeeds.lastOrNull()?.createdDate.toString()
                    profileFeeds.lastOrNull()?.createdDate
                }
            }
            LoadResult.Page(data = profileFeeds, prevKey = null, nextKey = nextPageNumber)
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    /**
     * The refresh key is the creation date of the item nearest the anchor, so a reload continues
     * from that date cursor.
     */
    override fun getRefreshKey(state: PagingState<String, ResponseCafeFeed.CafeFeed>): String? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.createdDate
        }
    }
}
