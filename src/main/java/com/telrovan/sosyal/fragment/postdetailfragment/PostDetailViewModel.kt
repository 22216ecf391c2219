/*
 * Backs a post detail screen. getMainPostDetailById records the feed id and streams loading,
 * success or error states for one post fetched through the repository. launchPagingAsync builds
 * one paged feed stream per feed id, caches it, and exposes the current one as postFlow.
 * onFeedEvents rewrites the paging data in postFlow for remove and edit events, and
 * onPostDetailClear resets the counters, list and cache. launchPagingAsync reads feedId, so
 * getMainPostDetailById must run first; until then no stream is built and postFlow is left
 * unchanged.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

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
import com.telrovan.networklayer.entity.post.PostDetail
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.pagination.feeddetailpagination.FeedDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class PostDetailViewModel @Inject constructor(
    override val repository: Repository, val handle: SavedStateHandle
) : BaseViewModel(repository) {
    var itemCount: Int = 0
    var isFirstPostMain = 1
    var firstItemList: MutableList<ResponseCafeFeed.CafeFeed> = mutableListOf()
    var recyclerViewPosition: Int = 0
    var feedId: Int? = null

    /**
     * Cache of paged streams keyed by feed id, so returning to the same feed reuses its stream
     * instead of building another.
     */
    var pagingFlows: HashMap<Int, MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>> =
        hashMapOf()
    var postFlow: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>? = null

    fun getMainPostDetailById(feedId: Int): LiveData<GlobalResponse<PostDetail>> {
        this.feedId = feedId
        // Runs on the view model's scope plus the IO dispatcher, so the request stops when the
        // view model is cleared; observers always see loading first, then success or error.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(data = null))
            try {
                val postDetailParameter =
                    handle.get<PostDetailParameters>("args")

                // The request uses cafeId from the "args" saved-state entry, not the feedId
                // argument; if that entry or its cafeId is null, 0 is requested.
                val cafeId = postDetailParameter?.cafeId ?: 0

                val resultObject = repository.getPostByIdNew(
                    cafeId
                )
                emit(GlobalResponse.success(data = resultObject))
            } catch (exp: Exception) {
                emit(
                    GlobalResponse.error(
                        data = null,
                        message = exp.getNetworkErrorMessage()
                    )
                )
            }
        }
    }


    fun launchPagingAsync() {

        viewModelScope.launch {

            try {
                // A stream is built only when this feed id has none cached; the pager receives
                // this view model.
                feedId?.let { id ->
                    if (pagingFlows[id] == null) {
                        pagingFlows[id] =
                            FeedDetailRepository()
                                .getServiceResultStream(
                                    viewModel = this@PostDetailViewModel
                                )
                                .asLiveData(
                                    Dispatchers.Default + viewModelScope.coroutineContext
                                ).cachedIn(viewModelScope) as MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>
                    }
                }
                // With feedId still null the lookup finds nothing, so postFlow keeps its previous
                // stream.
                pagingFlows[feedId]?.let {
                    postFlow = it
                }
            } catch (e: Exception) {

                println("Error "+e.localizedMessage)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
    }


    fun onFeedEvents(baseFeedEvents: BaseFeedEvents) {
        // Events are ignored until postFlow holds a value.
        val list = postFlow?.value ?: return
        when (baseFeedEvents) {
            is BaseFeedEvents.Remove -> {
                // Because && binds tighter than ||, every item with a different feedId is kept. An
                // item matching the removed feed survives only when neither its author's user name
                // nor its first reposter's name equals ModelManager.userName. For example,
                // removing feed 5 drops a feed-5 item written by the current user.
                val mapper = list.filter {
                    (baseFeedEvents.feed != it.feedId) || (baseFeedEvents.feed == it.feedId) &&
                            it.responseUser?.userName != ModelManager.userName &&
                            it.repostUserList?.firstOrNull()?.username != ModelManager.userName
                }

                postFlow?.value = mapper
            }
            is BaseFeedEvents.Edit -> {
                // Only the item with the edited feedId is replaced by a copy taking the event's
                // like, dislike, repost and reply counts plus media state; other items pass
                // through unchanged.
                postFlow?.value = list.map {
                    if (baseFeedEvents.feed.feedId == it.feedId) {
                        it.copy(
                            isLiked = baseFeedEvents.feed.isLiked,
                            likeCount = baseFeedEvents.feed.likeCount,
                            repostCount = baseFeedEvents.feed.repostCount,
                            isDisliked = baseFeedEvents.feed.isDisliked,
                            dislikeCount = baseFeedEvents.feed.dislikeCount,
                            replyCount = baseFeedEvents.feed.replyCount,
                            isReposted = baseFeedEvents.feed.isReposted,
                            multiImageState = baseFeedEvents.feed.multiImageState,
                            videoPosition = baseFeedEvents.feed.videoPosition
                        )
                    } else it
                }
            }
            BaseFeedEvents.InsertItemHeader -> {}
        }
    }

    /**
     * Drops every cached stream and empties postFlow's data while keeping the same LiveData, so
     * current observers receive the empty page.
     */
    fun onPostDetailClear(){
        itemCount=0
        firstItemList.removeAll(firstItemList)
        firstItemList= mutableListOf()

        pagingFlows.remove(feedId)
        pagingFlows = hashMapOf()

        postFlow?.value=PagingData.empty()

        postFlow?.value= PagingData.empty()

    }
}
