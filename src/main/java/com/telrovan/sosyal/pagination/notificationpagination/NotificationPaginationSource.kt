/*
 * Pages notifications forward, filtered by the view model's filterType, and keeps the offset and
 * the last seen notification id on the shared NotificationViewModel. Each load starts from 0 while
 * the view model is refreshing, and otherwise starts from its stored itemCount. It stores the new
 * count, and it ends paging when a page is empty or ends with the same id as the previous page.
 */
package com.telrovan.sosyal.pagination.notificationpagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseNotification
import com.telrovan.sosyal.fragment.notification.NotificationViewModel
import java.lang.ref.WeakReference

class NotificationPaginationSource(viewModelNotification: NotificationViewModel) :
    PagingSource<Int, ResponseNotification.NotificationData>() {
    private val notificationViewModel: NotificationViewModel
    val viewModel: NotificationViewModel?

    init {
        // Both fields end up referring to the instance passed in; viewModel is nullable only in
        // its type.
        val weakNotificationViewModel = WeakReference(viewModelNotification)
        viewModel = weakNotificationViewModel.get()
        this.notificationViewModel = viewModelNotification
    }


    override fun getRefreshKey(state: PagingState<Int, ResponseNotification.NotificationData>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            anchorPage?.prevKey?.plus(NotificationRepository.NOTIFICATION_PAGE_SIZE) ?: anchorPage?.nextKey?.minus(NotificationRepository.NOTIFICATION_PAGE_SIZE)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseNotification.NotificationData> {
        return try {
            // While refreshing, loading starts again from the first item.
            val itemCount = if(viewModel != null && !viewModel.isRefreshing) {
                viewModel.itemCount
            }else {
                 0
            }


            val loadSize = params.loadSize

            // If viewModel is null, the response is null and the list below is empty.
            val userNotificationListResponse = viewModel?.repository?.getNotificationUser(loadSize , itemCount,notificationViewModel.filterType)
            if (userNotificationListResponse?.error?.message?.startsWith("1201-") == true) {
                viewModel?.mustAgreementReceived?.postValue(true)
            }
            val userNotifications = userNotificationListResponse?.notificationDatas?.toMutableList() ?: mutableListOf()

            // Example: an offset of 40 plus 20 notifications gives 60. An empty reply sets the
            // count to 0.
            viewModel?.itemCount =  if (userNotifications.isNullOrEmpty()) 0 else itemCount + userNotifications.size
            // notifyId holds the id of the last item of the previous non-empty page. A match means
            // the server returned the same tail again, so an empty terminal page is returned, even
            // though itemCount has already advanced.
            if (viewModel?.notifyId == (userNotifications.lastOrNull()?.id.toString())){
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }else if (userNotifications.isNotEmpty()){
                // The id is stored as a string for the comparison on the next load.
                viewModel?.notifyId = userNotifications.lastOrNull()?.id.toString()

                LoadResult.Page(
                    data = userNotifications,
                    prevKey = null, // Only paging forward.
                    nextKey = viewModel?.itemCount
                )
            } else{
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }
        } catch (e: Exception) {
            // Exceptions become an error result that Paging can surface or retry.
            LoadResult.Error(e)
        }
    }
}
