/*
 * Gives the rest of the app one entry point for the network calls declared on ApiService: each
 * suspend method makes exactly one apiService call and returns its result unchanged. Repository
 * holds no state besides the injected apiService, so it neither caches nor retries, and it keeps
 * no order between calls. Any exception thrown by apiService reaches the caller as is. Methods
 * differ only in how they map arguments: some rename parameters, a few fix values the caller
 * cannot choose, and many pass arguments by position, which ties them to ApiService's parameter
 * order.
 */
package com.telrovan.networklayer.api

import com.telrovan.networklayer.entity.BadgeDetail
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.BaseResponseWithInt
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

/**
 * Takes ApiService as its only dependency. Nothing else is stored, so the repository adds no
 * shared state of its own, and swapping apiService for a fake changes every method at once.
 */
class Repository(private val apiService: ApiService) {

    /**
     * platform is required, while languageId and languageDate may be null. All three go by
     * position, so their order must match getVersion. platform and languageDate are both Strings,
     * so a swap there would still compile.
     */
    suspend fun getVersionFromService(
        platform: String,
        languageId: Int?,
        languageDate: String?
    ): BaseResponseWithInt<ResponseVersion> = apiService.getVersion(platform, languageId, languageDate)

    /**
     * Forwards isAppLanguage unchanged; which list comes back is decided by getLanguages, not
     * here.
     */
    suspend fun getLanguage(isAppLanguage: Boolean): ResponseLanguage {
        return apiService.getLanguages(isAppLanguage)
    }

    /**
     * The language string is not checked, so an empty or unknown code reaches
     * getConfigTextResources as given.
     */
    suspend fun getConfigTextResources(language: String): ResponseTextResource {
        return apiService.getConfigTextResources(language)
    }

    /**
     * clientTime is a string the caller formats. No clock is read here, so the caller decides the
     * format and time zone that are sent.
     */
    suspend fun getForbidden(clientTime: String): ResponseForbidden {
        return apiService.getForbidden(clientTime)
    }

    /**
     * email and password are both String? and go by position. Null values are forwarded, not
     * rejected, and a swap in userLogin's signature would compile silently.
     */
    suspend fun userLogin(email: String?, password: String?): BaseResponse<ResponseUser> {
        return apiService.userLogin(email, password)
    }

    suspend fun resetPassword(email: String?, isdev: Boolean): BaseResponse<ResponseUser> {
        return apiService.resetPassword(email = email, isdev = isdev)
    }

    /**
     * token and otp are both non-null Strings passed by position, so their order must match
     * resetPasswordVerify. The repository keeps no token between the reset calls, so the caller
     * must hold it.
     */
    suspend fun resetPasswordVerify(token: String, otp: String): BaseResponse<ResponseUser> {
        return apiService.resetPasswordVerify(token, otp)
    }

    suspend fun resetPasswordSave(
        token: String?,
        password: String?
    ): BaseResponse<ResponseUser> {
        // Unlike resetPasswordVerify, token and password are nullable here, and null is forwarded
        // as is.
        return apiService.resetPasswordSave(token, password)
    }

    /**
     * The parameters list email first, but named arguments send phone first. The names, not the
     * order, decide where each value goes, so reordering either signature keeps the mapping as
     * long as the names match.
     */
    suspend fun sendSms(
        email: String,
        phone: String,
        isDev: Boolean
    ): BaseResponse<ResponseUser> {
        return apiService.sendSMS(phone = phone, email = email, isDev = isDev)

    }

    /**
     * email and otp are both Strings passed by position, so a reordered confirmOtp signature would
     * still compile.
     */
    suspend fun confirmOtp(email: String, otp: String): BaseResponse<ResponseUser> {
        return apiService.confirmOtp(email, otp)

    }

