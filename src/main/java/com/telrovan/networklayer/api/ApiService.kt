/*
 * Declares the Retrofit contract the network layer uses to reach the backend. Each method maps to
 * one relative path, resolved against the Retrofit instance's base URL, and Retrofit generates the
 * implementation that builds the request and converts the reply into the declared entity type.
 * Suspend methods give a coroutine caller the parsed body directly, and a non-2xx reply or an I/O
 * failure surfaces as a thrown exception. Methods returning Call give back an unstarted request
 * that must be executed or enqueued. Several paths are declared twice, with different parameters,
 * return types or calling styles. A nullable @Query or @Field argument passed as null is left out
 * of the request entirely.
 */
package com.telrovan.networklayer.api

import com.telrovan.networklayer.entity.BadgeDetail
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.BaseResponseWithInt
import com.telrovan.networklayer.entity.devkey.ResponseDevKey
import com.telrovan.networklayer.entity.live.LinkLiveStream
import com.telrovan.networklayer.entity.live.LiveStreamWatcher
import com.telrovan.networklayer.entity.live.ResponseLiveStreamCreate
import com.telrovan.networklayer.entity.live.ResponseStartLiveStream
import com.telrovan.networklayer.entity.newcafes.ResponseNewCafe
import com.telrovan.networklayer.entity.post.PostDetail
import com.telrovan.networklayer.entity.response.ResponseCDNToken
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseCommunicationList
import com.telrovan.networklayer.entity.response.ResponseDataPostHashtag
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import com.telrovan.networklayer.entity.response.ResponseFollowers
import com.telrovan.networklayer.entity.response.ResponseForbidden
import com.telrovan.networklayer.entity.response.ResponseHashTagPost
import com.telrovan.networklayer.entity.response.ResponseHashtag
import com.telrovan.networklayer.entity.response.ResponseHashtagUser
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.networklayer.entity.response.ResponseMyFollowing
import com.telrovan.networklayer.entity.response.ResponseNotification
import com.telrovan.networklayer.entity.response.ResponsePopularHashtagsByCategory
import com.telrovan.networklayer.entity.response.ResponsePostsTranslate
import com.telrovan.networklayer.entity.response.ResponseProfileUser
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.entity.response.ResponseSignUpAgreement
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.networklayer.entity.response.ResponseUnReaded
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.entity.story.ResponseStoryDataModel
import com.telrovan.networklayer.entity.version.ResponseVersion

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit API service interface for all HTTP endpoints.
 * Endpoints use @GET, @POST, @PUT, @DELETE, @Multipart, and @FormUrlEncoded annotations.
 */
interface ApiService {

    /**
     * language is non-null, so the query key is always present. The reply is parsed as
     * ResponseTextResource.
     */
    @GET("config/getConfigTextResources")
    suspend fun getConfigTextResources(@Query("language") language: String): ResponseTextResource

    /**
     * Passing null for clientTime drops the query parameter entirely rather than sending it empty.
     */
    @GET("sessions/users/forbiddenEndpoints")
    suspend fun getForbidden(@Query("clientTime") clientTime: String?): ResponseForbidden

    @GET("sessions/kafes/all")
    suspend fun getAllCafe(): ResponseCafe

    @GET("sessions/kafes/recommendation")
    suspend fun getAllCafeNew(): ResponseNewCafe

    /**
     * Every argument is nullable and is omitted when null. For example, (5, 10, 0) requests
     * ?kafe_id=5&limit=10&offset=0, while (null, 10, 0) sends only limit and offset.
     */
    @GET("sessions/kafes/leaders")
    suspend fun getCategoriesLeaders(
        @Query("kafe_id") kafe_id: Int?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?): LeadersUsers

    /**
     * The query key on the wire comes from the annotation string, not the Kotlin name
     * locationType. Renaming the parameter is harmless, but changing the string changes the
     * request. For example, (20, 40, null) becomes ?limit=20&offset=40 with no i18nFilterType.
     */
    @GET("sessions/hashtags/query")
    suspend fun getHashtagList(
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("i18nFilterType")
        locationType: String?
    ): ResponseHashtag

    /**
     * All three arguments are non-null, so a caller must always supply the beforeDate cursor, even
     * on the first page. Paging here is by limit plus date, not offset.
     */
    @GET("sessions/posts/gallery")
    suspend fun getGallery(
        @Query("username") username: String,
        @Query("limit") limit: Int,
        @Query("beforeDate") beforeDate: String): ResponseCafeFeed

