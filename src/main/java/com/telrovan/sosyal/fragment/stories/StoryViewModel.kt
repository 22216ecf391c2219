/*
 * Wraps story and live-stream server calls for the UI and holds the paged list of a story's
 * likers. Each action method returns a new LiveData. When observed, that LiveData emits a loading
 * state, calls one Repository method on Dispatchers.IO, and then emits either success with the
 * result or an error with a message from getNetworkErrorMessage. Paging works separately:
 * launchPagingAsync asks StoryLikeRepository for a stream, passing this view model itself, and
 * stores the result in storyFlow. setStoryFlow can also replace storyFlow directly. Until one of
 * the two runs, storyFlow is null, so readers of getStoryFlow must handle null.
 */
package com.telrovan.sosyal.fragment.stories

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.live.LinkLiveStream
import com.telrovan.networklayer.entity.live.LiveStreamWatcher
import com.telrovan.networklayer.entity.live.ResponseLiveStreamCreate
import com.telrovan.networklayer.entity.live.ResponseStartLiveStream
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.pagination.storylikes.StoryLikeRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hilt creates this view model and supplies the Repository through the injected constructor, which
 * is also handed on to BaseViewModel.
 */
@HiltViewModel
class StoryViewModel @Inject constructor(override val repository: Repository): BaseViewModel(repository) {
    var itemCount: Int = 0
    /**
     * The story whose likers the paging source loads; set by StoryLikeUsersFragment before paging starts.
     */
    var storyId: Int = 0
    /**
     * Stays null until setStoryFlow or the coroutine started by launchPagingAsync assigns it. Callers must handle
     * null and check again later.
     */
    internal var storyFlow : LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null
    private var pendingStoryFlow : LiveData<PagingData<ResponseUserSettings.UserInfo>>? = null

    /**
     * Returns the flow last set by setStoryFlow or built by launchPagingAsync.
     */
    fun getStoryFlow(): LiveData<PagingData<ResponseUserSettings.UserInfo>>? {
        return storyFlow
    }
    /**
     * Writes the same value to both fields, so passing null clears storyFlow, and getStoryFlow
     * then returns null until launchPagingAsync assigns a new flow.
     */
    fun setStoryFlow(flow: LiveData<PagingData<ResponseUserSettings.UserInfo>>?){
        pendingStoryFlow = flow
        storyFlow = flow
    }

    fun likeStory(storyId: Int): LiveData<GlobalResponse<out BaseResponseMessage>> {
        // The builder block runs only once the LiveData has an active observer. Its coroutine
        // context carries viewModelScope's job, so the request is cancelled when the view model is
        // cleared. Adding Dispatchers.IO moves the repository call off the main thread.
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Loading is emitted before the request so observers can show progress; a successful
            // call therefore yields two emissions, loading then success.
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.likeStory(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }

    /**
     * Follows the same loading, call, result sequence as likeStory. Every call builds a fresh
     * LiveData, so each call sends its own request once observed.
     */
    fun unLikeStory(storyId: Int): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.unLikeStory(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }

    fun dislikeStory(storyId: Int): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.disLikeStory(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }

    fun unDislikeStory(storyId: Int): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.unDisLikeStory(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }

    fun deleteStory(storyId: Int): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.deleteStory(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }

    /**
     * Returns at once, and storyFlow is assigned later inside the launched coroutine, so a
     * getStoryFlow call made right after this may still return null or the previous flow.
     */
    fun launchPagingAsync(){
        viewModelScope.launch {
            try {
                // Each call creates a new StoryLikeRepository and a new stream, replacing any
                // earlier storyFlow instead of reusing it.
                val storyLikeRepository = StoryLikeRepository()
                // The view model itself is passed in, which gives the paging code access to this
                // instance's fields, such as storyId.
                val flow = storyLikeRepository.getServiceResultStream(this@StoryViewModel)
                // In a context sum the right operand wins for matching keys, so the dispatcher of
                // viewModelScope replaces Dispatchers.Default here. The job from viewModelScope
                // keeps collection tied to the view model's lifetime.
                storyFlow = flow.asLiveData(Dispatchers.Default  + viewModelScope.coroutineContext)
            }
            catch (e: Exception){
                 // A failure is only printed, and storyFlow keeps whatever value it had before
                 // this call.
                 println("Error ${e.localizedMessage}")
            }
        }
    }
    /**
     * The reason code and the free-text description go to the repository unchanged. An empty
     * description is passed through as is.
     */
    fun reportStory(storyId: Int, reportReason: Int, description: String): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.reportStory(storyId, reportReason,description)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Unlike the story actions, this one takes a Long stream id, and its success value is wrapped
     * in BaseResponse.
     */
    fun reportLiveStream(streamId: Long, reportReason: Int): LiveData<GlobalResponse<out BaseResponse<BaseResponseMessage>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.getReportLiveStream(streamId,reportReason)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Returns watcher data for the given stream inside the same loading, success or error wrapper
     * used by the other calls.
     */
    fun getViewerLiveStream(streamId: Long): LiveData<GlobalResponse<out LiveStreamWatcher<BaseResponseMessage>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.getViewerLiveStream(streamId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Takes no arguments, so every new LiveData returned here sends one more ping once it is
     * observed. Repeated pings need repeated calls.
     */
    fun pingForLiveStream(): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.pingForLiveStream()
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Although the parameter is named storyId, it is a Long, and the success value carries a
     * ResponseLiveStreamCreate inside BaseResponse.
     */
    fun createLiveStream(storyId: Long): LiveData<GlobalResponse<out BaseResponse<ResponseLiveStreamCreate>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.createLiveStream(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Passes the Long id straight to repository.stopLiveStream and reports only a message-type
     * result.
     */
    fun stopLiveStream(storyId: Long): LiveData<GlobalResponse<out BaseResponseMessage>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.stopLiveStream(storyId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * The connect flag is forwarded unchanged, so one method covers both the true and the false
     * request.
     */
    fun getConnectLiveStream(liveStreamId: Long, connect: Boolean):LiveData<GlobalResponse<out BaseResponse<BaseResponseMessage>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val result = repository.getConnectLiveStream(liveStreamId, connect)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Fetches a LinkLiveStream for the given numeric stream id, wrapped in BaseResponse on
     * success.
     */
    fun getLiveStreamLink(liveStreamId: Long): LiveData<GlobalResponse<out BaseResponse<LinkLiveStream>>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {

                val result = repository.getLiveStreamLink(liveStreamId)
                val response = GlobalResponse.success(result)
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
    /**
     * Identifies the stream by a String uid rather than the Long ids used above. The repository
     * result goes straight into the success state without a separate variable.
     */
    fun startLiveStream(liveStreamUid: String): LiveData<GlobalResponse<out ResponseStartLiveStream>> {
        return liveData(viewModelScope.coroutineContext + Dispatchers.IO) {
            emit(GlobalResponse.loading(null))
            try {
                val response = GlobalResponse.success(repository.startLiveStream(liveStreamUid))
                emit(response)
            }
            catch (e: Exception){
                emit(GlobalResponse.error(null,getNetworkErrorMessage(e)))
            }
        }
    }
}
