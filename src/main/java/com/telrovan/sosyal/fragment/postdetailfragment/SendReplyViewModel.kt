/*
 * Backs the reply screen in two ways. It turns each value written to mentionQuery into a paged
 * stream of suggested users, exposed as suggestedUserFlow. It also loads posts for a hashtag as
 * LiveData that moves from loading to success or error. Both kinds of work run in contexts tied to
 * viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseDataPostHashtag
import com.telrovan.networklayer.entity.response.ResponseHashTagPost
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.feeddetailpagination.FeedDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

@HiltViewModel
class SendReplyViewModel @Inject constructor(
    override val repository: Repository
) : BaseViewModel(repository) {

    /**
     * This has no initializer and is assigned in init from the mentionQuery switchMap chain.
     */
    var suggestedUserFlow: MutableLiveData<PagingData<ResponseSearchUser.SearchUser>>?
    var mentionQuery: MutableLiveData<String> = MutableLiveData<String>()
    var isRefreshing: Boolean = false
    var searchUserId: Int? = null

    init {
        searchUserId = 0
        // The outer switchMap ignores the query value and only passes the ViewModel on. The inner
        // switchMap in searchUsers reads the query itself.
        suggestedUserFlow = Transformations.switchMap(mentionQuery) {
            searchUsers(this)
        } as MutableLiveData<PagingData<ResponseSearchUser.SearchUser>>
    }

    private fun searchUsers(viewModel: SendReplyViewModel): LiveData<PagingData<ResponseSearchUser.SearchUser>> {
        val data = Transformations.switchMap(viewModel.mentionQuery) {
            // For each query, a new FeedDetailRepository builds the mention stream. It is
            // collected on Dispatchers.Default combined with viewModelScope's context, so
            // collection ends when the ViewModel is cleared.
            FeedDetailRepository().getMentionServiceResultStream(viewModel, it).asLiveData(Dispatchers.Default + viewModel.viewModelScope.coroutineContext)
        }
        // cachedIn keeps the paged data in the ViewModel's scope, so observers that re-subscribe,
        // for example after a configuration change, get the loaded pages instead of a new load.
        return data.cachedIn(viewModel) as MutableLiveData<PagingData<ResponseSearchUser.SearchUser>>
    }

    fun getDataPostHashtag(hashtag: String): LiveData<GlobalResponse<out ResponseHashTagPost<ResponseDataPostHashtag>>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Loading is emitted before the request so observers can show progress until the
            // success or error value replaces it.
            emit(GlobalResponse.loading(null))
            try {
                // This requests a single page of 20 posts starting at offset 0.
                val dataPostHashtagResponse = repository.getDataPostHashtag(hashtag, 20, 0)
                emit(GlobalResponse.success(dataPostHashtagResponse))
            } catch (e: Exception) {
                // Any exception becomes an error response carrying the message from
                // getNetworkErrorMessage, so observers always receive a value rather than an
                // exception.
                emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
            }
        }

    var offset: Int? = 0
}
