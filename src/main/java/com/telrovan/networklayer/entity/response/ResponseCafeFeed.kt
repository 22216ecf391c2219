/*
 * Holds the cafe feed response that Moshi decodes and Parcelize passes between Android components,
 * with an error payload beside a list of feed posts. Each post nests further responses, replied
 * and reposted posts, file entries, hashtags and cafe details. The post class also turns its own
 * fields into a view type or base type for rendering. Fields marked transient carry display state
 * the client fills in and Moshi leaves out.
 */
package com.telrovan.networklayer.entity.response

import android.os.Parcelable
import com.squareup.moshi.Json
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.post.PostItemBaseType
import com.telrovan.networklayer.entity.post.PostItemViewType
import kotlinx.parcelize.Parcelize

/**
 * The error and data lists are both nullable, so callers must check for null before reading either
 * one.
 */
@Parcelize
data class ResponseCafeFeed(
    @Json(name = "error")
    var error: BaseResponseMessage? = null,

    @Json(name = "data")
    var cafeFeeds: MutableList<CafeFeed>? = null,
) : Parcelable {


    /**
     * A post can hold copies of itself through repliedPost and reposted, and hold whole response
     * wrappers through replys and lowerLevelPosts, so a single post decodes into a tree.
     */
    @Parcelize
    data class CafeFeed(
        @Json(name = "location")
        var location: String? = null,

        @Json(name = "id")
        var feedId: Int = 0,

        @Json(name = "main_post_id")
        var main_post_id: Int = 0,

        @Json(name = "realreplyId")
        var real_reply_id: Int = 0,

        @Json(name = "replyPostUser")
        var replyPostUser: ResponseUser? = null,

        @Json(name = "kafeId")
        var cafeId: Int = 0,

        @Json(name = "post")
        var post: String? = null,

        @Json(name = "repostId")
        var repostId: Int = 0,

        @Json(name = "replyId")
        var replyId: Int = 0,

        @Json(name = "likeCount")
        var likeCount: Int = 0,

        @Json(name = "repostCount")
        var repostCount: Int = 0,

        @Json(name = "confirmed")
        var isConfirmed: Boolean = false,

        @Json(name = "createdAt")
        var createdDate: String? = null,

        @Json(name = "user")
        var responseUser: ResponseUser? = null,

        @Json(name = "fileEntries")
        var fileEntries: MutableList<FileEntires>? = null,

        @Json(name = "kafeDesc")
        var cafeDesc: CafeDesc? = null,

        @Json(name = "dislikeCount")
        var dislikeCount: Int = 0,

        @Json(name = "replyCount")
        var replyCount: Int = 0,

        @Json(name = "isReported")
        var isReported: Boolean = false,

        @Json(name = "isLiked")
        var isLiked: Boolean = false,

        @Json(name = "isReposted")
        var isReposted: Boolean = false,

        @Json(name = "isDisliked")
        var isDisliked: Boolean = false,

        @Json(name = "replys")
        var replys: MutableList<ResponseCafeFeed>? = null,

        @Json(name = "mentions")
        var mentions: String? = null,

        @Json(name = "hashTag")
        var hashTags: MutableList<HashTag>? = null,

        @Json(name = "repostUser")
        var repostUserList: MutableList<ResponseUserSettings.UserInfo>? = null,

        @Json(name = "likeUser")
        var likeUserList: MutableList<ResponseUserSettings.UserInfo>? = null,

        @Json(name = "postLink")
        var postLink: ResponsePostLink.PostLink? = null,

        @Json(name = "can_reply")
        var can_reply: Boolean = false,

        @Json(name = "beforeDate")
        var beforeDate: String? = null,

        @Json(name = "lowerLevelPosts")
        var lowerLevelPosts: MutableList<ResponseCafeFeed>? = null,

        @Json(name = "replies")
        var replies: String? = null,

        @Json(name = "pinned")
        var pinned: Boolean = false,

        @Json(name = "isPromoted")
        var isPromoted: Boolean = false,

        @Json(name = "isVisiblePromoted")
        var isVisiblePromoted: Boolean = false,

        @Json(name = "viewsCount")
        var viewsCount: Int = 0,

        @Json(name = "postDetailviewsCount")
        var postDetailviewsCount: Int = 0,

        @Json(name = "postToProfileViewsCount")
        var postToProfileViewsCount: Int = 0,

        @Json(name = "reply_post")
        var repliedPost: CafeFeed? = null,

        @Json(name = "reposted")
        var reposted: CafeFeed? = null,

        @Json(name = "isSurvey")
        var isSurvey: Boolean? = null,

        @Json(name = "postSurvey")
        var responsePostSurvey: ResponsePostSurvey? = null,

        @Json(name = "isDeleted")
        var isDeleted: Boolean? = null,

        @Transient
        var isFirstReplypost: Boolean = false,

        @Transient
        var isLastReplypost: Boolean = false,

        @Transient
        var isLowerLevel: Boolean = false,

        @Transient
        var calculatedDayDifference: String? = null,

        @Transient
        var multiImageState: Int = 0,

        @Transient
        var videoPosition: Long? = null,

        @Transient
        var isFromSender: Boolean? = false,

        @Transient
        var videoDuration: String? = null,

        @Json(name = "isRightReplyPost")
        var isRightReplyPost: Boolean = false,

        @Json(name = "isNFT")
        var isNFT: Boolean = false,

        @Json(name = "language")
        var language: String? = null,

        // Set locally when a reply is sent from SendReplyFragment; not part of the server's JSON.
        var isVisited: Boolean = false,
        ) : Parcelable {

        // Picks the view type by checking fields in a fixed order, so the first match wins when
        // several kinds of content are present.
        fun getPostType(isMainPost:Boolean = false) :PostItemViewType{
            // Because && binds tighter than ||, this reads as "not a reply or repost, or forced as
            // main post". With isMainPost true, a repost is still classed by its own media or
            // text.
            if(this.reposted == null && this.repliedPost == null || isMainPost){//Text ve media için
                // Only the first file entry's fileType is checked, so a list whose first entry is
                // an image counts as image content whatever the later entries are.
                if(this.fileEntries!= null && this.fileEntries!!.size > 0 &&  this.fileEntries!![0].fileType?.contains("image") == true){//Resim
                    // For example, three image entries give MULTI_IMAGE and one gives IMAGE.
                    return if(this.fileEntries!!.size > 1){
                        PostItemViewType.POST_ITEM_TYPE_MULTI_IMAGE
                    }else{
                        PostItemViewType.POST_ITEM_TYPE_IMAGE
                    }
                }else if(this.fileEntries!= null && this.fileEntries!!.size > 0 &&  this.fileEntries!![0].fileType?.contains("video") == true){//Video
                    return PostItemViewType.POST_ITEM_TYPE_VIDEO
                }else if(this.postLink != null){//Link
                    return PostItemViewType.POST_ITEM_TYPE_POST_LINK
                }else if(this.isSurvey == true && this.responsePostSurvey != null){ //Anket
                    return PostItemViewType.POST_ITEM_TYPE_SURVEY
                }else{//Text
                    return PostItemViewType.POST_ITEM_TYPE_TEXT
                }
            }else{
                // When repliedPost and reposted are both set, the reply branch wins.
                if(this.repliedPost != null){//Reply

                  // Looks one level into the replied post. A reply to a repost gets the combined
                  // type, and a plain reply gets REPLY.
                  if(this.repliedPost!!.reposted == null) {
                      return PostItemViewType.POST_ITEM_TYPE_REPLY
                  }else{
                      return PostItemViewType.POST_ITEM_TYPE_REPLY_AND_REPOST

                  }

                }else{//Repost
                    // Reached only when repliedPost is null, which here means reposted is set.
                    return PostItemViewType.POST_ITEM_TYPE_REPOST
                }
            }

        }

        // Sorts a post by whether it has text, attachments or a repost.
        fun getPostBaseType() :PostItemBaseType? {
            // A post with no files and no repost is JUSTTEXT even when post is null.
            if (this.fileEntries.isNullOrEmpty() && this.reposted == null) {
                return PostItemBaseType.JUSTTEXT
            }else if(this.post == null && this.reposted == null){
                return PostItemBaseType.JUSTMEDIA
            } else if(this.post != null && (!this.fileEntries.isNullOrEmpty() || this.reposted != null )){
                return PostItemBaseType.MEDIAANDTEXT
            }
            // Null is returned only when post is null and reposted is set.
            return null
        }

        // Judges by the first entry's file name, not by fileType as getPostType does, so the two
        // can disagree for the same post.
        fun isVideo(): Boolean {
            val fileEntry = this.fileEntries
            // Substring match, so a name such as clip.mp4 or stream.mpd anywhere in the string
            // counts. Null or empty entries give false.
            return fileEntry?.getOrNull(0)?.filename?.contains(".mp4") == true ||
                    fileEntry?.getOrNull(0)?.filename?.contains(".mpd") == true
        }
    }



    /**
     * A hashtag as the server sends it, with its id and text.
     */
    @Parcelize
    data class HashTag(
        @Json(name = "id")
        var hastTagId: Int = 0,

        @Json(name = "hashtag")
        var hashtagName: String? = null,
    ) : Parcelable


    /**
     * Both fields are nullable and hold the cafe's name and id.
     */
    @Parcelize
    data class CafeDesc(
        @Json(name = "name")
        var name: String? = null,

        @Json(name = "id")
        var id: Int? = null,
    ) : Parcelable



    /**
     * The width and height come from the server. The calculated pair is for the client to fill in
     * for layout and starts at 0.
     */
    @Parcelize
    data class FileEntires(
        @Json(name = "id")
        var id: Int = 0,

        @Json(name = "postId")
        var postId: Int = 0,

        @Json(name = "fileName")
        var filename: String? = null,

        @Json(name = "preview")
        var preview: String? = null,

        @Json(name = "fileDisposition")
        var fileDisposition: Int = 0,

        @Json(name = "fileType")
        var fileType: String? = null,

        @Json(name = "createdAt")
        var createdAt: String? = null,
        @Json(name = "width")
        var width: Int = 0,
        @Json(name = "height")
        var height: Int = 0,

        @Transient //JSON ' dan geçmiyecek
        var calculatedWidth: Int = 0,
        @Transient //JSON ' dan geçmiyecek
        var calculatedHeight: Int = 0




    ) : Parcelable


}
