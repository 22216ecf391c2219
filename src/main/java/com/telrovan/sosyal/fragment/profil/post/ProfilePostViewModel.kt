/*
 * Keeps a paged post feed for a profile screen, cached per user name, and applies feed edits and
 * removals to the page data currently shown. On creation it reads the stored user into userName
 * and starts paging. launchPostPagingAsync builds a LiveData stream from ProfileFeedRepository2,
 * which receives this view model. It then exposes that stream through usersPostFlow and sets
 * userInitState[0]. onFeedEvents rewrites usersPostFlow's current value. clearData and clearItem
 * drop the cached entry, so the next launch builds a new stream.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.enums.ProfileFeedType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.pagination.profilepostpagination.ProfileFeedRepository2
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProfilePostViewModel @Inject constructor(
    override val repository: Repository,
    val handle: SavedStateHandle
) : BaseViewModel(repository) {

    /**
     * Stays null until the paging coroutine stores a stream, so readers must handle null.
     */
    var usersPostFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set

    var beforeDate: String = ""
    var userName: String = ""
    var filterType: Int = ProfileFeedType.POST.ordinal

    /**
     * Only index 0 is written here, set to true once the post stream is assigned.
     */
    var userInitState: Array<Boolean?> = arrayOf(false, false, false, false)

    /**
     * The key is the current userName, so changing userName before launching builds a separate
     * stream.
     */
    private var postFlowsByUser = HashMap<String, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()

    init {
        val user = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        // If no user or user name is stored, toString on null gives the text "null", and that text
        // becomes the cache key.
        userName = user?.userName.toString()
        launchPostPagingAsync()
    }

    fun clearData() {
        postFlowsByUser.remove(userName)
    }

    fun clearItem() {
        postFlowsByUser.remove(userName)
    }

    fun launchPostPagingAsync() {
        viewModelScope.launch {
            try {
                // A second call for the same user does nothing until clearData or clearItem
                // removes the entry.
                if (postFlowsByUser[userName] == null) {
                    // If the cast fails, the catch below handles it before anything is stored, so
                    // usersPostFlow keeps its previous value.
                    postFlowsByUser[userName] = ProfileFeedRepository2()
                        .getUserPostsResultStream(this@ProfilePostViewModel)
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>

                    postFlowsByUser[userName]?.let {
                        usersPostFlow = it
                        userInitState[0] = true
                    }
                }

            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    override fun onCleared() {
        // Removes the current user's cached stream before the view model is torn down.
        clearData()
        super.onCleared()
    }

    var recyclerViewPosition: Int = 0
    var itemCount: Int = 0
    var statePosition: Int = 0
    var isRefreshing: Boolean = false

    fun onFeedEvents(events: BaseFeedEvents) {
        // Nothing happens until the stream has emitted at least one PagingData.
        val pagingData = usersPostFlow?.value ?: return
        when (events) {
            is BaseFeedEvents.Edit -> {
                // Only the item whose feedId matches gets the event's counts and UI state. For
                // example, an edit for feed 7 with likeCount 5 changes item 7 and keeps its other
                // fields.
                pagingData.map { feed ->
                    if (events.feed.feedId == feed.feedId) {
                        feed.copy(
                            likeCount = events.feed.likeCount,
                            isLiked = events.feed.isLiked,
                            isDisliked = events.feed.isDisliked,
                            dislikeCount = events.feed.dislikeCount,
                            replyCount = events.feed.replyCount,
                            repostCount = events.feed.repostCount,
                            isReposted = events.feed.isReposted,
                            videoPosition = events.feed.videoPosition,
                            multiImageState = events.feed.multiImageState
                        )
                    } else
                        feed
                }.also {
                    // Setting value notifies observers, and LiveData requires this to happen on
                    // the main thread.
                    usersPostFlow?.value = it
                }
            }
            is BaseFeedEvents.Remove -> {
                pagingData.filter { feed ->
                    // A matching feed stays only if neither its author nor its first reposter is the current user
                    if (events.feed == feed.feedId) {
                        events.feed == feed.feedId &&
                                feed.responseUser?.userName != ModelManager.userName &&
                                feed.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    } else true
                }.also {
                    // Items with other feedIds always pass. If the current user authored item 7, a
                    // Remove for 7 drops that item.
                    usersPostFlow?.value = it
                }
            }
            // A header insert does not change the post data.
            BaseFeedEvents.InsertItemHeader -> {}
        }
    }

    /**
     * Replaces the cached stream for the current user but does not update usersPostFlow.
     */
    fun removeItem(data: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>) {
        postFlowsByUser[userName] = data
    }
}
