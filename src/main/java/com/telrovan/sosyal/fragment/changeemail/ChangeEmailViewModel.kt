/*
 * Runs the change-email request and exposes it as a LiveData stream. updateEmail calls the
 * repository on the IO dispatcher inside the ViewModel's scope and reports each stage as a
 * GlobalResponse value.
 */
package com.telrovan.sosyal.fragment.changeemail

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class ChangeEmailViewModel @Inject constructor(val repository: Repository) : ViewModel() {
    /**
     * Each call builds a new LiveData, whose block runs once it has an active observer. The
     * observer then receives loading first, followed by either success or error.
     */
    fun updateEmail(
        email: String,
        password: String
    ): LiveData<GlobalResponse<out BaseResponse<BaseResponseMessage>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        emit(GlobalResponse.loading(null))
        try {
            val response = repository.updateEmail(email, password)
            emit(GlobalResponse.success(response))
        } catch (e: Exception) {
            // The catch turns any Exception from the repository into an error value with null data
            // and a message from getNetworkErrorMessage, so the observer gets a final state
            // instead of a crash.
            emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
        }
    }
}