    /**
     * The home feed pages with limit and a beforeDate cursor. filterType and i18nFilterType are
     * both optional and vanish from the URL when null.
     */
    @GET("sessions/posts/feedList")
    suspend fun getHomeFeed(
        @Query("limit") limit: Int?,
        @Query("beforeDate") beforeDate: String?,
        @Query("filterType") filterType: String?,
        @Query("i18nFilterType")
        locationType: String?): ResponseCafeFeed

    /**
     * This shares its path with getMyProfileDetail below. This variant sends filterType and allows
     * nulls, and both parse the same ResponseProfileUser.
     */
    @GET("sessions/posts/profileByUsername")
    suspend fun getProfileUserName(
        @Query("username") username: String?,
        @Query("limit") limit: Int?,
        @Query("beforeDate") beforeDate: String?,
        @Query("filterType") filterType: String?): ResponseProfileUser

    /**
     * The path is the same as getProfileUserName, but every argument is required and offset
     * replaces filterType. Query parameters are appended in declaration order: username,
     * beforeDate, limit, offset.
     */
    @GET("sessions/posts/profileByUsername")
    suspend fun getMyProfileDetail(
        @Query("username") username: String,
        @Query("beforeDate") beforeDate: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int): ResponseProfileUser

    /**
     * Looks a user up by username; a null username sends the request with no username parameter at
     * all.
     */
    @GET("sessions/users/userByUsername")
    suspend fun getUserByUsername(@Query("username") username: String?): ResponseUserSettings

    /**
     * This is the numeric-id counterpart of getUserByUsername and parses the same
     * ResponseUserSettings. The key sent is user_id.
     */
    @GET("sessions/users/searchUsersById")
    suspend fun getUserById(@Query("user_id") userId: Int): ResponseUserSettings

    /**
     * The call is form-encoded, so email and password travel in the request body rather than the
     * URL. A null argument omits its field.
     */
    @FormUrlEncoded
    @POST("auth/login")
    suspend fun userLogin(@Field("email") email: String?, @Field("password") password: String?): BaseResponse<ResponseUser>

    @FormUrlEncoded
    @POST("auth/resetPassword/verify")
    suspend fun resetPasswordVerify(@Field("token") token: String, @Field("otp") otp: String): BaseResponse<ResponseUser>

    @FormUrlEncoded
    @POST("auth/resetPassword")
    suspend fun resetPassword(@Field("email") email: String?, @Field("isDev") isdev: Boolean): BaseResponse<ResponseUser>

    @FormUrlEncoded
    @POST("auth/resetPassword/save")
    suspend fun resetPasswordSave(@Field("token") token: String?, @Field("password") password: String?): BaseResponse<ResponseUser>

    /**
     * All four form fields are nullable. Any passed as null is left out of the body, and the
     * server then receives only the rest.
     */
    @FormUrlEncoded
    @POST("sessions/users/updatePhoneBeforeLogin")
    suspend fun updatePhoneBeforeLogin(@Field("email") email: String?, @Field("updateToken") updateToken: String?,
                               @Field("oldPhone") oldPhone: String?, @Field("newPhone") newPhone: String?): BaseResponse<ResponseUser>

    @FormUrlEncoded
    @POST("sessions/users/savePhone")
    suspend fun savePhone(@Field("email") email: String?, @Field("userName") userName: String?,
                  @Field("saveToken") saveToken: String?, @Field("phone") phone: String?): BaseResponse<ResponseUser>

    @FormUrlEncoded
    @POST("sessions/users/confirmOTP")
    suspend fun confirmOtp(@Field("email") email: String?, @Field("otp") otp: String?): BaseResponse<ResponseUser>

    @FormUrlEncoded
    @POST("sessions/users/sendSMS")
    suspend fun sendSMS(@Field("email") email: String?, @Field("phone") phone: String?, @Field("isDev") isDev: Boolean): BaseResponse<ResponseUser>

    /**
     * Each element of agreementList becomes its own repeated agreement field. For example, [1, 3]
     * sends agreement=1&agreement=3. A null or empty list sends no agreement field.
     */
    @FormUrlEncoded
    @POST("auth/register")
    suspend fun setUserLogin(
        @Field("name") name: String?,
        @Field("username") username: String?,
        @Field("email") email: String?,
        @Field("password") password: String?,
        @Field("referenceBy") referenceBy: String?,
        @Field("language") language: String?,
        @Field("phone") phone: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: String?,
        @Field("isDev") isDev: Boolean?,
        @Field("agreement") agreementList: List<Int>?
    ): BaseResponse<ResponseUser>

