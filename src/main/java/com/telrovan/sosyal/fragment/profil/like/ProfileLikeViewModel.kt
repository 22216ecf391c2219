/*
 * Keeps a paged list of feeds for the stored user, cached per user name so the paging stream is
 * built once and reused. The init block reads the stored user, sets userName, then starts paging.
 * The paging coroutine turns the stream from ProfileFeedRepository2 into LiveData, caches it and
 * exposes it through usersLikesFlow. onFeedEvents rewrites the current PagingData value for edits
 * and removals, so observers update without reloading.
 */
package com.telrovan.sosyal.fragment.profil.like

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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileLikeViewModel @Inject constructor(
    override val repository: Repository,
    val handle: SavedStateHandle
) : BaseViewModel(repository) {
    var recyclerViewPosition = 0
    var isRefreshing = false
    var itemCount = 0
    var statePosition = 0
    /**
     * Four init flags; index 3 turns true once the likes stream has been exposed.
     */
    var userInitState = arrayOf(false, false, false, false)

    /**
     * Stays null until the paging coroutine assigns it, so onFeedEvents does nothing before then.
     */
    var usersLikesFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set
    /**
     * Keyed by userName; an entry survives repeated launches until it is removed.
     */
    private val usersLikesCache = HashMap<String, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()
    var filterType = ProfileFeedType.POST.ordinal
    var userName = ""
    var beforeDate = ""

    init {
        val user =
            LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        // If no user is stored, toString() on null yields the text "null", which then becomes the
        // cache key.
        userName = user?.userName.toString()
        // Must follow the userName assignment, since the cache lookup is keyed by it.
        launchLikePagingAsync()
    }

    /**
     * Removing the entry makes the next launch build a fresh stream.
     */
    fun clearData() {
        usersLikesCache.remove(userName)
    }

    fun clearItem() {
        usersLikesCache.remove(userName)
    }

    fun launchLikePagingAsync() {
        viewModelScope.launch {
            try {
                // The stream is built only when the key is absent; a second call with the same
                // userName reuses the existing LiveData.
                if (usersLikesCache[userName] == null) {
                    // The stream is handed this view model itself.
                    usersLikesCache[userName] = ProfileFeedRepository2().getLikedResultStream(
                        this@ProfileLikeViewModel
                    )
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                }
                // Runs after either branch above, so a cached entry is exposed again on every
                // call.
                usersLikesCache[userName]?.let {
                    usersLikesFlow = it
                    userInitState[3] = true
                }
            } catch (e: Exception) {
                // On failure usersLikesFlow and userInitState keep their previous values.
                println("Error ${e.localizedMessage}")
            }
        }
    }


    override fun onCleared() {
        clearData()
        super.onCleared()
    }

    fun onFeedEvents(events: BaseFeedEvents) {
        // Returns early if there is no flow or it has not emitted yet.
        val data = usersLikesFlow?.value ?: return
        when (events) {
            is BaseFeedEvents.Edit -> {
                val updatedUsersLikesFlow =
                    data.map {
                        // Only the item with the same feedId is replaced; its counts and UI state
                        // are copied from the event feed.
                        if (events.feed.feedId == it.feedId) {
                            it.copy(
                                likeCount = events.feed.likeCount,
                                isLiked = events.feed.isLiked,
                                isReposted = events.feed.isReposted,
                                isDisliked = events.feed.isDisliked,
                                dislikeCount = events.feed.dislikeCount,
                                replyCount = events.feed.replyCount,
                                repostCount = events.feed.repostCount,
                                multiImageState = events.feed.multiImageState,
                                videoPosition = events.feed.videoPosition,
                            )
                        } else it
                    }
                // Setting value pushes the rebuilt PagingData to observers.
                usersLikesFlow?.value = updatedUsersLikesFlow
            }
            is BaseFeedEvents.Remove -> {
                // The matching feed is dropped only if the current user posted it or is its first reposter
                val updatedUsersLikesFlow = data.filter {
                    if (events.feed == it.feedId) {
                        events.feed == it.feedId && it.responseUser?.userName != ModelManager.userName && it.repostUserList?.getOrNull(
                            0
                        )?.username != ModelManager.userName
                    } else {
                        // Items with other feedIds are always kept.
                        true
                    }
                }
                usersLikesFlow?.value = updatedUsersLikesFlow
            }
            // Header inserts leave the list unchanged.
            BaseFeedEvents.InsertItemHeader -> {}
        }
    }

    /**
     * Replaces the cached entry for userName but leaves usersLikesFlow pointing at its current
     * LiveData.
     */
    fun removeItem(data: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>) {
        usersLikesCache[userName] = data
    }

}
