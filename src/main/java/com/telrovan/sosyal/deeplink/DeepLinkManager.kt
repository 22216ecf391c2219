/*
 * Turns link strings in the app's own URI scheme into navigation state, kept as process-wide
 * mutable fields on a singleton. deepLinkParse compares the input against fixed link forms in a
 * set order. The first form that matches sets deepLinkPageType where that branch assigns one, sets
 * one flag and any parsed id or text, and returns true; other code then reads these fields to pick
 * a screen. Nothing in this object sets a flag back to false, so fields set by earlier calls stay
 * set across later calls.
 */
package com.telrovan.sosyal.deeplink

/**
 * Held as a Kotlin object, so there is one shared instance and all its fields are global state for
 * the process.
 */
object DeepLinkManager {


    /**
     * Set together with deepLinkUserName when a getprofile link carries a username path segment,
     * with page type OTHERPROFILE.
     */
    var deepLinkOtherProfileDefault = false
    var deepLinkOtherProfilePostAndComment = false
    var deepLinkOtherProfileGallery = false
    var deepLinkOtherProfileLikes = false

    /**
     * Set by the exact reputation link, which uses page type PROFILE rather than a type of its
     * own.
     */
    var deepLinkReputation = false

    /**
     * Every settings link also sets page type PROFILE, since the enum has no settings member; each
     * exact settings path sets just one of these flags.
     */
    var deepLinkSettings = false
    var deepLinkSettingsAccount = false
    var deepLinkSettingsMute = false
    var deepLinkSettingsBlock = false
    var deepLinkSettingsGeneral = false
    var deepLinkSettingsHelp = false
    var deepLinkSettingsShare = false

    /**
     * The two keyword flags also fill deepLinkSearchKeyWord; the two popular flags come from exact
     * links with no parameter.
     */
    var deepLinkSearchUsersByKeyword = false
    var deepLinkSearchPostByKeyword = false
    var deepLinkSearchPopularPost = false
    var deepLinkSearchPopularHashtag = false

    /**
     * Category id parsed from the text after "=" in the category popular, latest and leaders
     * links; stays 0 until one of them parses.
     */
    var deepLinkCategoryId = 0
    var deepLinkCategories = false
    var deepLinkCategoryPopular = false
    var deepLinkCategoryLatest = false
    var deepLinkCategoryLeaders = false

    /**
     * Parsed from the second query parameter of the hashtag category link; the tag itself goes to
     * deepLinkHashtag.
     */
    var deepLinkHashTagCategoryId = 0
    var deepLinkHashTagPopular = false
    var deepLinkHashTagLatest = false
    var deepLinkHashTagUsers = false
    var deepLinkHashTagCategory = false





    /**
     * Target screens chosen by the parser: settings and reputation map to PROFILE and post view
     * maps to FEED, while HOME is never assigned by deepLinkParse.
     */
    enum class DEEPLINK_PAGE_TYPE {
        MESSAGES,
        HOME,
        PROFILE,
        OTHERPROFILE,
        SEARCH,
        HASHTAG,
        CATEGORY,
        NOTIFICATION,
        FEED,
        POST_ACTIVITY
    }


    /**
     * Null until a branch sets it; the story, live stream and contentPrefer branches return true
     * without assigning it, so it may be null or hold a value from an earlier call.
     */
    var deepLinkPageType:DEEPLINK_PAGE_TYPE? = null
    var deepLinkPost:String? = null
    var deepLinkPostDetail:String? = null
    var deepLinkMessage:Long? = null
    var deepLinkProfile:Int? = null
    var deepLinkProfileWeb:String? = null
    var deepLinkCategory:String? = null
    /**
     * Filled by the hashtag branches; it differs only in letter case from deepLinkHashTag further
     * down.
     */
    var deepLinkHashtag:String? = null
    var deepLinkActive = false

    var deepLinkHomeMessages = false
    /**
     * Nullable but starts at 0, not null; filled from the userId query value.
     */
    var deepLinkHomeMessagesByUserId: Int? = 0
    var deepLinkHomeMessagesSend = false
    var deepLinkHomeMessagesSendByUserId: Int? = 0
    /**
     * Story id from the storyId query value; this branch sets no page type.
     */
    var deepLinkHomeStoriesByStoryId: Int? = 0
    var deepLinkHomeStoriesCreate = false
    var deepLinkHomeLiveStreamCreate = false
    /**
     * Parsed with toLong, unlike the Int ids elsewhere.
     */
    var deepLinkHomeLiveStreamByJobId: Long? = 0

