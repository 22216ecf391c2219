/*
 * Exercises the post detail screen, the reply screen and the media viewer. Setup calls
 * getApiService inside Session.asUser: a reader follows an author, the author posts, and the
 * reader's feed gives the post's id. The UI part signs the reader in, taps the first home-feed
 * row, and works the detail RecyclerView, whose first child is the parent post and whose later
 * children are its replies. Sending a reply starts PostSenderService, which Robolectric only
 * records, so runSender builds and runs that service from the recorded intent before any check.
 * Each result is verified on screen and again through the API.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.sosyal.activity.CameraActivity
import com.telrovan.sosyal.components.ImageComponent
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragment
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Section 6: a post's detail with its replies (PD1), replying (PD2), acting on the post there (PD3). */
@RunWith(RobolectricTestRunner::class)
class PostDetailTest {
    /** [author] posts [text] (a reply to [replyTo] when given) through ApiService, as the post sender does. */
    private fun post(author: String, text: String, replyTo: Int = 0) = Session.asUser(author) {
        // Sends the text and an empty location as form parts, with replyTo as the parent's id (0
        // when none is given); execute() runs the call synchronously, and the !! fails the helper
        // when the response has no body.
        getApiService().postReply(
            MultipartBody.Part.createFormData("post", text), MultipartBody.Part.createFormData("location", ""),
            0, replyTo, 0.0, 0.0, null
        ).execute().body()!!
    }

    private fun feedOf(reader: String) = Session.asUser(reader) {
        // Reads [reader]'s first home-feed page of up to 10 entries; orEmpty turns a missing list
        // into an empty one.
        getApiService().getHomeFeed(10, null, "2", null).cafeFeeds.orEmpty()
    }

    private fun shown(main: MainActivity): Fragment {
        // The fragment on screen is the primary navigation fragment of the visible
        // NavHostFragment; the !! fails if none is set.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    private fun screen(root: View) = Screen.describe(root).joinToString("\n")

    /** [reader] follows [author] and has [author]'s post [text] on the home feed; returns its id. */
    private fun followedPost(reader: String, author: String, text: String): Int {
        Session.asUser(reader) { addFollowerss(author) }
        post(author, text)
        // single() fails unless the reader's feed holds exactly this one post.
        return feedOf(reader).single().feedId
    }

    /** Signs [reader] in and opens the first post of the home feed as the user does: a tap on it. */
    private fun openFirstPost(reader: String): MainActivity {
        val main = Session.signIn(reader)
        // Tapping the whole first row, not a control inside it, opens that post's detail.
        main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).performClick()
        Screen.settle()
        return main
    }

    private fun rows(main: MainActivity): List<String> {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!
        // Each attached row's described texts joined into one string, row 0 being the parent post.
        return (0 until list.childCount).map { screen(list.getChildAt(it)) }
    }

