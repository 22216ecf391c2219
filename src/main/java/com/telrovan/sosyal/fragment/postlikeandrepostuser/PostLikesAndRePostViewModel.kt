/*
 * Builds one paged, cached LiveData of users for a post, choosing like or repost results from the
 * postOrLike value set by launchPagingAsync. launchPagingAsync must run before createUsersFlow is
 * first read, because the lazy block reads postOrLike only once. The result is then kept for the
 * ViewModel's life, so later calls with another post or type return the first stream.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.enums.PostOrLike
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.likesandrepostuserpagination.LikesAndRepostRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PostLikesAndRePostViewModel @Inject constructor(
    override val repository: Repository):BaseViewModel(repository) {

    var postId: Int? = null
    var postOrLike: PostOrLike? = null
    var postLikesAndRePostcount:Int=0

    /**
     * Only launchPagingAsync sets this, and it stays null until that coroutine has run.
     */
    var usersFlow: LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null
        private set

    /**
     * Any postOrLike other than LIKE, including null, takes the repost branch. cachedIn keeps
     * loaded pages for observers within this ViewModel's scope.
     */
    private val usersFlowLazy = lazy {
        if (postOrLike==PostOrLike.LIKE){
            LikesAndRepostRepository()
                .getLikeServiceResultStream(viewModel = this)
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(this@PostLikesAndRePostViewModel)
        }else{
            LikesAndRepostRepository()
                .getRepostServiceResultStream(viewModel = this)
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(this@PostLikesAndRePostViewModel)
        }
    }

    fun createUsersFlow(): LiveData<PagingData<ResponseUserSettings.UserInfo>> {
        return usersFlowLazy.value
    }

    fun launchPagingAsync(postId: Int?, postOrLike: PostOrLike?) {
        this.postId=postId
        this.postOrLike=postOrLike

        // An exception while building the stream is only printed, which leaves usersFlow
        // unchanged.
        viewModelScope.launch {
            try {
                usersFlow=createUsersFlow()
            } catch (ex: Exception) {
                println("Error ${ex.localizedMessage}")
            }
        }
    }


}
