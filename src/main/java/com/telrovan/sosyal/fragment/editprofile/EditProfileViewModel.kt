/*
 * Exposes the edit-profile screen's server calls as LiveData streams that a fragment observes.
 * Every method wraps one suspending Repository call in the liveData builder, run on the view
 * model's coroutine context with Dispatchers.IO so network work stays off the main thread. Each
 * stream emits loading first, then either success carrying the repository result or error with a
 * message. No state is shared between calls.
 */
package com.telrovan.sosyal.fragment.editprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCDNToken
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Hilt constructs this view model and injects the Repository, which is also handed to
 * BaseViewModel.
 */
@HiltViewModel
class EditProfileViewModel @Inject constructor(override val repository: Repository) :
    BaseViewModel(repository) {

    /**
     * The block runs only once the returned LiveData has an active observer, and each call builds
     * a new LiveData, so calling twice sends two requests.
     */
    fun getCDNToken(): LiveData<GlobalResponse<ResponseCDNToken>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
        // Loading is emitted before the suspending call so an observer can show progress while the
        // request is in flight.
        emit(GlobalResponse.loading(data = null))
        try {
            emit(GlobalResponse.success(data = repository.getCDNToken()))
        } catch (exception: Exception) {
            // If the exception carries no message, the fixed text "Error occurred" is used so the
            // error state never has a null message.
            emit(
                GlobalResponse.error(
                    data = null, message = exception.message ?: "Error occurred"
                )
            )
        }
    }

    /**
     * Follows the same loading, success or error sequence as getCDNToken.
     */
    fun removeCoverImage(): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(data = null))
            try {
                emit(GlobalResponse.success(data = repository.removeCoverImage()))
            } catch (exception: Exception) {
                emit(
                    GlobalResponse.error(
                        data = null, message = exception.message ?: "Error occurred"
                    )
                )
            }
        }

    /**
     * Follows the same pattern as removeCoverImage.
     */
    fun removeProfilePhoto(): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(data = null))
            try {
                emit(GlobalResponse.success(data = repository.removeProfilePhoto()))
            } catch (exception: Exception) {
                emit(
                    GlobalResponse.error(
                        data = null, message = exception.message ?: "Error occurred"
                    )
                )
            }
        }

    /**
     * All eight arguments go to the repository by name and unchanged, so nulls pass through as
     * they are.
     */
    fun updateInfo(name: String?,
                   bio: String?,
                   birthday: String?,
                   location: String?,
                   language: String?,
                   web: String?,
                   languageId: Int?,
                   translateLanguageId: Int?): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(data = null))
            try {
                emit(
                    GlobalResponse.success(
                        data = repository.updateInfo(
                            name = name,
                            bio = bio,
                            birthday = birthday,
                            location = location,
                            language = language,
                            web = web,
                            languageId = languageId,
                            translateLanguageId = translateLanguageId
                        )
                    )
                )
            } catch (exception: Exception) {
                // Unlike the other methods, the error text comes from getNetworkErrorMessage
                // rather than exception.message.
                emit(
                    GlobalResponse.error(
                        data = null,
                        message = exception.getNetworkErrorMessage()
                    )
                )
            }
        }
}
