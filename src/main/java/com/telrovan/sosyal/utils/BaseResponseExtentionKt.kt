/*
 * Extension helpers that let a screen run a social action through a BaseViewModel and react to its
 * result, or load cafe and story lists the same way. The actions are mute, follow, pin, vote,
 * like, report and delete. Each public function starts a ViewModel call that returns LiveData,
 * observes it with the given LifecycleOwner, and hands every GlobalResponse emission to a private
 * handler. The handlers share one shape: LOADING is ignored, ERROR shows a network error, and
 * SUCCESS checks the error embedded in the body before calling the caller's callback, most of them
 * also dismissing the progress dialog. The story functions merge server story groups, live streams
 * and locally stored watch state into the ordered list the story bar receives.
 */
package com.telrovan.sosyal.utils

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.newcafes.ResponseNewCafe
import com.telrovan.networklayer.entity.response.ResponseCafe.CafeList
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.entity.story.ResponseStoryDataModel
import com.telrovan.networklayer.entity.story.Story
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.networklayer.entity.story.StoryType
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.listeners.SurveyVoteResponseListener
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

/**
 * Reorders a story bar list so the first entry stays in place, then come entries not fully
 * watched, then fully watched ones, each group keeping its original relative order. The list must
 * be non-empty, since first() throws on an empty list. Example: [me, A(watched), B(unwatched),
 * C(watched)] becomes [me, B, A, C].
 */
fun MutableList<StoriesWithStreams>.changeWatchedStoryIndex(): MutableList<StoriesWithStreams> {
    // Index 0 is copied unconditionally, so the current account's entry is never moved by the
    // watched sorting even if it is fully watched.
    val firstItem = arrayListOf<StoriesWithStreams>().also {
        it.add(0, this.first())
    }

    // Both filters skip index 0 so the pinned first entry is not added a second time.
    val itemsWithIsAllWatchedFalse = this
        .withIndex()
        .filter { (index, item) -> index > 0 && !item.isAllWatched }
        .map { (_, item) -> item }

    val itemsWithIsAllWatchedTrue = this
        .withIndex()
        .filter { (index, item) -> index > 0 && item.isAllWatched }
        .map { (_, item) -> item }
    // Unwatched entries are appended before watched ones; the result is a new list and the
    // receiver is left unchanged.
    firstItem.addAll(itemsWithIsAllWatchedFalse)
    firstItem.addAll(itemsWithIsAllWatchedTrue)
    return firstItem
}

/**
 * Requests a mute for userId and forwards each emitted status to onMuteUserResponse; onResponse
 * receives true or false only on SUCCESS, never on LOADING or ERROR.
 */
