/*
 * Backs a user profile screen: it loads the user's info and profile details through the repository
 * and keeps four paged feeds (posts, replies, gallery, likes) for each user name. Each launch
 * method builds a tab's paging LiveData once per userName, keeps it in that tab's map, and exposes
 * it through a matching usersXFlow property and userInitState flag. onFeedEvents rewrites the
 * paged data those properties hold when a feed item is edited or removed. userName and filterType
 * pick which map entries clearItem, clearData and removeItem touch, so they must be set before
 * those calls. Profile info and details LiveData are shared through ModelManager, and onCleared
 * drops this user's entries.
 */
package com.telrovan.sosyal.fragment.profil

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
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.networklayer.entity.response.ResponseProfileUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.enums.ProfileFeedType
import com.telrovan.sosyal.fragment.base.BaseFeedEvents
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.pagination.profilepostpagination.ProfileFeedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class UserProfileViewModel @Inject constructor(
    override val repository: Repository,
    val handle: SavedStateHandle
) : BaseViewModel(repository) {
    /**
     * These four properties stay null until the matching launch coroutine assigns them, and only
     * this class can set them; onFeedEvents skips any that are still null.
     */
    var usersPostFlow: MutableLiveData<PagingData<CafeFeed>>? = null
        private set
    var usersRepliesFlow: MutableLiveData<PagingData<CafeFeed>>? = null
        private set
    var usersGalleryFlow: MutableLiveData<PagingData<CafeFeed>>? = null
        private set
    var usersLikesFlow: MutableLiveData<PagingData<CafeFeed>>? = null
        private set

    var isRefreshing = false
    var itemCount = 0
    var statePosition:Int = 0
    var userName:String=""
    /**
     * Holds a ProfileFeedType ordinal, POST by default; clearItem and removeItem pick their map by
     * it, and a value matching no ordinal makes both do nothing.
     */
    var filterType:Int = ProfileFeedType.POST.ordinal
    var beforeDate:String =""
    /**
     * One flag per tab in the order posts 0, replies 1, gallery 2, likes 3; a flag turns true once
     * that tab's property points at its cached LiveData, and nothing here sets it back to false.
     */
    var userInitState = arrayOf(false,false,false,false)

    /**
     * Key of the last details request made by this ViewModel, compared in getUserProfileDetails to
     * decide whether to reload.
     */
    private var profileDetailKey: String? = null

    init{
        // When the "args" entry is absent, the safe call gives null and toString turns it into the
        // text "null", which then keys every cache below.
        userName= handle.get<OtherUserParameters>("args")?.userName.toString()
    }

    /**
     * The paging caches are keyed by userName so each profile keeps its own LiveData; a launch
     * call builds a new stream only when the current name has no entry.
     */
    private val postsByUser = HashMap<String, MutableLiveData<PagingData<CafeFeed>>>()
    private val repliesByUser = HashMap<String, MutableLiveData<PagingData<CafeFeed>>>()
    private val galleryByUser = HashMap<String, MutableLiveData<PagingData<CafeFeed>>>()
    private val likesByUser = HashMap<String, MutableLiveData<PagingData<CafeFeed>>>()

    /**
     * Drops only the current userName's entries; the exposed usersXFlow properties keep pointing
     * at the old LiveData until the next launch call reassigns them.
     */
    fun clearData(){
        postsByUser.remove(userName)
        repliesByUser.remove(userName)
        galleryByUser.remove(userName)
        likesByUser.remove(userName)
    }

    fun clearItem() {
        // Only the cache of the tab chosen by filterType is dropped, so the next launch call for
        // that tab builds a fresh stream while the other tabs keep theirs.
        when (filterType) {
            ProfileFeedType.POST.ordinal -> {
                postsByUser.remove(userName)
            }
            ProfileFeedType.REPLY.ordinal -> {
                repliesByUser.remove(userName)
            }
            ProfileFeedType.GALLERY.ordinal -> {
                galleryByUser.remove(userName)
            }
            ProfileFeedType.LIKED.ordinal -> {
                likesByUser.remove(userName)
            }
        }
    }

    fun getUserByIdResponse(id:Int): LiveData<GlobalResponse<ResponseUserSettings>> {
        // A new LiveData with no caching is made on each call; its block runs on the IO dispatcher
        // once observed, emits loading and then one success or error, and is cancelled with
        // viewModelScope.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.getUserById(userId = id)
                emit(GlobalResponse.success(result))
            } catch (e: Exception) {
                emit(
                    GlobalResponse.error(
                        null,
                        e.getNetworkErrorMessage()
                    )
                )
            }
        }
    }

    fun getUserByNameResponse(userName:String): LiveData<GlobalResponse<ResponseUserSettings>>? {
        // The LiveData is cached in ModelManager per userName, so later calls for the same name
        // return the same instance and send no new request until the request fails or this
        // ViewModel is cleared. The request itself reads the name from
        // the saved "args", not from the parameter.
        if (ModelManager.otherUserProfileInfoList[userName] == null) {
            // The builder does not start the request until the LiveData is observed, so the map
            // entry below is already set by the time the request runs.
            ModelManager.otherUserSettingsInfo = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(GlobalResponse.loading(null))
                try {
                    val result = repository.getUserByUsername(handle.get<OtherUserParameters>("args")?.userName.toString())
                    emit(GlobalResponse.success(result))
                } catch (e: Exception) {
                    // Dropping the cache entry on failure lets the next call for this name build a
                    // new request instead of returning this failed LiveData.
                    ModelManager.otherUserProfileInfoList.remove(userName)
                    emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
                }
            }
            ModelManager.otherUserProfileInfoList[userName] = ModelManager.otherUserSettingsInfo

            return ModelManager.otherUserSettingsInfo
        } else {
            return ModelManager.otherUserProfileInfoList[userName]
        }
    }

     fun getUserProfileDetails(
        username: String,
        beforeDate: String,
        filter_type:Int,
        limit:Int
     ): LiveData<GlobalResponse<ResponseProfileUser>>? {
        // One global LiveData is kept for the profile details. Later calls from this ViewModel with
        // the same arguments return it; other arguments load it again.
        val requestKey = "$username|$beforeDate|$filter_type|$limit"
        // For example, ("ali", "b", 0, 20) gives the key "ali|b|0|20"; a second call with limit 30
        // gives "ali|b|0|30", which differs, so a new request replaces the shared LiveData.
        if (ModelManager.userProfileDetail==null || profileDetailKey != requestKey) {
            profileDetailKey = requestKey
            ModelManager.userProfileDetail = liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
                emit(GlobalResponse.loading(null))
                try {
                    val result = repository.getMyProfileDetail(
                        username,
                        beforeDate,
                        filter_type,
                        limit
                    )
                    emit(GlobalResponse.success(result))
                } catch (e: Exception) {
                    emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
                }
            } as MutableLiveData<GlobalResponse<ResponseProfileUser>>
            return ModelManager.userProfileDetail
        }else{
            return ModelManager.userProfileDetail
        }
    }

    fun launchGalleryPagingAsync() {
        // The caches and properties are set inside a coroutine, so reading usersGalleryFlow right
        // after this call may still give null; userInitState[2] shows when it has been set.
        viewModelScope.launch {
            try {
                if(galleryByUser[userName]==null){
                    // The repository receives this ViewModel itself, and cachedIn on
                    // viewModelScope keeps loaded pages for new observers until the ViewModel is
                    // cleared.
                    galleryByUser[userName]=ProfileFeedRepository().getGalleryResultStream(this@UserProfileViewModel).asLiveData(Dispatchers.Default+viewModelScope.coroutineContext).cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
                }
                // This check passes whenever the step above succeeded; if building the stream
                // throws, only a message is printed and the property and flag stay as they were.
                if(galleryByUser[userName]!=null){
                    usersGalleryFlow=galleryByUser[userName]
                    userInitState[2]= true
                }
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    fun launchLikePagingAsync() {
        viewModelScope.launch {
            try {
                if(likesByUser[userName]==null){
                    // Same steps as the gallery tab, using the likes map, usersLikesFlow and flag
                    // index 3.
                    likesByUser[userName]=ProfileFeedRepository().getLikedResultStream(this@UserProfileViewModel).asLiveData(Dispatchers.Default+viewModelScope.coroutineContext).cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
                }
                if(likesByUser[userName]!=null){
                    usersLikesFlow=likesByUser[userName]
                    userInitState[3]= true
                }
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    fun launchPostPagingAsync() {
        viewModelScope.launch {
            try {
                if(postsByUser[userName]==null){
                    // Same steps as the gallery tab, using the posts map, usersPostFlow and flag
                    // index 0.
                    postsByUser[userName]=ProfileFeedRepository().getUserPostsResultStream(this@UserProfileViewModel).asLiveData(Dispatchers.Default+viewModelScope.coroutineContext).cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
                }
                if(postsByUser[userName]!=null){
                    usersPostFlow=postsByUser[userName]
                    userInitState[0]= true
                }
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

    fun launchRepliesPagingAsync() {
        viewModelScope.launch {
            try {
                if(repliesByUser[userName]==null){
                    // Same steps as the gallery tab, using the replies map, usersRepliesFlow and
                    // flag index 1.
                    repliesByUser[userName]=ProfileFeedRepository().getReplyResultStream(this@UserProfileViewModel).asLiveData(Dispatchers.Default+viewModelScope.coroutineContext).cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
                }
                if(repliesByUser[userName]!=null){
                    usersRepliesFlow=repliesByUser[userName]
                    userInitState[1]= true
                }
            } catch (e: Exception) {
                println("Error ${e.localizedMessage}")
            }
        }
    }

      fun onFeedEvents(events: BaseFeedEvents) {
        // When this is false, the branches below cast the event to Remove.
        val isFeedModified = events is BaseFeedEvents.Edit

        // A feed that has no value yet is skipped, and the remaining feeds are still updated.
        usersPostFlow?.value?.let { oldValues ->
            val newFlow = if (isFeedModified) {
                /**
                Update Feed
                 */
                oldValues.map {
                    // Only the counters, like, dislike and repost flags, image state and video
                    // position are taken from the edited feed; every other field of the matching
                    // item stays as loaded, and items with other ids pass through unchanged.
                    if ((events as BaseFeedEvents.Edit).feed.feedId == it.feedId) {
                        it.copy(
                            likeCount = events.feed.likeCount,
                            isLiked = events.feed.isLiked,
                            isDisliked =events.feed.isDisliked,
                            dislikeCount = events.feed.dislikeCount,
                            replyCount = events.feed.replyCount,
                            repostCount = events.feed.repostCount,
                            isReposted = events.feed.isReposted,
                            multiImageState  = events.feed.multiImageState,
                            videoPosition = events.feed.videoPosition
                        )
                    } else {
                        it
                    }
                }
            } else {
                /**
                Delete Feed
                 */
                oldValues.filter {
                    // Remove carries the id itself; for id 42, an item 42 written by
                    // ModelManager.userName, or whose first repost user is that name, gives false
                    // and is dropped, while an item 42 from someone else is kept, as are all other
                    // ids.
                    if ((events as BaseFeedEvents.Remove).feed == it.feedId) {
                        it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    } else {
                        true
                    }
                }
            }
            // Setting value notifies observers at once, and LiveData allows that only on the main
            // thread, so onFeedEvents must be called there.
            usersPostFlow?.value = newFlow

        }

        // The replies feed gets the same edit or remove pass as the posts feed above.
        usersRepliesFlow?.value?.let { oldValues ->
            val newFlow = if (isFeedModified) {
                /**
                Update Feed
                 */
                oldValues.map {
                    if ((events as BaseFeedEvents.Edit).feed.feedId == it.feedId) {
                        it.copy(
                            likeCount = events.feed.likeCount,
                            isLiked = events.feed.isLiked,
                            isDisliked =events.feed.isDisliked,
                            dislikeCount = events.feed.dislikeCount,
                            replyCount = events.feed.replyCount,
                            repostCount = events.feed.repostCount,
                            isReposted = events.feed.isReposted,
                            multiImageState  = events.feed.multiImageState,
                            videoPosition = events.feed.videoPosition
                        )
                    } else {
                        it
                    }
                }
            } else {
                /**
                Delete Feed
                 */
                oldValues.filter {
                    if ((events as BaseFeedEvents.Remove).feed == it.feedId) {
                        it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    } else {
                        true
                    }
                }
            }
            usersRepliesFlow?.value = newFlow

        }

        // The gallery feed gets the same edit or remove pass.
        usersGalleryFlow?.value?.let { oldValues ->
            val newFlow = if (isFeedModified) {
                oldValues.map {
                    if ((events as BaseFeedEvents.Edit).feed.feedId == it.feedId) {
                        it.copy(
                            likeCount = events.feed.likeCount,
                            isLiked = events.feed.isLiked,
                            isDisliked =events.feed.isDisliked,
                            dislikeCount = events.feed.dislikeCount,
                            replyCount = events.feed.replyCount,
                            repostCount = events.feed.repostCount,
                            isReposted = events.feed.isReposted,
                            multiImageState  =  events.feed.multiImageState,
                            videoPosition = events.feed.videoPosition
                        )
                    } else {
                        it
                    }
                }
            } else {
                oldValues.filter {
                    if ((events as BaseFeedEvents.Remove).feed == it.feedId) {
                        it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    } else {
                        true
                    }
                }
            }
            usersGalleryFlow?.value = newFlow

        }

          // The likes feed gets the same edit or remove pass.
          usersLikesFlow?.value?.let { oldValues ->
              val newFlow = if (isFeedModified) {
                oldValues.map {
                    if ((events as BaseFeedEvents.Edit).feed.feedId == it.feedId) {
                        it.copy(
                            likeCount = events.feed.likeCount,
                            isLiked = events.feed.isLiked,
                            isDisliked =events.feed.isDisliked,
                            dislikeCount = events.feed.dislikeCount,
                            replyCount = events.feed.replyCount,
                            repostCount = events.feed.repostCount,
                            isReposted = events.feed.isReposted,
                            multiImageState  =          events.feed.multiImageState,
                            videoPosition = events.feed.videoPosition
                        )
                    } else {
                        it
                    }
                }
            } else {
                oldValues.filter {
                    if ((events as BaseFeedEvents.Remove).feed == it.feedId) {
                        it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName
                    } else {
                        true
                    }
                }
            }
              // Each feed is written back on its own, so an event can change several tabs in one
              // call.
              usersLikesFlow?.value = newFlow

          }
    }

    /**
     * Stores the given LiveData as the current user's cache for the tab chosen by filterType,
     * replacing any entry; the exposed property only follows on the next launch call for that tab.
     */
    fun removeItem(data: MutableLiveData<PagingData<CafeFeed>>) {
        when (filterType) {
            ProfileFeedType.POST.ordinal -> {
                postsByUser[userName] = data
            }
            ProfileFeedType.REPLY.ordinal -> {
                repliesByUser[userName] = data
            }
            ProfileFeedType.LIKED.ordinal -> {
                likesByUser[userName] = data
            }
            ProfileFeedType.GALLERY.ordinal -> {
                galleryByUser[userName] = data
            }
        }
    }

    override fun onCleared() {
        // The paging caches are dropped and the shared profile-info entry removed, so a later
        // ViewModel for this name fetches again rather than reusing LiveData tied to this cleared
        // scope.
        clearData()
        ModelManager.otherUserProfileInfoList.remove(userName)
        super.onCleared()
    }

    fun unBlockUser(userId: Int,blockId:Long): LiveData<GlobalResponse<out BaseResponse<BaseResponseMessage>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.setUnBlockUser(userId,blockId)
                emit(GlobalResponse.success(result))
            } catch (e: Exception) {
                // Unlike the other requests, the error text is the raw exception message, with a
                // fixed fallback when that message is null.
                emit(GlobalResponse.error(null, e.message?:"Error occurred"))
            }
        }
    }
}
