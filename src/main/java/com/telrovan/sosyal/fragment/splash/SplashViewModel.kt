/*
 * Fetches version information for the splash screen and exposes the result as LiveData. The
 * LiveData first reports loading, then either the response or an error message.
 */
package com.telrovan.sosyal.fragment.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.apiService
import com.telrovan.networklayer.entity.base.BaseResponseWithInt
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.version.ResponseVersion
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SplashViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {

    /**
     * The liveData block starts when the LiveData becomes active. It runs on the IO dispatcher,
     * combined with viewModelScope's coroutine context.
     */
    fun getVersionFromService(
        platform: String,
        languageId: Int?,
        languageDate: String?
    ): LiveData<GlobalResponse<BaseResponseWithInt<ResponseVersion>>>
            = liveData<GlobalResponse<BaseResponseWithInt<ResponseVersion>>>(
            viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(GlobalResponse.loading(null))

        try {
            // The request goes through the imported apiService, not through the injected
            // repository.
            val result = apiService.getVersion(
                platform = platform,
                languageId = languageId,
                languageDate = languageDate
            )
            emit(GlobalResponse.success(result))
        } catch (e: Exception) {
            // Any exception becomes an error state with null data and the text returned by
            // getNetworkErrorMessage.
            emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
        }
    }

}
