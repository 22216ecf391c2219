/*
 * Loads the message list and deletes messages through the injected repository. Each request is a
 * coroutine-backed LiveData running on Dispatchers.IO in the ViewModel's context. It emits loading
 * first, then either success with the repository result or error with a message taken from the
 * exception. The list LiveData is kept in a field and reused unless a refresh is asked for, while
 * every delete call starts its own request.
 */
package com.telrovan.sosyal.fragment.messages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class MessagesViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {

    /**
     * This is a var because getMessages replaces it on refresh. Observers still attached to an
     * earlier instance get no updates from the new request.
     */
    var messages: MutableLiveData<GlobalResponse<ResponseMessage>> = MutableLiveData()

    fun getMessages(isRefreshing: Boolean): MutableLiveData<GlobalResponse<ResponseMessage>> {
        // A load starts on the first call, while the value is still null, or on any call with
        // isRefreshing true. Other calls return the same LiveData and its last emission.
        if (isRefreshing || messages.value == null) {
            // Adding viewModelScope's context ties the block to the ViewModel's lifetime, and
            // Dispatchers.IO keeps the network call off the main thread.
            messages = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(GlobalResponse.loading(null))
                try {

                    val response: ResponseMessage = repository.getMessageList()
                    val responseFinal: GlobalResponse<ResponseMessage> =
                        GlobalResponse.success(response)

                    emit(responseFinal)
                } catch (exception: Exception) {
                    // Any Exception becomes an error with null data. The text comes from
                    // getNetworkErrorMessage rather than the raw exception.
                    emit(GlobalResponse.error(null, exception.getNetworkErrorMessage()))
                }
            } as MutableLiveData<GlobalResponse<ResponseMessage>>
        }
        return messages
    }

    /**
     * This result is not stored, so each call sends a fresh delete request for messageId and does
     * not refresh the cached message list.
     */
    fun deleteMessage(messageId: Int): LiveData<GlobalResponse<BaseResponse<ResponseErrorInt>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(GlobalResponse.loading(null))
        try {

            val response: BaseResponse<ResponseErrorInt> =
                repository.deleteMessage(messageId)

            emit(GlobalResponse.success(response))
        } catch (exception: Exception) {
            // A failed delete is reported the same way as a failed list load, with null data and a
            // network error message.
            emit(GlobalResponse.error(null, exception.getNetworkErrorMessage()))
        }
    }
}