    /**
     * nameSurname is sent as name and userName as username. agreementList is a non-null List<Int>,
     * and an empty list is passed through unchanged.
     */
    suspend fun setUserLogin(
        nameSurname: String?, userName: String?,
        email: String?,
        password: String?, referenceBy: String?, language:
        String?, isDev: Boolean, agreementList: List<Int>
    ): BaseResponse<ResponseUser> {
        // phone, birthday and gender are not taken from the caller; null leaves them out of the
        // form. Adding them to the signature is the only way to send values.
        return apiService.setUserLogin(
            name = nameSurname,
            username = userName,
            email = email,
            password = password,
            referenceBy = referenceBy,
            language = language,
            phone = null,
            birthday = null,
            gender = null,
            isDev = isDev,
            agreementList = agreementList
        )

    }

    /**
     * All four arguments are non-null Strings bound by name, so they cannot shift even though they
     * share a type.
     */
    suspend fun savePhone(
        userName: String, email: String,
        phone: String, saveToken: String
    ): BaseResponse<ResponseUser> {


        // saveToken is sent in the saveToken field, so the token from the SMS step goes here, not a
        // separate code.
        return apiService.savePhone(
            userName = userName,
            email = email,
            phone = phone,
            saveToken = saveToken
        )

    }

    /**
     * All four values are required. Nothing here compares oldPhone with newPhone, so equal values
     * are forwarded unchanged.
     */
    suspend fun updatePhoneBeforeLogin(
        email: String, updateToken: String,
        oldPhone: String, newPhone: String
    ): BaseResponse<ResponseUser> {


        // updateToken goes in the updateToken field. Named arguments keep oldPhone and newPhone
        // from crossing, though both are String.
        return apiService.updatePhoneBeforeLogin(
            email = email,
            updateToken = updateToken,
            newPhone = newPhone,
            oldPhone = oldPhone
        )

    }

    /**
     * agreementList and agreementListForUser both take no arguments but return different types,
     * ResponseSignUpAgreement and ResponseCommunicationList.
     */
    suspend fun agreementList(): ResponseSignUpAgreement = apiService.agreementList()

    suspend fun agreementListForUser(): ResponseCommunicationList = apiService.agreementListForUser()

    /**
     * deleteAgreement returns a plain BaseResponseMessage, while acceptAgreements wraps its result
     * in BaseResponse, so the two results are unpacked differently.
     */
    suspend fun deleteAgreement(agreementId: Int): BaseResponseMessage {
        return apiService.deleteAgreement(agreementId)
    }

    /**
     * locationType is sent as i18nFilterType, not the filterType field getProfileUserName
     * fills.
     */
    suspend fun dailyPopularCateogryPosts(
        kafe_id: Int?, limit: Int?,
        beforeDate: String?, locationType: String?
    ): ResponseCafeFeed {
        // All four values are nullable and bound by name, so any of them can be left null without
        // shifting the others.
        return apiService.dailyPopularCateogryPosts(
            kafe_id = kafe_id, limit = limit,
            beforeDate = beforeDate, locationType = locationType
        )

    }


    /**
     * The returned token is not stored here, so each call asks apiService again.
     */
    suspend fun getCDNToken(): ResponseCDNToken = apiService.getCDNToken()


    suspend fun getProfileUserName(
        username: String?,
        limit: Int?,
        beforeDate: String?,
        filterType: String?
    ): ResponseProfileUser {

        // All four values are nullable and passed by name; filterType reaches the filterType
        // parameter unchanged.
        return apiService.getProfileUserName(
            username = username, limit = limit,
            beforeDate = beforeDate, filterType = filterType
        )
    }

    /**
     * getUserById, getUserByUsername and the argument-free getUserSettingsInfo all return
     * ResponseUserSettings, so one result type covers all three lookups.
     */
    suspend fun getUserById(userId: Int): ResponseUserSettings {
        return apiService.getUserById(userId = userId)
    }

    suspend fun getUserByUsername(userName: String): ResponseUserSettings {
        return apiService.getUserByUsername(username = userName)
    }

    /**
     * Both unread counters take no arguments and return ResponseUnReaded.
     */
    suspend fun getUnReadNotification(): ResponseUnReaded {
        return apiService.getUnReadNotification()
    }

    suspend fun getUnReadedMessage(): ResponseUnReaded {
        return apiService.getUnReadedMessage()
    }

