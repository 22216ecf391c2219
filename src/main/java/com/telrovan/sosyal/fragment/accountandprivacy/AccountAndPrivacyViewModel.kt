/*
 * Supplies the account-and-privacy screen with paged lists of blocked and muted users, and with
 * requests that delete or freeze the account. Both paging streams are built when the object is
 * constructed. Each comes from AccountAndPrivacyRepository, which is handed this view model, and
 * each is turned into LiveData within viewModelScope and cached there. The init block publishes
 * both streams through the nullable public properties and marks them in blockAndMuteInitState, and
 * onCleared sets the properties back to null. deleteAccount and userFreeze each return their own
 * LiveData, which first emits loading and then either success or an error message.
 */
package com.telrovan.sosyal.fragment.accountandprivacy

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.accountsettingpagination.AccountAndPrivacyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class AccountAndPrivacyViewModel @Inject constructor(override val repository: Repository) :
    BaseViewModel(repository) {
    var offset = 0
    var recyclerViewPosition = 0
    var isRefreshing = false

    /**
     * The private setter means only this class assigns it. It is null until the init block
     * publishes the stream, and null again after onCleared.
     */
    var blockedUserFlowWithLiveData: LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null
        private set
    var muteUserFlowWithLiveData: LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null
        private set

    // Index 0: blocked users ready, index 1: muted users ready
    var blockAndMuteInitState = arrayOf(false, false)

    /**
     * cachedIn keeps the loaded pages for as long as viewModelScope lives, so an observer that
     * attaches again gets the same pages instead of a new stream.
     */
    private val blockedUserPagingData: LiveData<PagingData<ResponseUserSettings.UserInfo>> =
        AccountAndPrivacyRepository().getBlockedUserResultStream(this)
            .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
            .cachedIn(viewModelScope)

    private val mutedUserPagingData: LiveData<PagingData<ResponseUserSettings.UserInfo>> =
        AccountAndPrivacyRepository().getMuteUserResultStream(this)
            .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
            .cachedIn(viewModelScope)

    /**
     * Kotlin runs property initializers and init blocks in textual order, so both paging fields
     * are already built here. Moving this block above them would publish null.
     */
    init {
        observeBlockedUsers()
        observeMutedUsers()
    }

    fun observeBlockedUsers() {
        viewModelScope.launch {
            try {
                blockedUserFlowWithLiveData = blockedUserPagingData
                blockAndMuteInitState[0] = true
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    fun observeMutedUsers() {
        viewModelScope.launch {
            try {
                muteUserFlowWithLiveData = mutedUserPagingData
                blockAndMuteInitState[1] = true
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    /**
     * The block runs on the IO dispatcher once the result is observed. Any exception from the
     * repository becomes an error result carrying the message from getNetworkErrorMessage.
     */
    fun deleteAccount(): LiveData<GlobalResponse<out BaseResponse<BaseResponseMessage>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val userId = ""
                val response = repository.userDelete(userId)
                emit(GlobalResponse.success(response))
            } catch (throwable: Exception) {
                emit(GlobalResponse.error(null, throwable.getNetworkErrorMessage()))
            }
        }

    /**
     * Both published references are dropped before the base class cleanup runs.
     */
    override fun onCleared() {
        blockedUserFlowWithLiveData = null
        muteUserFlowWithLiveData = null
        super.onCleared()
    }

    /**
     * Follows the same loading, success and error sequence as deleteAccount, but calls userFreeze
     * on the repository.
     */
    fun userFreeze(): LiveData<GlobalResponse<out BaseResponse<BaseResponseMessage>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val userId = ""
                val request = repository.userFreeze(userId)
                emit(GlobalResponse.success(request))
            } catch (throwable: Exception) {
                emit(GlobalResponse.error(null, throwable.getNetworkErrorMessage()))
            }
        }
}