    /**
     * The Kotlin parameter allHashTagPostBeforeDate is sent under the key beforeDate, the same
     * cursor key the other feed endpoints use.
     */
    @GET("sessions/posts/getAllPosts")
    suspend fun getAllHashTagPost(
        @Query("hashtag") hashtag: String?,
        @Query("limit") limit: Int,
        @Query("beforeDate") allHashTagPostBeforeDate: String?,
        @Query("i18nFilterType")
        locationType: String?
    ): ResponseCafeFeed

    @GET("sessions/posts/getLastPostsByHashtag")
    suspend fun getRecentlyPostsByHashtag(
        @Query("hashtag") hashtag: String?,
        @Query("limit") limit: Int,
        @Query("beforeDate") beforeDate: String?,
        @Query("i18nFilterType")
        locationType: String?
    ): ResponseCafeFeed

    @GET("sessions/posts/likedPosts")
    suspend fun getUserLikePost(
        @Query("username") username: String,
        @Query("limit") limit: Int,
        @Query("beforeDate") beforeDate: String): ResponseCafeFeed

    /**
     * This calls getReplies with id, limit and offset. It is a different path from getRepliesById
     * further down.
     */
    @GET("sessions/posts/getReplies")
    suspend fun getReplies(
        @Query("id") replyId: Int,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?): ResponseCafeFeed

    /**
     * This endpoint spells the category key kafeId, while others use kafe_id. Each string must
     * stay exactly as declared for its own path.
     */
    @GET("sessions/posts/getPostsByHashtagAndCategory")
    suspend fun getPostsByHashtagAndCategory(
        @Query("hashtag") hashtag: String?,
        @Query("limit") limit: Int,
        @Query("kafeId") kafeId: Int,
        @Query("beforeDate") beforeDate: String?): ResponseCafeFeed

    /**
     * Unlike the feed endpoints, this returns a single PostDetail rather than a ResponseCafeFeed
     * list wrapper.
     */
    @GET("sessions/posts/getPostByIdNew")
    suspend fun getPostByIdNew(@Query("id") feedId: Int): PostDetail

    @GET("sessions/posts/dailyPopularPosts")
    suspend fun getPopularFeed(
        @Query("i18nFilterType")
        locationType: String?
    ): ResponseCafeFeed

    /**
     * The path string is sent exactly as written, so its spelling has to stay as it is for the
     * request to reach this endpoint.
     */
    @GET("sessions/posts/dailyPopularCateogryPosts")
    suspend fun dailyPopularCateogryPosts(
        @Query("kafe_id") kafe_id: Int?,
        @Query("limit") limit: Int?,
        @Query("beforeDate") beforeDate: String?,
        @Query("i18nFilterType")
        locationType: String?
    ): ResponseCafeFeed

    /**
     * The request is identical to getSearchHashTagPost, sent to the same path with the same three
     * query keys. Only the type the reply is parsed into differs.
     */
    @GET("sessions/hashtags/searchHashtag")
    suspend fun getDataPostHashtag(@Query("hashtag") hashtag: String, @Query("limit") limit: Int, @Query("offset") offset: Int): ResponseHashTagPost<ResponseDataPostHashtag>

    /**
     * The same request as getDataPostHashtag, parsed as ResponseHashtagUser, so a caller picks the
     * method by the shape it wants back.
     */
    @GET("sessions/hashtags/searchHashtag")
    suspend fun getSearchHashTagPost(@Query("hashtag") hashtag: String, @Query("limit") limit: Int, @Query("offset") offset: Int): ResponseHashtagUser

    @GET("sessions/posts/getSearchByName")
    suspend fun getSearchByKey(@Query("key") key: String?, @Query("limit") limit: Int, @Query("beforeDate") beforeDate: String?): ResponseCafeFeed

    @GET("sessions/posts/getRightOfReplyPosts")
    suspend fun getRightOfReplyPost(@Query("hashtag") hashtag: String?): ResponseCafeFeed

    @GET("sessions/kafes/subscribingCategories")
    suspend fun getSubscribingCategories(@Query("username") username: String?): ResponseCafe

    /**
     * The category id goes out as id here, not kafeId or kafe_id. Only beforeDate and
     * i18nFilterType can be omitted.
     */
    @GET("sessions/kafes/kafe")
    suspend fun getCafeFeed(
        @Query("id") cafeId: Int,
        @Query("limit") limit: Int,
        @Query("beforeDate") beforeDate: String?,
        @Query("i18nFilterType")
        locationType: String?
    ): ResponseCafeFeed

