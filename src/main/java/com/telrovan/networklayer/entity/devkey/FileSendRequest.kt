/*
 * Sends multipart uploads for stories, posts, replies and profile or cover images through the API
 * service, enqueuing each call and reporting its outcome to a callback. Posts and replies use
 * three outcomes: true for success, false for failure and null when the body error message starts
 * with "1201-". Image updates look only at the HTTP status.
 */
package com.telrovan.networklayer.entity.devkey

import com.google.gson.Gson
import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.post.PostSurvey

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Reports true only for a 2xx response whose body has neither an error nor a code; a null body
 * counts as success.
 */
fun addStoryRequest(fileList: MultipartBody.Part?,
                    kafeId: Long,
                    addedUrl: MultipartBody.Part?,onAddStoryResponseListener: (isSuccess: Boolean?) -> Unit){
    getApiService().addStory(fileList,kafeId,addedUrl).enqueue(object : Callback<BaseResponseMessage>{
        override fun onResponse(call: Call<BaseResponseMessage>, response: Response<BaseResponseMessage>) {
            // A body error reports false, also when it has no message.
            if(response.isSuccessful && response.body()?.error != null){
                val error = response.body()?.error ?: return
                error.message ?: return onAddStoryResponseListener(false)
                onAddStoryResponseListener(false)
                return
            }
            // A 2xx body with a non-null code but no error still falls through to false.
            if (response.isSuccessful && response.body()?.code == null) {
                onAddStoryResponseListener(true)
                return
            }
            onAddStoryResponseListener(false)
        }
        override fun onFailure(call: Call<BaseResponseMessage>, t: Throwable) {
            // A network failure or unreadable response always reports false.
            onAddStoryResponseListener(false)
    }
    })
}
/**
 * Sends a new post, adding a "surveyJson" form part only when postSurvey is given; both paths
 * report null for a "1201-" error and false on network failure.
 */
fun postFileRequest(
        post: MultipartBody.Part?,
        repost_id: Long,
        location: MultipartBody.Part,
        cafeId: Int,
        can_reply: Boolean,
        lat: Double,
        lng: Double,
        fileList: MultipartBody.Part?,
        postLinkJson: MultipartBody.Part,
        replyType: MultipartBody.Part?,
        postSurvey: PostSurvey?,
        onPostFileResponseListener: (isSuccess: Boolean?) -> Unit
    ) {
    if (postSurvey == null) {
        // The last part is null, so the request carries no survey field.
        getApiService().addNewPost(post, repost_id, location, cafeId, can_reply, lat, lng, fileList, postLinkJson, null)
                .enqueue(object : Callback<BaseResponse<BaseResponseMessage>> {
            override fun onResponse(call: Call<BaseResponse<BaseResponseMessage>>, response: Response<BaseResponse<BaseResponseMessage>>) {
                if (response.isSuccessful && response.body()?.error != null) {
                    // If the error has no message, the listener gets false.
                    val message = response.body()?.error?.message ?: return onPostFileResponseListener(false)
                    // A "1201-" prefix yields null, a third result callers can tell apart from a
                    // plain false.
                    if (message.startsWith("1201-")) {
                        onPostFileResponseListener(null)
                    }else {
                        onPostFileResponseListener(false)
                    }
                    return
                }
                // Any successful response without a body error reports true, including a null body.
                // HTTP error statuses report false.
                onPostFileResponseListener(response.isSuccessful)
            }
            override fun onFailure(call: Call<BaseResponse<BaseResponseMessage>>, t: Throwable) {
                onPostFileResponseListener(false)
            }
        })
    } else {
//    Survey Response
        var surveyJson = Gson().toJson(postSurvey)
        // The survey is serialized by Gson and sent as a plain form field named "surveyJson"
        // rather than as a file.
        var surveyJsonRequestFile = MultipartBody.Part.createFormData("surveyJson", surveyJson)
        getApiService().addNewPost(post, repost_id, location, cafeId, can_reply, lat, lng, fileList, postLinkJson, surveyJsonRequestFile)
                .enqueue(object : Callback<BaseResponse<BaseResponseMessage>> {
        override fun onResponse(call: Call<BaseResponse<BaseResponseMessage>>, response: Response<BaseResponse<BaseResponseMessage>>) {
            // This branch reports true only for a successful response without a body error, and
            // null for a "1201-" error, as the branch above.
            if (response.body()?.error?.message?.startsWith("1201-") == true) {
                onPostFileResponseListener(null)
                return
            }
            onPostFileResponseListener(response.isSuccessful && response.body()?.error == null)
        }
        override fun onFailure(call: Call<BaseResponse<BaseResponseMessage>>, t: Throwable) {
            onPostFileResponseListener(false)
        }
    })
    }
}
/**
 * Sends a reply to replyId in the given cafe; location may be omitted and defaults to null.
 */
