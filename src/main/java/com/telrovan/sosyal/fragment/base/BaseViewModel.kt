/*
 * Holds the server calls that the app's screens share and turns each one into LiveData through
 * request. request emits a loading state, then either the Repository result or a network error
 * message, and runs the call on the IO dispatcher. Session, agreement, feed action, user, category
 * and story calls all go through it. Some of the resulting LiveData are parked in ModelManager
 * fields and handed back on later calls while those fields stay non-null, so any screen can force
 * a new request by setting the field to null. Place search is separate: searchInMaps gets a maps
 * key once, builds an OkHttp request against the networklayer base URL and posts the parsed
 * results into poiList.
 */
package com.telrovan.sosyal.fragment.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.BadgeDetail
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.azuremaps.Results
import com.telrovan.networklayer.entity.azuremaps.SearchPoiResponse
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.newcafes.ResponseNewCafe
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCommunicationList
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import com.telrovan.networklayer.entity.response.ResponseForbidden
import com.telrovan.networklayer.entity.response.ResponseSignUpAgreement
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.entity.story.ResponseStoryDataModel
import com.telrovan.networklayer.interface_.OnResponseListener
import com.telrovan.networklayer.utils.getDevKey
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.model.ModelManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The calls every screen shares. Each request function returns a new LiveData that runs once it
 * gets an observer: loading first, then success with the Repository's result or error with the
 * network message. The properties backed by ModelManager are built once and reused until a screen
 * sets the ModelManager field back to null.
 */
