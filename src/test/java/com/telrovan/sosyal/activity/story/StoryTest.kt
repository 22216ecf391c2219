/*
 * Robolectric tests that drive the home feed's story row from end to end. Each test registers
 * users through Session and creates stories or live streams over the API as those users. It then
 * signs one of them in to MainActivity, taps the row, and builds the StoryViewerActivity or the
 * creation sheet from the intent or fragment that the tap produced. Assertions check the screen
 * and also the server's view, which storiesOf reads back as the acting user. Polling goes through
 * until because the viewer's timers keep posting work, and the Gallery provider reads the
 * companion's picked file, so that file has to be written before the provider is queried.
 */
package com.telrovan.sosyal.activity.story

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.telrovan.cameraeditor.story.StoryCameraSurfaceView
import com.telrovan.sosyal.fragment.stories.StoryCreationFragment
import com.telrovan.sosyal.service.PostSenderService
import org.robolectric.RuntimeEnvironment
import java.io.File
import android.os.Looper
import android.os.SystemClock
import android.hardware.Camera
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Section 13: stories and live streams, from the home feed's story row. */
@RunWith(RobolectricTestRunner::class)
class StoryTest {
    /** Each test starts as a new process does: nothing cached from an earlier test's user. */
    @Before
    fun freshProcess() = ModelManager.clearModelManager()

    /** [author] adds an image story through ApiService, as PostSenderService sends it after the upload. */
    private fun story(author: String, url: String = "", kafeId: Long = 0) = Session.asUser(author) {
        // The form part lists one 8x8 PNG on the CDN host. kafeId and url default to 0 and an
        // empty link. The body is forced with !!, so an error response without a body fails the
        // test at this point and not later.
        getApiService().addStory(
            MultipartBody.Part.createFormData(
                "filentriesJson", """[{"fileName":"${BuildConfig.CDN_URL}s.png","fileType":"image/png","width":8,"height":8}]"""
            ), kafeId, MultipartBody.Part.createFormData("url", url)
        ).execute().body()!!
    }

    /** [user]'s story row as the stand-in computes it now (the live streams first, then one group a user). */
    private fun storiesOf(user: String): List<StoriesWithStreams> = Session.asUser(user) {
        // A missing data list becomes empty, and flatten merges the inner lists into one list of
        // groups. Callers use single, none and any on that list, so a repeated group for the same
        // user makes single fail.
        getstoriesWithStreams().data.orEmpty().flatten()
    }

    /** A reader who follows an author with one story, signed in on MainActivity. */
    private fun readerOfOneStory(reader: String, author: String, url: String = ""): MainActivity {
        // The follow is made before the story and the sign-in, so the author's group is already in
        // the reader's row when MainActivity loads it. In that row the tests use position 0 for
        // the reader's own item and position 1 for the followed author.
        Session.asUser(reader) { addFollowerss(author) }
        story(author, url)
        return Session.signIn(reader)
    }

    /** Runs the main looper until [done] holds (the story viewer's timers never let Screen.settle rest). */
    private fun until(done: () -> Boolean) {
        // The deadline is 20 seconds of wall-clock time. Each round advances the main looper by 50
        // ms and then sleeps 20 ms of real time, which gives background calls time to post their
        // results.
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        // done is checked once more after the loop ends, so a condition that turns true right at
        // the deadline still passes, and a timeout fails here.
        assertTrue(done())
    }

    /** Taps the story row's item at [position] and opens the viewer it starts. */
    private fun openStories(main: MainActivity, position: Int, shown: Int = R.id.ll_storyDetail_likeField): StoryViewerActivity {
        val row = main.findViewById<RecyclerView>(R.id.recyclerView_home_stories)!!
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so !!
        // fails fast when the row has not bound that position yet.
        row.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Robolectric only records the started intent and does not launch it. The test reads the
        // intent and builds the viewer itself, driving it through setup().
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(StoryViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(StoryViewerActivity::class.java, intent).setup().get()
        // shown defaults to the like field. Live pages pass their viewer-count view instead,
        // because a live page has no like field.
        until { viewer.findViewById<View>(shown)?.isShown == true }
        return viewer
    }

    /**
     * !! fails the test when the id is missing from the viewer's layout.
     */
    private fun text(viewer: StoryViewerActivity, id: Int) = viewer.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun watchAStoryFromTheHomeRow() { // ST1
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(Session.register(), author), 1)
        // The name is shown with an @ prefix, for example "@" followed by the registered username.
        assertEquals("@$author", text(viewer, R.id.txt_storyDetail_userName))
        // SegmentedProgressBar: the segments took their width as height (100px tall bars).
        val bar = viewer.findViewById<ViewGroup>(R.id.ll_storyDetail_progressList)!!.getChildAt(0)
        // The dimension is truncated to Int before it is compared with the bar's pixel height.
        assertEquals(viewer.resources.getDimension(R.dimen.progressHeight).toInt(), bar.height)
        // Settling lets the story's timer run until the story ends.
        Screen.settle()
        // The story played to its end: the viewer closed and the story counts as watched.
        assertTrue(viewer.isFinishing)
        // single() also asserts that the author has exactly one group holding exactly one story.
        // The watched flag is stored locally and keyed by user id and story id.
        val group = storiesOf(author).single()
        assertTrue(LocaleStorageManager.getWatchedStory(group.user!!.id!!, group.stories!!.single().id!!))
    }

