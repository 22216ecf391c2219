package com.telrovan.sosyal.activity.post

import android.view.View
import com.telrovan.networklayer.entity.post.PostSurvey
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.model.ContentHeaderModel
import com.telrovan.sosyal.model.ContentImage
import com.telrovan.sosyal.model.ContentPostLink
import com.telrovan.sosyal.model.ContentVideo
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.contentText
import com.telrovan.sosyal.utils.setLevel
import com.telrovan.sosyal.utils.loadImages
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import dagger.hilt.android.AndroidEntryPoint

// Excerpt: this file shows part of the PostActivity class. This part handles
// filling in the description text and binding the shared post (re-post) into the
// layout, including its header, text, media, link or survey content.
// Used here, declared in other parts:
// val viewModel: PostViewModel
// fun getPostBinding(): ActivityPostBinding?
// fun ActivityPostBinding.setCounterProgress(lengthEditText: Int)
// fun ActivityPostBinding.setCounterTextView(descriptionEditText: String)
@AndroidEntryPoint
class PostActivity : BaseActivity() {

    private var binding: ActivityPostBinding? = null

    private var description: String? = null
    private var filePaths = listOf<String>()
    private var cafeFeed: ResponseCafeFeed.CafeFeed? = null
    private var postSurvey: PostSurvey? = null
    private var feedId: Long? = null
    private var cafeId: Int? = null

    companion object {
        // Puts the given text into the description field and updates the counters.
        @JvmStatic
        fun setDescription(activity: PostActivity, value: String?) {
            activity.apply {
                // Null, empty and whitespace-only text leave the field and the send button
                // untouched.
                if (!value.isNullOrEmpty() && value.length > 0 && !value.isBlank()) {
                    getPostBinding()?.apply {
                        btnPostSend.isAbility(true)
                        edtPostDescription.setText(value)
                        setCounterProgress(value.length)
                        setCounterTextView(value)
                        // This puts the cursor after the inserted text so typing continues at the
                        // end.
                        edtPostDescription.setSelection(value.length)
                    }
                }
            }
        }
    }

