package com.telrovan.sosyal.activity.onboarding

import androidx.lifecycle.LiveData
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {

    /**
     * Tells the server the onboarding suggestions were shown (POST sessions/users/confirmOnboarding),
     * so they are not offered again. Sent with an empty body.
     */
    fun suggestionVisited(): LiveData<GlobalResponse<BaseResponseMessage>> =
        request { repository.suggestionVisited("") }
}
