/*
 * Exposes one conversation's paged messages and a message-send call as LiveData for the UI.
 * launchPagingAsync must run before messageFlow is read, because it sets the id and assigns the
 * lateinit backing field. The pager is created lazily only once, so it keeps the first id it sees.
 * sendMessage reports loading, then success or error.
 */
package com.telrovan.sosyal.activity.message

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.messagespagination.MessagesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class MessageViewModel @Inject constructor(override val repository: Repository) : BaseViewModel(repository) {

    var fId: Long = 0
    var itemCount: Int = 0

    /**
     * Built on first access from the current fId; cachedIn keeps the loaded pages in
     * viewModelScope so new observers reuse them.
     */
    private val messagePaging by lazy {
        val posts = MessagesRepository().getServiceResultStream(this@MessageViewModel, fId = fId)
        posts
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(viewModelScope)
    }

    /**
     * Reading messageFlow before launchPagingAsync assigns this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _messageFlow: LiveData<PagingData<ResponseMessage.MessageData>>

    val messageFlow: LiveData<PagingData<ResponseMessage.MessageData>>
        get() = _messageFlow

    fun launchPagingAsync(fId: Long) {
        // Must be set before the lazy pager is first touched below, or the stream uses the default
        // 0.
        this.fId = fId

        viewModelScope.launch {
            try {
                _messageFlow = messagePaging
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    /**
     * Each call returns a new LiveData that runs the request on IO while observed.
     */
    fun sendMessage(fId: Long, fMessage: String?): LiveData<GlobalResponse<out BaseResponse<ResponseErrorInt>>> =
            liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(GlobalResponse.loading(null))
                try {
                    emit(GlobalResponse.success(repository.sendMessage(fId, fMessage)))
                } catch (exception: Exception) {
                    // Any failure becomes an error state rather than crashing the observer.
                    emit(GlobalResponse.error(null, getNetworkErrorMessage(exception)))
                }
            }
}