fun Context.muteUser(layoutInflater: LayoutInflater,viewModel: BaseViewModel, userId: Long, lifecycleOwner: LifecycleOwner, onResponse: ((status: Boolean) -> Unit)? = null) {
    viewModel.muteUserResponse(userId).observe(lifecycleOwner) { response ->
        onMuteUserResponse(this,onResponse,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Same flow as muteUser but calls the unmute endpoint; the handler reports the outcome through
 * onResponse on SUCCESS only.
 */
fun Context.unMuteUser(layoutInflater: LayoutInflater,viewModel: BaseViewModel, userId: Long, lifecycleOwner: LifecycleOwner, onResponse: ((status: Boolean) -> Unit)? = null) {
    viewModel.unMuteUserResponse(userId).observe(lifecycleOwner) { response ->
        onUnMuteUserResponse(this,onResponse,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Handles mute responses: ERROR dismisses the progress dialog and shows the message; SUCCESS
 * either shows the server error via setErrorMessage and reports false, or reports true.
 */
private fun onMuteUserResponse(
    context:Context,
    onResponse: ((status: Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    // A null response has a null status and falls into the empty else branch, so nothing happens.
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        // Transport failures dismiss the dialog but do not call onResponse, so a caller waiting on
        // the callback gets no signal here.
        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            // The body is cast to BaseResponse, which throws ClassCastException if the data is
            // some other type. isErrorResponseNull decides whether a present error object counts
            // as a real error; only when it returns false does the error path run.
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                    // The false callback sits inside the message let, so an error object with a
                    // null message calls neither setErrorMessage nor onResponse.
                    onResponse?.invoke(false)
                }
            } else {
                onResponse?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Handles unmute responses with the same branch rules as onMuteUserResponse: false only when an
 * error with a message is shown, true when the body carries no error.
 */
private fun onUnMuteUserResponse(
    context:Context,
    onResponse: ((status: Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            // Same cast-and-check as the mute handler; the error path needs both a non-null error
            // accepted by isErrorResponseNull and a non-null message before anything is reported.
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                    onResponse?.invoke(false)
                }
            } else {
                onResponse?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Follows the user identified by userName; onFollowSuccess is called only when the SUCCESS body
 * has no error, and there is no failure callback.
 */
fun Context.followUser(layoutInflater: LayoutInflater,viewModel: BaseViewModel, userName: String, lifecycleOwner: LifecycleOwner, onFollowSuccess:()->Unit) {
    viewModel.addFollowers(userName).observe(lifecycleOwner) { response ->
        onFollowUserResponse(this,onFollowSuccess,layoutInflater, viewModel, lifecycleOwner,response)
    }
}

/**
 * Unfollows by userName and routes results to onUnFollowUserResponse, which calls
 * onUnFollowSuccess only on an error-free SUCCESS.
 */
fun Context.unFollowUser(layoutInflater: LayoutInflater,viewModel: BaseViewModel, userName: String, lifecycleOwner: LifecycleOwner, onUnFollowSuccess:()->Unit) {
    viewModel.addUnFollowUser(userName).observe(lifecycleOwner) { response ->
        onUnFollowUserResponse(this,onUnFollowSuccess,layoutInflater, viewModel, lifecycleOwner,response)
    }
}

/**
 * Handles unfollow responses; unlike the follow handler it also writes ModelManager.uiRefreshPair
 * after every SUCCESS, whether or not the body carried an error.
 */
private fun onUnFollowUserResponse(
    context: Context,
    onUnFollowSuccess: () -> Unit,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
            } else {
                onUnFollowSuccess()
            }
            dismissProgressBarDialog()
            // Written after the dialog is dismissed and outside the error check, so other code
            // reading uiRefreshPair sees Pair(-1, true) after any successful round trip.
            ModelManager.uiRefreshPair = Pair(-1, true)
        }

        else -> {

        }
    }
}

/**
 * Handles follow responses: ERROR shows the network message, SUCCESS shows a server error or calls
 * onFollowSuccess, and both dismiss the progress dialog.
 */
private fun onFollowUserResponse(
    context: Context,
    onFollowSuccess: () -> Unit,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
            } else {
                onFollowSuccess()
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Deletes the post with feedId and reports the outcome through the optional onResponse, which may
 * be omitted.
 */
fun Context.deletePost(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, lifecycleOwner: LifecycleOwner, onResponse: ((status: Boolean) -> Unit)? = null) {
    viewModel.deletePost(feedId).observe(lifecycleOwner) { response ->
        onDeletePostResponse(this,onResponse,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Handles delete responses; onResponse gets false when a server error message is shown and true
 * when the body has no error, and is not called on ERROR.
 */
private fun onDeletePostResponse(
    context:Context,
    onResponse: ((status: Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                    onResponse?.invoke(false)
                }
            } else {
                onResponse?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Pins the post with postId; onPinnedListener is called only after a SUCCESS whose body passes the
 * error check.
 */
fun Context.setPinned(layoutInflater: LayoutInflater,viewModel: BaseViewModel, postId: Int, lifecycleOwner: LifecycleOwner, onPinnedListener:()->Unit) {
    viewModel.setPinned(postId).observe(lifecycleOwner) { response ->
        onSetPinnedResponse(this,onPinnedListener,layoutInflater, viewModel, lifecycleOwner,response)
    }
}

/**
 * Handles pin responses; a server error is shown through setErrorMessage and the listener is
 * skipped, so the caller's pinned state stays unchanged on failure.
 */
private fun onSetPinnedResponse(
    context: Context,
    onPinnedListener: () -> Unit,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
            } else{
                onPinnedListener()
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Unpins using a raw params string handed as-is to viewModel.setUnPinned; the listener runs only
 * on an error-free SUCCESS.
 */
fun Context.setUnPinned(layoutInflater: LayoutInflater,viewModel: BaseViewModel, params: String?, lifecycleOwner: LifecycleOwner, onUnPinnedListener:()->Unit) {
    viewModel.setUnPinned(params).observe(lifecycleOwner) { response ->
        onSetUnPinnedResponse(this,onUnPinnedListener,layoutInflater, viewModel, lifecycleOwner,response)
    }
}

/**
 * Handles unpin responses with the same rules as onSetPinnedResponse.
 */
private fun onSetUnPinnedResponse(
    context: Context,
    onUnPinnedListener: () -> Unit,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)

            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )

                }
            } else{
                onUnPinnedListener()
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Casts a survey vote for postId with the chosen order; both may be null and are passed through to
 * the ViewModel unchanged.
 */
fun Context.setSurveyVote(
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    postId: String?,
    order: String?,
    lifecycleOwner: LifecycleOwner,
    voteResponseListener: SurveyVoteResponseListener,
) {
    viewModel.setSurveyVoteResponse(postId, order).observe(lifecycleOwner) { response ->
        onSetSurveyVoteResponse(
            this,
            voteResponseListener,
            layoutInflater,
            viewModel, lifecycleOwner, response
        )
    }
}

/**
 * Handles vote responses. Unlike most handlers here, ERROR also reports false to the listener, so
 * the caller hears about network failures too.
 */
private fun onSetSurveyVoteResponse(
    context: Context,
    voteResponseListener: SurveyVoteResponseListener,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
            // Called after the network message is shown, so the listener can roll back a vote it
            // showed optimistically.
            voteResponseListener.onResponse(false)
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context, true, layoutInflater, viewModel, lifecycleOwner,
                    )
                    // Still inside the message let: a body error without a message reports nothing
                    // to the listener.
                    voteResponseListener.onResponse(false)
                }
            } else {
                voteResponseListener.onResponse(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Reports a post with a numeric report reason and free-text description; success is shown to the
 * user as a dialog, with no callback to the caller.
 */
fun Context.reportPost(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, reportValue: Int, lifecycleOwner: LifecycleOwner, description: String) {
    viewModel.reportPost(feedId, reportValue, description).observe(lifecycleOwner) { response ->
        onReportPostResponse(this,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Handles report responses. SUCCESS shows either the server error or a localized confirmation
 * dialog, then dismisses the progress dialog.
 */
private fun onReportPostResponse(
    context: Context,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context, true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
            } else {
                // Title, message and button text come from languageManager keys. The click
                // listener does nothing and the trailing false is passed through to setAlertDialog
                // unchanged.
                setAlertDialog(
                    context, "",
                    YaayApp.languageManager.getValue(
                        "post.complaintRecordLabel.text"
                    ).toString(),
                    YaayApp.languageManager.getValue("post.requestApprovalButton.text")
                        .toString(),
                    null, { _, _ -> }, null, false
                )
            }
            dismissProgressBarDialog()
        }
        else -> {

        }
    }
}

/**
 * Flags postId as being in the wrong category; the result is shown as a toast, with no callback.
 */
fun Context.reportIncorrectCategory(layoutInflater: LayoutInflater,viewModel: BaseViewModel, postId: Long, lifecycleOwner: LifecycleOwner) {
    viewModel.setReportIncorrectCategory(postId).observe(lifecycleOwner) { response ->
        onReportIncorrectCategoryResponse(this,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Handles incorrect-category responses; on an error-free SUCCESS it shows a toast built from the
 * same localized key the report dialog uses.
 */
private fun onReportIncorrectCategoryResponse(
    context: Context,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
            } else {
                // getValue's result is converted with toString, so a null lookup would become the
                // text "null" rather than throw.
                showToastMessage(YaayApp.languageManager.getValue("post.complaintRecordLabel.text").toString(), context)
            }
            dismissProgressBarDialog()
        }
        else -> {

        }
    }
}

/**
 * Likes a cafe post; a null thisAccountUserId is sent as 0. onCafeLikeResult receives false
 * whenever the body has an error, even one without a message.
 */
fun Context.setCafeItemLike(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, thisAccountUserId: Int?, lifecycleOwner: LifecycleOwner, onCafeLikeResult: ((status: Boolean) -> Unit)? = null) {
    viewModel.setLike(feedId,thisAccountUserId?:0).observe(lifecycleOwner) { response ->
        onSetCafeItemLikeResponse(this,onCafeLikeResult,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Removes a like, with the same user id defaulting and callback rules as setCafeItemLike.
 */
fun Context.setCafeItemUnLike(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, thisAccountUserId: Int?, lifecycleOwner: LifecycleOwner, onCafeUnLikeResult: ((status: Boolean) -> Unit)? = null) {
    viewModel.setUnLike(feedId,thisAccountUserId?:0).observe(lifecycleOwner) { response ->
        onSetCafeItemUnLikeResponse(this,onCafeUnLikeResult,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Handles unlike responses; here the false callback is outside the message let, so any error
 * accepted by isErrorResponseNull reports false.
 */
private fun onSetCafeItemUnLikeResponse(
    context: Context,
    onResult: ((Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
                // Placed after the let block, so the callback fires even when the error message is
                // null, unlike the mute and delete handlers.
                onResult?.invoke(false)
            } else {
                onResult?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Handles like responses with the same rules as onSetCafeItemUnLikeResponse: false for any body
 * error, true otherwise, nothing on ERROR.
 */
private fun onSetCafeItemLikeResponse(
    context: Context,
    onResult: ((Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
                onResult?.invoke(false)
            } else {
                onResult?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Dislikes a cafe post; a null thisAccountUserId is sent as 0 and the result goes to
 * onCafeDisLikeResult.
 */
fun Context.setCafeItemDislike(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, thisAccountUserId: Int?, lifecycleOwner: LifecycleOwner, onCafeDisLikeResult: ((status: Boolean) -> Unit)? = null) {
    viewModel.setDislike(feedId,thisAccountUserId?:0).observe(lifecycleOwner) { response ->
        onSetCafeItemDislikeResponse(this,onCafeDisLikeResult,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Removes a dislike, routed to onSetCafeItemUnDislikeResponse.
 */
fun Context.setCafeItemUnDislike(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, thisAccountUserId: Int?, lifecycleOwner: LifecycleOwner, onCafeUnDisLikeResult: ((status: Boolean) -> Unit)? = null) {
    viewModel.setUnDislike(feedId,thisAccountUserId?:0).observe(lifecycleOwner) { response ->
        onSetCafeItemUnDislikeResponse(this,onCafeUnDisLikeResult,layoutInflater, viewModel,lifecycleOwner,response)
    }
}


/**
 * Handles dislike responses: any body error reports false after showing its message if present,
 * otherwise true.
 */
private fun onSetCafeItemDislikeResponse(
    context: Context,
    onResult: ((Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
                onResult?.invoke(false)
            } else {
                onResult?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Handles un-dislike responses with the same false-on-any-error rule as the other like handlers.
 */
private fun onSetCafeItemUnDislikeResponse(
    context: Context,
    onResult: ((Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {
        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                }
                onResult?.invoke(false)
            } else {
                onResult?.invoke(true)
            }
            dismissProgressBarDialog()
        }

        else -> {

        }
    }
}

/**
 * Deletes a repost for feedId and accountUserId, passing the ViewModel's viewModelScope coroutine
 * context to setDeleteRepost.
 */
fun Context.setDeletePost(layoutInflater: LayoutInflater,viewModel: BaseViewModel, feedId: Int, accountUserId: Int, lifecycleOwner: LifecycleOwner, onResponse: ((status: Boolean) -> Unit)? = null) {
    viewModel.setDeleteRepost(feedId,accountUserId,viewModel.viewModelScope.coroutineContext).observe(lifecycleOwner) { response ->
        onSetDeletePostResponse(this,onResponse,layoutInflater, viewModel,lifecycleOwner,response)
    }
}

/**
 * Handles repost deletion; false is reported only when an error message exists, true when the body
 * has no error.
 */
private fun onSetDeletePostResponse(
    context:Context,
    onResponse: ((status: Boolean) -> Unit)? = null,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    response: GlobalResponse<*>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {

        }

        ResponseStatus.ERROR -> {
            dismissProgressBarDialog()
            response.message?.let {
                it.showNetworkError(context)
            }
        }

        ResponseStatus.SUCCESS -> {
            if ((response.data as BaseResponse<*>?)?.error?.let { !isErrorResponseNull(it) } == true) {
                (response.data as BaseResponse<*>?)?.error?.message?.let {
                    setErrorMessage(
                        it, context,true, layoutInflater, viewModel, lifecycleOwner,
                    )
                    onResponse?.invoke(false)
                }
            } else {
                onResponse?.invoke(true)
            }
            dismissProgressBarDialog()
        }
        else -> {

        }
    }
}

/**
 * Loads all cafes and splits them into followed and unfollowed lists in ModelManager. If
 * viewModel.allCafeNew is null, nothing is observed and the lists are left as they were.
 */
fun Context.getFollowedAndUnFollowedCatlist(
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    clickedContinue:((Boolean)->Unit)? = null
) {
    viewModel.allCafeNew?.observe(
        lifecycleOwner
    ) { response ->
        onGetFollowedAndUnFollowedCatlistResponse(this,layoutInflater, viewModel, lifecycleOwner, clickedContinue,response)
    }
}

/**
 * Handles the cafe list response. This handler never dismisses the progress dialog, and it shows
 * network errors with false as the second argument.
 */
private fun onGetFollowedAndUnFollowedCatlistResponse(
    context: Context,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    clickedContinue:((Boolean)->Unit)? = null,
    response: GlobalResponse<ResponseNewCafe>?
) {
    when (response?.status) {
        ResponseStatus.LOADING -> {

        }

        ResponseStatus.ERROR -> {
            response.message?.let {
                it.showNetworkError(context, false)
            }
        }

        ResponseStatus.SUCCESS -> {
            // For a body error, setErrorMessage receives a click callback; a true click is
            // forwarded as clickedContinue(true).
            if (response.data?.error?.let { !isErrorResponseNull(it) } == true) {
                response.data?.error?.message?.let {
                    setErrorMessage(
                        it, context, true, layoutInflater, viewModel, lifecycleOwner,
                    ) { click ->
                        if (click) clickedContinue?.invoke(true)
                    }
                }
            } else {
                // The data is a list of lists that is flattened while sorting, so cafes from every
                // inner list end up in one of the two buckets.
                val unFollowedCafeList = arrayListOf<CafeList>()
                val followedCafeList = arrayListOf<CafeList>()
                response.data?.data?.forEach {
                    it?.forEach {
                        // Only an explicit true counts as followed; false or null isSuscribed puts
                        // the cafe in the unfollowed list.
                        if (it.isSuscribed == true) {
                            followedCafeList.add(it)
                        } else {
                            unFollowedCafeList.add(it)
                        }
                    }
                }
                // The LiveData holders are created lazily on first use so postValue always has a
                // target; postValue delivers on the main thread, so observers may see the lists
                // after this returns.
                if(ModelManager.unFollowedCafeList == null){
                    ModelManager.unFollowedCafeList = MutableLiveData<ArrayList<CafeList>>()
                }
                ModelManager.unFollowedCafeList?.postValue(unFollowedCafeList)
                if(ModelManager.followedCafeList == null){
                    ModelManager.followedCafeList = MutableLiveData<ArrayList<CafeList>>()
                }
                ModelManager.followedCafeList?.postValue(followedCafeList)
                // allCategoryList is rebuilt in place with unfollowed cafes first. Example:
                // followed [A] and unfollowed [B, C] give [B, C, A].
                ModelManager.allCategoryList.clear()
                ModelManager.allCategoryList.addAll(unFollowedCafeList)
                ModelManager.allCategoryList.addAll(followedCafeList)
            }
        }

        else -> {

        }
    }
}

/**
 * Loads the story bar. The ViewModel's LiveData (nullable, so possibly nothing is observed) is
 * observed and each SUCCESS is passed to getStoryListResponse, which calls onStoryResponse with
 * the ordered list.
 */
fun Context.getStoryList(
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel, thisAccountUserName: String,
    lifecycleOwner: LifecycleOwner,
    onStoryResponse: (List<StoriesWithStreams>) -> Unit,
    isRefreshNeeded: Boolean = false,
    clickedContinue:((Boolean)->Unit)? = null
) {
    // isRefreshNeeded is passed straight to launchStories; the same observer receives every later
    // emission of that LiveData while the owner is active.
    viewModel.launchStories(isRefreshNeeded)
        ?.observe(lifecycleOwner) { response ->
            onGetStoryListResponse(this,viewModel,thisAccountUserName,lifecycleOwner,onStoryResponse,layoutInflater, clickedContinue,response)
        }
}

/**
 * Handles the story list response; LOADING only prints to stdout and ERROR shows the message with
 * false as the second argument.
 */
private fun onGetStoryListResponse(
    context: Context,
    viewModel: BaseViewModel,
    thisAccountUserName: String,
    lifecycleOwner: LifecycleOwner,
    onStoryResponse: (List<StoriesWithStreams>) -> Unit,
    layoutInflater: LayoutInflater,
    clickedContinue:((Boolean)->Unit)? = null,
    response: GlobalResponse<ResponseStoryDataModel>
) {
    when (response.status) {
        ResponseStatus.LOADING -> {
            println("ResponseUser -->  LOADING ...")
        }

        ResponseStatus.ERROR -> {
            response.message?.let {
                it.showNetworkError(context, false)
            }
        }

        ResponseStatus.SUCCESS -> {
            // This check uses error == null directly instead of isErrorResponseNull, so any
            // non-null error object takes the error branch.
            if (response.data?.error == null) {
                response.data?.data?.getStoryListResponse(
                    viewModel, thisAccountUserName, lifecycleOwner, onStoryResponse
                )
            } else {
                response.data?.error?.message?.let{
                    setErrorMessage(
                        it, context, true, layoutInflater,viewModel, lifecycleOwner
                    ){
                        // Only a true result from the error prompt continues, forwarding
                        // clickedContinue(true).
                        if(it){
                            clickedContinue?.invoke(true)
                        }
                    }
                }
            }
        }
        else -> {

        }
    }
}

/**
 * Loads stories for one cafe and orders them through getStoryListResponse; there is no error
 * callback, only the agreement flag below.
 */
fun Context.getStoriesByCafe(
    cafeId: Int,
    viewModel: BaseViewModel, thisAccountUserName: String,
    lifecycleOwner: LifecycleOwner,
    onStoryResponse: (List<StoriesWithStreams>) -> Unit
) {
    viewModel.launchStoriesbyKafe(cafeId)
        ?.observe(lifecycleOwner) { response ->
            onGetStoriesByCafeResponse(this,viewModel, thisAccountUserName, lifecycleOwner, onStoryResponse,response)
        }
}

/**
 * Handles per-cafe story responses; a body error is never shown as a message, it can only set
 * mustAgreementReceived.
 */
private fun onGetStoriesByCafeResponse(
    context: Context,
    viewModel: BaseViewModel,
    thisAccountUserName: String,
    lifecycleOwner: LifecycleOwner,
    onStoryResponse: (List<StoriesWithStreams>) -> Unit,
    response: GlobalResponse<ResponseStoryDataModel>
) {
    when (response.status) {
        ResponseStatus.LOADING -> {
            println("ResponseUser -->  LOADING ...")
        }

        ResponseStatus.ERROR -> {
            response.message?.let {
                it.showNetworkError(context, false)
            }
        }

        ResponseStatus.SUCCESS -> {

            if (response.data?.error == null) {
                response.data?.data?.getStoryListResponse(
                    viewModel, thisAccountUserName, lifecycleOwner, onStoryResponse
                )
            } else {
                response.data?.error?.message?.let{
                    // Only messages starting with the "1201-" prefix post true to
                    // mustAgreementReceived; other error messages are dropped without any
                    // feedback.
                    if(it.startsWith("1201-")){
                        viewModel.mustAgreementReceived?.postValue(true)
                    }
                }
            }
        }
        else -> {

        }
    }
}

/**
 * For each user entry, marks every story as shown or not using the watched state stored locally
 * under (user id, story id), with missing ids read as 0. Each non-null jobId is then passed to
 * LocaleStorageManager.clearLiveStream.
 */
fun List<StoriesWithStreams>.setStoryWatchInfo() {
    forEach { streamUser ->
        streamUser.stories?.forEach { story ->
            story.isShownStory = LocaleStorageManager.getWatchedStory(
                streamUser.user?.id ?: 0, story.id ?: 0
            )
        }
        // jobId is converted to Long before being handed to clearLiveStream.
        streamUser.jobId?.let { LocaleStorageManager.clearLiveStream(it.toLong()) }
    }
}

// Builds the story bar: the current account's entry first, then the latest live stream per user, then the other stories.
fun List<List<StoriesWithStreams>>.getStoryListResponse(
    viewModel: BaseViewModel, thisAccountUserName: String,
    lifecycleOwner: LifecycleOwner,
    onStoryResponse: (List<StoriesWithStreams>) -> Unit
) {
    // These three lists are filled in this order: regular stories, live streams, then the
    // account's own entry. Only the own-entry list is returned, with the others appended to it.
    var storyListResponse = emptyList<StoriesWithStreams>().toMutableList()
    var liveStories = emptyList<StoriesWithStreams>().toMutableList()
    var addedFirst = emptyList<StoriesWithStreams>().toMutableList()
    this.forEach {
        it.forEach {
            // Only STORY and LIVE types are kept; entries of any other StoryType are dropped.
            if (it.storyType == StoryType.STORY) {
                storyListResponse.add(it)
            }
            if(it.storyType == StoryType.LIVE){
                liveStories.add(it)
            }
        }
    }

    // Groups live entries by username; entries with a null username fall into one shared group.
    val lastLives = liveStories.groupBy {
        it.user?.username
    }
    liveStories = emptyList<StoriesWithStreams>().toMutableList()
    lastLives.forEach {
        // Sorting by parsed start time and taking the last keeps each user's most recent stream.
        // Null times sort first, so they lose to any real time. Example: starts at 10:00 and 11:00
        // keep the 11:00 entry.
        val forLiveStream = it.value.sortedBy {
            it.startedAt?.getDateFromString()?.time
        }.lastOrNull()
        if (forLiveStream == null) {
            return@forEach
        }
        liveStories.add(forLiveStream)
    }

    // With no regular stories, or none from this account, a placeholder entry for the account is
    // built from its profile image. That path is asynchronous: onStoryResponse runs only once
    // getUserProfile delivers.
    if (storyListResponse.isNotEmpty()) {
        if (storyListResponse.filter { it.user?.username == thisAccountUserName }.isEmpty()) {
            // The placeholder holds one empty Story so the account always has a tile to show, even
            // without stories of its own.
            getUserProfile(viewModel, lifecycleOwner) { resultProfileImage ->
                val newUser = (StoriesWithStreams(
                    user = ResponseUserSettings.UserInfo(
                        username = thisAccountUserName, profileImage = resultProfileImage
                    ), stories = ArrayList<Story>(1).apply {
                        repeat(1) {
                            add(Story())
                        }
                    })
                )
                // The own entry is the only item at this point, so the later appends keep it at
                // index 0, where changeWatchedStoryIndex leaves it.
                addedFirst.addAll(ArrayList<StoriesWithStreams>(1).apply {
                    repeat(1) {
                        add(newUser)
                    }
                })

                // Watch state is applied before merging so changeWatchedStoryIndex can read
                // isAllWatched on the combined list.
                addedFirst.setStoryWatchInfo()
                storyListResponse.setStoryWatchInfo()
                addedFirst = addedFirst.appendStoryLists(
                    liveStories, storyListResponse
                )
                onStoryResponse(addedFirst.changeWatchedStoryIndex())
            }
        } else {
            // The account's own entry is taken from wherever it sits in the list; the check above
            // proves it exists.
            addedFirst.add(storyListResponse.first { it.user?.username == thisAccountUserName })
            addedFirst.setStoryWatchInfo()
            // The own entry is removed from the regular list, so it is not shown twice once the
            // lists are appended.
            storyListResponse.remove(addedFirst.first())
            storyListResponse.setStoryWatchInfo()
            addedFirst = addedFirst.appendStoryLists(
                liveStories, storyListResponse
            )
            onStoryResponse(addedFirst.changeWatchedStoryIndex())
        }
    } else {
        // With no regular stories at all, the same placeholder path runs; the result is the
        // placeholder followed by live streams.
        getUserProfile(viewModel, lifecycleOwner) { resultProfileImage ->
            val newUser = (StoriesWithStreams(
                user = ResponseUserSettings.UserInfo(
                    username = thisAccountUserName, profileImage = resultProfileImage
                ), stories = ArrayList<Story>(1).apply {
                    repeat(1) {
                        add(Story())
                    }
                })
            )
            addedFirst = ArrayList<StoriesWithStreams>(1).apply {
                repeat(1) {
                    add(newUser)
                }
            }

            addedFirst.setStoryWatchInfo()
            storyListResponse.setStoryWatchInfo()
            addedFirst = addedFirst.appendStoryLists(
                liveStories, storyListResponse
            )
            onStoryResponse(addedFirst.changeWatchedStoryIndex())
        }
    }
}

/**
 * Appends live streams and then regular stories to the receiver and returns the same list; adding
 * at this.size is the same as appending. Example: [me] with lives [L] and stories [S1, S2] becomes
 * [me, L, S1, S2].
 */
private fun MutableList<StoriesWithStreams>.appendStoryLists(
    liveStories: MutableList<StoriesWithStreams>,
    storyListResponse: MutableList<StoriesWithStreams>
): MutableList<StoriesWithStreams> {
    // Both branches end with the same order, live streams before regular stories.
    if(liveStories.isNotEmpty()){
        this.addAll(this.size, liveStories)
        this.addAll(storyListResponse)
    }else{
        this.addAll(this.size, storyListResponse)
    }
    return this
}

/**
 * Fetches the account settings and passes the profile image to the listener. The listener can run
 * more than once, once per non-loading emission, since the observer stays attached for the owner's
 * lifecycle.
 */
@SuppressLint("SetTextI18n")
fun getUserProfile(viewModel: BaseViewModel, lifecycleOwner: LifecycleOwner, onUserResponseListener:(String?)->Unit) {
    viewModel.getUserSettings()?.observe(lifecycleOwner) { response ->
        onGetUserProfileResponse(onUserResponseListener, response)
    }
}

/**
 * Converts a settings response into the listener's single String? argument.
 */
private fun onGetUserProfileResponse(
    onUserResponseListener: (String?) -> Unit,
    response: GlobalResponse<ResponseUserSettings>
) {
    when (response.status) {
        ResponseStatus.LOADING -> {
        }

        // A transport failure passes the literal string "error" to the listener, where the success
        // case passes the image value.
        ResponseStatus.ERROR -> {
            onUserResponseListener("error")
        }

        ResponseStatus.SUCCESS -> {
            // An error-free body passes the profile image, which may itself be null; a body error
            // passes null.
            if (response.data?.error == null) {
                onUserResponseListener(
                    response.data?.data?.profileImage
                )
            } else {
                onUserResponseListener(null)
            }
        }

        else -> {

        }
    }
}