    private fun tapInPost(main: MainActivity, id: Int) {
        // Acts on a control inside row 0, the parent post.
        main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!.getChildAt(0).findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    private fun postText(main: MainActivity, id: Int) =
        main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!.getChildAt(0).findViewById<TextView>(id)!!.text.toString()

    /** The post as [viewer] gets it from the stand-in now. */
    private fun stored(viewer: String, postId: Int) = Session.asUser(viewer) { getApiService().getPostByIdNew(postId).data!!.post!! }

    /**
     * Defaults to a page of 10 from offset 0; the long-thread test asks for 100 to fetch every
     * reply in one call.
     */
    private fun repliesTo(viewer: String, postId: Int, size: Int = 10) =
        Session.asUser(viewer) { getApiService().getRepliesById(postId, size, 0).cafeFeeds.orEmpty() }

    /** Runs the service the reply screen started, as the platform does. */
    private fun runSender(main: MainActivity) {
        // nextStartedService removes the intent recorded by startService; startCommand(0, 1)
        // delivers it with no flags and start id 1, and the screen is settled before anything
        // reads it.
        val intent = shadowOf(main).nextStartedService!!
        Robolectric.buildService(PostSenderService::class.java, intent).create().startCommand(0, 1)
        Screen.settle()
    }

    @Test
    fun aPostOpensWithItsReplyThread() { // PD1 (and issue 8: PostDetailFragment opens from a tapped post)
        val author = Session.register()
        val reader = Session.register()
        val postId = followedPost(reader, author, "Sunrise at the pier")
        // A third user replies, so the thread has exactly one reply.
        post(Session.register(), "Lovely colours", postId)
        val main = openFirstPost(reader)
        assertTrue(shown(main) is PostDetailFragment)
        val rows = rows(main)
        // Row 0 holds the parent alone: the reply's text must not be in it, only in a later row.
        assertTrue(rows.joinToString("\n"), "Sunrise at the pier" in rows[0] && "Lovely colours" !in rows[0])
        assertTrue(rows.drop(1).any { "Lovely colours" in it })
    }

    @Test
    fun aLongThreadShowsEveryReply() { // PD1: more replies than the first page holds
        val author = Session.register()
        val reader = Session.register()
        val postId = followedPost(reader, author, "Count with me")
        val replier = Session.register()
        // 63 replies plus the parent make 64 items, more than one page holds, so the list must
        // load more pages as it scrolls.
        repeat(63) { post(replier, "Reply number $it", postId) }
        val main = openFirstPost(reader)
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!
        // The detail list is a ConcatAdapter; its one HomeViewAdapterNew part holds the feed items
        // and lists the loaded ones through snapshot().
        val feed = (list.adapter as ConcatAdapter).adapters.filterIsInstance<HomeViewAdapterNew>().single()
        var shown = -1
        // Scrolls to the last row until a pass adds nothing, that is, until itemCount is the same
        // before and after a scroll; shown starts at -1, so at least one scroll always runs.
        while (shown != feed.itemCount) {
            shown = feed.itemCount
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            Screen.settle()
        }
        // Item 0 must be the parent post. The other 63 ids must equal the set of replies from a
        // 100-entry API page, and a total of 64 leaves no room for duplicates.
        val ids = feed.snapshot().items.map { it.feedId }
        assertEquals(listOf(postId), ids.take(1))
        assertEquals(repliesTo(reader, postId, 100).map { it.feedId }.toSet(), ids.drop(1).toSet())
        assertEquals(64, ids.size)
    }

    @Test
    fun anotherUserLikesAndRepliesWithMentionAndHashtag() { // issue 12 (user B on A's post), PD3 (like), PD2 (text, mention, hashtag)
        val author = Session.register()
        val reader = Session.register()
        val postId = followedPost(reader, author, "Fog over the #harbour")
        val main = openFirstPost(reader)
        tapInPost(main, R.id.imgContentFooterLike)
        // The like count in row 0's footer reads 1 right after the tap.
        assertEquals("1", postText(main, R.id.txtContentFooterLikeCount))
        main.findViewById<View>(R.id.btn_postdetail_replyPost)!!.performClick()
        Screen.settle()
        // The reply button switches the detail to SendReplyFragment within the same activity.
        assertTrue(shown(main) is SendReplyFragment)
        val edit = main.findViewById<EditText>(R.id.edt_reply_reply)!!
        // Types all but the last character of the author's name after @ and moves the cursor to
        // the end, so the mention list offers that user; tapping the first suggestion completes
        // the full name.
        edit.setText("Seen it too @${author.dropLast(1)}")
        edit.setSelection(edit.text.length)
        Screen.settle()
        main.findViewById<RecyclerView>(R.id.recyclerview_mentionList)!!.getChildAt(0).performClick()
        Screen.settle()
        // "#harb" is completed from the hashtag list to "#harbour" with a trailing space, as the
        // assertion below expects.
        edit.append("#harb")
        Screen.settle()
        main.findViewById<RecyclerView>(R.id.recyclerview_hashtagList)!!.getChildAt(0).performClick()
        Screen.settle()
        assertEquals("Seen it too @$author #harbour ", edit.text.toString())
        main.findViewById<View>(R.id.btn_postDetail_send)!!.performClick()
        Screen.settle()
        // The send click only starts PostSenderService; the reply reaches the server once
        // runSender runs it.
        runSender(main)
        assertTrue(shown(main) is PostDetailFragment)
        assertTrue(rows(main).joinToString("\n"), rows(main).drop(1).any { "Seen it too @$author #harbour" in it })
        // After the return, the parent's count is read from txt_contentPost_likeCount, not the
        // footer id read before sending.
        assertEquals("1", postText(main, R.id.txt_contentPost_likeCount))
        stored(author, postId).run { assertTrue(likeCount == 1 && replyCount == 1) }
        // The server holds exactly one reply, with the mention and the hashtag in its text.
        assertEquals(listOf("Seen it too @$author #harbour"), repliesTo(author, postId).map { it.post })
    }

    @Test
    fun dislikeTheParentPostFromItsDetail() { // PD3
        val author = Session.register()
        val reader = Session.register()
        val postId = followedPost(reader, author, "Cold coffee")
        val main = openFirstPost(reader)
        tapInPost(main, R.id.imgContentFooterDislike)
        assertEquals("1", postText(main, R.id.txtContentFooterDislikeCount))
        // Read as the reader who disliked: both the flag and the count must show the dislike.
        stored(reader, postId).run { assertTrue(isDisliked && dislikeCount == 1) }
    }

    /** Opens the reply screen from [reader]'s first post's detail. */
    private fun openReply(reader: String): MainActivity {
        val main = openFirstPost(reader)
        main.findViewById<View>(R.id.btn_postdetail_replyPost)!!.performClick()
        Screen.settle()
        return main
    }

    @Test
    fun replyWithAPhoto() { // PD2 (image): the camera's photo goes to the CDN and comes back on the reply
        val author = Session.register()
        val reader = Session.register()
        val postId = followedPost(reader, author, "Show me your view")
        val main = openReply(reader)
        // Storage, camera and audio permissions are granted before the camera tap.
        shadowOf(main.application).grantPermissions(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        main.findViewById<View>(R.id.img_reply_camera)!!.performClick()
        Screen.settle()
        // Robolectric records the start for a result without running the camera, so its result is
        // supplied by hand below.
        val camera = shadowOf(main).nextStartedActivityForResult!!
        assertEquals(CameraActivity::class.java.name, camera.intent.component!!.className)
        val photo = File(main.cacheDir, "shot.jpg")
        // A 40×30 bitmap written as a JPEG at quality 90 serves as the camera's photo.
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result carries a bundle under "filePath" holding a FileModel under "bitmapFile",
        // which points at the file and carries CameraRecordType.IMAGE's ordinal.
        val result = Intent().putExtra("filePath", bundleOf("bitmapFile" to FileModel(null, photo.path, null, CameraRecordType.IMAGE.ordinal)))
        // receiveResult delivers RESULT_OK with this data for the recorded camera request.
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, result)
        Screen.settle()
        main.findViewById<EditText>(R.id.edt_reply_reply)!!.setText("From the pier")
        // On a device startService parcels the intent there and then; Robolectric keeps the
        // screen's own list, which the screen empties right after handing it over.
        val picked = ArrayList(SendReplyFragment::class.java.getDeclaredField("selectedImages").apply { isAccessible = true }.get(shown(main)) as ArrayList<*>)
        main.findViewById<View>(R.id.btn_postDetail_send)!!.performClick()
        // peekNextStartedService leaves the recorded intent in place for runSender to take; the
        // copied list is put on it under "selectedImagesFile".
        shadowOf(main).peekNextStartedService()!!.putExtra("selectedImagesFile", picked)
        Screen.settle()
        runSender(main)
        val reply = repliesTo(author, postId).single()
        assertEquals("From the pier", reply.post)
        val url = reply.fileEntries!!.single().filename!!
        // Downloads the file URL stored on the reply; a JPEG begins with byte 0xFF, so a non-empty
        // body with that first byte shows the photo reached storage.
        val served = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { it.body!!.bytes() }
        assertTrue(served.isNotEmpty() && served[0] == 0xFF.toByte())
        assertTrue(rows(main).drop(1).any { "From the pier" in it })
    }

    @Test
    fun anEmptyReplyIsNotSent() { // PD2: the rule that a reply needs text or media
        // Registers a reader, gives them a followed post through also, and opens the reply screen
        // without typing anything.
        val main = openReply(Session.register().also { followedPost(it, Session.register(), "Say something") })
        main.findViewById<View>(R.id.btn_postDetail_send)!!.performClick()
        Screen.settle()
        // An empty reply shows a dialog, starts no service and stays on the reply screen.
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertNull(shadowOf(main).nextStartedService)
        assertTrue(shown(main) is SendReplyFragment)
    }

    @Test
    fun aPostsImageOpensTheMediaViewer() { // issue 8: MediaDetailFragment opens from a tapped image
        val author = Session.register()
        val reader = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        // nanoTime makes the blob's name unique for each run.
        val name = "w4detail-${System.nanoTime()}.jpg"
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        // Uploads the JPEG with a PUT to the blob URL with the SAS token appended; the post then
        // points at CDN_URL followed by the same name.
        OkHttpClient().newCall(Request.Builder().url(BuildConfig.AZURE_BLOB_URL + name + BuildConfig.SAS_TOKEN).put(jpeg.toRequestBody()).build()).execute().close()
        Session.asUser(author) {
            // The image is described in a filentriesJson form part as one 40×30 image/jpeg entry.
            getApiService().addNewPost(
                MultipartBody.Part.createFormData("post", "Harbour lights"), 0, MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0,
                MultipartBody.Part.createFormData("filentriesJson", """[{"fileName":"${BuildConfig.CDN_URL}$name","fileType":"image/jpeg","width":40,"height":30}]"""),
                null, null
            ).execute().body()!!
        }
        val main = Session.signIn(reader)
        // The first feed row's content area; single() requires exactly one ImageComponent among
        // its children.
        val content = main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).findViewById<ViewGroup>(R.id.cl_content_contentField)!!
        (0 until content.childCount).map(content::getChildAt).single { it is ImageComponent }.performClick()
        Screen.settle()
        // Tapping the image navigates to MediaDetailFragment, and the class name is the failure
        // message.
        assertTrue(shown(main).javaClass.name, shown(main) is MediaDetailFragment)
        assertTrue(main.findViewById<View>(R.id.img_mediaDetail_image)!!.isShown)
    }
}