    @Test
    fun theViewerActsOnTheStoryGroupItShows() { // ST1, with the group before it still attached
        val reader = Session.register()
        val first = Session.register()
        val second = Session.register()
        Session.asUser(reader) { addFollowerss(first); addFollowerss(second) }
        story(first)
        story(second)
        val viewer = openStories(Session.signIn(reader), 1)
        val pager = viewer.findViewById<ViewPager2>(R.id.viewPager_storyViewer_stories)!!
        // The pager jumps without a smooth scroll. The test passes only if the page now shown is
        // resumed within until's 20 seconds.
        pager.setCurrentItem(pager.adapter!!.itemCount - 1, false) // where a swipe to the last group ends
        // The pager resumes only the page it shows: pause and resume have to reach that page.
        until { viewer.getCurrentFragment()?.isResumed == true }
    }

    @Test
    fun likeUnlikeDislikeUndislikeAStory() { // ST2
        val reader = Session.register()
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(reader, author), 1)
        // Each tap is followed by a settle and a fresh read of the reader's row. The author's
        // group is picked by username, and single fails if that group is missing or repeated.
        fun tapped(id: Int): StoriesWithStreams {
            viewer.findViewById<View>(id)!!.performClick()
            Screen.settle()
            return storiesOf(reader).single { it.user?.username == author }
        }
        // The order matters because each step starts from the state the step before left. Like
        // gives liked with a count of 1, dislike gives disliked with the like cleared, a second
        // dislike brings the dislike count back to 0, and two likes give liked and then not liked
        // with a count of 0.
        assertTrue(tapped(R.id.ll_storyDetail_likeField).stories!!.single().run { isLiked == true && likeCount == 1 })
        assertEquals("1", text(viewer, R.id.txtStoryDetailLikeCount))
        assertTrue(tapped(R.id.ll_storyDetail_dislikeField).stories!!.single().run { isDisliked == true && isLiked == false })
        assertEquals("1", text(viewer, R.id.txtStoryDetailDislikeCount))
        assertTrue(tapped(R.id.ll_storyDetail_dislikeField).stories!!.single().run { isDisliked == false && dislikeCount == 0 })
        assertTrue(tapped(R.id.ll_storyDetail_likeField).stories!!.single().run { isLiked == true })
        assertTrue(tapped(R.id.ll_storyDetail_likeField).stories!!.single().run { isLiked == false && likeCount == 0 })
    }

    /** [owner] signed in with one story of their own, opened from the first item of the story row. */
    private fun ownStory(owner: String): StoryViewerActivity {
        story(owner)
        // The owner's own story sits in the row's first item, position 0.
        return openStories(Session.signIn(owner), 0)
    }

    @Test
    fun seeWhoLikedYourStory() { // ST3
        val owner = Session.register()
        val fan = Session.register()
        story(owner)
        // The fan likes the story through the API before the owner signs in, so the owner's likers
        // list holds only the fan. For the owner, tapping the like field opens that list.
        Session.asUser(fan) { likeStory(storiesOf(owner).single().stories!!.single().id!!) }
        val viewer = openStories(Session.signIn(owner), 0)
        viewer.findViewById<View>(R.id.ll_storyDetail_likeField)!!.performClick()
        Screen.settle()
        val sheet = viewer.supportFragmentManager.findFragmentByTag("StoryLikeUsersFragment")!!
        // Screen.describe gives text for the sheet's views, and the check passes when any of that
        // text contains the fan's username.
        assertTrue(Screen.describe(sheet.requireView()).any { fan in it })
    }

    /** Opens the story's menu: the report sheet for a reader, the settings sheet for its owner. */
    private fun menu(viewer: StoryViewerActivity, id: Int) {
        // The settings view opens a dialog, and the wanted entry is clicked inside the newest
        // dialog. Whether that dialog is the report sheet or the settings sheet depends on who
        // owns the story.
        viewer.findViewById<View>(R.id.txt_storyDetail_settings)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    @Test
    fun reportAStory() { // ST4
        val reader = Session.register()
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(reader, author), 1)
        menu(viewer, R.id.txt_reportPost_reportOne)
        // isReported!! fails the test if the server leaves the flag null.
        assertTrue(storiesOf(reader).single { it.user?.username == author }.stories!!.single().isReported!!)
    }

    @Test
    fun blockTheOwnerOfAStory() { // ST4
        val reader = Session.register()
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(reader, author), 1)
        menu(viewer, R.id.txtReportPostBlockUser)
        // Once the author is blocked, the author's group leaves the reader's row entirely.
        assertTrue(storiesOf(reader).none { it.user?.username == author })
        // The check reads the first page of 20 blocked users from offset 0 and matches the
        // author's name anywhere in the response's string form.
        assertTrue(Session.asUser(reader) { getBlockedUsers(20, 0) }.toString().contains(author))
    }

    @Test
    fun deleteYourStory() { // ST4
        val owner = Session.register()
        val viewer = ownStory(owner)
        menu(viewer, R.id.txt_storySettings_delete)
        // Delete asks for confirmation in a second dialog, so getLatestDialog now returns that
        // alert and not the settings sheet.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        // The owner follows no one in this test, so deleting the owner's only story leaves the row
        // empty.
        assertTrue(storiesOf(owner).isEmpty())
    }

    @Test
    fun openAStorysLink() { // ST5
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(Session.register(), author, "https://example.org/news"), 1)
        viewer.findViewById<View>(R.id.cardView_storyDetail_link)!!.performClick()
        // The link card asks for confirmation first, and the link sheet is added only after OK is
        // clicked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        val sheet = viewer.supportFragmentManager.findFragmentByTag("StoryLinkDetailFragment")!!
        // The sheet's WebView must have loaded exactly the URL that was stored with the story.
        assertEquals("https://example.org/news", shadowOf(sheet.requireView().findViewById<WebView>(R.id.webView_linkDetail)).lastLoadedUrl)
    }

    @Test
    fun jumpFromAStoryToItsOwnersProfile() { // ST9
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(Session.register(), author), 1)
        viewer.findViewById<View>(R.id.img_storyDetail_user)!!.performClick()
        val intent = shadowOf(viewer).nextStartedActivity!!
        // The profile intent carries fromStoryToProfile. It is replayed into a new MainActivity,
        // which must show the author's @-name somewhere on screen.
        assertTrue(intent.getBooleanExtra("fromStoryToProfile", false))
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        Screen.settle()
        assertTrue(Screen.describe(main.window.decorView).any { "@$author" in it })
    }

    /** The gallery's answer for a picked image: its file, as the media store gives it (_data). */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query returns one row whose DATA column holds picked's path, whatever the uri,
         * projection or selection. Writes change nothing: insert returns null, and delete and
         * update return 0.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(picked.absolutePath)) }
        override fun getType(uri: Uri) = "image/png"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /** Opens the story sheet from the user's own (empty) item of the home story row. */
    private fun openCreation(main: MainActivity): StoryCreationFragment {
        // These permissions are granted before the tap, so they are already held when the sheet
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        main.findViewById<RecyclerView>(R.id.recyclerView_home_stories)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screen.settle()
        // The cast fails the test if no fragment with this tag was added.
        return main.supportFragmentManager.findFragmentByTag("StoryCreationFragment") as StoryCreationFragment
    }

    /** The views under [root] that [match]. */
    private fun find(root: View, match: (View) -> Boolean): List<View> =
        listOf(root).filter(match) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), match) } }.orEmpty())

    @Test
    fun createAStoryFromTheGalleryWithALink() { // ST6
        val owner = Session.register()
        val main = Session.signIn(owner)
        val sheet = openCreation(main)
        // The gallery button is the single ImageView whose drawable was created from
        // ic_story_gallery, and single fails if there are none or several.
        find(sheet.requireView()) { (it as? ImageView)?.drawable?.let { d -> shadowOf(d).createdFromResId } == R.drawable.ic_story_gallery }
            .single().performClick()
        // The file is written after the gallery tap and before the result is delivered. The
        // provider reads picked only when it is queried, so this order is enough.
        picked = File(main.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // The provider is registered under the authority test.gallery, which matches the authority
        // of the content URI returned below.
        Robolectric.buildContentProvider(Gallery::class.java).create("test.gallery")
        // This takes the pending pick request and answers it with RESULT_OK and a content URI that
        // Gallery serves.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.parse("content://test.gallery/images/1")))
        Screen.settle()
        sheet.requireView().findViewById<View>(R.id.img_noun_link)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edt_addLink)!!.setText("https://example.org/a")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_saveLink)!!.performClick()
        // Share is pressed after the link is saved, so the link goes into the upload. The share
        // then runs through the dialog's option without a category.
        sheet.requireView().findViewById<View>(R.id.btn_stories_share)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_withoutCategory_share)!!.performClick()
        Screen.settle()
        // Robolectric records the service start without running it. The service is built from the
        // recorded intent and given one command, with flags 0 and startId 1.
        Robolectric.buildService(PostSenderService::class.java, shadowOf(main).nextStartedService!!).create().startCommand(0, 1)
        Screen.settle()
        val story = storiesOf(owner).single().stories!!.single()
        assertEquals("https://example.org/a", story.url)
        // The uploaded file name must start with CDN_URL, which is the same prefix that story uses
        // for its file entry.
        assertTrue(story.fileEntriesStories!!.single().fileName!!.startsWith(BuildConfig.CDN_URL))
    }

    @Test
    fun watchALiveStreamJoinCountAndReport() { // ST8
        val watcher = Session.register()
        val streamer = Session.register()
        Session.asUser(watcher) { addFollowerss(streamer) }
        val jobId = Session.asUser(streamer) {
            // The stream is created and then started by its uid. The block returns the jobId,
            // which is later used for the viewer count, the report flag and the stop.
            createLiveStream(0).data!!.run { startLiveStream(liveStreamUid!!); jobId!! }
        }
        // A live page has no like field, so readiness is judged by its viewer-count view.
        val viewer = openStories(Session.signIn(watcher), 1, R.id.txt_live_viewer)
        // Joined: the stand-in counts one viewer, and the page shows its count.
        until { text(viewer, R.id.txt_live_viewer) == "1" }
        viewer.findViewById<View>(R.id.img_live_settings)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_story_reportField)!!.performClick()
        // The report is recorded locally and keyed by jobId.
        until { LocaleStorageManager.getReportLiveStream(jobId) }
        viewer.findViewById<View>(R.id.imgLiveDetailClose)!!.performClick()
        // Closing the page must leave the stream, which brings the server's viewer count back to
        // 0.
        until { Session.asUser(streamer) { getViewerLiveStream(jobId).data } == 0 }
        Session.asUser(streamer) { stopLiveStream(jobId) } // the run's stand-in lists live streams to everyone
    }

    @Test
    fun startKeepAliveAndStopALiveBroadcast() { // ST7
        // One back-facing camera with id 0 is registered so that the sheet has a camera to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val owner = Session.register()
        val sheet = openCreation(Session.signIn(owner))
        val root = sheet.requireView()
        // Live mode is selected by matching the label text of its TextView.
        find(root) { (it as? TextView)?.text == root.context.getString(R.string.camera_record_type_live) }.single().performClick()
        // The shutter is found by the suffix of its nested class name. A down and an up 50 ms
        // apart make a short tap.
        val shutter = find(root) { it.javaClass.name.endsWith("CameraButtonView\$ButtonView") }.single()
        val t = SystemClock.uptimeMillis()
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        shutter.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        // Connected and started, the keep-alive round shows the viewer count; the story row lists the stream.
        // (The screen alone is polled: Session.asUser swaps the app's token while the sheet's calls run.)
        until { root.findViewById<TextView>(R.id.txt_live_viewer)!!.text.toString() == "0" }
        // The live panel must be visible once the viewer count has appeared.
        assertTrue(root.findViewById<View>(R.id.cl_storyCreation_liveStream)!!.isShown)
        // A group with a non-null jobId that belongs to the owner counts as the owner's live
        // stream in the row.
        fun live() = storiesOf(owner).any { it.jobId != null && it.user?.username == owner }
        assertTrue(live())
        root.findViewById<View>(R.id.img_live_close)!!.performClick()
        // The sheet is detached after close. From then on the owner's stream must be gone from the
        // row.
        until { !sheet.isAdded }
        assertFalse(live())
    }

    @Test
    fun aTapOnTheCameraPreviewFocusesThere() { // ST6: tap to focus
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val root = openCreation(Session.signIn()).requireView()
        val preview = find(root) { it is StoryCameraSurfaceView }.single() as StoryCameraSurfaceView
        // The surface is created by a direct call so that the preview's camera is set up before
        // the tap.
        preview.surfaceCreated(preview.getHolder()) // as the platform does once the surface exists
        // The tap lands one pixel inside the preview's bottom-right corner.
        val x = preview.width - 1f
        val y = preview.height - 1f
        val t = SystemClock.uptimeMillis()
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        preview.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The camera takes areas in -1000..1000 across the preview: a tap in the lower right corner
        // focuses on that corner.
        val area = preview.mCamera!!.parameters.focusAreas!!.single().rect
        // Both the right and the bottom edge of the area must be 1000, the top of the camera's
        // range. area.toString() is the failure message.
        assertEquals(area.toString(), 1000 to 1000, area.right to area.bottom)
    }

    companion object {
        /**
         * picked is shared through the companion because Robolectric builds Gallery from its class
         * alone. The gallery test sets picked before the provider is queried.
         */
        var picked = File("")
    }
}