    var deepLinkContentPrefer = false


    var deepLinkProfileFollowing = false
    var deepLinkProfileFollowers = false
    var deepLinkProfileEdit = false
    var deepLinkProfileDefault = false
    var deepLinkProfilePostAndComment = false
    var deepLinkProfileGallery = false
    var deepLinkProfileLikes = false
    var deepLinkUserName = ""

    /**
     * Text after the first "=" in a search link, taken as is with no URL decoding.
     */
    var deepLinkSearchKeyWord = ""

    var deepLinkHashTag = ""

    var deepLinkNotificationAll = false
    var deepLinkNotificationFollow = false
    var deepLinkNotificationOther = false

    var deepLinkNotification = false

    /**
     * Post id read from the postId query value of a getpost view link.
     */
    var deepLinkPostId = 0
    var deepLinkPostView = false
    var deepLinkPostViewWithOpenMenu = false


    var deepLinkSendPost = false
    var deepLinkSendPostHashtag = ""
    /**
     * -1 stands for no category until a sendpost link supplies one; the three strings start empty.
     */
    var deepLinkSendPostCategory = -1
    var deepLinkSendPostLocation = ""
    var deepLinkSendPostUserName = ""


    /**
     * Returns true when the input matched a form and its values parsed, and false when nothing
     * matched, a branch rejected its value, or any exception was thrown. Branches are nested in
     * if/else chains, so a link that matches an outer contains check never reaches the forms
     * inside the following else.
     */
    fun deepLinkParse(data: String): Boolean {
        try{
            // Empty input counts as success and changes no field.
            if(data == ""){
                return true
            }

            if (data == "yaay://home/messages") {
                deepLinkPageType = DEEPLINK_PAGE_TYPE.MESSAGES
                deepLinkHomeMessages = true
                return true
            }
            if (data.contains("yaay://home/message?userId=")) {
                val spl = data.split("=")
                if (spl.size == 2) {
                    deepLinkPageType = DEEPLINK_PAGE_TYPE.MESSAGES
                    // The page type is set before toInt runs; a non-numeric id throws, the outer
                    // catch returns false, and MESSAGES stays set.
                    deepLinkHomeMessagesByUserId = spl[1].toInt()
                    return true
                }
            } else {
                if (data == "yaay://home/message/send") {
                    deepLinkPageType = DEEPLINK_PAGE_TYPE.MESSAGES
                    deepLinkHomeMessagesSend = true
                    return true
                }
                if (data.contains("yaay://home/message/send?userId=")) {
                    val spl = data.split("=")
                    if (spl.size == 2) {
                        deepLinkPageType = DEEPLINK_PAGE_TYPE.MESSAGES
                        deepLinkHomeMessagesSendByUserId = spl[1].toInt()
                        return true
                    }
                } else if (data.contains("yaay://home/stories?storyId=")) {
                    val spl = data.split("=")
                    if (spl.size == 2) {
                        deepLinkHomeStoriesByStoryId = spl[1].toInt()
                        return true
                    }
                } else {
                    if (data == "yaay://home/stories/create") {
                        deepLinkHomeStoriesCreate = true
                        return true
                    }
                    if (data == "yaay://home/liveStream/create") {
                        deepLinkHomeLiveStreamCreate = true
                        return true
                    }
                    // Same two-part split as the message links, parsed as Long.
                    if (data.contains("yaay://home/liveStream?jobId=")) {
                        val spl = data.split("=")
                        if (spl.size == 2) {
                            deepLinkHomeLiveStreamByJobId = spl[1].toLong()
                            return true
                        }
                    } else {
                        if (data == "yaay://getprofile/following") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfileFollowing = true
                            return true
                        }
                        if (data == "yaay://getprofile/followers") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfileFollowers = true
                            return true
                        }
                        if (data == "yaay://getprofile/edit") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfileEdit = true
                            return true
                        }
                        if (data == "yaay://getprofile") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfileDefault = true
                            return true
                        }
                        if (data == "yaay://getprofile/postAndComment") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfilePostAndComment = true
                            return true
                        }
                        if (data == "yaay://getprofile/gallery") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfileGallery = true
                            return true
                        }
                        if (data == "yaay://getprofile/likes") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkProfileLikes = true
                            return true
                        }
                        // For other-profile links the view is chosen by substring in this order:
                        // postAndComment, then gallery, then likes, then the default; the first
                        // match wins.
                        if (data.contains("yaay://getprofile/") && data.contains("postAndComment")) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.OTHERPROFILE
                            deepLinkUserName = data.substring(7, data.length).split("/").get(1)
                            deepLinkOtherProfilePostAndComment = true
                            return true
                        }
                        if (data.contains("yaay://getprofile/") && data.contains("gallery")) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.OTHERPROFILE
                            deepLinkUserName = data.substring(7, data.length).split("/").get(1)
                            deepLinkOtherProfileGallery = true
                            return true
                        }
                        if (data.contains("yaay://getprofile/") && data.contains("likes") ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.OTHERPROFILE
                            deepLinkUserName = data.substring(7, data.length).split("/").get(1)
                            deepLinkOtherProfileLikes = true
                            return true
                        }
                        if (data.contains("yaay://getprofile/") ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.OTHERPROFILE
                            deepLinkUserName = data.substring(7, data.length).split("/").get(1)
                            deepLinkOtherProfileDefault = true
                            return true
                        }
                        // Settings links are exact matches, so a trailing slash or query falls
                        // through to later checks.
                        if (data == "yaay://settings" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettings = true
                            return true
                        }
                        if (data == "yaay://settings/account" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettingsAccount = true
                            return true
                        }
                        if (data == "yaay://settings/muted" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettingsMute = true
                            return true
                        }
                        if (data == "yaay://settings/blocked" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettingsBlock = true
                            return true
                        }
                        if (data == "yaay://settings/general" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettingsGeneral = true
                            return true
                        }
                        if (data == "yaay://settings/help" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettingsHelp = true
                            return true
                        }
                        if (data == "yaay://settings/shareProfile" ) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                            deepLinkSettingsShare = true
                            return true
                        }
                        if (data.contains("yaay://search/users?keyword=")) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.SEARCH
                            deepLinkSearchKeyWord = data.split("=").get(1)
                            deepLinkSearchUsersByKeyword = true
                            return true
                        }
                        if (data.contains("yaay://search/posts?keyword=")) {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.SEARCH
                            deepLinkSearchKeyWord = data.split("=").get(1)
                            deepLinkSearchPostByKeyword = true
                            return true
                        }
                        if (data == "yaay://search/popular/posts") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.SEARCH
                            deepLinkSearchPopularPost = true
                            return true
                        }
                        if (data == "yaay://search/popular/hashtags") {
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.SEARCH
                            deepLinkSearchPopularHashtag = true
                            return true
                        }
                        // Exact match for the category list, with no id.
                        if (data == "yaay://categories"){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.CATEGORY
                            deepLinkCategories = true
                            return true
                        }
                        // A non-numeric category makes toInt throw; the outer catch returns false
                        // with CATEGORY already set.
                        if (data.contains("yaay://category/popular?category=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.CATEGORY
                            deepLinkCategoryId = data.split("=").get(1).toInt()
                            deepLinkCategoryPopular = true
                            return true
                        }
                        if (data.contains("yaay://category/latest?category=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.CATEGORY
                            deepLinkCategoryId = data.split("=").get(1).toInt()
                            deepLinkCategoryLatest = true
                            return true
                        }
                        if (data.contains("yaay://category/leaders?category=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.CATEGORY
                            deepLinkCategoryId = data.split("=").get(1).toInt()
                            deepLinkCategoryLeaders = true
                            return true
                        }

                        if (data.contains("yaay://hashtag/popular?tag=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.HASHTAG
                            deepLinkHashtag = data.split("=").get(1)
                            if (deepLinkHashtag?.isNotEmpty() == true) {
                                deepLinkHashTagPopular = true
                                return true
                            }
                        } else if (data.contains("yaay://hashtag/latest?tag=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.HASHTAG
                            deepLinkHashtag = data.split("=").get(1)
                            if (deepLinkHashtag?.isNotEmpty() == true) {
                                deepLinkHashTagLatest = true
                                return true
                            }
                        } else if (data.contains("yaay://hashtag/users?tag=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.HASHTAG
                            deepLinkHashtag = data.split("=").get(1)
                            if (deepLinkHashtag?.isNotEmpty() == true) {
                                deepLinkHashTagUsers = true
                                return true
                            }
                        } else if (data.contains("yaay://hashtag/category?tag=") && data.contains("&categories=")){
                            deepLinkPageType = DEEPLINK_PAGE_TYPE.HASHTAG
                            deepLinkHashtag = data.split("?").get(1).split("&")[0].split("=").get(1)
                            if (deepLinkHashtag?.isNotEmpty() == true) {
                                deepLinkHashTagCategoryId = data.split("?").get(1).split("&")[1].split("=").get(1).toInt()
                                deepLinkHashTagCategory = true
                                return true
                            }
                        } else {
                            if (data.contains("yaay://getpost/view?postId=") && data.contains("&openMenu=true")){
                                deepLinkPostId = data.split("?").get(1).split("&")[0].split("=").get(1).toInt()
                                deepLinkPostViewWithOpenMenu = true
                                deepLinkPageType = DEEPLINK_PAGE_TYPE.FEED
                                return true

                            }
                            if (data.contains("yaay://getpost/view?postId=")){
                                deepLinkPostId = data.split("=").get(1).toInt()
                                deepLinkPostView = true
                                deepLinkPageType = DEEPLINK_PAGE_TYPE.FEED
                                return true

                            }
                            if (data == "yaay://reputation") {
                                deepLinkPageType = DEEPLINK_PAGE_TYPE.PROFILE
                                deepLinkReputation = true
                                return true
                            }
                            // Sets no page type; the caller sees only the flag.
                            if (data == "yaay://home/contentPrefer") {
                                deepLinkContentPrefer = true
                                return true
                            }
                            if (data.contains("yaay://home/sendpost?")){
                                val param = data.split("?").get(1).split("&")
                                // Becomes true once any recognised parameter is assigned; unknown
                                // parameters alone leave it false.
                                var isSuccess = false
                                for (item in param){
                                    if (item.contains("hashtag=")){
                                        // Each parameter has its own try, so a bad category number
                                        // is skipped while the other parameters still apply and
                                        // the outer catch is not reached.
                                        try {
                                            deepLinkSendPostHashtag = item.split("hashtag=").get(1)
                                            isSuccess = true
                                        } catch (_: Exception) {}
                                    }
                                    if (item.contains("category=")){
                                        try {
                                            deepLinkSendPostCategory = item.split("category=").get(1).toInt()
                                            isSuccess = true
                                        } catch (_: Exception) {}
                                    }
                                    if (item.contains("location=")){
                                        try {
                                            deepLinkSendPostLocation = item.split("location=").get(1)
                                            isSuccess = true
                                        } catch (_: Exception) {}
                                    }
                                    if (item.contains("username=")){
                                        try {
                                            deepLinkSendPostUserName = item.split("username=").get(1)
                                            isSuccess = true
                                        } catch (_: Exception) {}
                                    }
                                }

                                // With no recognised parameter this falls through to the final
                                // return false, without setting POST_ACTIVITY.
                                if(isSuccess){
                                    deepLinkSendPost = true
                                    deepLinkPageType = DEEPLINK_PAGE_TYPE.POST_ACTIVITY
                                    return true
                                }

                            } else if (data == "yaay://notifications") {
                                // Reached only when the link does not contain the sendpost prefix,
                                // because this check is the else-if of that branch.
                                deepLinkPageType = DEEPLINK_PAGE_TYPE.NOTIFICATION
                                deepLinkNotification = true
                                return true
                            }
                        }
                    }
                }
            }
        }catch (_:Exception){ }
        // Shared exit for unmatched links, branches whose value failed a check, and exceptions
        // caught above; fields assigned before the failure keep their new values.
        return false
    }

}
