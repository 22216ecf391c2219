/*
 * Wraps hashtag-post and repost repository calls in LiveData, on top of the inherited search
 * behaviour. Each request method returns a fresh LiveData that runs on the IO dispatcher in the
 * view model scope. It emits a loading state and then one success or error. A per-query paging
 * cache loses the current query's entry when the view model is cleared.
 */
package com.telrovan.sosyal.activity.post

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseDataPostHashtag
import com.telrovan.networklayer.entity.response.ResponseHashTagPost
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.search.SearchViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

@HiltViewModel
open class PostViewModel @Inject constructor(
    private val repository2: Repository,
) :
    SearchViewModel(repository2) {
    /**
     * Paged user search results keyed by query string; clearSearchData removes only the entry for
     * the current searchQuery value.
     */
    private var pagingCache = HashMap<String, LiveData<PagingData<ResponseSearchUser.SearchUser>>>()

    /**
     * Returns the constructor-injected instance, so the inherited search code and this class share
     * one repository.
     */
    override val repository: Repository
        get() = repository2

    open fun clearSearchData() {
        pagingCache.remove(searchQuery.value);
    }

    override fun onCleared() {
        clearSearchData()
        super.onCleared()
    }

    fun getDataPostHashtag(hashtag:String
    ): LiveData<GlobalResponse<ResponseHashTagPost<ResponseDataPostHashtag>>> {
        return liveData(
            viewModelScope.coroutineContext + Dispatchers.IO
        ) {
            emit(GlobalResponse.loading(null))
            try {
                // Only the first page is requested: at most 20 posts starting at offset 0.
                emit(GlobalResponse.success(repository.getDataPostHashtag(hashtag,limit = 20, offset = 0)))
            } catch (e: Exception) {
                // Any exception becomes an error state carrying the message from
                // getNetworkErrorMessage, so observers receive failures as data instead of a
                // crash.
                emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
            }
        }
    }


    fun sendRePost(postId: Int):
            LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                emit(GlobalResponse.success(repository.setRePost(postId)))
            } catch (e: Exception) {
                emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
            }
        }
    }
}
