/*
 * Sends a password change through the injected Repository and reports progress as LiveData. Each
 * updatePassword call builds a new LiveData that emits a loading state first. It then emits the
 * repository result as success, or a network error message if the call throws.
 */
package com.telrovan.sosyal.fragment.changepassword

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
class ChangePasswordViewModel @Inject constructor(
    val repository: Repository
) : ViewModel() {

    /**
     * The block runs on Dispatchers.IO inside viewModelScope. It starts once the returned LiveData
     * has an active observer and is cancelled when the ViewModel is cleared.
     */
    fun updatePassword(
        oldPassword: String,
        newPassword: String
    ): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> = liveData<GlobalResponse<BaseResponse<BaseResponseMessage>>>(viewModelScope.coroutineContext + Dispatchers.IO) {

        emit(GlobalResponse.loading(null))

        try {
            val response = repository.updatePassword(oldPassword, newPassword)
            emit(GlobalResponse.success(response))
        } catch (e: java.lang.Exception) {
            emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
        }
    }
}
