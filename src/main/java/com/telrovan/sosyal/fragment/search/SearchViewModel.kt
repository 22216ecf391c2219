/*
 * Backs a search screen with several paged lists: a popular feed, posts for a hashtag, post search
 * results and user search results, plus a one-shot fetch of the hashtag list. Each query LiveData
 * feeds a switchMap that builds a new paging stream for every query value, but only after the
 * matching launch method has set up that pipeline, so the flow fields stay null until then. The
 * popular feed and the hashtag list are memoized in maps under fixed keys until clearData or
 * clearHashTagData drops them. The three event handlers rewrite the current PagingData snapshot of
 * one flow and push it back, so edits and removals show without reloading.
 */
package com.telrovan.sosyal.fragment.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseHashtag
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.pagination.feedpagination.FeedRepository
import com.telrovan.sosyal.pagination.postsearchpagination.PostSearchRepository
import com.telrovan.sosyal.pagination.searchhashtagpagination.SearchHashTagRepository
import com.telrovan.sosyal.pagination.searchpostfeedpagination.SearchPostFeedRepository
import com.telrovan.sosyal.utils.getStringWithKeyFromSharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
open class SearchViewModel @Inject constructor(override val repository: Repository) :
    BaseViewModel(repository) {
    /**
     * Each new value starts a fresh user search stream, but only once launchSearchUserPagingAsync
     * has attached a switchMap to it.
     */
    var searchQuery: MutableLiveData<String> = MutableLiveData()
    var postSearchQuery: MutableLiveData<String> = MutableLiveData()
    var searchUserId: Int? = 0
    var offset: Int? = null
    /**
     * Assigned only inside the coroutine in launchSearchPopularCafeFeedPagingAsync; while it is
     * null, onFeedEvents returns without doing anything.
     */
    var popularFeedFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set
    var searchPostFeedFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
    var beforePostDate: String? = ""
    var beforeHashTagDate: String? = ""
    var searchUserFlow: MutableLiveData<PagingData<ResponseSearchUser.SearchUser>>? = null

    //HashTag
    var hashtagSearchQuery: MutableLiveData<String> = MutableLiveData()
    var searchHashTagFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null

    /**
     * Holds at most one entry, under the key in hashtag, so repeated getHashTag calls reuse the
     * same LiveData instead of refetching.
     */
    private var hashTagCache = hashMapOf<String, LiveData<GlobalResponse<ResponseHashtag>>?>()

    /**
     * hashtag and popular are the cache keys; since they are vars, changing either points later
     * lookups at a different, empty slot.
     */
    var hashtag = "hashtag"
    var popular = "popular"
    var isRefreshing = false
    var isRefreshingUser = false
    var isRefreshingPost = false
    var isRefreshingHashtag = false
    var searchRecyclerViewPosition: Int = 0
    private var popularFeedCache = hashMapOf<String, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()

    /**
     * Removing the entries makes the next getHashTag or launchSearchPopularCafeFeedPagingAsync
     * build a new source; observers already holding the old LiveData keep it.
     */
    fun clearData() {
        hashTagCache.remove(hashtag)
        popularFeedCache.remove(popular)
    }

    fun clearHashTagData() {
        hashTagCache.remove(hashtag)
    }

    /**
     * Returns the cached LiveData if present; otherwise builds one that emits loading, then
     * success with 20 hashtags from offset 0 filtered by the LocationFilter preference, or an
     * error.
     */
    fun getHashTag(): LiveData<GlobalResponse<ResponseHashtag>>? {
        return if (hashTagCache[hashtag] != null) {
            hashTagCache[hashtag]
        } else {
            hashTagCache[hashtag] = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(GlobalResponse.loading(null))
                try {
                    emit(
                        GlobalResponse.success(
                            repository.getHashtagList(
                                20,
                                0,
                                getStringWithKeyFromSharedPref("LocationFilter")
                            )
                        )
                    )
                } catch (exception: Exception) {
                    // Any exception becomes an error result with null data and the message from
                    // getNetworkErrorMessage, so observers never see the exception itself.
                    emit(
                        GlobalResponse.error(
                            null,
                            getNetworkErrorMessage(exception)
                        )
                    )
                }
            }
            hashTagCache[hashtag]
        }
    }

    fun launchCafeFeedWithHashTagPagingAsync() {
        // Every new query value creates a new SearchHashTagRepository stream and drops the
        // previous one; cachedIn keeps loaded pages for the view model's lifetime, and the cast
        // lets onFeedEventsTabHashTag write edited snapshots back.
        searchHashTagFlow = hashtagSearchQuery.switchMap { searchText ->
            val searchUserRepository = SearchHashTagRepository()
            return@switchMap searchUserRepository.getServiceResultStream(this, searchText)
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(viewModelScope)

        } as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
    }

    /**
     * Reuses the cached popular stream when one exists, so pages loaded earlier survive repeated
     * calls until clearData removes the entry.
     */
    fun launchSearchPopularCafeFeedPagingAsync() {
        viewModelScope.launch {
            try {
                if (popularFeedCache[popular] == null) {
                    popularFeedCache[popular] = FeedRepository().getPopularFeedServiceResultStream(
                        this@SearchViewModel
                    )
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                }
                popularFeedCache[popular]?.let {
                    popularFeedFlow = it
                }


            } catch (e: Exception) {
                // Failures are only printed; popularFeedFlow keeps its previous value, which is
                // null if this is the first attempt.
                println("Error ${e.localizedMessage}")
            }
        }

    }

    fun launchSearchPostFeedPagingAsync() {
        // Same pattern as the hashtag pipeline, with a SearchPostFeedRepository built for each
        // post query value.
        searchPostFeedFlow = postSearchQuery.switchMap { searchText ->
            val searchUserRepository = SearchPostFeedRepository()
            return@switchMap searchUserRepository.getServiceResultStream(this, searchText)
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(viewModelScope)

        } as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
    }

    fun launchSearchUserPagingAsync() {
        // Builds user results from PostSearchRepository; no event handler here edits this flow.
        searchUserFlow = searchQuery.switchMap { searchText ->
            val searchUserRepository = PostSearchRepository()
            return@switchMap searchUserRepository.getServiceResultStream(this, searchText)
                .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                .cachedIn(viewModelScope)

        } as MutableLiveData<PagingData<ResponseSearchUser.SearchUser>>
    }

    fun onFeedEvents(events: BaseFeedEvents) {
        // Without a flow or a delivered snapshot there is nothing to patch, so the event is
        // ignored.
        val currentAdapterData = popularFeedFlow?.value ?: return
        if (events is BaseFeedEvents.Edit) {
            // Edit maps over every loaded item and replaces the counters, flags, image state and
            // video position only on the item whose feedId matches; for example, event feed 7 with
            // likeCount 5 yields item 7 with likeCount 5 and all its other fields unchanged.
            val newList = currentAdapterData.map { currentFeed ->
                val likeCount = events.feed.likeCount
                val isLiked = events.feed.isLiked
                val isDisLiked = events.feed.isDisliked
                val dislikeCount = events.feed.dislikeCount
                val replyCount = events.feed.replyCount
                val repostCount = events.feed.repostCount
                val isReposted = events.feed.isReposted
                val videoPosition = events.feed.videoPosition
                if (events.feed.feedId == currentFeed.feedId) {
                    currentFeed.copy(
                        likeCount = likeCount,
                        repostCount = repostCount,
                        isLiked = isLiked,
                        isReposted = isReposted,
                        isDisliked = isDisLiked,
                        dislikeCount = dislikeCount,
                        replyCount = replyCount,
                        multiImageState = events.feed.multiImageState,
                        videoPosition = videoPosition
                    )
                } else {
                    currentFeed
                }
            }
            // Assigning value has to happen on the main thread, and it replaces the whole snapshot
            // the adapter renders.
            popularFeedFlow?.value = newList
        } else if (events is BaseFeedEvents.Remove) {
            // Remove keeps every item with a different id; an item with the matching id is dropped
            // if the current user is its author or its first reposter. For example, feed 7 posted
            // by someone else and first reposted by the current user is dropped, while feed 7 with
            // neither link to the current user is kept.
            val newList = currentAdapterData.filter { currentFeed ->
                ((events.feed != currentFeed.feedId) ||
                        (events.feed == currentFeed.feedId &&
                                currentFeed.responseUser?.userName != ModelManager.userName &&
                                currentFeed.repostUserList?.firstOrNull()?.username != ModelManager.userName))
            }
            popularFeedFlow?.value = newList
        }
    }

    /**
     * Same edit and remove rules as onFeedEvents, applied to searchHashTagFlow.
     */
    fun onFeedEventsTabHashTag(events: BaseFeedEvents) {
        val currentAdapterData = searchHashTagFlow?.value ?: return
        if (events is BaseFeedEvents.Edit) {
            val newList = currentAdapterData.map { currentFeed ->
                val likeCount = events.feed.likeCount
                val isLiked = events.feed.isLiked
                val isDisLiked = events.feed.isDisliked
                val dislikeCount = events.feed.dislikeCount
                val replyCount = events.feed.replyCount
                val repostCount = events.feed.repostCount
                val isReposted = events.feed.isReposted
                val videoPosition = events.feed.videoPosition
                if (events.feed.feedId == currentFeed.feedId) {
                    currentFeed.copy(
                        likeCount = likeCount,
                        repostCount = repostCount,
                        isLiked = isLiked,
                        isReposted = isReposted,
                        isDisliked = isDisLiked,
                        dislikeCount = dislikeCount,
                        replyCount = replyCount,
                        multiImageState = events.feed.multiImageState,
                        videoPosition = videoPosition
                    )
                } else {
                    currentFeed
                }
            }
            searchHashTagFlow?.value = newList
        } else if (events is BaseFeedEvents.Remove) {
            val newList = currentAdapterData.filter { currentFeed ->
                ((events.feed != currentFeed.feedId) ||
                        (events.feed == currentFeed.feedId &&
                                currentFeed.responseUser?.userName != ModelManager.userName &&
                                currentFeed.repostUserList?.firstOrNull()?.username != ModelManager.userName))
            }
            searchHashTagFlow?.value = newList
        }
    }

    /**
     * Same edit and remove rules as onFeedEvents, applied to the post search results in
     * searchPostFeedFlow.
     */
    fun onFeedEventsTabPost(events: BaseFeedEvents) {
        val currentAdapterData = searchPostFeedFlow?.value ?: return
        if (events is BaseFeedEvents.Edit) {
            val newList = currentAdapterData.map { currentFeed ->
                val likeCount = events.feed.likeCount
                val isLiked = events.feed.isLiked
                val isDisLiked = events.feed.isDisliked
                val dislikeCount = events.feed.dislikeCount
                val replyCount = events.feed.replyCount
                val repostCount = events.feed.repostCount
                val isReposted = events.feed.isReposted
                val videoPosition = events.feed.videoPosition
                if (events.feed.feedId == currentFeed.feedId) {
                    currentFeed.copy(
                        likeCount = likeCount,
                        repostCount = repostCount,
                        isLiked = isLiked,
                        isReposted = isReposted,
                        isDisliked = isDisLiked,
                        dislikeCount = dislikeCount,
                        replyCount = replyCount,
                        multiImageState = events.feed.multiImageState,
                        videoPosition = videoPosition
                    )
                } else {
                    currentFeed
                }
            }
            searchPostFeedFlow?.value = newList
        } else if (events is BaseFeedEvents.Remove) {
            val newList = currentAdapterData.filter { currentFeed ->
                ((events.feed != currentFeed.feedId) ||
                        (events.feed == currentFeed.feedId &&
                                currentFeed.responseUser?.userName != ModelManager.userName &&
                                currentFeed.repostUserList?.firstOrNull()?.username != ModelManager.userName))
            }
            searchPostFeedFlow?.value = newList
        }
    }
}
