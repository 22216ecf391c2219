/*
 * Builds the notification paging Flow, and Paging creates a NotificationPaginationSource from the
 * given view model each time it needs one.
 */
package com.telrovan.sosyal.pagination.notificationpagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseNotification
import com.telrovan.sosyal.fragment.notification.NotificationViewModel
import kotlinx.coroutines.flow.Flow

class NotificationRepository {

    fun getServiceResultStream(
        viewModel: NotificationViewModel): Flow<PagingData<ResponseNotification.NotificationData>> {

            return Pager(
                config = PagingConfig(
                    pageSize = NOTIFICATION_PAGE_SIZE,
                    prefetchDistance = 7,
                    enablePlaceholders = false,
                    initialLoadSize = 20
                ),
                pagingSourceFactory = { NotificationPaginationSource(viewModel) }
            ).flow
    }

    companion object {

        /**
         * getRefreshKey in both the message and notification sources also uses this constant.
         */
        const val NOTIFICATION_PAGE_SIZE = 20
    }
}
