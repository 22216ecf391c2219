/*
 * Hilt-injected view model that only passes its injected Repository on to BaseViewModel and adds
 * no members of its own.
 */
package com.telrovan.sosyal.activity.storyact

import com.telrovan.networklayer.api.Repository
import com.telrovan.sosyal.fragment.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StoryViewerActViewModel @Inject constructor(override val repository: Repository):BaseViewModel(repository) {
}
