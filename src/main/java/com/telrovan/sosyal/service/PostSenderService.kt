/*
 * Runs as an Android started service that uploads a post's media files to Azure blob storage and
 * then submits a new post, a story or a reply to the backend. onStartCommand copies the intent
 * extras into fields and fills fileStatuses. It adds one entry per image at once, or, for a video,
 * a single entry for the transcoded file once transcoding on an IO coroutine finishes.
 * startUploadIfPending then either sends at once when there is nothing to upload, or fetches a CDN
 * token and lets cdnStatusControl and uploadToBlob loop, uploading one TO_DO file per round until
 * none remain. sendPost picks the request from the isFromNewPost and isStory flags, and each
 * request callback ends in stopService, which notifies the main and story screens through their
 * handlers, deletes cached photos and stops the service. The fields are state shared by intent
 * handling, network callbacks and the transcoding callback, so each start clears fileStatuses
 * before refilling it.
 */
package com.telrovan.sosyal.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.telrovan.cameraeditor.objects.VideoOutputConfig
import com.telrovan.cameraeditor.video.transcode.VideoTranscodeHelper
import com.telrovan.cameraeditorn.video.transcode.VideoTranscodeListener
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.devkey.addStoryRequest
import com.telrovan.networklayer.entity.devkey.fileUniqueNameCdn
import com.telrovan.networklayer.entity.devkey.getCDNTokenService
import com.telrovan.networklayer.entity.devkey.getMimeType
import com.telrovan.networklayer.entity.devkey.postFileRequest
import com.telrovan.networklayer.entity.devkey.postReplyFileRequest
import com.telrovan.networklayer.entity.fileStatus.FileStatus
import com.telrovan.networklayer.entity.fileStatus.FileType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.Post
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.interface_.OnResponseCDNListener
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.fragment.home.HomeFragment
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.getBitmapOptions
import com.telrovan.sosyal.utils.getCdnUrl
import com.telrovan.sosyal.utils.fileToByte
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * onBind returns null, so the service is only started with intents carrying the extras read in
 * onStartCommand, never bound.
 */
class PostSenderService : Service() {

