/*
 * Keeps the paged follow and follower lists for the profile named by the "args" parameters in the
 * saved state. For each list, a launch method builds a LiveData chain on first use and caches it
 * under userName. The chain reloads the matching FollowAndFollowerRepository stream each time its
 * query LiveData takes a new value. The method then publishes that chain to followFlow or
 * followerFlow and sets the matching followState flag. Removing a cache entry makes the next
 * launch build a fresh chain.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.recyclerview.widget.RecyclerView

import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.pagination.followandfollowerspagination.FollowAndFollowerRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FollowsAndFollowersViewModel @Inject constructor(
    override val repository: Repository,
    val handle: SavedStateHandle
) :
    BaseViewModel(repository) {

    var followQuery = MutableLiveData<String?>()
    var followerQuery = MutableLiveData<String?>()
    /**
     * Index 0 tracks the follow list and index 1 the follower list; each becomes true once its
     * chain is published.
     */
    var followState = arrayOf(false, false)
    /**
     * Null when the saved state has no "args", in which case neither launch method caches or
     * publishes anything.
     */
    var userName = handle.get<FollowsAndFollowersParameters>("args")?.userName
    /**
     * Keyed by userName, so each profile keeps its own chain and its cachedIn pages across
     * repeated launches.
     */
    val followPagingCache = HashMap<String?, MutableLiveData<PagingData<ResponseUserSettings.UserInfo>>>()
    val followerPagingCache = HashMap<String?, MutableLiveData<PagingData<ResponseUserSettings.UserInfo>>>()
    var followFlow: LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null
    var followerFlow: LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null
    var itemCountFollow: Int = 0
    var itemCountFollower: Int = 0
    var recyclerPosition = 0
    var recyclerPositionForFollower = 0

    /**
     * A null adapter gives false, because null compared with 0 is not equal.
     */
    fun isItemCountZeroAdapter(adapter: RecyclerView.Adapter<*>?): Boolean = adapter?.itemCount == 0

    fun clearFollowData() {
        followerPagingCache.remove(userName)
        followPagingCache.remove(userName)
        followState = arrayOf(false, false)
    }

    fun launchFollowPagingAsync() {
        // The chain is built only when none exists, so later calls reuse it instead of restarting
        // paging.
        if (followPagingCache[userName] == null) {
            userName?.let {
                // distinctUntilChanged ignores a repeated query, and switchMap drops the old
                // stream for each new one; nothing is emitted until followQuery is first set.
                followPagingCache[it] = followQuery.distinctUntilChanged().switchMap {
                    FollowAndFollowerRepository()
                        .getFollowUserResultStream(this@FollowsAndFollowersViewModel, it)
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope)
                } as MutableLiveData<PagingData<ResponseUserSettings.UserInfo>>
            }
        }

        // Publishing only happens when a cached entry exists, so followState[0] stays false if
        // userName is null.
        viewModelScope.launch {
            try {
                followPagingCache[userName]?.let {
                    followFlow = it
                    followState[0] = true
                }
            } catch (exception: Exception) {
                println("Error ${exception.localizedMessage}")
            }
        }
    }

    fun launchFollowerPagingAsync() {
        if (followerPagingCache[userName] == null) {
            userName?.let {
                // Same pattern as the follow chain, but it is driven by followerQuery and the
                // follower stream.
                followerPagingCache[it] = followerQuery.distinctUntilChanged().switchMap(){
                    FollowAndFollowerRepository().getFollowerUserResultStream(this, it)
                        .asLiveData(Dispatchers.Default + viewModelScope.coroutineContext)
                        .cachedIn(viewModelScope)
                } as MutableLiveData<PagingData<ResponseUserSettings.UserInfo>>
            }
        }
        viewModelScope.launch {
            try {
                followerPagingCache[userName]?.let {
                    followerFlow = it
                    followState[1] = true
                }
            }catch (exception:Exception){
                println("Error ${exception.localizedMessage}")
            }
        }
    }

    /**
     * Unlike clearFollowData, this takes the key explicitly and leaves followState unchanged.
     */
    fun removeFollowAndFollowers(username:String?){
        followPagingCache.remove(username)
        followerPagingCache.remove(username)
    }
}
