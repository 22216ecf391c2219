/*
 * Holds the paged lists for one hashtag screen: popular posts, latest posts, posts filtered by
 * cafe, and users, plus a one-off reply-rights request. Each launch method builds a paging stream
 * from a new HashtagRepository and turns it into LiveData cached in the ViewModel scope. It stores
 * that LiveData in a map keyed by the current hashtag, publishes it through a property with a
 * private setter and marks its slot in initState. Opening the same tag again reuses those streams
 * until clearData drops them. onFeedEvents rewrites the loaded pages in place when a post is
 * edited or removed elsewhere.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.LeadersUsers.UserP
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.enums.HashTagCafeFeedType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.pagination.hashtagpaging.HashtagRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HashtagViewModel @Inject constructor(override val repository: Repository, val handle: SavedStateHandle) : BaseViewModel(repository) {

    var tabPosition = 0

    /**
     * Set only by launchPopularWithHashTagPagingAsync. It points at the same instance held in
     * popularWithHashTagCache, so values written here by onFeedEvents are also seen by later reuse
     * of that cache entry.
     */
    var popularWithHasTagFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set

    var lastWithHasTagFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set

    var hasTagAndCatFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set

    /**
     * Exposed as plain LiveData, but it holds the same MutableLiveData instance stored in
     * userWithHashTagCache.
     */
    var userWithHasTagFlow: LiveData<PagingData<LeadersUsers.UserP>>? = null
        private set

    /**
     * Key for every per-tag cache below and for getRightOfReplyPost. Changing it makes the next
     * launch call build fresh streams instead of reusing the old ones.
     */
    var hashtag: String = ""
    var cafeId: Int = 0;

    var isRefreshing = false

    /**
     * Drives the category stream. launchCatHashTagPagingAsync emits nothing until this holds a
     * value.
     */
    var cafeIdLive = MutableLiveData<Int>();
    var searchUserId: Int? = 0;

    var recyclerViewPosition: Int = 0;

    var offset: Int? = null;

    var user: UserP? = null

    /**
     * Filled only by removeItem, with one entry per feed type.
     */
    var hashtagTypeHashMap: HashMap<HashTagCafeFeedType, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>> = HashMap();

    var hashTagCafeFeedType: HashTagCafeFeedType = HashTagCafeFeedType.POPULAR;

    /**
     * Slot order follows the launch methods: 0 latest, 1 user, 2 category, 3 popular. This differs
     * from the feedType numbering used by clearData.
     */
    var initState: Array<Boolean> = arrayOf(false, false, false, false)

    init {
        // If no "args" entry is saved, the safe call gives null and toString turns it into the
        // text "null". That text then becomes the cache key.
        hashtag = handle.get<HashTagParameters>("args")?.hashtag.toString()
    }

    // tag, data
    private val lastWithHashTagCache = HashMap<String, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()
    private val popularWithHashTagCache = HashMap<String, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()
    private val categoryWithHashTagCache = HashMap<String, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()
    private val userWithHashTagCache = HashMap<String, MutableLiveData<PagingData<UserP>>>()
    /**
     * Keeps one LiveData per tag. The liveData builder runs its block when first observed and does
     * not start it again after it completes, so a cached instance keeps replaying its last result.
     */
    private val rightOfReplyPostCache = HashMap<String, LiveData<GlobalResponse<out ResponseCafeFeed>>>();

    // ilk ekran bir kere açıldığında sonraki açılmalarda cache den dönüyor
    // 0 last, 1 popular, 2 user, 3 category; any other value clears all of them
    fun clearData(feedType: Int) {
        // Only the cache entry is dropped. Properties such as lastWithHasTagFlow still point at
        // the old LiveData until the matching launch method runs again.
        when(feedType) {
            0 -> lastWithHashTagCache.remove(hashtag)
            1 -> popularWithHashTagCache.remove(hashtag)
            2 -> userWithHashTagCache.remove(hashtag)
            3 -> categoryWithHashTagCache.remove(hashtag)
            else -> {
                lastWithHashTagCache.remove(hashtag)
                popularWithHashTagCache.remove(hashtag)
                categoryWithHashTagCache.remove(hashtag)
                userWithHashTagCache.remove(hashtag)
                // After this, every later launch caches under the empty tag until hashtag is set
                // again.
                hashtag = ""
            }
        }

        // All four flags are reset even when only one cache entry was removed.
        initState = arrayOf(false, false, false, false)
    }

    /**
     * Returns the cached LiveData for the current tag, or builds one that runs on IO inside
     * viewModelScope and caches it. The result is only null if the map holds a null value, which
     * this method never stores.
     */
    fun getRightOfReplyPost(): LiveData<GlobalResponse<out ResponseCafeFeed>>? =
        if (rightOfReplyPostCache[hashtag] == null) liveData<GlobalResponse<out ResponseCafeFeed>>(
            viewModelScope.coroutineContext + Dispatchers.IO
        ) {
            // Observers first see a loading state with no data. They then get exactly one success
            // or error.
            emit(GlobalResponse.loading(null))
            try {
                emit(GlobalResponse.success(repository.getRightOfReplyPost(hashtag)))
            } catch (e: Exception) {
                // Any exception, not just a network failure, ends as an error state carrying the
                // message from getNetworkErrorMessage.
                emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
            }
        }.also {
            rightOfReplyPostCache[hashtag] = it;
        } else rightOfReplyPostCache[hashtag]

    fun launchCatHashTagPagingAsync() {
        // The public property and initState are set inside the coroutine. A caller that reads
        // hasTagAndCatFlow straight after this call relies on the coroutine having already run.
        viewModelScope.launch {
            try {

                if (categoryWithHashTagCache[hashtag] == null) {
                    // distinctUntilChanged keeps a repeated cafe ID from building a new pager.
                    // switchMap swaps to a new stream whenever the ID really changes, for example
                    // from 3 to 5, and drops the old one.
                    categoryWithHashTagCache[hashtag] = cafeIdLive.distinctUntilChanged()
                    .switchMap { cafeId ->
                        HashtagRepository().getCategoryHashTagServiceResultStream(
                            this@HashtagViewModel,
                            cafeId
                        ).asLiveData(context = Dispatchers.Default + viewModelScope.coroutineContext)
                            .cachedIn(this@HashtagViewModel)
                    } as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                }
                categoryWithHashTagCache[hashtag]?.let {
                    hasTagAndCatFlow = it;
                    initState[2] = true
                }
            } catch (e: java.lang.Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }
    fun launchLastWithHashTagPagingAsync() {
        viewModelScope.launch {
            try {
                if (lastWithHashTagCache[hashtag] == null) {
                    // The stream gets this ViewModel and no tag argument. cachedIn keeps loaded
                    // pages across observers for as long as viewModelScope lives.
                    lastWithHashTagCache[hashtag] = (HashtagRepository().getLastHashTagServiceResultStream(this@HashtagViewModel).asLiveData(context = Dispatchers.Default + viewModelScope.coroutineContext)).cachedIn(this@HashtagViewModel) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                }
                // Runs on both first build and reuse, so the public property always follows the
                // entry for the current tag.
                lastWithHashTagCache[hashtag]?.let {
                    lastWithHasTagFlow = it
                    initState[0] = true
                }
            } catch (e: java.lang.Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }
    fun launchPopularWithHashTagPagingAsync() {
        viewModelScope.launch {
            try {
                if (popularWithHashTagCache[hashtag] == null) {
                    // Same build-once-per-tag pattern as the latest feed, using the popular
                    // stream.
                    popularWithHashTagCache[hashtag] = (HashtagRepository().getPopularHashTagServiceResultStream(this@HashtagViewModel).asLiveData(context = Dispatchers.Default + viewModelScope.coroutineContext)).cachedIn(this@HashtagViewModel) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                }
                popularWithHashTagCache[hashtag]?.let {
                    popularWithHasTagFlow = it
                    initState[3] = true
                }
            } catch (e: java.lang.Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }
    fun launchUserWithHashTagPagingAsync() {
        viewModelScope.launch {
            try {
                if (userWithHashTagCache[hashtag] == null) {
                    // Same build-once-per-tag pattern, but pages hold UserP items. onFeedEvents
                    // never touches this list.
                    userWithHashTagCache[hashtag] = (HashtagRepository().getUserHashTagServiceResultStream(this@HashtagViewModel).asLiveData(context = Dispatchers.Default + viewModelScope.coroutineContext)).cachedIn(this@HashtagViewModel) as MutableLiveData<PagingData<UserP>>
                }
                userWithHashTagCache[hashtag]?.let {
                    userWithHasTagFlow = it
                    initState[1] = true
                }
            } catch (e: java.lang.Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    fun onFeedEvents(events: BaseFeedEvents) {
        // Each list is updated only if it has a value; a list without data is skipped and the
        // others are still updated.
        val pagingData = popularWithHasTagFlow?.value
        // Edit carries a whole feed, and only its counters, reaction flags, image state and video
        // position are copied onto the matching post. Everything else in the loaded post stays
        // unchanged.
        if (pagingData != null && events is BaseFeedEvents.Edit) {
            val mappedPagingData = pagingData.map<CafeFeed, CafeFeed> { feed ->
                if(events.feed.feedId == feed.feedId) {
                    feed.copy(
                        likeCount = events.feed.likeCount,
                        repostCount = events.feed.repostCount,
                        dislikeCount = events.feed.dislikeCount,
                        replyCount = events.feed.replyCount,
                        isLiked = events.feed.isLiked,
                        isReposted = events.feed.isReposted,
                        isDisliked = events.feed.isDisliked,
                        multiImageState = events.feed.multiImageState,
                        videoPosition = events.feed.videoPosition,
                    )
                } else {
                    feed
                }
            }
            // Setting value needs the main thread, so this method must be called from it.
            popularWithHasTagFlow?.value = mappedPagingData
        } else if (pagingData != null && events is BaseFeedEvents.Remove) {
            // Remove carries only a feed ID. A matching post is dropped when the current user
            // wrote it or is the first reposter. For example, with ID 7 written by someone else
            // and first reposted by the current user, that post is dropped. If the first reposter
            // is someone else, it is kept.
            val mappedPagingData = pagingData.filter<CafeFeed> { cafeFeed ->
                if(events.feed == cafeFeed.feedId) {
                    if(cafeFeed.responseUser?.userName == ModelManager.userName) {
                        false
                    } else {
                        // An empty or null repost list gives null here, which is never equal to a
                        // real user name. So the post stays.
                        cafeFeed.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    }
                } else {
                    true
                }
            }
            popularWithHasTagFlow?.value = mappedPagingData
        }

        val pagingData2 = lastWithHasTagFlow?.value
        if (pagingData2 != null && events is BaseFeedEvents.Edit) {
            val mappedPagingData = pagingData2.map<CafeFeed, CafeFeed> { feed ->
                if(events.feed.feedId == feed.feedId) {
                    feed.copy(
                        likeCount = events.feed.likeCount,
                        repostCount = events.feed.repostCount,
                        dislikeCount = events.feed.dislikeCount,
                        replyCount = events.feed.replyCount,
                        isLiked = events.feed.isLiked,
                        isReposted = events.feed.isReposted,
                        isDisliked = events.feed.isDisliked,
                        multiImageState = events.feed.multiImageState,
                        videoPosition = events.feed.videoPosition,
                    )
                } else {
                    feed
                }
            }
            lastWithHasTagFlow?.value = mappedPagingData
        } else if (pagingData2 != null && events is BaseFeedEvents.Remove) {
            val mappedPagingData = pagingData2.filter<CafeFeed> { cafeFeed ->
                if(events.feed == cafeFeed.feedId) {
                    if(cafeFeed.responseUser?.userName == ModelManager.userName) {
                        false
                    } else {
                        cafeFeed.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    }
                } else {
                    true
                }
            }
            lastWithHasTagFlow?.value = mappedPagingData
        }

        // Returning here is safe only because the category list is the last one handled. Any list
        // added after this point would be skipped whenever the category data is null.
        val pagingData3 = hasTagAndCatFlow?.value ?: return
        if (events is BaseFeedEvents.Edit) {
            val mappedPagingData = pagingData3.map<CafeFeed, CafeFeed> { feed ->
                if(events.feed.feedId == feed.feedId) {
                    feed.copy(
                        likeCount = events.feed.likeCount,
                        repostCount = events.feed.repostCount,
                        dislikeCount = events.feed.dislikeCount,
                        replyCount = events.feed.replyCount,
                        isLiked = events.feed.isLiked,
                        isReposted = events.feed.isReposted,
                        isDisliked = events.feed.isDisliked,
                        multiImageState = events.feed.multiImageState,
                        videoPosition = events.feed.videoPosition,
                    )
                } else {
                    feed
                }
            }
            hasTagAndCatFlow?.value = mappedPagingData
        } else if (events is BaseFeedEvents.Remove) {
            val mappedPagingData = pagingData3.filter<CafeFeed> { cafeFeed ->
                if(events.feed == cafeFeed.feedId) {
                    if(cafeFeed.responseUser?.userName == ModelManager.userName) {
                        false
                    } else {
                        cafeFeed.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    }
                } else {
                    true
                }
            }
            hasTagAndCatFlow?.value = mappedPagingData
        }
    }


    /**
     * Stores data under the currently selected hashTagCafeFeedType and replaces any earlier entry
     * for that type. Nothing is taken out of the paged lists.
     */
    fun removeItem(data: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>) {
        hashtagTypeHashMap[hashTagCafeFeedType] = data;
    }
}
