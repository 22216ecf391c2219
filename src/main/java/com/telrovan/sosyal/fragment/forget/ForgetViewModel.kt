/*
 * Runs three password-reset network calls (request a reset, verify the OTP, save a new password)
 * as LiveData streams that first emit a loading state and then either the repository's result as
 * success or an error with a message. Each method stores its new LiveData in the shared
 * ModelManager.responseUser before returning it, so the latest call replaces whatever an earlier
 * one left there. The blocks run on the IO dispatcher within viewModelScope's context.
 */
package com.telrovan.sosyal.fragment.forget

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.model.ModelManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class ForgetViewModel @Inject constructor(val repository: Repository):ViewModel() {

    fun passwordVerifyResponse(token: String,otp:String): LiveData<GlobalResponse<BaseResponse<ResponseUser>>>? {
        // The block starts only once the returned LiveData has an active observer, and every call
        // builds a fresh LiveData, so calling again repeats the request.
        ModelManager.responseUser =  liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                emit(GlobalResponse.success(data = repository.resetPasswordVerify(token,otp)))
            } catch (exception: Exception) {
                // An exception whose message is null falls back to the fixed text, so the error
                // state always carries some message.
                emit(GlobalResponse.error(null, exception.message ?: "Error occurred"))
            }
        }
        return ModelManager.responseUser
    }

    fun resetPasswordResponse(email: String,chRequest:Boolean): LiveData<GlobalResponse<BaseResponse<ResponseUser>>>? {
        ModelManager.responseUser =  liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                emit(GlobalResponse.success(data = repository.resetPassword(email,chRequest)))
            } catch (exception: Exception) {
                emit(GlobalResponse.error(null, exception.message ?: "Error occurred"))
            }
        }
        return ModelManager.responseUser
    }

    fun resetPasswordSaveResponse(saveToken: String?, password: String?): LiveData<GlobalResponse<BaseResponse<ResponseUser>>>? {
        ModelManager.responseUser = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                emit(GlobalResponse.success(data = repository.resetPasswordSave(saveToken,password)))
            } catch (exception: Exception) {
                // Unlike the other two methods, this error text comes from getNetworkErrorMessage
                // rather than the exception's own message.
                emit(GlobalResponse.error(null, getNetworkErrorMessage(exception)))
            }
        }
        return ModelManager.responseUser
    }

}
