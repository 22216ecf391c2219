/*
 * Keeps two paged feeds, popular and latest, for the one cafe whose id is read from the "args"
 * entry of the SavedStateHandle. The two launch methods build the streams from FeedRepository,
 * passing this view model in, and store them in maps keyed by cafeId. They expose the current
 * streams through postFlow and latestPostFlow and mark each one started in catInitState.
 * onFeedEvents rewrites the current page data of both exposed streams when a feed is edited or
 * removed. clearData and onCleared drop the cached entries for the cafe.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.pagination.feedpagination.FeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class CategoryDetailViewModel @Inject constructor(
    repository: Repository,
    val handle: SavedStateHandle
) : BaseViewModel(repository) {
    /**
     * Stays null until launchPagingAsync finds or builds the popular stream; onFeedEvents writes
     * edited page data back into it.
     */
    var postFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set
    var latestPostFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null
        private set
    var itemCount = 0
    var recyclerViewPosition = 0
    var categoryIndex = 0
    override val repository: Repository = repository

    var isFirstCreated = true
    var categoryLatestBeforeDate = ""
    var categoryPopularBeforeDate = ""
    var popularCafe = ResponseCafeFeed.CafeFeed()
    /**
     * Both maps are keyed by cafeId, so a stream built for one cafe can be reused while the view
     * model lives.
     */
    private var popularPostFlows = HashMap<Int?, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()
    private var latestPostFlows = HashMap<Int?, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>>()
    /**
     * Index 0 tracks the popular stream and index 1 the latest one; each is set to true when its
     * stream is assigned.
     */
    var catInitState= arrayOf(false,false)
    /**
     * Falls back to 0 when the argument or any nested field is null.
     */
    var cafeId: Int = handle.get<CategoryDetailParameters>("args")?.categoryDetail?.cafeDesc?.cafeId?:0
    var cafeModel: ResponseCafe.CafeList? = handle.get<CategoryDetailParameters>("args")?.categoryDetail
    /**
     * With -1 both entries are removed and catInitState is reset. With 0 or 1 only one entry is
     * removed and its flag stays true. Any other index does nothing. postFlow and latestPostFlow
     * keep pointing at the old LiveData in every case.
     */
    fun clearData(index:Int=-1){
        if(index==-1){
            popularPostFlows.remove(cafeId)
            latestPostFlows.remove(cafeId)
            catInitState=arrayOf(false,false)
        }else{
            when(index){
                0->{
                    popularPostFlows.remove(cafeId)
                }
                1->{
                    latestPostFlows.remove(cafeId)
                }
            }

        }

    }
    fun launchPagingAsync() {
        viewModelScope.launch {
            try {
                // The existing stream for this cafe is reused instead of built again, whereas
                // launchLatestFeedPagingAsync replaces its stream on every call.
                if(popularPostFlows[cafeId]==null){
                    popularPostFlows[cafeId] = FeedRepository().getPopularWithIdServiceResultStream(
                       this@CategoryDetailViewModel
                    )
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                }
                popularPostFlows[cafeId]?.run {
                    postFlow=this
                    catInitState[0]=true
                }



            } catch (e: Exception) {
                // On failure postFlow and catInitState[0] keep their earlier values.
                println("Error ${e.localizedMessage}")
            }

        }
    }
    fun launchLatestFeedPagingAsync() {
        viewModelScope.launch {
            try {
                latestPostFlows[cafeId] = FeedRepository().getLatestServiceResultStream(
                    this@CategoryDetailViewModel
                )
                    .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                    .cachedIn(viewModelScope) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                latestPostFlows[cafeId]?.run {
                    latestPostFlow=this
                    catInitState[1]=true
                }
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }

        }
    }

    override fun onCleared() {
        clearData()
        super.onCleared()
    }

    fun onFeedEvents(events: BaseFeedEvents){
        // Only the value already held by the LiveData is edited, so this part is skipped when no
        // page data has arrived.
        val popularData = postFlow?.value
        if (popularData != null && events is BaseFeedEvents.Edit) {
            // For an Edit, only the item with the same feedId gets the counters and view state
            // from the event. For example, likeCount 3 becomes 4 and every other item stays the
            // same object.
            postFlow?.value = popularData.map {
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
                        multiImageState = events.feed.multiImageState
                    )
                } else {
                    it
                }
            }
        } else if (popularData != null && events is BaseFeedEvents.Remove) {
            // Drops the matching feed unless it was posted or reposted by the current user
            postFlow?.value = popularData.filter {
                // Here events.feed is compared with feedId. With event id 5, an item with feedId 5
                // is dropped when its author or its first repost user is ModelManager.userName. It
                // is kept when neither is, and items with any other id are always kept.
                events.feed != it.feedId || (events.feed == it.feedId && (it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName))
            }
        }

        // The latest list is edited even when the popular list has no value yet.
        val latestData = latestPostFlow?.value ?: return
        if (events is BaseFeedEvents.Edit) {
            latestPostFlow?.value = latestData.map {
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
                        multiImageState = events.feed.multiImageState
                    )
                } else {
                    it
                }
            }
        } else if (events is BaseFeedEvents.Remove) {
            latestPostFlow?.value = latestData.filter {
                events.feed != it.feedId || (events.feed == it.feedId && (it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName))
            }
        }
    }
    /**
     * Copies the current value of data into the cached stream for this cafe: the popular one when
     * categoryIndex is 0, otherwise the latest one. postValue lets this run off the main thread,
     * and nothing happens when the map has no entry.
     */
    fun removeItem(data: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>)
    {
        if(categoryIndex==0){
            popularPostFlows[cafeId]?.postValue(data.value)
        }
        else{
            latestPostFlows[cafeId]?.postValue(data.value)
        }

    }
}
