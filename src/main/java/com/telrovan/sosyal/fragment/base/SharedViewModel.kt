/*
 * Carries feed events between screens as one LiveData channel per screen, in three groups: an
 * updated feed item, a removed feed item and a refresh flag. A broadcast method posts the same
 * value to every channel in its group, so each screen observes only its own channel and clearing
 * one copy leaves the others intact. After handling a value, a screen calls its reset method,
 * which posts null, so null means no pending event. Every write uses postValue, which can be
 * called from any thread but reaches the main thread later, and several posts to one channel
 * before dispatch collapse into the last one.
 */
package com.telrovan.sosyal.fragment.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.response.ResponseCafeFeed.CafeFeed
import com.telrovan.networklayer.entity.response.ResponseUserSettings.UserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SharedViewModel @Inject constructor(
    val repository: Repository
): ViewModel() {

    /**
     * Unlike the feed channels, no method here writes this value: callers assign it directly, and
     * it has no reset.
     */
    var userSettingsInfo = MutableLiveData<UserInfo?>()

    /**
     * Cafe Feed live data
     */
    var cafeFeedItemHome = MutableLiveData<CafeFeed?>()
    var cafeFeedItemSearch = MutableLiveData<CafeFeed?>()
    var cafeFeedItemUser = MutableLiveData<CafeFeed?>()
    var cafeFeedItemOthers = MutableLiveData<CafeFeed?>()
    var cafeFeedItemPostDetail = MutableLiveData<CafeFeed?>()
    var cafeFeedItemCategory = MutableLiveData<CafeFeed?>()
    var cafeFeedItemHashtag = MutableLiveData<CafeFeed?>()
    var cafeFeedItemSearchHashTag = MutableLiveData<CafeFeed?>()
    var cafeFeedItemSearchFeed = MutableLiveData<CafeFeed?>()

    /**
     * Property form of setCafeFeedItem for the screens that assign the item; reading gives the
     * home channel's current value.
     */
    var cafeFeedItem: CafeFeed?
        get() = cafeFeedItemHome.value
        /**
         * Renamed on the JVM because the default setter, setCafeFeedItem taking CafeFeed?, would
         * have the same JVM signature as the function below.
         */
        @JvmName("assignCafeFeedItem")
        set(value) {
            // Null is ignored rather than clearing the channels. Because posting is asynchronous,
            // reading cafeFeedItem right after assigning X can still return the previous home
            // value until the main thread delivers X.
            value?.let { setCafeFeedItem(it) }
        }

    /**
     * Posts one item to all nine feed channels as separate queued posts, so an observer of an
     * earlier channel runs before later channels hold the new value.
     */
    fun setCafeFeedItem(item: CafeFeed) {
        cafeFeedItemHome.postValue(item)
        cafeFeedItemSearch.postValue(item)
        cafeFeedItemUser.postValue(item)
        cafeFeedItemOthers.postValue(item)
        cafeFeedItemPostDetail.postValue(item)
        cafeFeedItemCategory.postValue(item)
        cafeFeedItemHashtag.postValue(item)
        cafeFeedItemSearchHashTag.postValue(item)
        cafeFeedItemSearchFeed.postValue(item)
    }

    /**
     * Posting null marks this channel's event as consumed. If a set and a reset are both posted
     * before the main thread runs, only the later value is delivered, so the set item never
     * reaches the observer.
     */
    fun resetCafeFeedItemHome()  { cafeFeedItemHome.postValue(null) }
    fun resetCafeFeedItemSearch() { cafeFeedItemSearch.postValue(null) }
    fun resetCafeFeedItemUser() { cafeFeedItemUser.postValue(null) }
    fun resetCafeFeedItemOthers() { cafeFeedItemOthers.postValue(null) }
    fun resetCafeFeedItemPostDetail() { cafeFeedItemPostDetail.postValue(null) }
    fun resetCafeFeedItemCategory() { cafeFeedItemCategory.postValue(null) }
    fun resetCafeFeedItemHashtag() { cafeFeedItemHashtag.postValue(null) }
    fun resetCafeFeedItemSearchHashTag() { cafeFeedItemSearchHashTag.postValue(null) }
    fun resetCafeFeedItemSearchFeed() { cafeFeedItemSearchFeed.postValue(null) }

    /**
     * Remove Cafe Feed live data
     */
    var removeItemHome = MutableLiveData<CafeFeed?>()
    var removeItemSearch = MutableLiveData<CafeFeed?>()
    var removeItemUser = MutableLiveData<CafeFeed?>()
    var removeItemOthers = MutableLiveData<CafeFeed?>()
    var removeItemPostDetail = MutableLiveData<CafeFeed?>()
    var removeItemCategory = MutableLiveData<CafeFeed?>()
    var removeItemHashtag = MutableLiveData<CafeFeed?>()
    var removeItemSearchHashTag = MutableLiveData<CafeFeed?>()
    var removeItemSearchFeed = MutableLiveData<CafeFeed?>()

    /**
     * Works like setCafeFeedItem but on separate channels, so a screen can tell an edit apart from
     * a deletion of the same item.
     */
    fun removeCafeFeedItem(item: CafeFeed) {
        removeItemHome.postValue(item)
        removeItemSearch.postValue(item)
        removeItemUser.postValue(item)
        removeItemOthers.postValue(item)
        removeItemPostDetail.postValue(item)
        removeItemCategory.postValue(item)
        removeItemHashtag.postValue(item)
        removeItemSearchHashTag.postValue(item)
        removeItemSearchFeed.postValue(item)
    }

    /**
     * Each reset clears only its own removal channel, and the other channels keep the item until
     * their own screens reset them.
     */
    fun resetRemoveItemHome()  { removeItemHome.postValue(null) }
    fun resetRemoveItemSearch() { removeItemSearch.postValue(null) }
    fun resetRemoveItemUser() { removeItemUser.postValue(null) }
    fun resetRemoveItemOthers() { removeItemOthers.postValue(null) }
    fun resetRemoveItemPostDetail() { removeItemPostDetail.postValue(null) }
    fun resetRemoveItemCategory() { removeItemCategory.postValue(null) }
    fun resetRemoveItemHashtag() { removeItemHashtag.postValue(null) }
    fun resetRemoveItemSearchHashTag() { removeItemSearchHashTag.postValue(null) }
    fun resetRemoveItemSearchFeed() { removeItemSearchFeed.postValue(null) }

    /**
     * Refresh live data
     */
    var refreshHome = MutableLiveData<Boolean?>()
    var refreshSearch = MutableLiveData<Boolean?>()
    var refreshUser = MutableLiveData<Boolean?>()
    var refreshOthers = MutableLiveData<Boolean?>()
    var refreshPostDetail = MutableLiveData<Boolean?>()
    var refreshCategory = MutableLiveData<Boolean?>()
    var refreshHashtag = MutableLiveData<Boolean?>()

    /**
     * Posts the flag to seven channels: search-hashtag and search-feed have no refresh channel.
     * Both true and false arrive as values, distinct from the null posted by a reset.
     */
    fun refreshFragments(item : Boolean) {
        refreshHome.postValue(item)
        refreshSearch.postValue(item)
        refreshUser.postValue(item)
        refreshOthers.postValue(item)
        refreshPostDetail.postValue(item)
        refreshCategory.postValue(item)
        refreshHashtag.postValue(item)
    }

    /**
     * Clearing matters because LiveData hands its last value to a newly attached observer, which
     * would otherwise refresh again.
     */
    fun resetRefreshHome()  { refreshHome.postValue(null) }
    fun resetRefreshSearch() { refreshSearch.postValue(null) }
    fun resetRefreshUser() { refreshUser.postValue(null) }
    fun resetRefreshOthers() { refreshOthers.postValue(null) }
    fun resetRefreshPostDetail() { refreshPostDetail.postValue(null) }
    fun resetRefreshCategory() { refreshCategory.postValue(null) }
    fun resetRefreshHashtag() { refreshHashtag.postValue(null) }
}
