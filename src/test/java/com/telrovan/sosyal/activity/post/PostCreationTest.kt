/*
 * Drives the post screen end to end under Robolectric. Each test signs a user in, opens
 * PostActivity (mostly through the main screen's FAB), fills it through its views and dialogs, and
 * sends. Robolectric only records a started service and does not run it, so the test then runs
 * PostSenderService by hand from the intent the screen started. Most results are checked by
 * reading the user's profile feed back through Repository. Gallery picks are answered by a local
 * ContentProvider that serves files from the app's cache directory. Moves between the post screen
 * and the map search go through the stored lifecycle controller.
 */
package com.telrovan.sosyal.activity.post

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.post.ImageFile
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import org.robolectric.shadows.ShadowToast
import com.telrovan.sosyal.app.YaayApp
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Another app's picker on the device: a picked item's file path (DATA) and its bytes. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    private fun file(uri: Uri) = File(context!!.cacheDir, "gallery/" + uri.lastPathSegment)
    /**
     * Answers every query with one row that holds only the DATA column, whatever projection,
     * selection or sort is asked for. A caller that reads the path from the cursor therefore
     * always gets the cached file's path.
     */
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(file(uri).path)) }
    /**
     * Lets a caller read the picked item's bytes through the content resolver, read-only. If add
     * has not written the file, ParcelFileDescriptor.open throws FileNotFoundException.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun getType(uri: Uri): String? = null
    /**
     * The provider is read-only: inserts return no Uri, and deletes and updates report zero rows.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

    companion object {
        /** Puts a picture (a real JPEG) or [bytes] in the gallery as [name]; returns its Uri. */
        fun add(name: String, bytes: ByteArray? = null): Uri {
            val app = RuntimeEnvironment.getApplication()
            // Registers the provider for the authority "gallery" on each call, so the Uri returned
            // below resolves once the post screen queries it.
            Robolectric.buildContentProvider(GalleryProvider::class.java).create("gallery")
            // Creates the gallery folder under cacheDir the first time. When the folder already
            // exists, mkdirs returns false and changes nothing.
            val file = File(app.cacheDir, "gallery/$name").apply { parentFile!!.mkdirs() }
            // Given bytes are written unchanged. Without them, ImageIO writes a black 64 by 48
            // JPEG, so code that decodes the picked image gets a real picture.
            if (bytes != null) file.writeBytes(bytes)
            else ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", file)
            // The authority matches the one registered above, and the name is the last path
            // segment, which file(uri) turns back into the same file.
            return Uri.parse("content://gallery/$name")
        }
    }
}

/** Section 5 (post creation) and BG1 (PostSenderService): the FAB's post screen and its send. */
@RunWith(RobolectricTestRunner::class)
class PostCreationTest {

    /** The last post screen opened, to take it through its lifecycle. */
    private lateinit var postScreen: org.robolectric.android.controller.ActivityController<PostActivity>

    /**
     * Under Robolectric the FAB click only records the started intent. The activity is then built
     * from that intent, and its controller is kept in postScreen so later steps can pause, stop
     * and resume it.
     */
    private fun openPostScreen(main: MainActivity): PostActivity {
        main.findViewById<View>(R.id.fab)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(PostActivity::class.java.name, intent.component!!.className)
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // views exist before the test clicks them.
        postScreen = Robolectric.buildActivity(PostActivity::class.java, intent).setup()
        Screen.settle()
        return postScreen.get()
    }

    /** Runs the service the post screen started, as the platform does. */
    private fun runSender(activity: Activity) {
        // Takes and removes the recorded service intent. The !! fails the test if the send started
        // no service.
        val intent = shadowOf(activity).nextStartedService!!
        // Builds the service with the exact intent the screen sent, so extras such as the selected
        // files reach onStartCommand. The flags are 0 and the start id is 1.
        Robolectric.buildService(PostSenderService::class.java, intent).create().startCommand(0, 1)
        Screen.settle()
    }

