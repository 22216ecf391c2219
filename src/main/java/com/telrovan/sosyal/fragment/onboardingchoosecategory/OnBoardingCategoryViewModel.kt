/*
 * Hilt view model for the onboarding category step that passes the repository to BaseViewModel
 * and, once cleared, resets the shared ModelManager.allCafeNewResponse to null.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory

import com.telrovan.networklayer.api.Repository
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class OnBoardingCategoryViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {

    override fun onCleared() {
        super.onCleared()
        ModelManager.allCafeNewResponse = null
    }
}