    // Shows the shared post as a preview; media is only shown when its text is short.
    private fun bindRePost(value: Any?) {
        value?.apply {
            // The value must be a CafeFeed; any other non-null type throws ClassCastException
            // here, and a null value skips the whole preview.
            cafeFeed = this as ResponseCafeFeed.CafeFeed
            feedId = cafeFeed?.feedId?.toLong()
            binding?.apply {
                // A re-post cannot carry its own survey, so both survey controls are disabled.
                // Sending is allowed even before any text is typed.
                imgPostSurvey.isAbility(false)
                includePostSurvey.root.isAbility(false)
                btnPostSend.isAbility(true)
                layoutPostRePost.show()
                // INVISIBLE keeps the view's layout space while hiding it.
                includePostRePost.incContentAddedCommend.visibility = View.INVISIBLE
                includePostRePost.incContentExtraInfoField.hide()
                includePostRePost.incContentFooter.hide()
                includePostRePost.txtContentHeaderSettings.hide()
                includePostRePost.setContentHeader(
                    ContentHeaderModel(
                        cafeFeed?.responseUser?.profileImage,
                        cafeFeed?.responseUser?.name,
                        cafeFeed?.responseUser?.userName,
                        cafeFeed?.createdDate,
                        cafeFeed?.cafeDesc?.name
                    )
                )
                includePostRePost.txtContentPostContent.contentText(cafeFeed?.post)
                // The header image is set only when a profile image URL exists.
                cafeFeed?.responseUser?.profileImage?.let { it ->
                    includePostRePost.imgContentHeaderUser.setUserProfileImage(it)
                }
                includePostRePost.imgContentHeaderOfficial.setLevel(
                    cafeFeed?.responseUser?.reputation_level,
                    cafeFeed?.responseUser?.permissions
                )
                // Media is previewed only when the shown text has fewer than four
                // newline-separated lines, e.g. "a\nb\nc" is three lines and keeps the media,
                // while a fourth line drops it. Wrapped lines are not counted.
                if (includePostRePost.txtContentPostContent.text.lines().size < 4) {
                    // Only the first file entry is checked, and the branches take priority in
                    // order: image, then video, then link, then survey. At most one preview is
                    // shown.
                    if (cafeFeed?.fileEntries.isNullOrEmpty().not() && cafeFeed?.fileEntries?.get(
                            0
                        )?.fileType?.contains("image") == true
                    ) {
                        getPostBinding()?.includePostRePost?.apply {
                            // For an image preview the re-post card root stops taking input.
                            root.isEnabled = false
                            incContentPostImg.root.show()
                            incContentPostImg.contentImage = cafeFeed?.run {
                                ContentImage(
                                    fileEntries?.get(0)?.filename,
                                    fileEntries?.get(0)?.fileType?.contains("gif") == true
                                )
                            }
                            loadImages(
                                viewModel,
                                incContentPostImg.imgContentImageImage,
                                cafeFeed?.fileEntries?.get(0)?.filename,
                                cafeFeed?.fileEntries?.get(0)?.width,
                                cafeFeed?.fileEntries?.get(0)?.height
                            )
                        }
                    } else if (cafeFeed?.fileEntries.isNullOrEmpty()
                            .not() && cafeFeed?.fileEntries?.get(0)?.fileType?.contains("video") == true
                    ) {
                        getPostBinding()?.includePostRePost?.apply {
                            incContentPostVideo.root.show()
                            incContentPostVideo.videoContent =
                                ContentVideo(cafeFeed?.fileEntries?.get(0)?.preview)
                        }
                    } else if (cafeFeed?.postLink != null) {
                        val postLinkModel: ContentPostLink? = cafeFeed?.run {
                            ContentPostLink(
                                cafeFeed?.postLink?.objectName,
                                cafeFeed?.postLink?.title,
                                cafeFeed?.postLink?.description,
                                false
                            )
                        }

                        getPostBinding()?.includePostRePost?.apply {
                            incContentPostLink.root.show()
                            cardViewContentRePostMediaField.show()
                            incContentPostLink.linkContent = postLinkModel
                            loadImages(
                                viewModel,
                                incContentPostLink.imgContentLink,
                                cafeFeed?.postLink?.objectName,
                                cafeFeed?.postLink?.width,
                                cafeFeed?.postLink?.height
                            )
                        }
                    } else if (cafeFeed?.isSurvey == true
                        && cafeFeed?.responsePostSurvey != null
                    ) {
                        getPostBinding()?.includePostRePost?.apply {
                            incContentPostSurvey?.let { include ->
                                include.root.show()
                                val btnList = arrayListOf(
                                    include.incSurveyFirst,
                                    include.incSurveySecond,
                                    include.incSurveyThirth,
                                    include.incSurveyFourth,
                                    include.incSurveyFifth
                                )
                                cafeFeed?.responsePostSurvey?.apply {
                                    // Options map by index onto the five survey rows, so at most
                                    // five options are expected.
                                    options?.forEachIndexed { index, ro ->
                                        btnList[index].apply {
                                            txtSurveyOptionsOptionText.text = ro.text
                                            txtSurveyOptionsOptionPercent.text =
                                                "%" + ro.percent.toString()
                                            // A missing percent shows an empty progress bar.
                                            progressSurveyOptionsVote.progress =
                                                ro.percent?.toInt() ?: 0
                                            // Rows past the second are shown only when an option
                                            // fills them. For example, three options reveal the
                                            // third row and leave the fourth and fifth as laid
                                            // out.
                                            if (index > 1) root.show()
                                        }
                                    }
                                }
                                // This shows the total vote count, a space, then the localized
                                // text for the "post.vote.text" key.
                                include.txtSurveySumOfVote.text =
                                    "${cafeFeed?.responsePostSurvey?.totalCount} ${getValue("post.vote.text")}"
                            }
                        }
                    }
                }
            }
        }
    }

}