fun postReplyFileRequest(
        post: MultipartBody.Part?,
        location: MultipartBody.Part? = null,
        cafeId: Int,
        replyId: Int,
        lat: Double,
        lng: Double,
        fileList: MultipartBody.Part?,
        onpostReplyFileResponseListener:(isSuccess: Boolean?) -> Unit
){
    // The listener is called on a body error, on a 2xx response with no code, or on failure. Other
    // responses report false, also a body error with no message.
    getApiService().postReply(post,location,cafeId,replyId,lat,lng,fileList).enqueue(object :
        Callback<BaseResponseMessage> {
    override fun onResponse(call: Call<BaseResponseMessage>, response: Response<BaseResponseMessage>) {
        if (response.isSuccessful && response.body()?.error != null) {
            val message = response.body()?.error?.message ?: return onpostReplyFileResponseListener(false)
            // As for posts, a "1201-" prefix reports null instead of false.
            if (message.startsWith("1201-")) {
                onpostReplyFileResponseListener(null)
            }else {
                onpostReplyFileResponseListener(false)
            }
            return
        }

        // Unlike postFileRequest, a 2xx body with a non-null code and no error reports false here.
        if (response.isSuccessful && response.body()?.code == null) {
            onpostReplyFileResponseListener(true)
            return
        }
        onpostReplyFileResponseListener(false)
    }
    override fun onFailure(call: Call<BaseResponseMessage>, t: Throwable) {
        onpostReplyFileResponseListener(false)
    }
    })
}
/**
 * Uploads a new cover image and reports the HTTP outcome.
 */
fun updateCoverImage(
        image: MultipartBody.Part?,
        onUpdateFileResponseListener: (isSuccess: Boolean?) -> Unit
) {
    // The service may return no call; then no request is made and the callback is never invoked.
    getApiService().updateUserCoverImage(image)?.enqueue(object :
        Callback<BaseResponse<BaseResponseMessage>> {
    // A 2xx response still reports true even when its body carries an error.
    override fun onResponse(call: Call<BaseResponse<BaseResponseMessage>>, response: Response<BaseResponse<BaseResponseMessage>>) {
        // Only a successful HTTP response reports true.
        onUpdateFileResponseListener(response.isSuccessful)
    }
    override fun onFailure(call: Call<BaseResponse<BaseResponseMessage>>, t: Throwable) {
        onUpdateFileResponseListener(false)
    }
    })
}
/**
 * Uploads a new profile image, reporting like updateCoverImage.
 */
fun updateProfileImage(
        image: MultipartBody.Part?,
        onUpdateFileResponseListener: (isSuccess: Boolean?) -> Unit
) {
    // If the service returns no call, nothing is sent and the listener is never called. Only a
    // successful HTTP response reports true.
    getApiService().updateUserProfileImage(image)?.enqueue(object :
        Callback<BaseResponse<BaseResponseMessage>> {
    // Body errors are not checked, so a 2xx body with an error reports true.
    override fun onResponse(call: Call<BaseResponse<BaseResponseMessage>>, response: Response<BaseResponse<BaseResponseMessage>>) {
        onUpdateFileResponseListener(response.isSuccessful)
    }
    override fun onFailure(call: Call<BaseResponse<BaseResponseMessage>>, t: Throwable) {
        onUpdateFileResponseListener(false)
    }
})
}
