/*
 * Holds the app's shared literals in one companion object: preference and bundle keys, delays,
 * size limits, file extensions, upload header names and small numbers. Constants are read by name
 * at compile time, so changing one value changes every caller. The var members below the constants
 * are mutable global state that any code can read or write. They keep their defaults until some
 * caller assigns them, and nothing here resets them.
 */
package com.telrovan.sosyal.utils

import android.os.CountDownTimer

import com.telrovan.networklayer.entity.response.ResponseCafe

class AppConstants {
    companion object {
        const val ALL_NOTIFICATIONS = "all_notifications"
        const val AZURE_LOG = "azure"
        const val FAIL = "FAIL"
        const val SUCCESS = "SUCCESS"
        const val LANGUAGE = "LANGUAGE"
        const val FLOAT_100 = 100f
        const val APP_BAR_SHOWING_DELAY: Long = 600
        const val DELAY_500: Long = 500
        const val DELAY_1000: Long = 1000
        const val DELAY_1500: Long = 1500
        const val DEFAULT_LANGUAGE_ID = 1
        const val DEFAULT_INT_VALUE = 0
        const val DEFAULT_LONG_VALUE = 0L
        const val LONG_ZERO_VALUE = 0L
        const val MENTION = "@"
        const val DEFAULT_MAX_TEXT_SIZE = 280
        const val OFFICIAL_MAX_TEXT_SIZE = 500
        const val DEFAULT_OFFSCREEN_PAGE_LIMIT = 4
        const val DEFAULT_LANGUAGE_REQUEST_DATE = "2010-05-21 12:06:00"
        const val EMPTY_STRING = ""
        const val SAVED_VERSION_CODE = "savedVersionCode"
        const val POST = "POST"
        const val SCROLL_Y = "scrollY"
        const val THREE_HUNDRED = 300
        const val TWO_HUNDRED = 200L
        const val DEFAULT_OTP_LENGTH = 6L
        const val COMMA = ","
        const val HTTP = "http://"
        const val HTTPS = "https://"
        const val MAILTO_STRING = "mailto:"
        const val TOKEN_STRING = "token"
        const val USERNAME_SYMBOL = "@"
        const val USERPASSWORD_STRING = "userPassword"
        const val USERID_STRING = "userId"
        const val KEY_FEED_FILTER = "FeedFilter"
        const val KEY_LOCATION_FILTER = "LocationFilter"
        const val SEND_POST_CATEGORY = -1
        const val DOT = "."
        const val JPG = ".jpg"
        const val JPEG = ".jpeg"
        const val PNG = ".png"
        const val HASH_TAG = "#"
        const val SPACE_STRING = " "
        const val MINUS_ONE = -1
        const val ZERO_VALUE = 0
        const val ROTATION_0 = 0f
        const val ONE_VALUE = 1
        const val TWO_VALUE = 2
        const val THREE_VALUE = 3
        const val FOUR_VALUE = 4
        const val TEN_VALUE = 10
        /**
         * StoryLikePaginationSource.getRefreshKey moves one page using this value, so with a
         * prevKey of null and a nextKey of 40 the refresh key becomes 20. It has to stay equal to
         * the pageSize in StoryLikeRepository.
         */
        const val TWENTY_VALUE = 20
        const val THIRTY_TWO = 32
        const val ONE_HUNDRED = 100
        const val EIGHT_VALUE = 8
        const val ROTATION_90 = 90f
        const val ROTATION_180 = 180f
        const val ROTATION_270 = 270f
        /**
         * This evaluates to 3600f, which is ten full turns and not one.
         */
        const val ROTATION_360 = 360f * 10f
        const val NUMBER_FORMAT = "%.1f"
        const val STORY = "story"
        const val WATCHED_STORY_STRING = "WATCHED_STORY"
        const val SPLIT_SYMBOL = "-"
        /**
         * This one CafeList instance is built once and shared by every reader, with cafeId 0.
         */
        val defaultCategory = ResponseCafe.CafeList(
            cafeDesc = ResponseCafe.CafeDescResponse(
                cafeId = 0,
                cafeName = "Example"
            )
        )

        /**
         * KEY_TR_CODE equals the first entry of this array.
         */
        val langCodeArray = arrayOf("tr", "en")
        const val KEY_TR_CODE = "tr"
        const val KEY_TR_DIAL_CODE = "+90"
        /**
         * A phone number length is expected to fall between 7 and 15 inclusive.
         */
        const val MIN_PHONE_NUMBER_LENGTH = 7
        const val MAX_PHONE_NUMBER_LENGTH = 15
        const val FLOAT_0 = 0.0f
        const val FLOAT_1 = 1.0f
        const val START_OTP_SMS: Long = 180000
        const val COVER_PIC = "coverPic"
        const val PROFILE_PIC = "profilePic"
        const val ERROR_1201_MUST = "1201-Must"
        const val defaultSeekMin: Long = 5
        /**
         * This flag starts as true and stays at its last assigned value for the whole process.
         */
        var IS_FORGET_DESTROYED: Boolean = true

        /** otp fields */
        const val OTP_FIRST = 1
        const val OTP_LAST = 2
        const val OTP_LIMIT = 3
        var IS_OTP_DESTROYED: Boolean = true

        /** otp fields */

        /** Azure fields */
        const val CONTENT_TYPE = "Content-Type"
        const val CONTENT_TYPE_VALUE = "image/png"
        const val BLOB_TYPE = "x-ms-blob-type"
        const val BLOB_TYPE_VALUE = "BlockBlob"
        const val METHOD_PUT = "PUT"
        const val POSITION_0 = 0
        const val BACK_SLASH = "\n"
        /** Azure fields */

        /** Deep link fields */
        const val DEEPLINK_URI = "deeplinkUri"
        const val DEEPLINK_MIME_TYPE = "deeplinkMimeType"
        const val TEST_MODE = "testMode"
        /** Deep link fields */

        /** Poll fields */
        const val surveyOptionMaxCharacterCount = 30
        /** Poll fields */

        var APP_THEME: Int = 0
        /**
         * This is a single shared slot, so it holds at most one timer at a time and stays null
         * until one is assigned.
         */
        var countDownTimer: CountDownTimer? = null
        /**
         * These layout measurements read 0 until runtime code assigns them, so a caller that reads
         * them earlier gets 0.
         */
        var width = 0
        var height = 0
        var postWidth: Int = 0
        var imageMarginSize = 0
        var imageMinHeight = 0
        var imageRepostMarginSize = 0
        var statusAndNavigationBarsHeight = 0
        var isAutoPlay: Boolean = false
        var isDev: Boolean = true

    }
}
