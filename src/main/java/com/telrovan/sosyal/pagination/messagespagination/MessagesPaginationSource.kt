/*
 * Pages one friend's messages forward from the server, keeping the offset on the shared
 * MessageViewModel rather than in the key that Paging passes in. Each load reads
 * viewModel.itemCount as the offset, fetches params.loadSize messages for fId, and writes the new
 * offset back. A fresh source therefore continues from whatever count the view model holds.
 */
package com.telrovan.sosyal.pagination.messagespagination

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.sosyal.activity.message.MessageViewModel
import com.telrovan.sosyal.pagination.notificationpagination.NotificationRepository

class MessagesPaginationSource(
    val viewModel: MessageViewModel,
    val fId : Long
) :
    PagingSource<Int, ResponseMessage.MessageData>() {

    override fun getRefreshKey(state: PagingState<Int, ResponseMessage.MessageData>): Int? {
        return state.anchorPosition?.let {
            val anchorPage = state.closestPageToPosition(it)
            // prevKey is always null here, so this yields nextKey minus the notification page
            // size, for example 40 − 20 = 20. load ignores the key in any case.
            anchorPage?.prevKey?.plus(NotificationRepository.NOTIFICATION_PAGE_SIZE) ?: anchorPage?.nextKey?.minus(NotificationRepository.NOTIFICATION_PAGE_SIZE)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResponseMessage.MessageData> {
        return try {
            // The number of items loaded so far is the offset of the next request.
            val itemCount = viewModel.itemCount
            val loadSize = params.loadSize


            val messageDataResponse = viewModel.repository.getMessageOneFriend(fId , loadSize , itemCount)
            // The page is still built from whatever data came back; the flag is set with
            // postValue, which works off the main thread.
            if (messageDataResponse?.error?.message?.startsWith("1201-") == true) {
                viewModel.mustAgreementReceived?.postValue(true)
            }
            val messageData = messageDataResponse?.messageDatas?.toMutableList() ?: mutableListOf()

            // Example: an offset of 20 plus 15 messages gives nextKey 35. An empty reply gives
            // null, which ends paging and resets the offset to 0 on the next line.
            val nextKey =  if (messageData.isEmpty()) null else viewModel.itemCount + messageData.size
            viewModel.itemCount =  nextKey ?: 0

            LoadResult.Page(
                data = messageData,
                prevKey = null, // Only paging forward.
                nextKey = nextKey
            )
        } catch (e: Exception) {
            // Any failure from the repository call becomes an error result, and itemCount is left
            // unchanged.
            LoadResult.Error(e)
        }
    }
}