    suspend fun deleteNotification(id: Int): BaseResponseMessage {
        return apiService.deleteNotification(id)
    }

    /**
     * Both values may be null and are not checked here before the call.
     */
    suspend fun updateEmail(email: String?, password: String?): BaseResponse<BaseResponseMessage> =
        apiService.updateEmail(
            email = email, password = password
        )

    /**
     * Binding by name keeps two nullable Strings from swapping places if ApiService reorders its
     * parameters.
     */
    suspend fun updatePassword(
        old_password: String?,
        new_password: String?
    ): BaseResponse<BaseResponseMessage> =
        apiService.updatePassword(
            old_password = old_password,
            new_password = new_password
        )

    /**
     * validateUsername is not called first; any check of the new name before sending is left to
     * the caller.
     */
    suspend fun changeUsername(
        newUsername: String?,
        password: String?
    ): BaseResponse<BaseResponseMessage> =
        apiService.changeUsername(newUsername = newUsername, password = password)

    /**
     * Every field is nullable and forwarded as given. translateLanguageId is sent as
     * translateId.
     */
    suspend fun updateInfo(
        name: String?,
        bio: String?,
        birthday: String?,
        location: String?,
        language: String?,
        web: String?,
        languageId: Int?,
        translateLanguageId: Int?
    ): BaseResponse<BaseResponseMessage> =
        apiService.updateInfo(
            name = name,
            bio = bio,
            birthday = birthday,
            location = location,
            language = language,
            web = web,
            languageId = languageId,
            translateId = translateLanguageId
        )


    /**
     * The four Booleans are bound by name, so each setting reaches its own parameter. Positional
     * passing would let a reorder compile and flip settings.
     */
    suspend fun updatePrivacy(
        private_profile: Boolean,
        notification: Boolean,
        private_message: Boolean,
        autoplay_video: Boolean
    ): BaseResponse<BaseResponseMessage> = apiService.updatePrivacy(
        private_profile = private_profile,
        notification = notification,
        private_message = private_message,
        autoplay_video = autoplay_video
    )

    /**
     * key is a free String and value an Int, and neither is checked against a known set here.
     */
    suspend fun updateNotification(key: String, value: Int): BaseResponse<BaseResponseMessage> =
        apiService.updateNotification(key = key, value = value)


    /**
     * Unlike getCafeFeed, beforeDate is non-null here. All three arguments go by position, so
     * username and beforeDate, both Strings, depend on getGallery's order.
     */
    suspend fun getGallery(
        username: String,
        limit: Int,
        beforeDate: String
    ): ResponseCafeFeed {
        return apiService.getGallery(username, limit, beforeDate)
    }

    /**
     * The result type ResponseMyFollowing is shared with the post liked, repost, muted and blocked
     * user lists.
     */
    suspend fun getStoryLikedUsers(storyId: Int?, limit: Int?, offset: Int?): ResponseMyFollowing {
        return apiService.getStoryLikedUsers(storyId = storyId, limit = limit, offset = offset)
    }

    /**
     * Each story reaction takes only storyId and returns a plain BaseResponseMessage. No current
     * reaction is tracked here, so which call to make is left to the caller.
     */
    suspend fun likeStory(storyId: Int): BaseResponseMessage {
        return apiService.likeStory(storyId = storyId)
    }

    suspend fun unLikeStory(storyId: Int): BaseResponseMessage {
        return apiService.unLikeStory(storyId = storyId)
    }

    suspend fun disLikeStory(storyId: Int): BaseResponseMessage {
        return apiService.disLikeStory(storyId = storyId)
    }

    suspend fun unDisLikeStory(storyId: Int): BaseResponseMessage {
        return apiService.unDisLikeStory(storyId = storyId)
    }

    /**
     * reportValue is sent as reportValue.
     */
    suspend fun reportStory(storyId: Int, reportValue: Int, description: String): BaseResponseMessage {
        // All three arguments are required. The call mirrors setReportPost but returns an
        // unwrapped BaseResponseMessage.
        return apiService.reportStory(
            storyId = storyId, reportValue = reportValue, description = description
        )
    }


