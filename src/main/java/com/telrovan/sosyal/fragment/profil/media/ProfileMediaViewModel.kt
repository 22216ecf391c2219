/*
 * Holds a paged gallery feed for the stored user's profile and patches it in place after feed
 * events. On construction it reads the user from local storage, then launches a coroutine that
 * builds the paging stream once per user name, caches it in a map and exposes it through
 * usersGalleryFlow. onFeedEvents rewrites the current PagingData value by mapping or filtering
 * items. Clearing removes the cache entry for the current user name. The paging repository is
 * handed this view model itself.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.enums.ProfileFeedType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.pagination.profilepostpagination.ProfileFeedRepository2
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class ProfileMediaViewModel @Inject constructor(override val repository: Repository, val handle: SavedStateHandle) :
    BaseViewModel(repository) {
    /**
     * Null until the launched coroutine assigns it, so it may still be null right after
     * construction.
     */
    var usersGalleryFlow: MutableLiveData<PagingData<CafeFeed>>? = null

    var filterType = ProfileFeedType.POST.ordinal
    var userName = ""
    var beforeDate = ""
    var isRefreshing = false
    /**
     * Only index 2 is touched here; it is set true once the gallery stream is available.
     */
    var userInitState = arrayOf(false, false, false, false )
    /**
     * Keyed by userName, so each user name gets at most one cached stream.
     */
    private var galleryCache: HashMap<String, MutableLiveData<PagingData<CafeFeed>>> = hashMapOf()
    var itemCount = 0
    var statePosition = 0
    var recyclerViewPosition = 0
    init {
        val user = LocaleStorageManager.getPreferencesObjVal("user",
            ResponseUser::class.java)
        // A null user or user name becomes the text "null", which then serves as the cache key.
        userName = user?.userName.toString()
        launchGalleryPagingAsync()
    }

    fun clearData(){
        galleryCache.remove(userName)
    }
    fun clearItem(){
        galleryCache.remove(userName)
    }

    fun launchGalleryPagingAsync(){  viewModelScope.launch {
        // Any exception is printed and usersGalleryFlow keeps its previous value.
        try {
            // A second call for the same user reuses the cached LiveData instead of building a new
            // stream.
            if (galleryCache[userName] == null){
                val result = ProfileFeedRepository2().getGalleryResultStream(this@ProfileMediaViewModel)
                    .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                    .cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
                galleryCache[userName] = result
            }
            if (galleryCache[userName] != null){
                usersGalleryFlow = galleryCache[userName]
                userInitState[2] = true
            }
        }catch (e: Exception){
            println("Error ${e.localizedMessage}")
        }
    } }

    override fun onCleared() {
        clearData()
        super.onCleared()
    }
    fun onFeedEvents(events: BaseFeedEvents){
        // Nothing is patched until a page has been delivered.
        if (usersGalleryFlow == null || usersGalleryFlow?.value == null) return
        when(events){

            is BaseFeedEvents.Edit -> {
                // Copies only counters, flags and media state onto the item with the matching
                // feedId. Other fields keep their values.
                usersGalleryFlow?.value = usersGalleryFlow?.value?.map {
                    if (events.feed.feedId == it.feedId){
                        it.copy(likeCount = events.feed.likeCount,
                            repostCount = events.feed.repostCount,
                            dislikeCount = events.feed.dislikeCount,
                            replyCount = events.feed.replyCount,
                            isLiked = events.feed.isLiked,
                            isReposted = events.feed.isReposted,
                            isDisliked = events.feed.isDisliked,
                            multiImageState = events.feed.multiImageState,
                            videoPosition = events.feed.videoPosition)
                    }
                    else
                        it
                }
            }
            is BaseFeedEvents.Remove -> {

                // Items with another id are kept. The matching item stays only if neither its
                // author nor its first reposter is ModelManager.userName, so id 5 authored by that
                // user is dropped.
                usersGalleryFlow?.value = usersGalleryFlow?.value?.filter {
                    events.feed != it.feedId || events.feed ==  it.feedId && ( it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName)
                }
            }
            else -> {}
        }
    }

    /**
     * Replaces the cached stream for the current user. usersGalleryFlow itself is not reassigned.
     */
    fun removeItem(data: MutableLiveData<PagingData<CafeFeed>>){
        galleryCache[userName] = data
    }
}