    /**
     * Chooses the request in sendPost and is checked before isStory there; finishWithNotification
     * also treats it as the post case.
     */
    var isFromNewPost: Boolean = false
    /**
     * When true, only the first selected file is used, and it is transcoded before any upload.
     */
    private var isWithVideo = false
    var selectedImages: ArrayList<ImageFile>? = null
    var postText: String? = null
    /**
     * location and replyType are assigned only when onStartCommand gets a non-null intent, and
     * sendPostRequest reads both, so a start with extras must come before any send.
     */
    lateinit var location: String
    /**
     * Set only from a non-empty token returned by getCDNTokenService, just before the first upload
     * round.
     */
    internal lateinit var cdnToken: String
    internal lateinit var replyType: String
    /**
     * Filled by getLongExtra with a default of 0, so 0 stands for no repost;
     * finishWithNotification sends message 4 only when the value is null or nonzero.
     */
    private var rePostId: Long? = null
    private var cafeId: Int = 0
    private var feedId: Int = 0
    /**
     * One entry per file to upload. The upload loop marks entries DONE, resolveVideoPreviews
     * removes preview entries, and buildFilesJsonPart turns what remains into the files JSON in
     * list order.
     */
    var fileStatuses: MutableList<PostFileStatus>? = null
    private lateinit var postLinks: ArrayList<PostLink>
    private var postSurvey: PostSurvey? = null
    var isStory = false
    var canReply = false
    private var isFromComment = false
    private var isPostDetailFragment = false
    private var isRepostHasContent = false
    /**
     * Sent as the url form field of a story, with null becoming an empty value.
     */
    var addedUrl: String? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Restores the stored user so that later requests carry its auth token; with no stored user
     * Constant.authToken becomes null.
     */
    override fun onCreate() {
        super.onCreate()
        val user = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        Constant.authToken = user?.authToken
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Extras are copied only from a non-null intent; otherwise the values from the previous
        // start remain in the fields.
        intent?.let {
            isFromComment = it.getBooleanExtra("isFromComment", false)
            isFromNewPost = it.getBooleanExtra("isFromNewPost", false)
            isWithVideo = it.getBooleanExtra("isWithVideo", false)
            isStory = it.getBooleanExtra("isStory", false)
            canReply = it.getBooleanExtra("canReply", false)
            isRepostHasContent = it.getBooleanExtra("isRepostHasContent", false)
            // Missing list extras become empty lists, so selectedImages is non-null after any
            // non-null intent.
            selectedImages = it.getParcelableArrayListExtra("selectedImagesFile") ?: ArrayList()
            postLinks = it.getParcelableArrayListExtra("postLinkJson") ?: ArrayList()
            postSurvey = it.getParcelableExtra("postSurvey")
            postText = it.getStringExtra("strPost")
            rePostId = it.getLongExtra("rePostId", 0)
            location = it.getStringExtra("location") ?: ""
            replyType = it.getStringExtra("replyType") ?: ""
            cafeId = it.getIntExtra("selectedCafe", 0)
            feedId = it.getIntExtra("feedId", 0)
            isPostDetailFragment = it.getBooleanExtra("isPostDetailFragment", false)
            addedUrl = it.getStringExtra("addedUrl")
        }
        // Clearing before refilling keeps files from an earlier start out of this upload; the same
        // list object is reused, not replaced.
        fileStatuses?.clear()
        if (fileStatuses == null) fileStatuses = ArrayList()
        selectedImages?.let { imageList ->
            if (isWithVideo) {
                // Only the first item is transcoded, and no upload starts here: it waits for the
                // transcoding callback to add the video entry.
                val image = imageList[0]
                val path = image.file.absolutePath
                val fileCustom = image.file.absoluteFile
                transcodeVideo(path, fileCustom, false)
            } else {
                imageList.forEach { image ->
                    fileStatuses?.add(
                        PostFileStatus(
                            image.file,
                            FileType.IMAGE,
                            FileStatus.TO_DO,
                            FileStatus.TO_DO,
                            "",
                            ""
                        )
                    )
                }
                // With an empty selection the list stays empty, and startUploadIfPending sends the
                // post without fetching a token.
                startUploadIfPending(fileStatuses)
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * A null or empty list means there is nothing to upload, so sendPost runs directly; otherwise
     * a CDN token is fetched first and the upload loop starts from its callback.
     */
    internal fun startUploadIfPending(fileStatuses: MutableList<PostFileStatus>?) {
        if (fileStatuses.isNullOrEmpty()) {
            sendPost()
        } else {
            fetchCdnToken()
        }
    }

    private fun fetchCdnToken() {
        getCDNTokenService(object : OnResponseCDNListener {
            override fun onCdnListener(
                cdnServiceToken: String?,
                responseMessage: BaseResponseMessage?
            ) {
                // Error branch: a non-null response message for which isErrorResponseNull returns
                // false ends the service without uploading anything.
                if (responseMessage != null && isErrorResponseNull(responseMessage).not()) {
                    responseMessage.message?.let {
                        try {
                            // Only an error message whose text before the first "-" is "1201"
                            // sends message 5; every error stops the service below.
                            val errorMessage = it.split("-")
                            if (errorMessage.isNotEmpty() && errorMessage[0] == "1201") {
                                MainActivity.handler?.sendEmptyMessage(5)
                            }
                        } catch (exception: Exception) {
                        }
                    }
                    stopService()
                } else {
                    // A null or empty token ends the service just like an error; a usable one is
                    // stored and starts the upload loop.
                    if (cdnServiceToken.isNullOrEmpty().not()) {
                        cdnToken = cdnServiceToken!!
                        cdnStatusControl()
                    } else {
                        stopService()
                    }
                }
            }
        })
    }

    // Uploads the last file still waiting for the CDN; once none is left, the post is sent.
    internal fun cdnStatusControl() {
        var isTodoAppeared = false
        var todoStatus: PostFileStatus? = null
        fileStatuses?.forEach {
            if (it.file_status_cdn == FileStatus.TO_DO) {
                isTodoAppeared = true
                todoStatus = it
            }
        }
        val pendingStatus = todoStatus
        if (isTodoAppeared && pendingStatus != null) {
            uploadToBlob(pendingStatus)
        } else {
            sendPost()
        }
    }

    /**
     * Sends one set of notifications, checked in order: the post case first, then story, then the
     * post detail screen. A reply that matches none sends no handler message. Cached photos are
     * deleted after stopSelf is called.
     */
    fun finishWithNotification(isPost: Boolean, isStory: Boolean) {
        if (isPost) {
            ModelManager.postSender.postValue(true)
            MainActivity.handler?.sendEmptyMessage(1)
            // With the default rePostId of 0 no message 4 is sent; a nonzero repost id sends it
            // after message 1.
            if (rePostId == null || rePostId != 0L) MainActivity.handler?.sendEmptyMessage(4)
        } else if (isStory) {
            StoryViewerActivity.handler?.sendEmptyMessage(3)
            MainActivity.handler?.sendEmptyMessage(3)
        } else if (isPostDetailFragment) {
            MainActivity.handler?.sendEmptyMessage(2)
        }
        stopSelf()
        LocaleStorageManager.deleteCachePhotos(applicationContext)
    }

    /**
     * isFromNewPost wins over isStory, so a start with both flags sends a post, not a story;
     * neither flag means a reply.
     */
    fun sendPost() {
        when {
            isFromNewPost -> {
                sendPostRequest()
            }
            isStory -> {
                sendStoryRequest()
            }
            else -> {
                sendReplyRequest()
            }
        }
    }

    private fun sendReplyRequest() {
        // The reply sends an empty location and 0.0 for both coordinates, and a null post text is
        // sent as empty.
        val locationPart = MultipartBody.Part.createFormData("location", "")
        val postPart = MultipartBody.Part.createFormData("post", postText ?: "")

        postReplyFileRequest(
            postPart,
            locationPart,
            cafeId,
            feedId,
            0.0,
            0.0,
            buildFilesJsonPart()
        ) {
            // The result is a nullable Boolean. Null only triggers the agreement broadcast, while
            // true or false shows the matching toast and then notifies the reply receiver.
            if (it == null) {
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(Intent(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER))
            } else {
                if (it) {
                    Toast.makeText(
                        applicationContext,
                        YaayApp.languageManager.getValue("post.uploadLabel.text"),
                        Toast.LENGTH_SHORT
                    ).show()
                } else
                    Toast.makeText(
                        applicationContext,
                        YaayApp.languageManager.getValue("post.generalErrorLabel.text"),
                        Toast.LENGTH_SHORT
                    ).show()
                val intent = Intent(Constant.BROADCAST_REPLY_RESPONSE_RECEIVER)
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(intent)
            }

            // Reached for every result, so the service stops after each reply attempt.
            stopService()
        }
    }

    private fun sendPostRequest() {
        // Builds the form parts from the stored fields: postLinks is serialized with Gson into the
        // postlinkJson field, and a null rePostId is sent as 0.
        val postTextPart = MultipartBody.Part.createFormData("post", postText ?: "")
        val locationPart = MultipartBody.Part.createFormData("location", location)
        val replyTypePart = MultipartBody.Part.createFormData("replyType", replyType)
        val logPart = buildFilesJsonPart()
        val postLinksData = Gson().toJson(postLinks)
        val postLinksBody = MultipartBody.Part.createFormData("postlinkJson", postLinksData)

        postFileRequest(
            postTextPart,
            rePostId ?: 0,
            locationPart,
            cafeId,
            canReply,
            0.0,
            0.0,
            logPart,
            postLinksBody,
            replyTypePart,
            postSurvey
        ) {
            if (it == null) {
                LocalBroadcastManager.getInstance(applicationContext)
                    .sendBroadcast(Intent(Constant.BROADCAST_MUST_AGREEMENT_RECEIVER))
            } else if (it) {
                Toast.makeText(
                    applicationContext,
                    YaayApp.languageManager.getValue("post.uploadLabel.text"),
                    Toast.LENGTH_SHORT
                ).show()
                // Set only when the result is true.
                HomeFragment.isPostSentNavigating  = true
            } else
                Toast.makeText(
                    applicationContext,
                    YaayApp.languageManager.getValue("post.generalErrorLabel.text"),
                    Toast.LENGTH_SHORT
                ).show()

            // Runs for null, true and false alike, so every post attempt ends the service.
            stopService()
        }
    }

    private fun sendStoryRequest() {
        val isUrlIncluded = addedUrl?.let {
            MultipartBody.Part.createFormData("url", it)
        } ?: MultipartBody.Part.createFormData("url", "")
        Log.d("cdnStory", "")
        // The story result is not inspected; the callback always ends the service.
        addStoryRequest(buildFilesJsonPart(), cafeId.toLong(), isUrlIncluded) {
            stopService()
        }
    }

    fun uploadToBlob(postFileStatus: PostFileStatus) {
        val user = LocaleStorageManager.getPreferencesObjVal(
            "user",
            ResponseUser::class.java
        )
        // The unique name is stored on the status before uploading because buildFilesJsonPart
        // later builds the file's CDN url from it. With no stored user the id part is the text
        // null, since toString on a null value gives that.
        val uniqueFileName = fileUniqueNameCdn(postFileStatus, user?.userId.toString())
        postFileStatus.file_unique_name = uniqueFileName
        val parsedFile = fileToByte(postFileStatus)
        // An unreadable or empty file stops the whole service, and the remaining files are not
        // tried.
        if (parsedFile == null || parsedFile.isEmpty()) {
            stopService()
        } else {
            // A new client is built for each file upload.
            val client = OkHttpClient()
                .newBuilder()
                .build()
            val mediaType = getMimeType(postFileStatus).toMediaTypeOrNull()
            val requestBody = parsedFile.toRequestBody(
                mediaType,
                0,
                parsedFile.size
            )
            // Sends a PUT to the blob url with the SAS token appended; x-ms-blob-type BlockBlob is
            // the header Azure Blob Storage needs to create a block blob in one request.
            val request: Request = Request.Builder()
                .url(BuildConfig.AZURE_BLOB_URL + uniqueFileName + BuildConfig.SAS_TOKEN)
                .method("PUT", requestBody)
                .header("x-ms-blob-type", "BlockBlob")
                .header("Content-Type", "${mediaType?.type}")
                .build()

            try {
                client.newCall(request).enqueue(object : okhttp3.Callback {

                    // A network failure calls finishWithNotification directly, so unlike
                    // stopService it leaves fileStatuses uncleared.
                    override fun onFailure(call: okhttp3.Call, exception: IOException) {
                        finishWithNotification(isFromNewPost, isStory)
                    }

                    override fun onResponse(call: okhttp3.Call, response: Response) {
                        // Closing frees the connection, and the status code checked next is still
                        // readable afterwards.
                        response.close()
                        if (response.isSuccessful) {
                            // Marking DONE before calling cdnStatusControl is what moves the loop
                            // on to the next TO_DO file; this runs on OkHttp's callback thread.
                            postFileStatus.file_status_cdn = FileStatus.DONE
                            cdnStatusControl()
                        } else {
                            // Any status outside 200 to 299 ends the service without sending the
                            // post.
                            stopService()
                        }
                    }
                })
            } catch (exception: IOException) {
                stopService()
                exception.printStackTrace()
            }
        }
    }

    /**
     * Must run after the uploads, since it reads each file_unique_name. It first folds preview
     * entries into the video entry, then maps each remaining status to a Post with its CDN url,
     * MIME type, size and preview.
     */
    private fun buildFilesJsonPart(): MultipartBody.Part {

        resolveVideoPreviews()

        val postFiles = ArrayList<Post>()
        fileStatuses?.forEach {
            // Bitmap bounds are read for every entry but only used for images; videos take the
            // fixed size from Constant.
            val imageDimensions = getBitmapOptions(it.file)

            val cdnUrl = getCdnUrl()

            if (it.file_type == FileType.VIDEO) {
                postFiles.add(
                    Post(
                        cdnUrl + it.file_unique_name,
                        getMimeType(it),
                        Constant.videoWidth,
                        Constant.videoHeight,
                        it.preview
                    )
                )
            } else
                postFiles.add(
                    Post(
                        cdnUrl + it.file_unique_name,
                        getMimeType(it),
                        imageDimensions.outWidth,
                        imageDimensions.outHeight,
                        null
                    )
                )
        }
        // The JSON array keeps the order of fileStatuses, not the reverse order in which the files
        // were uploaded.
        val postFilesData = Gson().toJson(postFiles)

        return MultipartBody.Part.createFormData("filentriesJson", postFilesData)
    }

    // Moves each video preview's CDN url onto the first (video) entry and drops the preview entry.
    private fun resolveVideoPreviews() {

        // The iterator's own remove lets entries be dropped during the walk. Only index 0 can
        // receive a preview, and with several preview entries the last one's url is the one kept.
        fileStatuses?.listIterator()?.let {
            while (it.hasNext()) {
                val fileStatus = it.next()
                if (fileStatus.file_type == FileType.VIDEO_PREVIEW) {
                    if (fileStatuses!![0].file_type == FileType.VIDEO) {
                        fileStatuses!![0].preview = getCdnUrl() + fileStatus.file_unique_name
                    }
                    it.remove()
                }
            }
        }
    }

    /**
     * Every end path except an upload network failure comes through here: notify, clear the file
     * list, stop.
     */
    internal fun stopService() {
        finishWithNotification(isFromNewPost, isStory)
        fileStatuses?.clear()
        stopSelf()
    }

    // ------------------------------------------------------------------ TRANSCODE VIDEO

    private fun transcodeVideo(path: String, fileCustom: File, shouldSave: Boolean) {
        // The output goes beside the source with a c_ prefix, so /x/clip.mp4 becomes
        // /x/c_clip.mp4.
        val videoFileName = path.substringAfterLast('/')
        val videoOutput = File(path.substringBeforeLast('/') + "/c_" + videoFileName)

        val outputConfig = VideoOutputConfig(
            1_600_000,
            1_136,
            1_136
        )

        // The scope is created here and not tied to the service, so stopping the service does not
        // cancel the transcoding.
        CoroutineScope(Dispatchers.IO).launch {
            VideoTranscodeHelper.startVideoTranscoding(
                this@PostSenderService,
                path,
                videoOutput,
                outputConfig,
                shouldSave,
                object : VideoTranscodeListener {
                    // Only now is the video entry added, so the transcoded file, not the original,
                    // is what gets uploaded.
                    override fun onVideoTranscodingCompleted(outputFilePath: String) {
                        val transcodedFile = File(outputFilePath)
                        fileStatuses?.add(
                            PostFileStatus(
                                transcodedFile,
                                FileType.VIDEO,
                                FileStatus.TO_DO,
                                FileStatus.TO_DO,
                                "",
                                ""
                            )
                        )
                        startUploadIfPending(fileStatuses)
                    }
                }
            )
        }
    }
}
