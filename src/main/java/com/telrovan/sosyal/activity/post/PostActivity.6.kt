package com.telrovan.sosyal.activity.post

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.adapter.PostMultiImageAdapter
import com.telrovan.sosyal.adapter.PostSearchUserAdapter
import com.telrovan.sosyal.adapter.PostSearchUserLoadStateAdapter
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.utils.copyFile
import com.telrovan.sosyal.utils.getRotatedFile
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.show
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class PostActivity : BaseActivity() {

    /**
     * Companion fields are shared by every PostActivity instance and outlive any single one, so a
     * location or survey options chosen earlier stay until reset.
     */
    companion object {
        var selectedLocation = ""
        var surveyOptionList: List<PostSurveyOption> = ArrayList()
    }

    private var binding: ActivityPostBinding? = null
    private var cafeFeedObject: Any? = null
    private var description: String? = null
    private var hasVideo: Boolean = false
        set(value) {
            field = value
            binding?.apply {
                if (field) handleVideoLayout()
            }
        }
    private var descriptionTextWatcher: TextWatcher? = null
    private var feedId: Long? = null
    private var cafeId: Int? = null
    private var imageFiles: ArrayList<ImageFile> = ArrayList()
    private var fileModels: ArrayList<FileModel> = ArrayList()

    private var multiImageAdapter: PostMultiImageAdapter? = null
    private var userSearchWatcher: TextWatcher? = null
    private var searchUserAdapter: PostSearchUserAdapter? = null
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    private var postSurvey: PostSurvey? = null
    private var hasIncomingShare = false
    private var lastImageFile: File? = null
    private var canSendPost = true
    private var canReply = true
    private var cameraFile = File("")

    private fun setupSearchUserList() {
        viewModel.launchSearchUserPagingAsync()
        binding?.apply {

            //search user recyclerview
            recyclerViewPostSearchUser.adapter =
                searchUserAdapter?.let { adapter ->
                    adapter.withLoadStateFooter(
                        PostSearchUserLoadStateAdapter(
                            adapter
                        )
                    )
                }

            lifecycleScope.launchWhenCreated {
                searchUserAdapter?.loadStateFlow?.collectLatest {
                }
            }

            lifecycleScope.launchWhenCreated {
                viewModel.searchUserFlow?.observe(this@PostActivity) { pagingData ->
                    try {
                        searchUserAdapter?.submitData(lifecycle, pagingData)
                        searchUserAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        Log.e("SearchUserInPost", "Error ${e.localizedMessage}")
                    }
                }
            }

            //update user search
            lifecycleScope.launchWhenCreated {
                searchUserAdapter?.loadStateFlow
                    // Only emit when REFRESH changes, as we only want to react on loads replacing the
                    // list.
                    ?.distinctUntilChangedBy { it.refresh }
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collect {
                        // The search word is the text after the last "@". The list shows only when
                        // that part is non-empty, has no space and lastChar is not 0. For example,
                        // "hi @ali" shows it, while "hi @ali veli" hides it. With no "@" at all,
                        // the whole text counts as that part.
                        val edtPostDescriptionString =
                            edtPostDescription.text.toString()
                        //get user. search word
                        if (edtPostDescriptionString.split("@").last()
                                .isNotEmpty() && lastChar != 0 && !edtPostDescriptionString.split(
                                "@"
                            ).last().contains(" ")
                        ) {

                            //if user. not follow the rule dont show the recyclerView
                            if (edtPostDescriptionString.split("@").last()
                                    .contains(".")
                            ) {
                                // A "." in the search word hides the list, so "@ali.v" shows no
                                // suggestions.
                                recyclerViewPostSearchUser.setVisibility(
                                    View.GONE
                                )
                            } else {
                                // The keyboard is hidden before the suggestion list is shown.
                                hideKeyBoard()
                                recyclerViewPostSearchUser.setVisibility(
                                    View.VISIBLE
                                )
                            }
                        } else {
                            recyclerViewPostSearchUser.setVisibility(View.GONE)
                        }
                    }
            }
        }

    }

    /**
     * Watches the description text to update the counter, hashtags and the user search.
     * */
    private fun initDescriptionWatcher() {
        binding?.apply {
            userSearchWatcher = object : TextWatcher {
                var searchTimer: CountDownTimer? = null
                override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                    val edtContent =
                        edtPostDescription.text.toString() //Take description edittext as string.
                    val lengthEditText =
                        edtPostDescription.text.toString().length //The number of characters the editable text has.
                    this@apply.rePostContentControl()
                    this@apply.setCounterProgress(
                        lengthEditText
                    ) //With this method set [CircleResizeableImageView] progress and color.
                    this@apply.setCounterTextView(edtContent)
                    postBinding?.apply {
                        highlightHashTags()
                    }
                    postBinding?.apply {
                        setUserSearchText()
                    }
                }

                override fun afterTextChanged(arg0: Editable) {
                    // Every edit cancels the pending timer, so a search runs only after typing
                    // pauses for the timer's full length.
                    searchTimer?.cancel()
                    searchTimer = null
                    // Old user and hashtag results are cleared first, so matches for the previous
                    // text are never shown while the new search waits.
                    viewModel.searchUserFlow?.value = PagingData.empty()
                    postBinding?.recyclerViewPostHashtag?.adapter = null
                    val key = edtPostDescription.text.toString()

                    // searchTimer was just set to null, so this branch always runs and starts a
                    // fresh timer for the current text.
                    if (searchTimer == null) {
                        searchTimer =
                            SearchCountDownTimer(key, this@PostActivity, this@apply).also {
                                it.start()
                            }
                    }

                }

                override fun beforeTextChanged(
                    arg0: CharSequence,
                    arg1: Int,
                    arg2: Int,
                    arg3: Int
                ) {
                }
            }
            //TextWatcher adding to edtPostDescription.
            edtPostDescription.addTextChangedListener(userSearchWatcher)
        }
    }


    /**
     * A non-empty location always shows on the survey button. The main location button is shown
     * only while the survey layout is gone, though its text is set either way. An empty location
     * hides and clears both.
     */
    private fun updateLocationButtons() {
        if (selectedLocation.isNotEmpty()) {
            binding?.apply {
                includePostSurvey.btnSurveyLocation.show()
                includePostSurvey.btnSurveyLocation.text = selectedLocation
                if (includePostSurvey.root.isGone) {
                    btnPostLocation.show()
                }
                btnPostLocation.text = selectedLocation
            }
            selectedLocation = selectedLocation
        } else {
            binding?.apply {
                includePostSurvey.btnSurveyLocation.hide()
                btnPostLocation.hide()
                includePostSurvey.btnSurveyLocation.text = ""
                btnPostLocation.text = ""
            }
            selectedLocation = ""
        }
    }

    private fun initRepostCategoryWatcher() {
        binding?.apply {
            descriptionTextWatcher = RepostCategoryWatcher(this, this@PostActivity)
            edtPostDescription.addTextChangedListener(descriptionTextWatcher)
        }
    }

    private fun submitPost() {
        //Start a new post service.
        if (!hasIncomingShare) {
            // Coming from a share from outside, MainActivity is opened instead of simply
            // finishing.
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }

        MainActivity.handler?.sendEmptyMessage(1)
        MainActivity.sendPost = true
        MainActivity.isRepost = MainActivity.isRepost
        // A null feedId is sent as 0, and newlines in the description become "<br>".
        val postBundle = Bundle().apply {
            putBoolean("isFromNewPost", canSendPost)
            putBoolean("isWithVideo", hasVideo)
            putBoolean("isRePostHasContent", isRePostHasContent)
            putParcelableArrayList("selectedImagesFile", imageFiles)
            putParcelableArrayList("postLinkJson", selectedPostLinkList)
            putParcelable("postSurvey", postSurvey)
            putLong("rePostId", feedId ?: 0L)
            putString(
                "strPost",
                postBinding?.edtPostDescription?.text.toString().replace("\n", "<br>")
            )
            putString("location", postBinding?.btnPostLocation?.text.toString())
        }

        // 0 stands for no selected cafe when cafeId is null.
        postBundle.putInt("selectedCafe", cafeId ?: 0)

        postBundle.apply {
            putBoolean("canReply", canReply)
            putString("replyType", description)
        }
        // This replaces the activity's own intent, so later reads of intent return the service
        // intent.
        intent = Intent(this, PostSenderService::class.java)
        intent.putExtras(postBundle)
        startService(intent)
    }

    private fun addImageFromPath(path: String) {
        // The picked file is copied to galleryCache under the current time in milliseconds, then
        // rotated. Two copies in the same millisecond would share one name.
        val mainFile = getRotatedFile(
            File(path).copyFile(
                File(
                    "$externalCacheDir/galleryCache/${
                        Date().time
                    }_.jpg"
                )
            )
        )

        val fileModel = FileModel(
            mainFile,
            mainFile?.path,
            null
        )

        // fileModels gets an entry even when mainFile is null, but imageFiles only gets one when
        // it is not, so the two lists can differ in length.
        fileModels.add(fileModel)

        multiImageAdapter?.notifyDataSetChanged()

        if (mainFile != null) {
            imageFiles.add(ImageFile(mainFile))
        }
        lastImageFile = mainFile
    }

    private fun sendRePostRequest() {
        // cafeFeedObject must hold a ResponseCafeFeed.CafeFeed here; any other value, including
        // null, makes the cast throw.
        viewModel.sendRePost((cafeFeedObject as ResponseCafeFeed.CafeFeed).feedId)
            .observe(this) {
                onSendPostResponse(
                    it
                )
            }
    }

    private fun ActivityPostBinding.setCategoryListVisible(visible: Boolean) {
        btnPostShowCategoryList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun updateSurveyTimeButton() {
        binding?.includePostSurvey?.btnPostSetSurveyTime?.text =
            getValue("post.surveyChangeDateButton.text")
    }

    /**
     * Asks before discarding an unsent post, otherwise goes back.
     * */
    private fun handleBackAction() {
        // An enabled send button means there is unsent content, so the user is asked before it is
        // discarded. Otherwise the hashtag selection is cleared before going back.
        if (binding?.btnPostSend?.isEnabled == true) {
            showDiscardDialog()
        } else {
            ModelManager.hashtagName?.postValue(null)
            onBackPressed()
        }
    }

    private fun removeClickableSpans(tv: AutoLinkTextView) {
        // Only a SpannableString is changed; any other text is left as it is.
        if (tv.text is SpannableString) {
            val s = tv.text as SpannableString
            val spans = s.getSpans(0, s.length, ClickableSpan::class.java)
            for (span: Any? in spans) {
                s.removeSpan(span)
            }
            // Setting the text again makes the view show the text without the removed spans.
            tv.text = s
        }
    }

}