    /**
     * cafeLanguage is sent in the str parameter, and setCafeUnSubscribe maps it the same way.
     */
    suspend fun setCafeSubcribe(cafeId: Int, cafeLanguage: String): BaseResponse<BaseResponseMessage> {
        return apiService.setCafeSubcribe(cafeId = cafeId, str = cafeLanguage)
    }

    suspend fun setCafeUnSubscribe(
        cafeId: Int,
        cafeLanguage: String
    ): BaseResponse<BaseResponseMessage> {
        // The repository spells this method setCafeUnSubscribe, while the call it makes is
        // setCafeUnSubcribe.
        return apiService.setCafeUnSubcribe(cafeId = cafeId, str = cafeLanguage)
    }

    suspend fun getSubscribingCategories(userName: String): ResponseCafe {
        return apiService.getSubscribingCategories(username = userName)
    }

    suspend fun setSurveyVote(
        postId: String?,
        order: String?
    ): BaseResponse<BaseResponseMessage> {
        // postId and order are sent under those names. order is the chosen option, not a sort
        // order.
        return apiService.setSurveyVote(postId = postId, order = order)
    }


    /**
     * setUnBlockedUser and setBlockedUser send only the Long blockId. setBlockUser and
     * setUnBlockUser also send an Int user id under the name id.
     */
    suspend fun setUnBlockedUser(blockId: Long): BaseResponse<BaseResponseMessage> {
        return apiService.setUnBlockedUser(blockId)
    }

    suspend fun setBlockedUser(blockId: Long): BaseResponse<BaseResponseMessage> {
        return apiService.setBlockedUser(blockId = blockId)
    }

    /**
     * userId is an Int and blockId a Long, so swapping them would not compile.
     */
    suspend fun setUnBlockUser(userId: Int, blockId: Long): BaseResponse<BaseResponseMessage> {
        return apiService.setUnBlockUser(id = userId, blockId = blockId)
    }

    suspend fun setBlockUser(userId: Int, blockId: Long): BaseResponse<BaseResponseMessage> {
        return apiService.setBlockUser(id = userId, blockId = blockId)
    }


    suspend fun validateUsername(username: String?): BaseResponse<BaseResponseMessage> {
        return apiService.validateUsername(username)
    }

    /**
     * The four post reactions send userId under the name id and return
     * BaseResponse<ResponseErrorInt>. The story reactions send only storyId.
     */
    suspend fun setDislikePost(postId: Int, userId: Int): BaseResponse<ResponseErrorInt> {
        return apiService.setDislikePost(postId = postId, id = userId)
    }

    suspend fun setUnDislikePost(postId: Int, userId: Int): BaseResponse<ResponseErrorInt> {
        return apiService.setUnDislikePost(postId = postId, id = userId)
    }

    suspend fun setLikePost(postId: Int, userId: Int): BaseResponse<ResponseErrorInt> {
        return apiService.setLikePost(postId = postId, id = userId)
    }

    suspend fun setUnLikePost(postId: Int, userId: Int): BaseResponse<ResponseErrorInt> {
        return apiService.setUnLikePost(postId = postId, id = userId)
    }

    suspend fun setRePost(rePostId: Int): BaseResponse<BaseResponseMessage> {
        return apiService.setRePost(rePostId = rePostId)
    }

    suspend fun setDeleteRepost(feedId: Int, userId: Int): BaseResponse<BaseResponseMessage> {

        // feedId is sent as repostId, together with userId. deleteRepost sends a feedId under its
        // own name with no user, so the two remove reposts through different apiService calls.
        return apiService.setDeleteRepost(repostId = feedId, userId = userId)

    }

    suspend fun setReportPost(postId: Int, reportValue: Int, description: String): BaseResponse<BaseResponseMessage> {
        // reportValue and description are sent under those names, as reportStory sends them
        // too.
        return apiService.setReportPost(postId = postId, reportValue = reportValue, description = description)
    }


    suspend fun sendMessage(
        recipientId: Long,
        message: String?
    ): BaseResponse<ResponseErrorInt> {
        // The message text is sent as text. A null message is forwarded as is.
        return apiService.sendMessage(recipientId = recipientId, message = message)
    }

