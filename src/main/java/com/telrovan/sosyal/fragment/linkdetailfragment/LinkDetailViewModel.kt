/*
 * Provides the link detail screen's view model: Hilt injects a Repository, which is passed up to
 * BaseViewModel, and no members are added.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment

import com.telrovan.networklayer.api.Repository
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LinkDetailViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {}
