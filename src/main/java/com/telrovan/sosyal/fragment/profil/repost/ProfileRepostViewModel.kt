/*
 * Holds a user's reply feed as paged LiveData, cached by user name so the stream is built once per
 * name. Construction reads the stored user and starts paging, and launchRepliesPagingAsync
 * publishes the cached entry through usersRepliesFlow. onFeedEvents rewrites the current page data
 * on edit or remove events. Clearing the ViewModel drops the current name's cache entry.
 */
package com.telrovan.sosyal.fragment.profil.repost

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
class ProfileRepostViewModel @Inject constructor(override val repository: Repository,val handle: SavedStateHandle) : BaseViewModel(repository)  {

  /**
   * Null until the paging coroutine publishes a cache entry; onFeedEvents does nothing while it is
   * null.
   */
  var usersRepliesFlow: MutableLiveData<PagingData<CafeFeed>>? = null
    private set

  var filterType = ProfileFeedType.POST.ordinal
  var userName = ""
  var beforeDate = ""

  /**
   * Slot 1 is set once the reply stream is published; this class writes no other slot.
   */
  var userInitState = arrayOf(false, false, false, false)
  var itemCount: Int = 0
  var statePosition: Int = 0
  var recyclerViewPosition: Int = 0
  var isRefreshing = false

  /**
   * A repeated launch for a name already present reuses its stream instead of building a new one.
   */
  private val usersRepliesCache = hashMapOf<String, MutableLiveData<PagingData<CafeFeed>>>()

  init {

    val user: ResponseUser? = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
    // With no stored user, the key becomes the text null.
    userName = user?.userName.toString()
    launchRepliesPagingAsync()
  }

  fun clearData() {
    usersRepliesCache.remove(userName)

  }

  fun clearItem() {
    usersRepliesCache.remove(userName)
  }

  fun launchRepliesPagingAsync() {
    viewModelScope.launch {
      try {
        if (usersRepliesCache[userName] == null)
          usersRepliesCache[userName] =
            ProfileFeedRepository2().getReplyResultStream(this@ProfileRepostViewModel).asLiveData(
              context = Dispatchers.Default + viewModelScope.coroutineContext
            ).cachedIn(viewModelScope) as MutableLiveData<PagingData<CafeFeed>>
        usersRepliesCache[userName]?.let {
          usersRepliesFlow = it
          userInitState[1] = true
        }


      } catch (e: Exception) {
        // Failures are only printed; usersRepliesFlow keeps its previous value.
        println("Error ${e.localizedMessage}")
      }
    }
  }


  override fun onCleared() {
    clearData()
    super.onCleared()
  }

  fun onFeedEvents(events: BaseFeedEvents) {

    // Events that arrive before any page data exists are dropped.
    val currentPagingFeed = usersRepliesFlow?.value ?: return
    val newPagingFeed = when (events) {
      is BaseFeedEvents.Edit -> {
        currentPagingFeed.map {
          // Only counters, flags and media state come from the event; the item's other fields stay
          // as loaded.
          if (events.feed.feedId == it.feedId)
            it.copy(
              likeCount = events.feed.likeCount,
              isLiked = events.feed.isLiked,
              isDisliked = events.feed.isDisliked,
              dislikeCount = events.feed.dislikeCount,
              replyCount = events.feed.replyCount,
              repostCount = events.feed.repostCount,
              isReposted = events.feed.isReposted,
              multiImageState = events.feed.multiImageState,
              videoPosition = events.feed.videoPosition
            )
          else it
        }
      }

      is BaseFeedEvents.Remove -> {

        // The removed feed stays only if neither its author nor its first reposter is the current user
        currentPagingFeed.filter {
          events.feed != it.feedId || (events.feed == it.feedId && it.responseUser?.userName != ModelManager.userName && it.repostUserList?.firstOrNull()?.username != ModelManager.userName)
        }
      }
      else -> return
    }
    // Replaces the LiveData value, so observers receive the rewritten PagingData without a new
    // load.
    usersRepliesFlow?.value = newPagingFeed
  }


  fun removeItem(data: MutableLiveData<PagingData<CafeFeed>>) {

    // Overwrites the current name's cache entry; usersRepliesFlow follows it only on the next
    // launch.
    usersRepliesCache[userName] = data

  }
}