    suspend fun getUserLikePost(
        username: String,
        limit: Int,
        beforeDate: String
    ): ResponseCafeFeed {
        // All three arguments are non-null and go by position, the same shape as getGallery.
        return apiService.getUserLikePost(username, limit, beforeDate)
    }

    suspend fun acceptAgreements(agreementId: Int): BaseResponse<BaseResponseMessage> {
        return apiService.acceptAgreements(agreementId)
    }

    /**
     * limit is required while offset may be null; both go by position.
     */
    suspend fun getSuggestedUsers(limit: Int, offset: Int?): ResponseSearchUser {
        return apiService.getSuggestedUsers(limit, offset)
    }

    suspend fun getNotificationUser(
        limit: Int,
        offset: Int,
        filterType: String
    ): ResponseNotification {
        // limit and offset are both Int and go by position, so their order must match
        // getNotificationUser.
        return apiService.getNotificationUser(limit, offset, filterType)

    }


    suspend fun getPostRepostUsers(
        postId: Int?,
        limit: Int?,
        offset: Int?
    ): ResponseMyFollowing {

        // The three nullable Ints are bound by name, so they stay in place even if ApiService
        // reorders them. getPostLikedUsers maps them the same way.
        return apiService.getPostRepostUsers(postId = postId, limit = limit, offset = offset)

    }

    suspend fun getPostLikedUsers(
        postId: Int?,
        limit: Int?,
        offset: Int?
    ): ResponseMyFollowing {

        return apiService.getPostLikedUsers(postId = postId, limit = limit, offset = offset)

    }

    /**
     * ResponseSearchUser is shared with getSearchName, getSuggestedUsers and
     * suggestedUsersToMessaging.
     */
    suspend fun getSearchUsersToMessage(
        username: String?,
        limit: Int?,
        offset: Int?
    ): ResponseSearchUser {

        return apiService.getSearchUsersToMessage(username = username, limit = limit, offset = offset)
    }

    /**
     * getMutedUsers and getBlockedUsers take only a nullable, named limit and offset, and return
     * ResponseMyFollowing.
     */
    suspend fun getMutedUsers(limit: Int?, offset: Int?): ResponseMyFollowing {

        return apiService.getMutedUsers(limit = limit, offset = offset)

    }

    suspend fun getBlockedUsers(limit: Int?, offset: Int?): ResponseMyFollowing {
        return apiService.getBlockedUsers(limit = limit, offset = offset)

    }


    suspend fun getHashtagList(
        limit: Int?,
        offset: Int?,
        locationType: String?
    ): ResponseHashtag {

        // Paging here uses an offset, not a before date, and locationType is sent under its own
        // name.
        return apiService.getHashtagList(limit = limit, offset = offset, locationType = locationType)

    }

    suspend fun getLeadersByHashTag(
        hashtag: String?,
        limit: Int?,
        offset: Int?
    ): LeadersUsers {
        // All three values may be null. The result is LeadersUsers, the same type
        // getCategoriesLeaders returns.
        return apiService.getLeadersByHashTag(hashtag = hashtag, limit = limit, offset = offset)
    }

    suspend fun deleteMessage(
        recipientId: Int
    ): BaseResponse<ResponseErrorInt> {

        // recipientId is an Int here, while sendMessage takes its recipientId as a Long.
        return apiService.deleteMessage(recipientId = recipientId)

    }

    suspend fun getMessageOneFriend(
        fid: Long, limit: Int?, offset: Int?
    ): ResponseMessage {
        // fid is sent as fid. It is a Long, like the recipientId in sendMessage.
        return apiService.getMessageOneFriend(fid = fid, limit = limit, offset = offset)
    }

    suspend fun getMessageList(

    ): ResponseMessage {
        // Takes no paging arguments; getMessageOneFriend is the call that takes limit and offset.
        return apiService.getMessageList()
    }


