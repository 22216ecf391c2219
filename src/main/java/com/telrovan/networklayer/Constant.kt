/*
 * Holds process-wide settings in one companion object: nullable vars that other code assigns at
 * runtime, and compile-time constants for keys, tags, limits and patterns. The request code in
 * ApiClient reads authToken, ip, osName, osVersion, device, appVersion, language, screenResolution
 * and timeZone from here. It reads them each time a request passes its header interceptor, so they
 * must be assigned before requests are sent.
 */
package com.telrovan.networklayer

import com.telrovan.sosyal.R

class Constant {

    companion object {

        /**
         * Nullable, but it starts as false rather than null, so callers checking `== true` see the
         * same result either way until it is set.
         */
        var isTestMode: Boolean? = false

        /**
         * ApiClient checks whether this is non-blank when it builds a client, and the result picks
         * the interceptor. Set it before reading apiService, or the new service will not send the
         * Authorization header.
         */
        var authToken: String? = null
        var device: String? = null
        var osVersion: String? = null
        var osName: String? = null
        var appVersion: String? = null
        var language: String? = null
        var screenResolution: String? = null
        var timeZone: String? = null
        var userMail: String? = null
        var userPass: String? = null
        var userPhone: String? = null
        var forgotPasswordToken: String? = null
        var forgotPasswordTokenSavePassword: String? = null
        /**
         * Sent as the ClientIp header until other code overwrites it.
         */
        var ip: String? = "203.0.113.10"
        var videoWidth: Int? = 0
        var videoHeight: Int? = 0
        var userUpdateToken: String? = null
        var isFromForgotPasswordBeforeLogin: Boolean? = null
        var isFromOtpBeforeRegister: Boolean? = null
        /**
         * Non-null, unlike the fields around it, so readers need no fallback.
         */
        var welcome: String = "welcome"
        var saveToken: String? = null
        var ws_error_list: Array<String>? = null

        const val BROADCAST_MUST_AGREEMENT_RECEIVER = "must.agreement.receiver"
        const val BROADCAST_REPLY_RESPONSE_RECEIVER = "reply.response.receiver"
        const val USERNAME_STRING = "userName"
        const val LOCAL_PREF_NAME = "user"
        const val TOKEN = "token"
        const val helpPageUrl: String = "https://site.example/yardim.html"
        const val ANDROID = "ANDROID"
        const val SP_FILE_NOTIFICATION = "yaay_file_not"
        const val EMPTY = ""
        const val NOTIFICATION_TOKEN = "notificationToken"
        const val REQUEST_PHOTO = 12
        const val PAGINATION_LIMIT_SIZE = 20
        const val URL_LINK_REGEX = "\\b((?:https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|])"
        const val CATEGORY_FRAGMENT_TAG = "bottomNavigation#2"
        const val PROFILE_FRAGMENT_TAG = "bottomNavigation#4"
        const val NOTIFICATION_FRAGMENT_TAG = "bottomNavigation#3"
        const val SEARCH_FRAGMENT_TAG = "bottomNavigation#1"
        /**
         * The five bottom-navigation tags share one prefix and differ only in the number after
         * `#`, from 0 to 4.
         */
        const val HOME_FRAGMENT_TAG = "bottomNavigation#0"
        const val MIN_BACK_STACK_SIZE = 2
        const val IS_REPOST = "isRepost"
        const val HOME_FRAGMENT_ID = R.id.mainPostDeletedByOwnerInfoText
        const val TAG_GLIDE_CACHE_CLEAR_WORK = "TAG_GLIDE_CACHE_CLEAR_WORK"
        const val TAG_GLIDE_CLEAR_CACHE = "TAG_GLIDE_CLEAR_CACHE"

        const val YAAY_CDN_URL = "https://cdn.site.example/"

        const val ZERO_INT = 0

        const val VIDEO_MP4 = ".mp4"
        const val ARG_NAME = "searchText"
        const val REQUEST_PHOTO_FROM_CAMERA = 12
        const val REQUEST_PHOTO_FROM_GALLERY = 13
        const val PICK_FROM_CAMERA = 1
        const val PICK_FROM_GALLERY = 2
        /**
         * Unlike URL_LINK_REGEX, group 1 here captures only the scheme, so callers need group 0 to
         * get the full link.
         */
        const val regexUrl = "\\b(https?|http?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]"
        const val COMMA_WITH_SPACE = ", "
        const val HASHTAG = "#"
        const val AT = "@"
        const val TAG_BOTTOM_SPACE = "<br>"

        const val BOTTOM_SPACE = "\n"
        const val SPACE = " "

        //-----------------------------------------------MS APİ Key-----------------------------------------------------------
        const val MS_API_KEY = "MS_API_KEY"
        //-----------------------------------------------MS APİ Key-----------------------------------------------------------

        // password string equivalent size
        const val PASSWORD_MIN_SIZE = 8

        /**
         * A var, unlike the constants around it, so its value can be changed at runtime.
         */
        var START_OTP_SMS:Long = 180000
        const val MORE_INFO_EN_LENGTH = 16
        const val MORE_INFO_TR_LENGTH = 13
        const val KEYBOARD_CLOSE_DELAY_MILLS = 1000L
        const val IS_ROOT_DIALOG_CHECKED = "IS_ROOT_DIALOG_CHECKED"

        // ABOUT USER TEXT MAX CHARACTER SIZE
        const val ABOUT_CHARACTER_SIZE = 300

        //file
        const val FILE_UNIQUE_NAME = "FILE_UNIQUE_NAME"

    }
}
