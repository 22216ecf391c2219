/*
 * Holds the notification screen's paged list and its follow and delete calls. launchPagingAsync
 * builds a paging stream from NotificationRepository, turns it into LiveData and stores it in
 * hashMapNotification under the notify key and in notificationFlow. The fragment reads that
 * LiveData through getNotificationFlowWithLiveData and can push a changed page through removeItem.
 * followResponse and deleteNotification each return a fresh LiveData that emits loading, then
 * success or error.
 */
package com.telrovan.sosyal.fragment.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.base.GlobalResponse.Companion.error
import com.telrovan.networklayer.entity.base.GlobalResponse.Companion.loading
import com.telrovan.networklayer.entity.base.GlobalResponse.Companion.success
import com.telrovan.networklayer.entity.response.ResponseNotification.NotificationData
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.enums.NotificationFilterType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.notificationpagination.NotificationRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationViewModel  @Inject constructor(override val repository: Repository): BaseViewModel(repository) {
    var isRefreshing: Boolean = false
    var notificationFlow: LiveData<PagingData<NotificationData>>? = null
    /**
     * The key for the one cached paging entry; every map read and write shown here uses it.
     */
    var notify: String = "notify"
    var notifyId: String = ""
    var recyclerViewPosition = 0
    var hashMapNotification: HashMap<String, MutableLiveData<PagingData<NotificationData>>> = HashMap()
    var itemCount = 0
    /**
     * Stores the ALL filter's enum ordinal as a decimal string rather than the enum itself.
     */
    var filterType: String = NotificationFilterType.ALL.ordinal.toString()

    /**
     * Dropping the cached entry means removeItem does nothing until launchPagingAsync stores a new
     * stream.
     */
    fun clearData(){
        hashMapNotification.remove(notify)
    }

    override fun onCleared() {
        clearData()
        super.onCleared()
    }

    /**
     * The repository gets this ViewModel, so it can read state held here. cachedIn keeps loaded
     * pages for the life of viewModelScope. If building or casting the stream throws, the error is
     * printed and notificationFlow keeps its earlier value.
     */
    fun launchPagingAsync() {
        viewModelScope.launch {
            try {
                hashMapNotification[notify] = NotificationRepository().getServiceResultStream(this@NotificationViewModel)
                    .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext).cachedIn(viewModelScope) as MutableLiveData<PagingData<NotificationData>>
                hashMapNotification[notify]?.let { notificationFlow = it }
            }catch (exception: Exception){
                println("Error ${exception.localizedMessage}")
            }
        }

    }
    /**
     * Returns null until the coroutine in launchPagingAsync has stored a stream, so a caller that
     * reads right after launching may get null.
     */
    fun getNotificationFlowWithLiveData() : LiveData<PagingData<NotificationData>>? {
        return notificationFlow
    }

    /**
     * postValue lets this run from any thread. If nothing is cached under notify, the data is
     * dropped.
     */
    fun removeItem(data: PagingData<NotificationData>){
        hashMapNotification[notify]?.postValue(data)
    }

    /**
     * The call runs on Dispatchers.IO within viewModelScope's context, so clearing the ViewModel
     * cancels it. A network failure is turned into a message by getNetworkErrorMessage.
     */
    fun followResponse(id: String, isFollow:Boolean): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(loading(null))
        try {
            emit(success(data = repository.followResponse(id, isFollow)))
        } catch (ex: Exception) {
            emit(error(data = null, message = ex.getNetworkErrorMessage()))
        }
    }

    /**
     * Uses the same loading, success and error sequence as followResponse, and each call returns a
     * separate LiveData.
     */
    fun deleteNotification(notificationId: Int): LiveData<GlobalResponse<BaseResponseMessage>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(loading(null))
            try {
                emit(success(data = repository.deleteNotification(notificationId)))
            } catch (ex: Exception) {
                emit(error(data = null, message = ex.getNetworkErrorMessage()))
            }
        }
}