    suspend fun getLiveStreamLink(jobId: Long): BaseResponse<LinkLiveStream> {
        // Calls getLiveBroadcastLink. jobId is the same Long id that stopLiveStream and the report
        // and connect calls take.
        return apiService.getLiveBroadcastLink(jobId)
    }

    /**
     * The result is LiveStreamWatcher parameterised with BaseResponseMessage, not a BaseResponse
     * wrapper.
     */
    suspend fun getViewerLiveStream(
        jobId: Long
    ): LiveStreamWatcher<BaseResponseMessage> = apiService.getViewerLiveStream(jobId)


    /**
     * The value is sent as the request body.
     */
    suspend fun suggestionVisited(stringEmpty: String?): BaseResponseMessage {
        return apiService.suggestionVisited(stringEmpty = stringEmpty)
    }

    suspend fun pingForLiveStream(): BaseResponseMessage {
        // Takes no jobId, so no stream is named in the call itself.
        return apiService.pingForLiveStream()
    }

    suspend fun suggestedUsersToMessaging(
        limit: Int?,
        offset: Int?
    ): ResponseSearchUser {
        return apiService.suggestedUsersToMessaging(limit = limit, offset = offset)
    }

    suspend fun getReportLiveStream(jobId: Long, reportValue: Int): BaseResponse<BaseResponseMessage> {
        // Named get, but it calls reportLiveStream. jobId and reportValue differ in type, so a
        // positional swap would not compile.
        return apiService.reportLiveStream(jobId, reportValue)
    }

    /**
     * join is forwarded unchanged to connectLiveStream, along with the stream's jobId.
     */
    suspend fun getConnectLiveStream(jobId: Long, join: Boolean): BaseResponse<BaseResponseMessage> {
        return apiService.connectLiveStream(jobId, join)
    }

    /**
     * Two overloads share this name and differ only in whether limit is nullable. Kotlin picks
     * this one for a non-null Int argument and the next one for an Int? argument. This one passes
     * by position, the next by name.
     */
    suspend fun getSearchName(
        username: String?, limit: Int, offset: Int?
    ): ResponseSearchUser {
        return apiService.getSearchName(username, limit, offset)
    }

    suspend fun getSearchName(
        username: String?, limit: Int?, offset: Int?
    ): ResponseSearchUser {

        return apiService.getSearchName(
            username = username, limit = limit, offset = offset
        )
    }

    suspend fun getDataPostHashtag(
         hashtag: String,
         limit: Int,
         offset: Int
    ): ResponseHashTagPost<ResponseDataPostHashtag> {

        // The result is ResponseHashTagPost<ResponseDataPostHashtag>, not the ResponseCafeFeed
        // that the other hashtag feeds return.
        return apiService.getDataPostHashtag(
            hashtag = hashtag, limit = limit, offset = offset
        )

    }

    suspend fun getAllHashTagPost(
         hashtag: String?,
         limit: Int,
         allHashTagPostBeforeDate: String?,
         locationType: String?
    ): ResponseCafeFeed {
        // locationType is sent as i18nFilterType.
        return apiService.getAllHashTagPost(
            hashtag = hashtag, limit = limit, allHashTagPostBeforeDate = allHashTagPostBeforeDate, locationType = locationType
        )
    }

    /**
     * locationType is sent as i18nFilterType, and beforeDate may be null.
     */
    suspend fun getCafeFeed(
        cafeId: Int,
        limit: Int,
        beforeDate: String?,
        locationType: String?
    ): ResponseCafeFeed = apiService.getCafeFeed(
        cafeId = cafeId, limit = limit, beforeDate = beforeDate, locationType = locationType
    )

    suspend fun getPostsTranslate(postId: Int): ResponsePostsTranslate = apiService.getPostsTranslate(postId)

    suspend fun getSearchByKey(
        key: String?,
        limit: Int,
        beforeDate: String?,
    ): ResponseCafeFeed {
        // key and beforeDate are nullable Strings passed by position around limit, so they rely on
        // getSearchByKey keeping key first and beforeDate third.
        return apiService.getSearchByKey(key, limit, beforeDate)
    }

