/*
 * Builds a Flow of paged messages for one friend, and Paging calls the factory for a new
 * MessagesPaginationSource whenever it needs a source.
 */
package com.telrovan.sosyal.pagination.messagespagination

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.sosyal.activity.message.MessageViewModel
import com.telrovan.sosyal.fragment.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class MessagesRepository {


    fun getServiceResultStream(
         viewModel: BaseViewModel,
        fId:Long): Flow<PagingData<ResponseMessage.MessageData>> {

        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 7,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = { MessagesPaginationSource(viewModel as MessageViewModel , fId ) }
        ).flow
    }

    companion object
}
