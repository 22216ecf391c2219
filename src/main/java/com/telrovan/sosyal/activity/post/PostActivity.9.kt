package com.telrovan.sosyal.activity.post

import android.app.AlertDialog
import android.net.Uri
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.Patterns
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostLink
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.SurveyAdapter
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.MENTION_PATTERN
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getVideoDuration
import com.telrovan.sosyal.utils.getVideoRealPath
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.player.PlayerManager
import com.telrovan.sosyal.utils.span.CustomClickableSpan
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class PostActivity : BaseActivity() {

    internal var postBinding: ActivityPostBinding?=null
    companion object{
        /**
         * These companion values are shared by every instance and outlive a single activity.
         */
        var surveyOptionList: List<PostSurveyOption> = ArrayList()
        var selectedLocation :String= ""
    }

    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    internal var postLink: PostLink? = null
    internal var rePostHasContent = false
    internal var selectedPostLinkList: ArrayList<PostLink>? = null
    private var selectedPosition: Int? = null
    private var cafeFeedObject: Any? = null
    private var postSurvey: PostSurvey? = null
    private var characterLimit = 0
    private var lastImageFile: File?=null
    private var hasVideo = false
    private var playerManager: PlayerManager? = null
    /**
     * An empty path marks that no camera photo exists yet.
     */
    private var cameraFile: File = File("")
    private var imageFiles = ArrayList<ImageFile>()
    private var fileModels: ArrayList<FileModel> = arrayListOf()
    private var filePaths: List<String> =  emptyList()



    /**
     * This only has an effect while re-sharing a feed item. Typed text, any image or video entry,
     * or a camera photo each count as extra content and switch the button label.
     */
    internal fun ActivityPostBinding.rePostContentControl(){
        if(cafeFeedObject!=null){
            if(edtPostDescription.text.toString().isNotEmpty()){
                btnPostSend.text = getValue("post.commentAndShareButton.text")
                rePostHasContent=true
            }else if(imageFiles.size>0){
                btnPostSend.text = getValue("post.commentAndShareButton.text")
                rePostHasContent=true
            }else if(cameraFile.path.isNullOrEmpty()){
                rePostHasContent=false
                btnPostSend.text = getValue("post.commentShareButton.text")
            }else{
                btnPostSend.text = getValue("post.commentAndShareButton.text")
                rePostHasContent=true
            }
        }
    }
    internal fun ActivityPostBinding.searchWebSite(allPostString : String){
        val matcher = Patterns.WEB_URL.matcher(allPostString)
        if (matcher != null) {
            // The old preview is hidden before the text is scanned again. Each URL found then
            // starts its own preview fetch.
            hide(includePostLinkShow.root)
            while (matcher.find()) {
                edtPostDescription.text?.setSpan(CustomClickableSpan(matcher.group(), SearchWebSiteClick(), applicationContext),matcher.start(),matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                fetchLinkPreview(matcher.group())
                // LinkMovementMethod is needed for the clickable spans to receive taps.
                edtPostDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }


    internal fun ActivityPostBinding.setCounterProgress(lengthEditText:Int){
        // Progress is a percentage of characterLimit. For example, with a limit of 500 and a
        // length of 250, the result is 250 / 5 = 50. Text longer than the limit gives a value
        // above 100, and the colour changes below.
        progressIndicatorPost.progress = (lengthEditText  / (characterLimit / 100f)).toInt()
        if(lengthEditText>characterLimit){
            progressIndicatorPost.setIndicatorColor(ContextCompat.getColor(this@PostActivity, R.color.pink))
        }else{
            progressIndicatorPost.setIndicatorColor(ContextCompat.getColor(this@PostActivity, R.color.dark_blue))
        }
    }

    internal fun ActivityPostBinding.setCounterTextView(descriptionEditText:String){
        // This goes negative once the text is longer than characterLimit, so the counter shows how
        // many characters are over.
        val totalCharacter =  characterLimit-descriptionEditText.length
        txtPostCharacterCounter.text = totalCharacter.toString()
        if(descriptionEditText.length in 1..characterLimit){
            isAbility(btnPostSend,true)
            txtPostCharacterCounter.setTextColor(ContextCompat.getColor(this@PostActivity, R.color.gray))
        }else if(descriptionEditText.length>characterLimit){
            isAbility(btnPostSend,false)
            txtPostCharacterCounter.setTextColor(ContextCompat.getColor(this@PostActivity, R.color.pink))
        }else{
            // Empty text still allows sending when there is a quoted feed item, an image or a
            // video.
            if(cafeFeedObject!=null || imageFiles.size>0 || hasVideo){
                isAbility(btnPostSend,true)
            }else{
                if(descriptionEditText.isBlank() || descriptionEditText.isEmpty()){
                    isAbility(btnPostSend,false)
                }else{
                    isAbility(btnPostSend,true)
                }

            }

            txtPostCharacterCounter.setTextColor(ContextCompat.getColor(this@PostActivity, R.color.gray))
        }
    }
    internal fun ActivityPostBinding.setUserSearchText(){
        val matcher = MENTION_PATTERN.matcher(edtPostDescription.text.toString())
        if (matcher != null) {
            hide(includePostLinkShow.root)
            while (matcher.find()) {
                edtPostDescription.text?.setSpan(CustomClickableSpan(matcher.group(), SearchUserClick(), applicationContext),matcher.start(),matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                edtPostDescription.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }


    private fun showFileTypeDialog() {
        val imageLabel = getValue("post.imageLabel.text")
        val videoLabel = getValue("post.videoLabel.text")
        val cancel = getValue("post.cancelLabel.text")

        val options = arrayOf<CharSequence>(imageLabel, videoLabel, cancel)

        val builder = AlertDialog.Builder(this)
        builder.setTitle(getValue("post.selectFileLabel.text"))
        builder.setItems(options) { dialog, item ->
            onMediaOptionClick(options, imageLabel, this@PostActivity, videoLabel, cancel, dialog, item)
        }
        builder.show()
    }


    private fun handleImageUri(uri: Uri?) {
        uri?.let {
            val realPath = getPath(it, this)
            // The extension is checked with contains anywhere in the path. Other files are
            // ignored, but the button label is still refreshed below.
            if (realPath.contains(".jpg") || realPath.contains(".png") || realPath.contains(".jpeg")) {
                postBinding?.let { bind->
                    isAbility(bind.btnPostSend,true)
                    isAbility(bind.imgPostSurvey,false)

                    // The video is stored in imageFiles too. It has to be cleared before the image
                    // is added, or both would be sent.
                    if (hasVideo) {
                        clearSelectedImages()
                        hide(bind.flFullScreenFramePost)
                        hasVideo = false
                    }

                    addImageFromPath(realPath)
                    show(bind.recyclerViewPostImages)
                    hideSelectedLink()
                    NetmeraManager.sendGonderiFotografEvent()
                }

            }
        }
        postBinding?.let { it.rePostContentControl() }
    }


    private fun handleVideoUri(uri: Uri?) {
        if (uri == null) return
        val videoFile = getVideoRealPath(this, uri)
        postBinding?.let { isAbility(it.btnPostSend,true) }
        postBinding?.let { isAbility(it.imgPostSurvey,false) }

        // This throws if the real path or the duration cannot be resolved.
        val videoDuration = videoFile?.absolutePath?.let { getVideoDuration(it) }!!


        // A video longer than 181000 only shows the error dialog. Nothing is attached and hasVideo
        // keeps its value.
        if (videoDuration > 181000) {
            setAlertDialog(
                this@PostActivity,
                "",
                getValue("post.videoLengthErrorLabel.text"),
                getValue("post.videoLengthErrorOkButton.text"),
                null,
                { },
                null,
                false
            )

        } else {
            hasVideo = true
            postBinding?.recyclerViewPostImages?.let { hide(it) }
            postBinding?.flFullScreenFramePost?.let { show(it) }
            hideSelectedLink()
            // Clearing comes before the add at the end of this block, so the video is the only
            // entry in imageFiles.
            clearSelectedImages()
            clearSelectedFiles()
            // A new PlayerManager is created for each accepted video.
            playerManager = PlayerManager(postBinding?.playerPostVideo, this@PostActivity)
            playerManager?.prepareLocalFile(Uri.fromFile(videoFile))
            imageFiles.add(ImageFile(videoFile))
            NetmeraManager.sendGonderiVideoEvent()
            postBinding?.let { it.rePostContentControl() }
        }
    }
    var optionLabels = listOf("A )","B )","C )","D )","E )")
    internal var surveyAdapter : SurveyAdapter ?=null
    private val baseViewModel : BaseViewModel by lazy {
        BaseViewModel()
    }




    // Hashtag arama fonksiyonu
    private fun searchHashtag(hashtag: String) {
        getViewModel().getDataPostHashtag(hashtag).observe(this) { res ->
            handleHashTagResponse(this, res)
        }
    }


    private fun observeHashtags() {
        ModelManager.hashtagName?.observe(this, Observer { selectedHashtag ->
            setDescription(this,selectedHashtag)
        })
    }

}
