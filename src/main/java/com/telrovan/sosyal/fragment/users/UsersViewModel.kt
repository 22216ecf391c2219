/*
 * Supplies the users screen with a paged user list as LiveData driven by userName. Each new
 * userName value switches to a fresh paged stream: suggestions when the name is blank, filtered
 * search results otherwise. recyclerViewPosition and itemCount are plain fields that keep the list
 * position across recreation of the screen.
 */
package com.telrovan.sosyal.fragment.users

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.searchuserpagination.SuggestedUserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class UsersViewModel @Inject constructor(repository: Repository) : BaseViewModel(repository) {
    override val repository: Repository = repository

    var suggestedUserFlow: LiveData<PagingData<ResponseSearchUser.SearchUser>>? = null
    var userName: MutableLiveData<String> = MutableLiveData()

    var recyclerViewPosition = 0
    var itemCount: Int = 0

    init {
        suggestedUserFlow = Transformations.switchMap(userName) { inputData ->
            buildPagedUsers(inputData)
        }
    }

    private fun buildPagedUsers(inputData: String?): LiveData<PagingData<ResponseSearchUser.SearchUser>> {
        // Null, empty or whitespace-only names such as "  " get the unfiltered suggestion stream.
        return if (inputData.isNullOrBlank() || inputData.isEmpty()) {
            SuggestedUserRepository().getServiceResultStream(this)
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(this)
        } else {
            // A non-blank name switches again on userName, so each later value u opens a filtered
            // stream for u, cached in this ViewModel's scope.
            Transformations.switchMap(userName) { u ->
                SuggestedUserRepository().getFilteredResultStream(this, u)
                    .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
            }.cachedIn(this)

        }
    }

}
