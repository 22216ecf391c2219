/*
 * Exposes the suggested-user lookup to the onboarding screen as LiveData that emits a loading
 * state first, then either the repository's result wrapped as success or an error with a message
 * built from the exception. Each call creates a new LiveData, so every page request starts its own
 * load.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class OnBoardingFindUserViewModel @Inject constructor(
    override val repository: Repository) : BaseViewModel(repository) {

    /**
     * The block runs on the IO dispatcher, and adding viewModelScope's context ties its job to the
     * ViewModel's lifetime; pageSize is passed to the repository unchanged, null included.
     */
    fun getSuggestedUser(page: Int, pageSize: Int?): LiveData<GlobalResponse<ResponseSearchUser>> = liveData(
        viewModelScope.coroutineContext + Dispatchers.IO
    ) {
        emit(GlobalResponse.loading(null))

        try {
            val response: ResponseSearchUser = repository.getSuggestedUsers(page, pageSize)
            emit(GlobalResponse.success(response))
        } catch (exception: Exception) {
            // Any Exception from the repository call becomes an error state with null data, so
            // observers never receive a thrown exception.
            emit(
                GlobalResponse.error(
                    null,
                    getNetworkErrorMessage(exception)
                )
            )
        }

    }
}