    /**
     * post_id is a Long here, while pin takes post_id as an Int and unpin takes a nullable String
     * named param.
     */
    suspend fun categoryReportPost(post_id: Long): BaseResponse<BaseResponseMessage> =
        apiService.categoryReportPost(post_id = post_id)

    suspend fun pin(post_id: Int): BaseResponse<BaseResponseMessage> =
        apiService.pin(post_id = post_id)

    suspend fun unpin(param: String?): BaseResponse<BaseResponseMessage> =
        apiService.unpin(param = param)

    /**
     * username goes by position; addUnFollowUser sends the same value by name.
     */
    suspend fun addFollowerss(username: String): BaseResponse<BaseResponseMessage> =
        apiService.addFollowerss(username)

    /**
     * The username is sent in the username field. addFollowerss takes the same username, so
     * follow and unfollow are keyed alike.
     */
    suspend fun addUnFollowUser(username: String): BaseResponse<BaseResponseMessage> =
        apiService.addUnFollowUser(username = username)

    suspend fun deleteStory(storyId: Int): BaseResponseMessage {
        return apiService.deleteStory(storyId = storyId)
    }

    /**
     * userFreeze and userDelete take the same nullable String id, so the method chosen alone
     * decides which action is sent.
     */
    suspend fun userFreeze(id: String?): BaseResponse<BaseResponseMessage> =
        apiService.userFreeze(id)

    suspend fun userDelete(id: String?): BaseResponse<BaseResponseMessage> =
        apiService.userDelete(id)

    suspend fun removeProfilePhoto(): BaseResponse<BaseResponseMessage> =
        apiService.removeProfilePhoto()

    suspend fun removeCoverImage(): BaseResponse<BaseResponseMessage> =
        apiService.removeCoverImage()

    suspend fun createLiveStream(kafeId: Long): BaseResponse<ResponseLiveStreamCreate> {
       // Only kafeId comes from the caller. heading is fixed, so every stream created through this
       // method sends the same heading.
       return apiService.createLiveBroadcast(kafeId = kafeId, heading = "")
    }

    suspend fun startLiveStream(liveStreamUid: String): ResponseStartLiveStream {
            // liveStreamUid is a String, unlike the Long jobId the other live calls take. The
            // repository keeps neither value, so the caller holds both between createLiveStream,
            // startLiveStream and stopLiveStream.
            return   apiService.startLiveBroadcast(liveStreamUid)
    }

    /**
     * jobId is sent under the jobId name.
     */
    suspend fun stopLiveStream(jobId: Long): BaseResponseMessage {
        return apiService.stopLiveBroadcast(jobId = jobId)
    }

    suspend fun getAllNewCafe(): ResponseNewCafe {
        return apiService.getAllCafeNew()
    }

    suspend fun getstoriesWithStreamsByKafe(kafeId: Int): ResponseStoryDataModel {
        // kafeId is an Int here, while createLiveStream takes kafeId as a Long.
        // getstoriesWithStreams returns the same ResponseStoryDataModel without a cafe.
        return apiService.getStoriesWithStreamsbyKafe(kafeId = kafeId)
    }

    suspend fun getstoriesWithStreams(): ResponseStoryDataModel {
        return apiService.getStoriesWithStreams()
    }

    /**
     * page is forwarded as the offset query. Callers supply a page number here, not a date
     * string as the other feeds take.
     */
    suspend fun getRepliesById(id: Int?, limit: Int?, page: Int): ResponseCafeFeed {
        return apiService.getRepliesById(id = id, limit = limit, page = page)

    }

    suspend fun getBadgeDetail(): BadgeDetail {
        return apiService.getBadgeDetail()
    }


    suspend fun muteUser(user_id: Long): BaseResponse<BaseResponseMessage> {
        // muteUser and unMuteUser take the same named Long user_id.
        return apiService.muteUser(user_id = user_id)
    }

    suspend fun unMuteUser(user_id: Long): BaseResponse<BaseResponseMessage> {
        return apiService.unMuteUser(user_id = user_id)
    }


    suspend fun getUserSettingsInfo(): ResponseUserSettings {
        return apiService.getUserSettingsInfo()
    }

