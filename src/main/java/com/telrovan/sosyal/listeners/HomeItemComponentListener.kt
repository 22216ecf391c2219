/*
 * Callback contract through which a home feed item reports user actions to its host: survey votes,
 * likes and dislikes, reposts, links, hashtags, media, pinning, muting, blocking, reporting and
 * following. Most callbacks receive the whole ResponseCafeFeed.CafeFeed or a numeric id, and none
 * return a value, so any result must flow back through the implementer.
 */
package com.telrovan.sosyal.listeners

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.enums.WebViewPageType

interface HomeItemComponentListener {
    fun onSurveyOptionsClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, orderId: Int?)
    fun copyText(copiedText: ResponseCafeFeed.CafeFeed)
    fun translateClick(postId: Int)
    fun onNFTDetailClick(pageUrl: String, pageType: WebViewPageType)
    /**
     * Takes the post id as Long, unlike the Int post ids elsewhere in this interface.
     */
    fun onReportIncorrectCategoryClick(postId: Long)
    fun onBlockUserClick(userId: Long?, feedId: Int, position: Int)
    fun onReportPost(postId: Int)
    fun onDeletePostClick(feedId: Int)
    fun onMuteClick(userId: Long?)
    fun onUnMuteClick(userId: Long?)
    fun onLinkClick(cafeFeedItem: ResponseCafeFeed.CafeFeed, link: String?, isPostLink: Boolean)
    fun onHashTagClick(hashTag: String?)
    fun onMediaClick(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    fun onDisLikeClick(feedId: Int, isDisliked: Boolean, isCategory: Boolean)
    fun onLikeClick(feedId: Int, isLiked: Boolean, isCategory: Boolean)
    fun onNewDisLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    fun onNewLikeClick(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    fun onRePostClick(cafeFeedItem: ResponseCafeFeed.CafeFeed)
    /**
     * Calls through this interface may omit isFromComment, which then defaults to false.
     */
    fun goToPostDetail(cafeFeedItem: ResponseCafeFeed.CafeFeed, isFromComment: Boolean = false)
    fun onFollowUser(cafeFeedItem: ResponseCafeFeed.CafeFeed, position: Int)
    fun onUserClickWithUserName(userName: String)
    fun onPinClick(postId: Int)
    fun onUnPinClick(params: String?)
}