    /**
     * kafe_id travels in the query and str becomes the PUT body, serialized by whatever converter
     * the Retrofit instance is configured with. Because str is non-null, a body is always
     * supplied.
     */
    @PUT("sessions/kafes/subscribeKafe")
    suspend fun setCafeSubcribe(@Query("kafe_id") cafeId: Int, @Body str: String): BaseResponse<BaseResponseMessage>

    /**
     * This mirrors setCafeSubcribe on the unsubscribe path, with the same query key and string
     * body.
     */
    @PUT("sessions/kafes/unsubscribeKafe")
    suspend fun setCafeUnSubcribe(@Query("kafe_id") cafeId: Int, @Body str: String): BaseResponse<BaseResponseMessage>

    /**
     * The like, unlike, dislike and undislike endpoints below all post the same post_id and
     * user_id form pair. They all parse BaseResponse<ResponseErrorInt>.
     */
    @FormUrlEncoded
    @POST("sessions/posts/like")
    suspend fun setLikePost(@Field("post_id") postId: Int, @Field("user_id") id: Int): BaseResponse<ResponseErrorInt>

    @FormUrlEncoded
    @POST("sessions/posts/unlike")
    suspend fun setUnLikePost(@Field("post_id") postId: Int, @Field("user_id") id: Int): BaseResponse<ResponseErrorInt>

    @FormUrlEncoded
    @POST("sessions/posts/dislike")
    suspend fun setDislikePost(@Field("post_id") postId: Int, @Field("user_id") id: Int): BaseResponse<ResponseErrorInt>

    @FormUrlEncoded
    @POST("sessions/posts/undislike")
    suspend fun setUnDislikePost(@Field("post_id") postId: Int, @Field("user_id") id: Int): BaseResponse<ResponseErrorInt>

    /**
     * recipientId is a Long here but an Int in deleteMessage. Callers converting ids between the
     * two must keep values within Int range for deletion.
     */
    @FormUrlEncoded
    @POST("sessions/messages/sendMessage")
    suspend fun sendMessage(@Field("recipientId") recipientId: Long, @Field("text") message: String?): BaseResponse<ResponseErrorInt>

    @GET("sessions/messages/getMessageAllFriends")
    suspend fun getMessageList(): ResponseMessage