    suspend fun deleteRepost(feedId: Int): BaseResponse<BaseResponseMessage> {
    // Sends feedId with no user id; setDeleteRepost is the path that also sends a userId.
    return apiService.deleteRepost(feedId = feedId)
    }


    suspend fun getRightOfReplyPost(hashtag: String?): ResponseCafeFeed {
        // Takes only a hashtag, which may be null, and no limit or date.
        return apiService.getRightOfReplyPost(hashtag = hashtag)
    }

    /**
     * All four go by position. query and username are both String?, and limit and offset are both
     * Int?, so a reorder in getMyFollowing would compile and swap them silently.
     */
    suspend fun getMyFollowing(
        query: String?,
        username: String?,
        limit: Int?,
        offset: Int?
    ): ResponseMyFollowing = apiService.getMyFollowing(query, username, limit, offset)

    /**
     * Same positional order as getMyFollowing, but the result is ResponseFollowers, not
     * ResponseMyFollowing.
     */
    suspend fun getMyFollowers(
        query: String?,
        username: String?,
        limit: Int?,
        offset: Int?
    ): ResponseFollowers = apiService.getMyFollowers(query, username, limit, offset)

    /**
     * cafeId, limit and offset are all Int? and go by position, so their order must match
     * getCategoriesLeaders exactly.
     */
    suspend fun getCategoriesLeaders(
        cafeId: Int?,
        limit: Int?,
        offset: Int?
    ): LeadersUsers = apiService.getCategoriesLeaders(cafeId, limit, offset)

    /**
     * notificationId is a String, while deleteNotification takes an Int id. isAccepted is
     * forwarded as given.
     */
    suspend fun followResponse(
        notificationId: String,
        isAccepted: Boolean
    ): BaseResponse<BaseResponseMessage> = apiService.followResponse(notificationId, isAccepted)

    suspend fun getPopularFeed(locationType: String?): ResponseCafeFeed =
        apiService.getPopularFeed(locationType)

    suspend fun getPopularHashtagsByCategory(kafeId: Int): ResponsePopularHashtagsByCategory {
        return apiService.getPopularHashtagsByCategory(kafeId = kafeId)
    }

    /**
     * The last three values are all String? and go by position, so getHomeFeed's order decides
     * which filter each value fills.
     */
    suspend fun getHomeFeed(
        limit: Int?,
        beforeDate: String?,
        filterType: String?,
        locationType: String?
    ): ResponseCafeFeed = apiService.getHomeFeed(limit, beforeDate, filterType, locationType)

    suspend fun getRecentlyPostsByHashtag(
        hashtag: String?,
        limit: Int,
        beforeDate: String?,
        locationType: String?
    ): ResponseCafeFeed {
        // Positional like getHomeFeed, so beforeDate and locationType, both String?, depend on
        // getRecentlyPostsByHashtag's order. Here limit is non-null.
        return apiService.getRecentlyPostsByHashtag(
            hashtag,
            limit,
            beforeDate,
            locationType
        )
    }

    suspend fun getPostsByHashtagAndCategory(
        hashtag: String?,
        limit: Int,
        kafeId: Int,
        beforeDate: String?
    ): ResponseCafeFeed {
        // limit and kafeId are both Int and go by position. A swap in getPostsByHashtagAndCategory
        // would compile and send the cafe id as the limit.
        return apiService.getPostsByHashtagAndCategory(
            hashtag, limit, kafeId, beforeDate
        )
    }

    suspend fun getPostByIdNew(feedId: Int): PostDetail {
        // The result is a single PostDetail, not a feed.
        return apiService.getPostByIdNew(feedId)
    }

    suspend fun getMyProfileDetail(
          username: String,
          beforeDate: String,
          limit: Int,
          offset:Int
    ): ResponseProfileUser {
        // Takes both beforeDate and offset, all non-null and positional. username and beforeDate
        // are both Strings, and limit and offset both Ints, so each pair depends on
        // getMyProfileDetail's order.
        return apiService.getMyProfileDetail(
            username, beforeDate, limit,offset
        )
    }

}
