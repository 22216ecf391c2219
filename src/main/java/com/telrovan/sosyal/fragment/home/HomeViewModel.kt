package com.telrovan.sosyal.fragment.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.networklayer.entity.response.ResponseUnReaded
import com.telrovan.sosyal.enums.ContentType
import com.telrovan.sosyal.enums.LocationType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.pagination.feedpagination.FeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    override val repository: Repository, val handle: SavedStateHandle,
) : BaseViewModel(repository) {
    /**
     * This stays null until the coroutine in launchPagingAsync assigns it, and stays null if
     * building the stream throws, so readers must handle null.
     */
    var postFlow: MutableLiveData<PagingData<CafeFeed>>? = null
        private set
    var isRefreshing: Boolean = false
    var contentType: String? = ContentType.JUST_FOLLOWED.value
    var locationType: String? = LocationType.GLOBAL.value
    /**
     * Only the "home" key is ever used. Keeping the stream here lets repeated launchPagingAsync
     * calls reuse it instead of building a new one.
     */
    private var pagingCache =
        hashMapOf<String, MutableLiveData<PagingData<CafeFeed>>>()
    var recyclerViewPosition = 0

    init {
        launchPagingAsync()
    }

    /**
     * Dropping the entry makes the next launchPagingAsync build a fresh stream. postFlow keeps
     * pointing at the old one until then.
     */
    fun clearData() {
        pagingCache.remove("home")
    }

    /**
     * Each call returns a new LiveData that requests again when observed. It emits loading, then
     * either success or error, using a fallback message when the exception has none.
     */
    fun getUnReadNotification(): LiveData<GlobalResponse<ResponseUnReaded>> =
        liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val data = repository.getUnReadNotification()
                emit(GlobalResponse.success(data))
            } catch (ex: Exception) {
                emit(GlobalResponse.error(null, ex.message ?: "Error occurred"))
            }
        }

    /**
     * The unread notification count for the bottom bar badge; a new request on each read.
     */
    val unReadNotification: LiveData<GlobalResponse<ResponseUnReaded>>
        @JvmName("unReadNotificationLiveData") get() = getUnReadNotification()

    /**
     * The unread message count shown on the messages button. A successful request also posts the
     * count to unReadMessageCount.
     */
    val unReadMessageCount = MutableLiveData<Int?>()

    val unReadCount: LiveData<GlobalResponse<ResponseUnReaded>>
        get() = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val data = repository.getUnReadedMessage()
                if (data.error == null) unReadMessageCount.postValue(data.data)
                emit(GlobalResponse.success(data))
            } catch (ex: Exception) {
                emit(GlobalResponse.error(null, ex.message ?: "Error occurred"))
            }
        }

    fun launchPagingAsync() {
        viewModelScope.launch {
            try {
                if (pagingCache["home"] == null) {
                    pagingCache["home"] = FeedRepository().getServiceResultStream(
                        viewModel = this@HomeViewModel
                    )
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
                }
                pagingCache["home"]?.let {
                    postFlow = it
                }


            } catch (e: Exception) {
                // Failures are only printed, and postFlow keeps its previous value.
                println("Error ${e.localizedMessage}")
            }
        }
    }

    fun onFeedEvents(events: BaseFeedEvents) {
        // There is nothing to update before the first page arrives. Events other than Edit and
        // Remove are ignored.
        val data = postFlow?.value ?: return
        when (events) {
            is BaseFeedEvents.Edit -> {
                // setValue must run on the main thread.
                postFlow?.value =
                    data.map {
                        if (events.feed.feedId == it.feedId) {
                            it.copy(
                                likeCount = events.feed.likeCount,
                                isLiked = events.feed.isLiked,
                                isDisliked = events.feed.isDisliked,
                                dislikeCount = events.feed.dislikeCount,
                                replyCount = events.feed.replyCount,
                                repostCount = events.feed.repostCount,
                                isReposted = events.feed.isReposted,
                                videoPosition = events.feed.videoPosition,
                                multiImageState = events.feed.multiImageState,
                                responseUser = events.feed.responseUser ?: it.responseUser
                            )
                        } else it

                    }
            }
            is BaseFeedEvents.Remove -> {
                postFlow?.value =
                    data.filter {
                        // items with another id stay; the matching item stays only if
                        // neither its author nor its first reposter is the current user
                        events.feed != it.feedId || (events.feed == it.feedId &&
                                it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName)
                    }
            }
            else -> Unit
        }
    }

    /**
     * postValue may be called from any thread. If several values are posted before delivery, only
     * the last one is seen.
     */
    fun removeItem(data: PagingData<CafeFeed>) {
        pagingCache["home"]?.postValue(data)
    }

}
