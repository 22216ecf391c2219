/*
 * The sign-in view model adds no members of its own and only hands the injected Repository to
 * BaseViewModel.
 */
package com.telrovan.sosyal.fragment.signin

import com.telrovan.networklayer.api.Repository
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SignInViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {




}
