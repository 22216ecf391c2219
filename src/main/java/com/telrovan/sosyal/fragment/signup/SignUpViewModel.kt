package com.telrovan.sosyal.fragment.signup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.SignUpAgreement
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.AppConstants
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

@HiltViewModel
class SignUpViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {

    var nameSurname: MutableLiveData<String> = MutableLiveData<String>()
    var userName: MutableLiveData<String> = MutableLiveData<String>()
    var email: MutableLiveData<String> = MutableLiveData<String>()
    var password: MutableLiveData<String> = MutableLiveData<String>()
    var passwordConfirm: MutableLiveData<String> = MutableLiveData<String>()
    var referenceName: MutableLiveData<String> = MutableLiveData<String>()
    var registerRecyclerList: MutableLiveData<List<SignUpAgreement>> =
        MutableLiveData<List<SignUpAgreement>>()

    /**
     * Null fields are passed to the repository unchanged, along with the selected agreement ids.
     */
    fun responseUserLogin(
        nameSurname: String?,
        userName: String?,
        email: String?,
        password: String?,
        referenceName: String?,
        language: String?,
        agreementList: List<Int>
    ): LiveData<GlobalResponse<out BaseResponse<ResponseUser>>>? {
        // Each call replaces the shared ModelManager.responseUser, so observers of an earlier
        // LiveData never see this result. The block starts only once observed and is cancelled
        // with viewModelScope.
        ModelManager.responseUser = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Loading goes out first so the screen can show progress before the request returns.
            emit(GlobalResponse.loading(null))
            try {
                emit(
                    GlobalResponse.success(
                        repository.setUserLogin(
                            nameSurname,
                            userName,
                            email,
                            password,
                            referenceName,
                            language,
                            AppConstants.isDev(),
                            agreementList
                        )
                    )
                )
            } catch (e: Exception) {
                // Any exception becomes an error state with a readable message and null data, so a
                // failed request never crashes the coroutine.
                emit(GlobalResponse.error(null, getNetworkErrorMessage(e)))
            }

        }

        return ModelManager.responseUser
    }


}
