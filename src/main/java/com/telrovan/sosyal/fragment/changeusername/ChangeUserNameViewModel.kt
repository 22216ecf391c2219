/*
 * Sends the username change and username validation requests through the injected Repository and
 * reports each one as LiveData of GlobalResponse. Each call builds a new liveData block that emits
 * loading first. It then emits success with the repository's response, or error with a message
 * taken from the exception. Calling a method twice gives two separate LiveData objects, and each
 * one runs its own request.
 */
package com.telrovan.sosyal.fragment.changeusername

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

/**
 * Hilt supplies the Repository through the injected constructor.
 */
@HiltViewModel
class ChangeUserNameViewModel @Inject constructor
    (val repository: Repository): ViewModel() {

    fun changeUserName(newUsername: String, password: String): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> {

       // Adding Dispatchers.IO to viewModelScope's context runs the request on the IO dispatcher.
       // The block is still tied to the ViewModel's lifetime.
       return liveData(viewModelScope.coroutineContext + Dispatchers.IO){
            // Loading comes before the request so observers can show progress while they wait.
            emit(GlobalResponse.loading(null))
           try {
               emit(GlobalResponse.success(repository.changeUsername(newUsername, password)))
           }catch (exception: Exception){
               emit(GlobalResponse.error(null, exception.getNetworkErrorMessage()))
           }
        }
    }

    // Works the same way as changeUserName: loading first, then success or error.
    fun validateUsername(username: String): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> = liveData(viewModelScope.coroutineContext + Dispatchers.IO){
        emit(GlobalResponse.loading(null))
        try {
            emit(GlobalResponse.success(repository.validateUsername(username)))
        }
        catch (exception: Exception){
            emit(GlobalResponse.error(null, exception.getNetworkErrorMessage()))
        }
    }

}