    /**
     * fid selects the conversation partner. limit and offset are optional and are dropped when
     * null.
     */
    @GET("sessions/messages/getMessageOneFriend")
    suspend fun getMessageOneFriend(@Query("fid") fid: Long, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMessage

    @GET("sessions/messages/getUnreadedMessages")
    suspend fun getUnReadedMessage(): ResponseUnReaded

    @FormUrlEncoded
    @POST("sessions/messages/deleteMessage")
    suspend fun deleteMessage(@Field("recipientId") recipientId: Int): BaseResponse<ResponseErrorInt>

    /**
     * All three arguments are required, so pagination and the filter are always sent together.
     */
    @GET("sessions/notifications/notificationUser")
    suspend fun getNotificationUser(@Query("limit") limit: Int, @Query("offset") offset: Int, @Query("filterType") filterType: String): ResponseNotification

    @GET("sessions/notifications/getUnreadNotifications")
    suspend fun getUnReadNotification(): ResponseUnReaded

    /**
     * The reply is parsed straight into BaseResponseMessage, with no BaseResponse wrapper, unlike
     * most form posts here.
     */
    @FormUrlEncoded
    @POST("sessions/notifications/delete")
    suspend fun deleteNotification(@Field("id") id: Int): BaseResponseMessage

    @FormUrlEncoded
    @POST("sessions/posts/addRepost")
    suspend fun setRePost(@Field("repostId") rePostId: Int): BaseResponse<BaseResponseMessage>

    /**
     * This posts repostId and userId to the deleteRepost path.
     */
    @FormUrlEncoded
    @POST("sessions/posts/deleteRepost")
    suspend fun setDeleteRepost(@Field("repostId") repostId: Int, @Field("userId") userId: Int): BaseResponse<BaseResponseMessage>

    /**
     * Despite its name, this method posts a single id field to sessions/posts/delete, not to the
     * deleteRepost path.
     */
    @FormUrlEncoded
    @POST("sessions/posts/delete")
    suspend fun deleteRepost(@Field("id") feedId: Int): BaseResponse<BaseResponseMessage>

    @GET("sessions/users/blockedUsers")
    suspend fun getBlockedUsers(@Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMyFollowing

    /**
     * This is not a suspend function. Nothing is sent until the returned Call is executed or
     * enqueued, and a Call can run only once, so a retry needs clone().
     */
    @POST("sessions/users/logout")
    fun logout(): Call<BaseResponseMessage>

    /**
     * The suspend form of the CDN token request; getCDNTokenService targets the same path as a
     * Call for non-coroutine callers.
     */
    @GET("common/getCDNToken")
    suspend fun getCDNToken(): ResponseCDNToken

    @FormUrlEncoded
    @POST("sessions/follows/deleteFollows")
    suspend fun addUnFollowUser(@Field("username") username: String?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/follows/addFollowers")
    suspend fun addFollowerss(@Field("username") username: String?): BaseResponse<BaseResponseMessage>

    /**
     * query, username, limit and offset are each optional. Whichever are null are left out, so the
     * server sees only the filters actually given.
     */
    @GET("sessions/follows/myFollowing")
    suspend fun getMyFollowing(@Query("query") query: String?, @Query("username") username: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMyFollowing

    /**
     * The counterpart of getMyFollowing for followers, with the same optional query keys, parsed
     * as ResponseFollowers.
     */
    @GET("sessions/follows/myFollowers")
    suspend fun getMyFollowers(@Query("query") query: String?, @Query("username") username: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseFollowers

    @GET("sessions/follows/mutedUsers")
    suspend fun getMutedUsers(@Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMyFollowing

    @GET("sessions/users/settings")
    suspend fun getUserSettingsInfo(): ResponseUserSettings

    @GET("sessions/users/agreementList")
    suspend fun agreementList(): ResponseSignUpAgreement

    @GET("sessions/users/agreementListForUser")
    suspend fun agreementListForUser(): ResponseCommunicationList

    @FormUrlEncoded
    @POST("sessions/users/acceptAgreements")
    suspend fun acceptAgreements(@Field("agreement") agreement: Int): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/users/deleteAgreement")
    suspend fun deleteAgreement(@Field("agreement") agreement: Int): BaseResponseMessage

    /**
     * The caller's string is sent as the POST body via the configured converter. Nothing else
     * identifies the request beyond the session it runs in.
     */
    @POST("sessions/users/confirmOnboarding")
    suspend fun suggestionVisited(@Body stringEmpty:String?): BaseResponseMessage

    @GET("sessions/users/suggestedUsers")
    suspend fun getSuggestedUsers(@Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseSearchUser

    /**
     * The Kotlin parameter page is sent under the key offset. Unlike limit and id, it is non-null
     * and therefore always present.
     */
    @GET("sessions/posts/getRepliesById")
    suspend fun getRepliesById(@Query("id") id: Int?, @Query("limit") limit: Int?, @Query("offset") page: Int): ResponseCafeFeed

    @GET("sessions/hashtags/leadersByRandom")
    suspend fun getLeadersByHashTag(@Query("hashtag") hashtag: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): LeadersUsers

    @GET("sessions/posts/likedUsers")
    suspend fun getPostLikedUsers(@Query("postId") postId: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMyFollowing

    @GET("sessions/posts/repostUsers")
    suspend fun getPostRepostUsers(@Query("postId") postId: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMyFollowing

    /**
     * All four flags are required Booleans sent as "true"/"false". Every update must therefore
     * supply the full set, including the ones not being changed.
     */
    @FormUrlEncoded
    @PUT("sessions/users/update/privacy")
    suspend fun updatePrivacy(
        @Field("private_profile") private_profile: Boolean,
        @Field("notification") notification: Boolean,
        @Field("private_message") private_message: Boolean,
        @Field("autoplay_video") autoplay_video: Boolean): BaseResponse<BaseResponseMessage>

    /**
     * A single key/value pair per call. A null key or value omits that field from the form.
     */
    @FormUrlEncoded
    @PUT("sessions/users/updateNotification")
    suspend fun updateNotification(@Field("key") key: String?, @Field("value") value: Int?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @PUT("sessions/users/update/password")
    suspend fun updatePassword(@Field("old_password") old_password: String?, @Field("new_password") new_password: String?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @PUT("sessions/users/update/email")
    suspend fun updateEmail(@Field("email") email: String?, @Field("password") password: String?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/posts/reportPost")
    suspend fun setReportPost(@Field("postId") postId: Int, @Field("reportValue") reportValue: Int, @Field("description") description: String): BaseResponse<BaseResponseMessage>

    /**
     * postId is a Long here, while setReportPost takes an Int. Both send it under the key postId.
     */
    @FormUrlEncoded
    @POST("sessions/posts/category/reportPost")
    suspend fun categoryReportPost(@Field("postId") post_id: Long): BaseResponse<BaseResponseMessage>

    @GET("sessions/hashtags/popularHashtagsByCategory")
    suspend fun getPopularHashtagsByCategory(@Query("kafeId") kafeId: Int?): ResponsePopularHashtagsByCategory

    /**
     * Both postId and order are sent as plain strings. Callers must format numeric values
     * themselves before passing them.
     */
    @FormUrlEncoded
    @POST("sessions/posts/vote")
    suspend fun setSurveyVote(@Field("postId") postId: String?, @Field("order") order: String?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/posts/translate")
    suspend fun getPostsTranslate(@Field("postId") postId: Int): ResponsePostsTranslate

    /**
     * isAppLanguage is optional; a null value requests languages with no isAppLanguage filter.
     */
    @GET("common/languages")
    suspend fun getLanguages(@Query("isAppLanguage") isAppLanguage: Boolean?): ResponseLanguage

    @GET("sessions/users/validateUsername")
    suspend fun validateUsername(@Query("username") username: String?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/users/changeUsername")
    suspend fun changeUsername(@Field("newUsername") newUsername: String?, @Field("password") password: String?): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/follows/mute")
    suspend fun muteUser(@Field("user_id") user_id: Long): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/follows/unmute")
    suspend fun unMuteUser(@Field("user_id") user_id: Long): BaseResponse<BaseResponseMessage>

    /**
     * This shares its path with setBlockUser. This form sends only block_id, and the other also
     * sends the caller's own id.
     */
    @FormUrlEncoded
    @POST("sessions/users/blockUser")
    suspend fun setBlockedUser(@Field("block_id") blockId: Long): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/users/blockUser")
    suspend fun setBlockUser(@Field("id") id: Int, @Field("block_id") blockId: Long): BaseResponse<BaseResponseMessage>

    /**
     * This shares its path with setUnBlockUser, differing only in whether the id field accompanies
     * unblock_id.
     */
    @FormUrlEncoded
    @POST("sessions/users/unBlockUser")
    suspend fun setUnBlockedUser(@Field("unblock_id") blockId: Long): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @POST("sessions/users/unBlockUser")
    suspend fun setUnBlockUser(@Field("id") id:Int, @Field("unblock_id") blockId: Long): BaseResponse<BaseResponseMessage>

    /**
     * The DELETE carries no parameters, so the server identifies whose image to remove by the
     * session alone.
     */
    @DELETE("sessions/users/update/removeProfileImage")
    suspend fun removeProfilePhoto(): BaseResponse<BaseResponseMessage>

    @GET("sessions/story/feedList")
    suspend fun getStories(): ResponseStoryDataModel

    @FormUrlEncoded
    @POST("sessions/story/like")
    suspend fun likeStory(@Field("storyId") storyId: Int): BaseResponseMessage

    @FormUrlEncoded
    @POST("sessions/story/unlike")
    suspend fun unLikeStory(@Field("storyId") storyId: Int): BaseResponseMessage

    @FormUrlEncoded
    @POST("sessions/story/dislike")
    suspend fun disLikeStory(@Field("storyId") storyId: Int): BaseResponseMessage

    @GET("sessions/story/likedUsers")
    suspend fun getStoryLikedUsers(@Query("storyId") storyId: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseMyFollowing

    @FormUrlEncoded
    @POST("sessions/story/undislike")
    suspend fun unDisLikeStory(@Field("storyId") storyId: Int): BaseResponseMessage

    /**
     * The unnamed MultipartBody.Part parameters must carry their own part names and headers. A
     * null part is skipped. kafeId is a named part whose value goes through the configured request
     * body converter, and the returned Call must be executed or enqueued.
     */
    @Multipart
    @POST("sessions/story/add")
    fun addStory(@Part fileList: MultipartBody.Part?,
                 @Part("kafeId") kafeId:Long,
                 @Part addedUrl: MultipartBody.Part?
       ): Call<BaseResponseMessage>

    /**
     * All three fields are required. An empty description string is still sent as a field.
     */
    @FormUrlEncoded
    @POST("sessions/story/report")
    suspend fun reportStory(
        @Field("storyId") storyId: Int,
        @Field("reportValue") reportValue: Int,
        @Field("description") description: String
    ): BaseResponseMessage

    @FormUrlEncoded
    @POST("sessions/story/delete")
    suspend fun deleteStory(@Field("storyId") storyId: Int) : BaseResponseMessage

    /**
     * This mirrors removeProfilePhoto for the cover image and likewise sends no parameters.
     */
    @DELETE("sessions/users/update/removeCoverImage")
    suspend fun removeCoverImage(): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @PUT("sessions/users/update/info")
    suspend fun updateInfo(
        @Field("name") name: String?,
        @Field("bio") bio: String?,
        @Field("birthday") birthday: String?,
        @Field("location") location: String?,
        @Field("language")
        language: String?,
        @Field("web")
        web: String?,
        @Field("languageId")
        languageId: Int?,
        @Field("translateId")
        translateId: Int?
    ): BaseResponse<BaseResponseMessage>

    @GET("sessions/users/badgeDetail")
    suspend fun getBadgeDetail(): BadgeDetail

    /**
     * pin identifies the post by an Int post_id, while unpin below sends a free-form param string
     * instead.
     */
    @FormUrlEncoded
    @PUT("sessions/posts/pin")
    suspend fun pin(@Field("post_id") post_id: Int): BaseResponse<BaseResponseMessage>

    @FormUrlEncoded
    @PUT("sessions/posts/unpin")
    suspend fun unpin(@Field("param") param: String?): BaseResponse<BaseResponseMessage>

    @GET("sessions/liveStream/ping")
    suspend fun pingForLiveStream(): BaseResponseMessage

    /**
     * userId goes in the query and emptyBody becomes the POST body through the configured
     * converter.
     */
    @POST("sessions/users/ping")
    suspend fun pingForSession(@Query("userId") userId:Int,@Body emptyBody:String?): BaseResponse<BaseResponseMessage>

    /**
     * Shares the viewers path with connectLiveStream, which uses POST. Retrofit tells the two
     * apart only by HTTP method.
     */
    @GET("sessions/liveStream/viewers")
    suspend fun getViewerLiveStream(@Query("jobId") jobId:Long): LiveStreamWatcher<BaseResponseMessage>

    /**
     * join selects joining or leaving, sent as "true" or "false", for the stream identified by
     * jobId.
     */
    @FormUrlEncoded
    @POST("sessions/liveStream/viewers")
    suspend fun connectLiveStream(
        @Field("jobId") jobId:Long,
        @Field("join") join:Boolean
    ): BaseResponse<BaseResponseMessage>

    /**
     * liveStreamUid is nullable. If null, the form carries no field and the server receives an
     * empty start request.
     */
    @FormUrlEncoded
    @POST("sessions/liveStream/start")
    suspend fun startLiveBroadcast(
        @Field("liveStreamUid") liveStreamUid :String?
    ): ResponseStartLiveStream

    /**
     * The reply is parsed as ResponseStoryDataModel, the same type as getStories, so both can feed
     * the same story handling.
     */
    @GET("sessions/liveStream/storiesWithStreams")
    suspend fun getStoriesWithStreams() : ResponseStoryDataModel

    @GET("sessions/liveStream/storiesWithStreamsByKafe")
    suspend fun getStoriesWithStreamsbyKafe(@Query("kafeId") kafeId:Int) : ResponseStoryDataModel

    /**
     * Both fields are optional. The reply is wrapped in BaseResponse around
     * ResponseLiveStreamCreate.
     */
    @FormUrlEncoded
    @POST("sessions/liveStream/create")
    suspend fun createLiveBroadcast(
        @Field("kafeId") kafeId :Long?,
        @Field("heading") heading :String?
    ): BaseResponse<ResponseLiveStreamCreate>

    /**
     * A null jobId leaves the form with no field at all.
     */
    @FormUrlEncoded
    @POST("sessions/liveStream/stop")
    suspend fun stopLiveBroadcast(
        @Field("jobId") jobId :Long?
    ): BaseResponseMessage

    /**
     * A null jobId drops the query key, so no stream is named in the request.
     */
    @GET("sessions/liveStream/getLink")
    suspend fun getLiveBroadcastLink(
        @Query("jobId") jobId :Long?
    ): BaseResponse<LinkLiveStream>

    /**
     * Both jobId and reportValue are required, so a report always names the stream and the reason
     * value.
     */
    @FormUrlEncoded
    @POST("sessions/liveStream/report")
    suspend fun reportLiveStream(
        @Field("jobId") jobId :Long,
        @Field("reportValue") reportValue :Int
    ): BaseResponse<BaseResponseMessage>

    @GET("sessions/users/suggestedUsersToMessaging")
    suspend fun suggestedUsersToMessaging(@Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseSearchUser

    @GET("sessions/users/searchUsersToMessaging")
    suspend fun getSearchUsersToMessage(@Query("name") username: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseSearchUser

    @GET("sessions/users/searchUsersByName")
    suspend fun getSearchName(@Query("name") username: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): ResponseSearchUser

    /**
     * The Call form of getDeveloperKey targets the same path and query keys, for callers outside a
     * coroutine.
     */
    @GET("common/getDeveloperKey")
    fun getDeveloperKeyService(@Query("key") key: String?, @Query("platform") platform: String?):
            Call<BaseResponse<ResponseDevKey>>

    @GET("common/getDeveloperKey")
    suspend fun getDeveloperKey(@Query("key") key: String?, @Query("platform") platform: String?):
            BaseResponse<ResponseDevKey>

    /**
     * The repost_id, kafeId, can_reply, latitude and longitude values are named parts encoded by
     * the configured converter. location is a required unnamed part, and the three trailing parts
     * may be null and are then omitted.
     */
    @Multipart
    @POST ("sessions/posts/add")
    fun addNewPost(@Part post: MultipartBody.Part?,
                   @Part("repost_id") repost_id: Long,
                   @Part location: MultipartBody.Part ,
                   @Part("kafeId") cafeId: Int,
                   @Part("can_reply") can_reply: Boolean,
                   @Part("latitude") lat: Double,
                   @Part("longitude") lng: Double,
                   @Part fileList: MultipartBody.Part?,
                   @Part postLinkJson: MultipartBody.Part?,
                   @Part postSurvey: MultipartBody.Part?
    ): Call<BaseResponse<BaseResponseMessage>>

    /**
     * This posts to the same path as addNewPost but sends replyId instead of repost_id, and
     * location may be null. The reply is parsed as a bare BaseResponseMessage rather than a
     * wrapped one.
     */
    @Multipart
    @POST ("sessions/posts/add")
    fun postReply(@Part post: MultipartBody.Part?,
                   @Part location: MultipartBody.Part? ,
                   @Part("kafeId") cafeId: Int,
                   @Part("replyId") replyId: Int,
                   @Part("latitude") lat: Double,
                   @Part("longitude") lng: Double,
                   @Part fileList: MultipartBody.Part?
    ): Call<BaseResponseMessage>

    /**
     * This is the Call counterpart of getCDNToken for the same path. Nothing is sent until it is
     * executed or enqueued.
     */
    @GET("common/getCDNToken")
    fun getCDNTokenService(): Call<ResponseCDNToken>

    /**
     * Each argument is optional and is omitted when null. The reply uses BaseResponseWithInt
     * rather than BaseResponse.
     */
    @GET("common/getVersion")
    suspend fun getVersion(@Query("platform") platform: String?, @Query("languageId") languageId: Int?, @Query("languageDate") languageDate: String?): BaseResponseWithInt<ResponseVersion>

    /**
     * profileImage is the only part. Passing null leaves the multipart body with no parts, which
     * OkHttp refuses to build when the request is created.
     */
    @Multipart
    @POST("sessions/users/updateUserProfileImage")
    fun updateUserProfileImage(@Part profileImage: MultipartBody.Part?): Call<BaseResponse<BaseResponseMessage>>?

    @Multipart
    @POST("sessions/users/update/updateUserCoverImage")
    fun updateUserCoverImage(@Part coverImage: MultipartBody.Part?): Call<BaseResponse<BaseResponseMessage>>?

    @FormUrlEncoded
    @POST("sessions/follows/followResponse")
    suspend fun followResponse(
        @Field("notificationId") notificationId: String?,
        @Field("isAccepted") isAccepted: Boolean
    ): BaseResponse<BaseResponseMessage>

    /**
     * id is sent as a string form field; a null id omits it and posts an empty form.
     */
    @FormUrlEncoded
    @POST("sessions/users/delete")
    suspend fun userDelete(@Field("id") id: String?): BaseResponse<BaseResponseMessage>

    /**
     * This uses the same form shape as userDelete, with one optional string id field, on the
     * freeze path.
     */
    @FormUrlEncoded
    @POST("sessions/users/userFreeze")
    suspend fun userFreeze(@Field("id") id: String?): BaseResponse<BaseResponseMessage>
}