    private fun profileFeed(name: String): List<ResponseCafeFeed.CafeFeed> = runBlocking {
        // Reads up to 20 of the user's posts through a fresh Repository. A null feed becomes an
        // empty list, so tests can assert emptiness or single().
        Repository(getApiService()).getProfileUserName(name, 20, null, null).cafeFeeds.orEmpty()
    }

    /** The user allowed the camera and media permissions the post screen asks for. */
    private fun allowMedia() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
        Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
    )

    /** Gallery button, then [option] (0 image, 1 video) in the file type dialog; the picker answers [picked]. */
    private fun pickFromGallery(post: PostActivity, option: Int, picked: Uri, beforeResult: () -> Unit = {}) {
        // Granted before the gallery button is clicked, so any permission check made on that click
        // already sees them allowed.
        allowMedia()
        post.findViewById<View>(R.id.img_post_gallery)!!.performClick()
        Screen.settle()
        // The cast fails the test if the latest dialog is not the AlertDialog list of file types.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Only the position matters here: 0 picks image, 1 picks video. No row view is passed and
        // the id is 0.
        dialog.listView.performItemClick(null, option, 0)
        Screen.settle()
        // The picker is only recorded, not run; the test answers it itself below.
        val picker = shadowOf(post).nextStartedActivityForResult!!
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // Runs before the result is delivered, so a test can register data for a file the screen
        // creates only while it handles the result.
        beforeResult()
        // Delivers RESULT_OK with the content Uri, as if the user had chosen the item in another
        // app.
        shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        Screen.settle()
    }

    // PC1 + BG1
    @Test
    fun aTextPostWithHashtagAndMentionIsSentInTheBackground() {
        // The friend is registered first so that the mention search has a name to find.
        val friend = Session.register()
        val name = Session.register()
        val main = Session.signIn(name)
        val post = openPostScreen(main)
        assertEquals(emptyList<String>(), Screen.overlaps(post.window.decorView))
        // Typing a mention suggests the users it may name.
        val text = post.findViewById<EditText>(R.id.edt_post_description)!!
        // A prefix of the friend's name (all but its last character) checks that a partial mention
        // already brings up matching users.
        text.setText("Hello #sunday with @${friend.dropLast(1)}")
        // Puts the cursor right after the partial mention, where typing would leave it.
        text.setSelection(text.length())
        Screen.settle()
        assertTrue(post.findViewById<RecyclerView>(R.id.recyclerView_post_searchUser)!!.run { isShown && childCount > 0 })
        // The full name replaces the prefix before sending, so the sent text carries a complete
        // mention.
        text.setText("Hello #sunday with @$friend")
        Screen.settle()
        assertEquals(emptyList<String>(), Screen.blankControls(post.window.decorView))
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        // The screen finishes itself on send. Nothing reaches the backend until runSender runs the
        // service.
        assertTrue(post.isFinishing)
        runSender(post)
        // An exact match shows that the hashtag and the mention arrive in the feed unchanged.
        assertEquals(listOf("Hello #sunday with @$friend"), profileFeed(name).map { it.post })
        // The sender's answer comes back on the main thread, which shows its toast.
        assertEquals(YaayApp.languageManager.getValue("post.uploadLabel.text"), ShadowToast.getTextOfLatestToast())
        // Once the answer has arrived, the main screen's sending animation is hidden again.
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_main_postSendAnim)!!.visibility)
    }

    // PC1: a user without the 500-character allowance (stored permissions other than 0)
    @Test
    fun anOrdinaryUsersShortTextCanBeSent() {
        val main = Session.signIn()
        // Reads the signed-in user stored under "user" and writes it back with permissions set to
        // 1. This happens before the post screen opens, so the screen can only ever see the value
        // 1.
        val user = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)!!
        LocaleStorageManager.setPreferencesObjVal(user.apply { permissions = 1 }, "user")
        val post = openPostScreen(main)
        post.findViewById<EditText>(R.id.edt_post_description)!!.setText("Hello")
        Screen.settle()
        assertEquals("275", post.findViewById<TextView>(R.id.txt_post_characterCounter)!!.text.toString())
        // An enabled send button means the five-character text passes this user's length check.
        assertTrue(post.findViewById<View>(R.id.btn_post_send)!!.isEnabled)
    }

    // PC9
    @Test
    fun aDraftIsDiscardedAfterTheConfirmDialog() {
        val name = Session.register()
        val post = openPostScreen(Session.signIn(name))
        post.findViewById<EditText>(R.id.edt_post_description)!!.setText("Not this one")
        Screen.settle()
        // Back, with text already typed, brings up the confirm dialog whose OK button discards the
        // draft.
        post.findViewById<View>(R.id.img_post_back)!!.performClick()
        Screen.settle()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertTrue(post.isFinishing)
        // No service was started, so no post could be sent. The empty feed confirms that.
        assertNull(shadowOf(post).nextStartedService)
        assertTrue(profileFeed(name).isEmpty())
    }

    // PC2 + BG1: the photo goes to the CDN stand-in, the post names it
    @Test
    fun aPhotoFromTheGalleryIsUploadedWithThePost() {
        val name = Session.register()
        val main = Session.signIn(name)
        val post = openPostScreen(main)
        // Option 0 is image, and add writes a real JPEG, so the screen can show it in its image
        // list.
        pickFromGallery(post, 0, GalleryProvider.add("beach.jpg"))
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.recyclerView_post_images)!!.visibility)
        post.findViewById<EditText>(R.id.edt_post_description)!!.setText("At the beach")
        Screen.settle()
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        runSender(post)
        val sent = profileFeed(name).single()
        assertEquals("At the beach", sent.post)
        // single() requires exactly one file entry. Its filename is a full URL that starts with
        // CDN_URL.
        val file = sent.fileEntries!!.single()
        assertTrue(file.filename!!, file.filename!!.startsWith(com.telrovan.networklayer.BuildConfig.CDN_URL))
        // Downloading that URL shows the upload stored non-empty bytes there.
        assertTrue(java.net.URL(file.filename).readBytes().isNotEmpty())
    }

    // PC8: another app shares a text; the post screen opens with it, the send goes back to the app
    @Test
    fun aTextSharedFromAnotherAppIsPosted() {
        val name = Session.register()
        Session.signIn(name)
        // Built the way a share from another app arrives: ACTION_SEND with text/plain, aimed at
        // this app's package.
        val share = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "Read this later").setPackage(RuntimeEnvironment.getApplication().packageName)
        // The text is also put in clipData, next to EXTRA_TEXT.
        share.clipData = android.content.ClipData.newPlainText(null, "Read this later")
        // Resolving through the manifest's intent filters proves that PostActivity is the share
        // target.
        val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(share, 0)!!.activityInfo
        assertEquals(PostActivity::class.java.name, target.name)
        // Opened straight from the share intent, without the main screen or the FAB.
        val post = Robolectric.buildActivity(PostActivity::class.java, share).setup().get()
        Screen.settle()
        assertEquals("Read this later", post.findViewById<EditText>(R.id.edt_post_description)!!.text.toString())
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        // After a shared text is sent, the next screen started is MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(post).nextStartedActivity!!.component!!.className)
        runSender(post)
        assertEquals(listOf("Read this later"), profileFeed(name).map { it.post })
    }

    // PC7: a plain repost from the home feed's repost button, sent with no words of its own
    @Test
    fun aPostIsRepostedFromTheHomeFeed() {
        val author = Session.register()
        val reader = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        Session.asUser(author) {
            // Creates the author's post "Worth sharing" directly through ApiService, so only the
            // repost goes through the screens.
            com.telrovan.networklayer.api.getApiService().addNewPost(
                okhttp3.MultipartBody.Part.createFormData("post", "Worth sharing"), 0,
                okhttp3.MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0, null, null, null
            ).execute().body()!!
        }
        val main = Session.signIn(reader)
        // The first row of the home feed, which the test expects to hold the author's post.
        main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0)
            .findViewById<View>(R.id.img_contentFooter_rePost)!!.performClick()
        Screen.settle()
        // The repost button only records the PostActivity intent; the screen is built from it.
        val post = Robolectric.buildActivity(PostActivity::class.java, shadowOf(main).nextStartedActivity!!).setup().get()
        Screen.settle()
        // runSender is not called here: the test expects the repost in the feed right after the
        // click, without the service.
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        val repost = profileFeed(reader).single()
        // The repost has no text of its own; the original text is carried by reposted.
        assertEquals(null, repost.post)
        assertEquals("Worth sharing", repost.reposted!!.post)
    }

    // PC6: a link in the text shows its page's preview card, which is sent with the post
    @Test
    fun aLinkInTheTextIsSentWithItsPreview() {
        // The page is served by the same local server as CDN_URL, on its port at 127.0.0.1.
        // nanoTime keeps the page path unique for each run.
        val port = java.net.URI(com.telrovan.networklayer.BuildConfig.CDN_URL).port
        val page = "http://127.0.0.1:$port/cdn/page${System.nanoTime()}.html"
        val name = Session.register()
        val post = openPostScreen(Session.signIn(name))
        (java.net.URL(page).openConnection() as java.net.HttpURLConnection).run {
            // A PUT stores the HTML at that path before the text is typed, so the preview fetch
            // finds a page with a title.
            requestMethod = "PUT"; doOutput = true
            outputStream.use { it.write("<html><head><title>Harbour guide</title></head></html>".toByteArray()) }
            assertTrue(responseCode in 200..299)
        }
        // The URL ends the text, and the cursor is placed after it.
        post.findViewById<EditText>(R.id.edt_post_description)!!.run { setText("Trip notes $page"); setSelection(length()) }
        Screen.settle()
        // The preview card is shown for the link while the draft is still open.
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.include_PostLink_show)!!.visibility)
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        runSender(post)
        // The preview's URL and the page's title are stored with the post.
        val link = profileFeed(name).single().postLink!!
        assertEquals(page, link.url)
        assertEquals("Harbour guide", link.title)
    }

    // PC3 + BG1: a video from the gallery is copied, transcoded by the service and uploaded with the post
    @Test
    fun aVideoFromTheGalleryIsUploadedWithThePost() {
        val name = Session.register()
        val main = Session.signIn(name)
        val post = openPostScreen(main)
        // Option 1 is video. The 4096 bytes run 0, 1, …, 127, -128, …, -1 and then repeat, since
        // toByte wraps every 256 values.
        pickFromGallery(post, 1, GalleryProvider.add("clip.mp4", ByteArray(4096) { it.toByte() }))
        // The video frame is shown once the picked video is attached.
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.flFullScreenFrame_post)!!.visibility)
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        // What the device's media framework reads from the copied video
        val copied = shadowOf(post).peekNextStartedService()!!
            .getParcelableArrayListExtra<ImageFile>("selectedImagesFile")!!.single().file.path
        // Robolectric's retriever answers only for paths registered with addMetadata. The copy is
        // given 640 by 360 and 2000 ms, so the service reads a two-second video.
        mapOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH to "640", MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT to "360",
            MediaMetadataRetriever.METADATA_KEY_DURATION to "2000").forEach { (k, v) -> ShadowMediaMetadataRetriever.addMetadata(copied, k, v) }
        runSender(post)
        val file = profileFeed(name).single().fileEntries!!.single()
        // The stored file is exactly the 4096 bytes put in the gallery.
        assertEquals(4096, java.net.URL(file.filename).readBytes().size)
    }

    // PC3 rule: a video over three minutes is refused with a message, and nothing is attached
    @Test
    fun aVideoOverThreeMinutesIsNotAttached() {
        val post = openPostScreen(Session.signIn())
        pickFromGallery(post, 1, GalleryProvider.add("long.mp4", ByteArray(4096))) {
            // the copy the post screen reads is named by the milliseconds of the pick
            val now = System.currentTimeMillis()
            // The copy's exact name is not known in advance. So a duration of 200000 ms (200 s,
            // more than the 180 s of three minutes) is registered for every millisecond name from
            // now to now + 10000. This covers a pick handled within ten seconds.
            for (ms in now..now + 10_000) ShadowMediaMetadataRetriever.addMetadata(
                File(post.applicationInfo.dataDir, "$ms").path, MediaMetadataRetriever.METADATA_KEY_DURATION, "200000")
        }
        // The refusal is shown in a dialog, not as a toast.
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        assertEquals("The video is too long.", dialog.findViewById<android.widget.TextView>(R.id.txt_alert_dialog_base_desc)!!.text.toString())
        // The video frame stays hidden, so nothing was attached.
        assertEquals(View.GONE, post.findViewById<View>(R.id.flFullScreenFrame_post)!!.visibility)
    }

    // PC4: a survey with two options and an end date three days ahead at 23:59
    @Test
    fun aSurveyWithAnEndDateIsPosted() {
        val name = Session.register()
        val post = openPostScreen(Session.signIn(name))
        post.findViewById<View>(R.id.img_post_survey)!!.performClick()
        Screen.settle()
        post.findViewById<EditText>(R.id.edt_post_surveyQuestionName)!!.setText("Tea or coffee?")
        // The survey starts with two option rows, filled by child index 0 and 1.
        val options = post.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_survey)!!
        listOf("Tea", "Coffee").forEachIndexed { i, text ->
            options.getChildAt(i).findViewById<EditText>(R.id.edtPostSurveyOption)!!.setText(text)
        }
        post.findViewById<View>(R.id.btn_post_setSurveyTime)!!.performClick()
        // 23:59: the picker refuses a time before now + 16 minutes (on any day), so an earlier pick fails late in the day
        val end = java.time.LocalDate.now().plusDays(3).atTime(23, 59)
        (ShadowDialog.getLatestDialog() as android.app.DatePickerDialog).run {
            // DatePicker months count from 0, so monthValue is lowered by one; March (3) becomes
            // 2.
            datePicker.updateDate(end.year, end.monthValue - 1, end.dayOfMonth)
            // Confirming the date leads to the time picker, which is read as the latest dialog
            // below.
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Screen.settle()
        (ShadowDialog.getLatestDialog() as android.app.TimePickerDialog).run {
            // Sets 23:59 on the chosen day, matching end.
            updateTime(end.hour, end.minute)
            getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Screen.settle()
        // Send is enabled once the question, both options and the end date are set.
        assertTrue(post.findViewById<View>(R.id.btn_post_send)!!.isEnabled)
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        runSender(post)
        val sent = profileFeed(name).single()
        assertEquals(true, sent.isSurvey)
        val survey = sent.responsePostSurvey!!
        assertEquals("Tea or coffee?", survey.question)
        assertEquals(listOf("Tea", "Coffee"), survey.options!!.map { it.text })
        // sent in the server's zone (GMT+3), to the minute picked
        val server = end.atZone(java.time.ZoneId.systemDefault()).withZoneSameInstant(java.time.ZoneOffset.ofHours(3))
        // The local end time is moved to the same instant at UTC+3 and compared with the first 16
        // characters of endDate, so seconds and any suffix are ignored. For example, 23:59 at
        // UTC+1 is 01:59 the next day at UTC+3.
        assertEquals(server.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), survey.endDate!!.take(16))
    }

    // PC4 rule: the survey cannot be sent while one of its options is empty
    @Test
    fun aSurveyWithAnEmptyOptionCannotBeSent() {
        val post = openPostScreen(Session.signIn())
        post.findViewById<View>(R.id.img_post_survey)!!.performClick()
        Screen.settle()
        post.findViewById<EditText>(R.id.edt_post_surveyQuestionName)!!.setText("Tea or coffee?")
        val options = post.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_survey)!!
        // Only the first of the two options is filled; the second stays empty.
        options.getChildAt(0).findViewById<EditText>(R.id.edtPostSurveyOption)!!.setText("Tea")
        Screen.settle()
        assertTrue(!post.findViewById<View>(R.id.btn_post_send)!!.isEnabled)
    }

    // PC5: a place found through the map search (the stand-in's place search, with the developer key) is the post's location
    @Test
    fun aPlaceFoundInTheMapSearchIsThePostsLocation() {
        val name = Session.register()
        val post = openPostScreen(Session.signIn(name))
        post.findViewById<View>(R.id.img_post_location)!!.performClick()
        // The location button opens SearchOnMapActivity with a plain start, not for a result.
        val intent = shadowOf(post).nextStartedActivity!!
        assertEquals(com.telrovan.sosyal.activity.maps.SearchOnMapActivity::class.java.name, intent.component!!.className)
        // The post screen is paused and stopped as if covered by the search, and restarted once
        // the search has finished.
        postScreen.pause().stop()
        val search = Robolectric.buildActivity(com.telrovan.sosyal.activity.maps.SearchOnMapActivity::class.java, intent).setup().get()
        search.findViewById<EditText>(R.id.edittextSearchMaps)!!.setText("galata tower")
        Screen.settle()
        val results = search.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview_maps_search)!!
        // The query must give exactly one result row.
        assertEquals(1, results.adapter!!.itemCount)
        // Tapping the result finishes the search screen. The post screen is expected to show the
        // place once it resumes.
        results.getChildAt(0).findViewById<View>(R.id.layoutLocationParent)!!.performClick()
        assertTrue(search.isFinishing)
        postScreen.restart().start().resume()
        Screen.settle()
        assertEquals("Galata Tower", post.findViewById<android.widget.TextView>(R.id.btn_post_location)!!.text.toString())
        post.findViewById<EditText>(R.id.edt_post_description)!!.setText("View from the top")
        Screen.settle()
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        runSender(post)
        // The place's name is stored as the post's location.
        assertEquals("Galata Tower", profileFeed(name).single().location)
    }

    // PC5: the map search closed without the location permission: onDestroy read listeners that were never set
    @Test
    fun theMapSearchClosesWithoutTheLocationPermission() {
        val post = openPostScreen(Session.signIn())
        postScreen.pause().stop()
        // Built from an explicit intent, and no location permission is granted in this test.
        val search = Robolectric.buildActivity(com.telrovan.sosyal.activity.maps.SearchOnMapActivity::class.java, Intent(post, com.telrovan.sosyal.activity.maps.SearchOnMapActivity::class.java)).setup()
        search.get().findViewById<View>(R.id.txt_search_cancel)!!.performClick()
        assertTrue(search.get().isFinishing)
        // destroy() is run explicitly, so the search screen's onDestroy runs after the cancel.
        search.pause().stop().destroy()
        postScreen.restart().start().resume()
        Screen.settle()
        // The post screen comes back usable, with its text field still shown.
        assertTrue(post.findViewById<View>(R.id.edt_post_description)!!.isShown)
    }

    // PC10: a send-post link opens the post screen from the home feed, prefilled with its mention, hashtag and location; sent in its category
    @Test
    fun aSendPostLinkOpensAPrefilledPost() {
        val friend = Session.register()
        val name = Session.register()
        // Done through the API as the user before sign-in, with category 7, the same category the
        // link names.
        Session.asUser(name) { setCafeSubcribe(7, "en") }
        Session.signIn(name)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("yaay://home/sendpost?hashtag=coffee&category=7&location=Kadikoy&username=$friend"))
        // The link reaches the launcher activity first. It starts MainActivity, which in turn
        // starts PostActivity, and each step is built by hand from the recorded intent.
        val start = Screen.launch(link)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity!!).setup().get()
        Screen.settle()
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(PostActivity::class.java.name, intent.component!!.className)
        val post = Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
        Screen.settle()
        // The text begins with the mention and then the hashtag, whatever order the link's
        // parameters come in.
        assertEquals("@$friend #coffee", post.findViewById<EditText>(R.id.edt_post_description)!!.text.toString())
        assertEquals("Kadikoy", post.findViewById<android.widget.TextView>(R.id.btn_post_location)!!.text.toString())
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        runSender(post)
        val sent = profileFeed(name).single()
        assertEquals("@$friend #coffee", sent.post)
        // The link's category 7 becomes the post's cafeId.
        assertEquals(7, sent.cafeId)
        assertEquals("Kadikoy", sent.location)
    }
}
