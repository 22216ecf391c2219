/*
 * Supplies the media detail screen's view model: Hilt injects a Repository, which is handed to
 * BaseViewModel, and no members are added here.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment

import com.telrovan.networklayer.api.Repository
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MediaDetailViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {}