@HiltViewModel
open class BaseViewModel @Inject constructor(
    open val repository: Repository
) : ViewModel() {

    /**
     * Set to true when a response carries a "1201-" error, so the screen asks for the agreements.
     */
    val mustAgreementReceived = MutableLiveData<Boolean>()
    /**
     * A second flag of the same kind; the hashtag screen reacts to it exactly as it does to
     * mustAgreementReceived, with the same agreement error and the same retry.
     */
    val mustAgreementReceivedByCdnTokenService = MutableLiveData<Boolean>()

    /**
     * Wraps one suspend call as a cold LiveData. The liveData builder starts the block when the
     * first observer becomes active and does not run a completed block again, so a cached instance
     * only replays its last value to new observers. Adding Dispatchers.IO to the context moves the
     * call off the main thread. The default viewModelScope context makes the ViewModel's job the
     * parent, so clearing the ViewModel cancels a call that is still running. T must be
     * Parcelable.
     */
    protected fun <T : android.os.Parcelable> request(
        context: CoroutineContext = viewModelScope.coroutineContext,
        call: suspend () -> T
    ): LiveData<GlobalResponse<T>> = liveData(context + Dispatchers.IO) {
        // Observers get the loading state first, with no data, so a screen can show progress
        // before the call returns.
        emit(GlobalResponse.loading(null))
        try {
            // call() runs inside the try, so if it throws, the success emit is skipped and the
            // exception lands in the catch below.
            emit(GlobalResponse.success(call()))
        } catch (e: Exception) {
            // Any Exception, not only a network failure, becomes an error state whose message
            // comes from getNetworkErrorMessage; the data stays null.
            emit(GlobalResponse.error(null, e.getNetworkErrorMessage()))
        }
    }

    // ------------------------------ session ------------------------------

    /**
     * Logs in. The LiveData is also kept in ModelManager.responseUser, which the sign-in screen
     * clears when it goes away.
     */
    fun responseUser(email: String?, password: String?): LiveData<GlobalResponse<BaseResponse<ResponseUser>>>? {
        // Every call replaces the stored LiveData, so a second login never reuses the first
        // result; observers of the earlier instance get nothing new.
        ModelManager.responseUser = request { repository.userLogin(email, password) }
        return ModelManager.responseUser
    }

    /**
     * The signed-in user's settings, requested again on every call and kept in
     * ModelManager.userSettingsInfo for the screens that read it later.
     */
    fun getUserSettings(): LiveData<GlobalResponse<ResponseUserSettings>> =
        (request { repository.getUserSettingsInfo() } as MutableLiveData<GlobalResponse<ResponseUserSettings>>)
            .also { ModelManager.userSettingsInfo = it }

    /**
     * The cached settings: requested only while ModelManager.userSettingsInfo is null.
     */
    val userSettings: LiveData<GlobalResponse<ResponseUserSettings>>
        /**
         * On the JVM this property's getter would be named getUserSettings(), the same signature
         * as the function above, so JvmName gives it a different name. The getter requests only
         * while ModelManager.userSettingsInfo is null, and getUserSettings then fills that field
         * for the next read.
         */
        @JvmName("userSettingsCached") get() = ModelManager.userSettingsInfo ?: getUserSettings()

    fun updateForbidden(clientTime: String): LiveData<GlobalResponse<ResponseForbidden>> =
        request { repository.getForbidden(clientTime) }

    fun updatePrivacy(
        private_profile: Boolean,
        private_notification: Boolean,
        private_message: Boolean,
        auto_play_video: Boolean
    ): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> = request {
        // The Boolean parameters are handed on by name: private_notification arrives as the
        // repository's notification argument and auto_play_video as autoplay_video.
        repository.updatePrivacy(
            private_profile = private_profile,
            notification = private_notification,
            private_message = private_message,
            autoplay_video = auto_play_video
        )
    }

    fun updateNotification(key: String, value: Int): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.updateNotification(key, value) }

    /**
     * Requested once: the first read stores a new LiveData in ModelManager.badgeDetail, and every
     * later read returns that instance, which replays its last state, until something sets the
     * field back to null.
     */
    val badgeDetail: LiveData<GlobalResponse<BadgeDetail>>?
        get() {
            if (ModelManager.badgeDetail == null) {
                ModelManager.badgeDetail = request { repository.getBadgeDetail() }
            }
            return ModelManager.badgeDetail
        }

    // ------------------------------ agreements ------------------------------

    fun agreementList(): LiveData<GlobalResponse<ResponseSignUpAgreement>> =
        request { repository.agreementList() }

    fun agreementListForUser(): LiveData<GlobalResponse<ResponseCommunicationList>> =
        request { repository.agreementListForUser() }

    fun acceptAgreement(agreementId: Int): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.acceptAgreements(agreementId) }

    fun deleteAgreement(agreementId: Int): LiveData<GlobalResponse<BaseResponseMessage>> =
        request { repository.deleteAgreement(agreementId) }

    // ------------------------------ feed item actions ------------------------------

    fun setLike(postId: Int, userId: Int): LiveData<GlobalResponse<BaseResponse<ResponseErrorInt>>> =
        request { repository.setLikePost(postId, userId) }

    fun setUnLike(postId: Int, userId: Int): LiveData<GlobalResponse<BaseResponse<ResponseErrorInt>>> =
        request { repository.setUnLikePost(postId, userId) }

    fun setDislike(postId: Int, userId: Int): LiveData<GlobalResponse<BaseResponse<ResponseErrorInt>>> =
        request { repository.setDislikePost(postId, userId) }

    fun setUnDislike(postId: Int, userId: Int): LiveData<GlobalResponse<BaseResponse<ResponseErrorInt>>> =
        request { repository.setUnDislikePost(postId, userId) }

    /**
     * Removes the user's repost; the request runs in the given coroutine context.
     */
    fun setDeleteRepost(
        feedId: Int,
        userId: Int,
        context: CoroutineContext
    ): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request(context) { repository.setDeleteRepost(feedId, userId) }

    fun deletePost(feedId: Int): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.deleteRepost(feedId) }

    fun reportPost(
        feedId: Int,
        reportValue: Int,
        description: String
    ): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setReportPost(feedId, reportValue, description) }

    fun setReportIncorrectCategory(postId: Long): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.categoryReportPost(postId) }

    fun setPinned(postId: Int): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.pin(postId) }

    fun setUnPinned(param: String?): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.unpin(param) }

    fun setSurveyVoteResponse(postId: String?, order: String?): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setSurveyVote(postId, order) }

    // ------------------------------ users ------------------------------

    fun blockUser(userId: Int, blockId: Long): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setBlockUser(userId, blockId) }

    /**
     * Int overload that widens the id to Long and reuses the call above, so both overloads send
     * the same request.
     */
    fun blockUser(userId: Int, blockId: Int) = blockUser(userId, blockId.toLong())

    fun blockedUser(blockId: Long): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setBlockedUser(blockId) }

    fun unBlockedUser(blockId: Long): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setUnBlockedUser(blockId) }

    fun muteUserResponse(userId: Long): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.muteUser(userId) }

    fun unMuteUserResponse(userId: Long): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.unMuteUser(userId) }

    fun addFollowers(userName: String): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.addFollowerss(userName) }

    fun addUnFollowUser(userName: String): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.addUnFollowUser(userName) }

    // ------------------------------ categories ------------------------------

    /**
     * The recommended categories, cached in ModelManager.allCafeNewResponse.
     */
    val allCafeNew: LiveData<GlobalResponse<ResponseNewCafe>>?
        get() {
            if (ModelManager.allCafeNewResponse == null) {
                ModelManager.allCafeNewResponse = request { repository.getAllNewCafe() }
            }
            return ModelManager.allCafeNewResponse
        }

    /**
     * The categories a user subscribes to, cached per user name unless isRecallNeeded asks for a
     * new request.
     */
    fun getSubscriberCat(userName: String?, isRecallNeeded: Boolean): LiveData<GlobalResponse<ResponseCafe>>? {
        // A null user name is keyed as the empty string, so it shares one cache slot with an
        // explicit empty name and sends an empty name to the repository.
        val name = userName.orEmpty()
        // Example: the first call for name x requests and stores the result; a second call for x
        // with isRecallNeeded false returns that same LiveData; a call for x with true replaces it
        // with a new request.
        if (isRecallNeeded || ModelManager.otherUserCategoryInfo[name] == null) {
            ModelManager.otherUserCategoryInfo[name] = request { repository.getSubscribingCategories(name) }
        }
        return ModelManager.otherUserCategoryInfo[name]
    }

    fun setCafeSubscribe(cafeId: Int, friendId: String): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setCafeSubcribe(cafeId, friendId) }

    fun setCafeUnSubscribe(cafeId: Int, friendId: String): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
        request { repository.setCafeUnSubscribe(cafeId, friendId) }

    /**
     * A category's leaders, cached per category id.
     */
    fun getCatLeaders(cafeId: Int, limit: Int?, offset: Int?): LiveData<GlobalResponse<LeadersUsers>>? {
        // Only cafeId is the cache key, so a later call for the same category returns the stored
        // LiveData even when limit or offset differ.
        if (ModelManager.categoryLeaderUsers[cafeId] == null) {
            ModelManager.categoryLeaderUsers[cafeId] = request { repository.getCategoriesLeaders(cafeId, limit, offset) }
        }
        return ModelManager.categoryLeaderUsers[cafeId]
    }

    // ------------------------------ stories ------------------------------

    /**
     * The story bar, cached in ModelManager.storiesList until isRefreshNeeded or a screen clears it.
     */
    fun launchStories(isRefreshNeeded: Boolean): LiveData<GlobalResponse<ResponseStoryDataModel>>? {
        // With isRefreshNeeded true the old LiveData is replaced, and observers of the previous
        // instance receive no further values.
        if (isRefreshNeeded || ModelManager.storiesList == null) {
            ModelManager.storiesList =
                request { repository.getstoriesWithStreams() } as MutableLiveData<GlobalResponse<ResponseStoryDataModel>>
        }
        return ModelManager.storiesList
    }

    /**
     * One slot serves every cafeId: while ModelManager.storiesListByKafe is set, the cafeId
     * argument is not used and the stored LiveData is returned.
     */
    fun launchStoriesbyKafe(cafeId: Int): LiveData<GlobalResponse<ResponseStoryDataModel>>? {
        if (ModelManager.storiesListByKafe == null) {
            ModelManager.storiesListByKafe =
                request { repository.getstoriesWithStreamsByKafe(cafeId) } as MutableLiveData<GlobalResponse<ResponseStoryDataModel>>
        }
        return ModelManager.storiesListByKafe
    }

    // ------------------------------ place search ------------------------------

    /**
     * The search field of the place search screen, bound two-way in activity_search_on_map.
     */
    val _searchInputForMaps = MutableLiveData<String>()
    /**
     * Coordinates of the search centre, read by searchPoi when it builds the URL; they stay null
     * until the screen sets them.
     */
    val latitude = MutableLiveData<Double>()
    val longitude = MutableLiveData<Double>()
    /**
     * Receives each search's results from the IO thread through postValue; failures and a missing
     * key arrive as an empty list, never as null from this class.
     */
    val poiList = MutableLiveData<List<Results>?>()

    /**
     * Wall-clock milliseconds of the last sent search; starting at 0 lets the first check pass.
     */
    private var lastSearchRequestTime = 0L
    /**
     * The maps key, cached after the first non-null getDevKey answer so later searches skip that
     * lookup.
     */
    private var mapsKey: String? = null

    /**
     * True when at least SEARCH_REQUEST_INTERVAL ms have passed since the last search was sent.
     */
    fun controlLastSearchRequestTime(): Boolean =
        System.currentTimeMillis() - lastSearchRequestTime >= SEARCH_REQUEST_INTERVAL

    /**
     * Callers pair this with controlLastSearchRequestTime. Example: set at 10000 ms, a check at
     * 10900 ms gives 900, below 1000, so false; a check at 11000 ms gives true.
     */
    fun setLastSearchRequestTime() {
        lastSearchRequestTime = System.currentTimeMillis()
    }

    /**
     * Searches places for text near the current latitude/longitude. The maps key comes from
     * common/getDeveloperKey the first time; the results (an empty list on failure) go to poiList.
     */
    fun searchInMaps(text: String) {
        // Read once into a local so that the null check and the call use the same value.
        val key = mapsKey
        if (key != null) {
            searchPoi(text, key)
            return
        }
        // getDevKey answers through the listener, and searchPoi starts only inside it, so the key
        // is known before the URL is built.
        getDevKey(Constant.MS_API_KEY, object : OnResponseListener {
            override fun onListener(msKeyValue: String?) {
                // A missing key ends this search with an empty list and leaves mapsKey null, so
                // the next search asks for the key again.
                if (msKeyValue == null) {
                    poiList.postValue(emptyList())
                } else {
                    // Stored before the search starts, so any later searchInMaps call goes
                    // straight to searchPoi.
                    mapsKey = msKeyValue
                    searchPoi(text, msKeyValue)
                }
            }
        })
    }

    private fun searchPoi(text: String, key: String) {
        // The network call blocks, so it runs on the IO dispatcher inside viewModelScope and is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val results = try {
                // toHttpUrl throws on a malformed base URL; that, like a failed call, is caught
                // below and ends as an empty list. The builder encodes the search text as a query
                // value, so spaces and symbols in it do not break the URL.
                val url = (BuildConfig.BASE_URL + "search/poi/json").toHttpUrl().newBuilder()
                    .addQueryParameter("api-version", "1.0")
                    .addQueryParameter("subscription-key", key)
                    .addQueryParameter("query", text)
                    .apply {
                        val lat = latitude.value
                        val lon = longitude.value
                        // lat and lon are added only when both are set and not both zero. Example:
                        // 41.0 and 29.0 are sent; 0.0 and 0.0 are left out, so the search has no
                        // centre; 0.0 and 29.0 are sent.
                        if (lat != null && lon != null && (lat != 0.0 || lon != 0.0)) {
                            addQueryParameter("lat", lat.toString())
                            addQueryParameter("lon", lon.toString())
                        }
                    }
                    .build()
                // execute() blocks this IO thread until the response arrives, and use closes the
                // response, body included, on every path out of the block.
                mapsClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (response.isSuccessful) {
                        // A non-2xx status gives null. A body that parses to null, or has no
                        // results, also gives null.
                        Gson().fromJson(response.body?.string(), SearchPoiResponse::class.java)?.results
                    } else null
                }
            } catch (e: Exception) {
                // Any exception from URL building, the call or parsing becomes null, so it ends in
                // an empty list instead of leaving the coroutine.
                null
            }
            // postValue because this runs off the main thread; a null result becomes an empty
            // list, so observers get a list on every path.
            poiList.postValue(results ?: emptyList())
        }
    }

    companion object {
        /**
         * Minimum gap in milliseconds between two searches, compared in
         * controlLastSearchRequestTime.
         */
        private const val SEARCH_REQUEST_INTERVAL = 1000L
        /**
         * One OkHttpClient shared by every BaseViewModel instance and made on the first search, so
         * its connection pool and threads are reused.
         */
        private val mapsClient by lazy { OkHttpClient() }
    }
}
