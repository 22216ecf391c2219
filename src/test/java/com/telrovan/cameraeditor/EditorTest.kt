/*
 * Robolectric tests drive the post, reply and story screens through the in-app camera and the
 * photo and video editor, then check what comes back to each screen or reaches the server. Three
 * shadows stand in for the device: the camera's picture is a real JPEG, the recorder leaves a real
 * MP4, and each SurfaceView's holder has a surface. Helpers open the post screen, press its camera
 * button, build the started activity from the captured intent, and hand its result back with
 * receiveResult. Every editor step is followed by compose, which gives shown TextureViews a
 * surface and takes it back from removed ones. The companion builds the JPEG and MP4 bytes that
 * the shadows and tests write to files.
 */
package com.telrovan.cameraeditor

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.hardware.Camera
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.os.SystemClock
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.cameraeditor.components.BottomMenuView
import com.telrovan.cameraeditor.components.overlay.OverlayEntityView
import com.telrovan.cameraeditor.components.overlay.OverlayFrameLayout
import com.telrovan.cameraeditor.components.photoEnhancerView.SeekBarView
import com.telrovan.cameraeditor.components.photoViewer.PhotoViewer
import com.telrovan.cameraeditor.objects.FilterType
import com.telrovan.cameraeditor.story.CameraRecordType
import com.telrovan.cameraeditor.video.PrimaryMediaEncoder
import com.telrovan.cameraeditor.video.timeline.VideoTimelineView
import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.CameraActivity
import com.telrovan.sosyal.activity.CameraEditActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.ReplyMultiImageAdapter
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSurfaceView
import okhttp3.MultipartBody
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.io.File

/** Section 14 (camera and editor): the in-app camera and the editor, reached from the post screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EditorTest.DeviceCamera::class, EditorTest.DeviceSurfaceView::class, EditorTest.DeviceRecorder::class])
class EditorTest {

    /** The device's camera: Robolectric's, but its picture is a real JPEG (a solid 64x48 frame) instead of no bytes. */
    @Implements(Camera::class)
    class DeviceCamera : ShadowCamera() {
        /**
         * Robolectric runs this in place of Camera.takePicture; only the jpeg callback is called,
         * with a null camera, so shutter and raw never fire.
         */
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            jpeg?.onPictureTaken(jpeg(Color.BLUE), null)
        }
    }

    /** The device's recorder: Robolectric's, but stop leaves a real MP4 (a second long) at the output path instead of no file. */
    @Implements(MediaRecorder::class)
    class DeviceRecorder : ShadowMediaRecorder() {
        @Implementation
        override fun stop() {
            // outputPath is the path the app gave the recorder; the file is written before the
            // shadow's own stop runs, so it exists when stop returns to the app.
            File(outputPath).writeBytes(mp4(seconds = 1))
            super.stop()
        }
    }

    /** The device's SurfaceView: its holder has a surface of the view's size (Robolectric's has none). */
    @Implements(SurfaceView::class)
    class DeviceSurfaceView : ShadowSurfaceView() {
        /**
         * One holder per shadowed SurfaceView, returned by every getHolder call.
         */
        private val holder = object : FakeSurfaceHolder() {
            // Created on the first request and then reused, so every getSurface call returns the
            // same Surface.
            private val made by lazy { Surface(SurfaceTexture(0)) }
            override fun getSurface(): Surface = made
            // Read on each call, so the frame follows the view's size after layout rather than its
            // size when the holder was made.
            override fun getSurfaceFrame() = Rect(0, 0, realView.width, realView.height)
        }

        @Implementation
        override fun getHolder(): SurfaceHolder = holder
    }

    /**
     * Searches the whole window, from the decor view down.
     */
    private fun <T : View> Activity.all(type: Class<T>) = window.decorView.all(type)

    /**
     * Depth-first and pre-order: the root is checked first, then each child's subtree in child
     * order, so results follow the view tree's order.
     */
    private fun <T : View> View.all(type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun walk(v: View) {
            // The cast cannot fail, because isInstance has just passed.
            if (type.isInstance(v)) found += type.cast(v)!!
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(this)
        return found
    }

    /**
     * The TextureViews that compose has given a SurfaceTexture; JUnit makes a new test instance
     * per test, so the map starts empty in each one.
     */
    private val surfaces = mutableMapOf<TextureView, SurfaceTexture>()

    /**
     * Robolectric draws no hardware layers, so this does what the platform does for the editor's
     * TextureViews: a shown one gets its surface, a removed one gives it back.
     */
    private fun compose(activity: Activity) {
        // Lets layout and attachment finish first, so isAttachedToWindow and the sizes read below
        // are current.
        Screen.settle()
        val shown = activity.all(TextureView::class.java).filter { it.isAttachedToWindow }
        // Views that have left the window are handled first: each one is removed from the map and
        // its listener gets the texture back as destroyed.
        surfaces.keys.filter { it !in shown }.forEach { it.surfaceTextureListener?.onSurfaceTextureDestroyed(surfaces.remove(it)!!) }
        // A newly attached view gets a texture, and its listener hears it is available at the
        // view's current width and height.
        shown.filter { it !in surfaces }.forEach {
            surfaces[it] = SurfaceTexture(0)
            it.surfaceTextureListener?.onSurfaceTextureAvailable(surfaces[it]!!, it.width, it.height)
        }
        // Settles again so the screen is settled after the listener callbacks before the caller
        // asserts.
        Screen.settle()
    }

    private fun openPostScreen(): PostActivity {
        val main = Session.signIn()
        // The floating action button on the signed-in main screen starts the post screen.
        main.findViewById<View>(R.id.fab)!!.performClick()
        // The post screen is built from the intent the main screen started, since Robolectric
        // records started activities instead of running them.
        val post = Robolectric.buildActivity(PostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Screen.settle()
        return post
    }

    /**
     * Granted before the camera or reply buttons are pressed, so their permission checks pass
     * without a prompt.
     */
    private fun grant() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /** The camera button of the post screen: the permissions are granted, CameraActivity opens. */
    private fun openCamera(post: PostActivity): Intent {
        grant()
        // Drops earlier starts, so the intent read below is the one this click started.
        shadowOf(post).clearNextStartedActivities()
        post.findViewById<View>(R.id.img_post_camera)!!.performClick()
        Screen.settle()
        return shadowOf(post).nextStartedActivityForResult.intent
    }

    /** Hands [from]'s result back to [to], which started it with [request]. */
    private fun returnResult(from: Activity, to: Activity, request: Intent) {
        // The returned activity's result code and intent reach the starter as if the returned
        // activity had finished.
        shadowOf(to).receiveResult(request, shadowOf(from).resultCode, shadowOf(from).resultIntent)
        Screen.settle()
    }

    /** A photo on the post screen, as the camera returns it, opened in the editor by its edit button. */
    private fun editPhoto(post: PostActivity, color: Int = Color.RED): Pair<CameraEditActivity, Intent> {
        val request = openCamera(post)
        // A nanoTime name gives each call its own file; a 64x48 photo of the given colour stands
        // in for what the camera would return.
        val photo = File(post.cacheDir, "photo_${System.nanoTime()}.jpg").apply { writeBytes(jpeg(color)) }
        // Skips CameraActivity: the post screen gets the same "filePath" bundle that the camera
        // returns.
        shadowOf(post).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("filePath", bundleOf("bitmapFile" to FileModel(null, photo.path, 0, CameraRecordType.IMAGE.ordinal))))
        Screen.settle()
        shadowOf(post).clearNextStartedActivities()
        // The edit button of the first attached image opens the editor for result.
        post.findViewById<RecyclerView>(R.id.recyclerView_post_images)!!.findViewById<View>(R.id.img_postItem_imgFilter)!!.performClick()
        val edit = shadowOf(post).nextStartedActivityForResult.intent
        val editor = Robolectric.buildActivity(CameraEditActivity::class.java, edit).setup().get()
        compose(editor)
        return editor to edit
    }

    /** The bottom menu's item showing [drawable]. */
    private fun tap(editor: Activity, drawable: Int) {
        // Only shown items count, so an icon that is also on a hidden menu page is not picked; the
        // first shown match is clicked.
        editor.all(BottomMenuView.BottomMenuItem::class.java)
            .first { it.isShown && shadowOf(it.drawable).createdFromResId == drawable }.performClick()
        compose(editor)
    }

    /**
     * The check icon confirms the current step.
     */
    private fun done(editor: Activity) = tap(editor, R.drawable.ic_circle_check)

    /**
     * Fails unless the editor holds exactly one PhotoViewer.
     */
    private fun viewer(editor: Activity) = editor.all(PhotoViewer::class.java).single()

    /** The file the editor returned, under "filePath" → "bitmapFile". */
    private fun returned(editor: Activity): FileModel {
        // Fails unless the editor set RESULT_OK, before its file is read.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        return shadowOf(editor).resultIntent.getBundleExtra("filePath")!!.get("bitmapFile") as FileModel
    }

    /** [screen] opened the editor with [request]: the photo is cut square (48x48) and saved, and the result goes back. */
    private fun editSquare(screen: Activity, request: Intent) {
        val editor = Robolectric.buildActivity(CameraEditActivity::class.java, request).setup().get()
        compose(editor)
        // Crop, square ratio, then two confirmations: one closes the crop and the second finishes
        // the editor. From a 64x48 source the square is 48x48, the shorter side.
        listOf(R.drawable.ic_crop, R.drawable.ic_ratio, R.drawable.ic_circle_check, R.drawable.ic_circle_check).forEach { tap(editor, it) }
        returnResult(editor, screen, request)
    }

    /** A quick tap, with no settle after it (a settle runs a started animation, and the clock with it, to its end). */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        // A down and an up at (10, 10), 100 ms apart by the event times.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f, 10f, 0))
    }

    private fun drag(view: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        // The drag runs along the view's horizontal middle line.
        val y = view.height / 2f
        // With fromX equal to toX this is a press and release at one point, which is how the
        // shutter and the previews are pressed.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, y, 0))
        Screen.settle()
    }

    // CE1 (and CE7 for the camera): a photo taken with the in-app camera is attached to the post
    @Test
    fun aPhotoTakenWithTheCameraIsAttachedToThePost() {
        // A back camera is registered so CameraActivity finds one to open.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val post = openPostScreen()
        val request = openCamera(post)
        assertEquals(CameraActivity::class.java.name, request.component!!.className)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
        Screen.settle()
        // The shutter is found by its class name.
        val shutter = camera.all(View::class.java).single { it.javaClass.name.endsWith("CameraButtonView\$ButtonView") }
        drag(shutter, shutter.width / 2f, shutter.width / 2f)
        assertEquals(View.VISIBLE, camera.findViewById<View>(R.id.img_camera_capturedMedia)!!.visibility)
        camera.findViewById<View>(R.id.btn_camera_share)!!.performClick()
        val photo = returned(camera)
        assertEquals(CameraRecordType.IMAGE.ordinal, photo.type)
        // Width 64 matches jpeg's bitmap, so the photo is the DeviceCamera picture.
        assertEquals(64, BitmapFactory.decodeFile(photo.path).width)
        returnResult(camera, post, request)
        // After the result is handed back, the post holds exactly one attachment.
        assertEquals(1, post.findViewById<RecyclerView>(R.id.recyclerView_post_images)!!.adapter!!.itemCount)
    }

    // CE1: with Video chosen, a tap on the shutter records and a second one after a moment stops; the video reaches the post
    @Test
    fun aVideoRecordedWithTheCameraIsAttachedToThePost() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val post = openPostScreen()
        val request = openCamera(post)
        val camera = Robolectric.buildActivity(CameraActivity::class.java, request).setup().get()
        Screen.settle()
        // Video mode is chosen by the label whose text equals the video record type string.
        camera.all(TextView::class.java).single { it.isShown && it.text == camera.getString(R.string.camera_record_type_video) }.performClick()
        val shutter = camera.all(View::class.java).single { it.javaClass.name.endsWith("CameraButtonView\$ButtonView") }
        // The first tap starts recording and the second stops it; no settle runs between them.
        tap(shutter)
        Thread.sleep(1500) // a moment: the camera keeps a clip only if it ran over a second, by the wall clock
        tap(shutter)
        Screen.settle()
        camera.findViewById<View>(R.id.btn_camera_share)!!.performClick()
        val video = returned(camera)
        // A camera recording comes back with the LIMITED_VIDEO type.
        assertEquals(CameraRecordType.LIMITED_VIDEO.ordinal, video.type)
        returnResult(camera, post, request)
        post.findViewById<View>(R.id.img_post_videoFilter)!!.performClick()
        val edit = shadowOf(post).nextStartedActivityForResult.intent
        assertTrue(edit.getBooleanExtra("isVideo", false))
        // The video the editor gets is not empty, because DeviceRecorder's stop wrote the MP4.
        assertTrue(File((edit.getBundleExtra("image")!!.get("bitmapFile") as FileModel).path!!).length() > 0)
    }

    // CE2: a colour filter is chosen from the previews and handed to the renderer
    @Test
    fun aColourFilterIsHandedToTheRenderer() {
        val (editor, _) = editPhoto(openPostScreen())
        tap(editor, R.drawable.ic_filters)
        val previews = editor.all(RecyclerView::class.java).single { it.isShown }
        // The filter strip shows 12 previews.
        assertEquals(12, previews.adapter!!.itemCount)
        // A press in place on the preview at position 2 chooses it, and the test expects
        // FilterType.RISE at full strength.
        drag(previews.findViewHolderForAdapterPosition(2)!!.itemView, 20f, 20f)
        done(editor)
        assertEquals(FilterType.RISE, viewer(editor).filterId())
        assertEquals(1f, viewer(editor).filterSize())
        done(editor)
        assertTrue(File(returned(editor).path!!).length() > 0)
    }

    // CE3: the brightness slider moves the value the renderer reads
    @Test
    fun theBrightnessSliderSetsTheRendererValue() {
        val (editor, _) = editPhoto(openPostScreen())
        tap(editor, R.drawable.ic_color_tune)
        val brightness = editor.all(SeekBarView::class.java).first { it.isShown }
        // The thumb's x is progress times (width minus 35 dp) plus 12 dp, taken at 0.5; for a 335
        // dp wide bar that is 0.5 × 300 + 12 = 162 dp.
        val thumb = 0.5f * (brightness.width - getDpf(35)) + getDpf(12)
        drag(brightness, thumb, thumb + brightness.width / 4f)
        assertTrue(brightness.progress > 0)
        // The renderer reads progress divided by 100, while the saved state keeps the raw
        // progress.
        assertEquals(brightness.progress / 100f, viewer(editor).brightnessValue())
        assertEquals(brightness.progress.toFloat(), viewer(editor).savedFilterState.brightnessValue)
    }

    // CE4: rotated and cut square, the saved photo has the crop's size
    @Test
    fun aRotatedSquareCropIsSaved() {
        val (editor, _) = editPhoto(openPostScreen())
        tap(editor, R.drawable.ic_crop)
        tap(editor, R.drawable.ic_rotate)
        tap(editor, R.drawable.ic_ratio)
        done(editor)
        done(editor)
        val saved = BitmapFactory.decodeFile(returned(editor).path)
        // The rotation turns 64x48 into 48x64, and the square crop still comes out 48x48.
        assertEquals(48 to 48, saved.width to saved.height)
    }

    // CE5: a text and a sticker are laid over the photo
    @Test
    fun aTextAndAStickerAreAddedOverThePhoto() {
        val (editor, _) = editPhoto(openPostScreen())
        tap(editor, R.drawable.ic_emoji)
        tap(editor, R.drawable.ic_add_text)
        editor.all(EditText::class.java).single { it.isShown }.apply {
            setText("Hello")
            // IME_ACTION_DONE closes text entry as the keyboard's done key would.
            onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
        }
        Screen.settle()
        tap(editor, R.drawable.ic_add_sticker)
        // The sticker list is the shown list with 51 items.
        val stickers = editor.all(RecyclerView::class.java).single { it.isShown && it.adapter!!.itemCount == 51 }
        stickers.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screen.settle()
        val entities = editor.all(OverlayEntityView::class.java)
        // The text entity reads "Hello" and the sticker's entity has empty text, in view-tree
        // order.
        assertEquals(listOf("Hello", ""), entities.map { it.text })
        assertTrue(editor.all(OverlayFrameLayout::class.java).single().isContainOverlays())
        done(editor)
        done(editor)
        assertTrue(File(returned(editor).path!!).length() > 0)
    }

    // CE6: the right trim handle halves the video; the encoder is handed that range and writes the file
    @Test
    fun aTrimmedVideoIsExported() {
        val post = openPostScreen()
        val request = openCamera(post)
        val video = File(post.cacheDir, "video_${System.nanoTime()}.mp4").apply { writeBytes(mp4(seconds = 2)) }
        // The duration is registered for the path, and the test checks that the player reports
        // 2000 ms.
        ShadowMediaMetadataRetriever.addMetadata(video.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000")
        shadowOf(post).receiveResult(request, Activity.RESULT_OK,
            Intent().putExtra("filePath", bundleOf("bitmapFile" to FileModel(null, video.path, 0, CameraRecordType.LIMITED_VIDEO.ordinal))))
        Screen.settle()
        shadowOf(post).clearNextStartedActivities()
        post.findViewById<View>(R.id.img_post_videoFilter)!!.performClick()
        val edit = shadowOf(post).nextStartedActivityForResult.intent
        assertTrue(edit.getBooleanExtra("isVideo", false))
        val editor = Robolectric.buildActivity(CameraEditActivity::class.java, edit).setup().get()
        compose(editor)
        assertEquals(2000L, viewer(editor).player!!.duration)
        val timeline = editor.all(VideoTimelineView::class.java).single()
        // The right handle's x is width minus 12 dp minus 6 dp; the drag moves it left by half of
        // width minus 24 dp, which the test expects to read as 0.5.
        val right = timeline.width - getDpf(12) - getDpf(6)
        drag(timeline, right, right - (timeline.width - getDpf(24)) / 2)
        assertEquals(0.5f, timeline.rightProgress, 0.02f)
        done(editor)
        Screen.settle()
        // The encoder keeps the request it was last given, and the test reads it after the export.
        val trim = PrimaryMediaEncoder.lastRequest!!
        // -1 is the expected start when the left handle was not moved.
        assertEquals(-1L, trim.startTime)
        // Half of 2000 ms in microseconds is 1,000,000; the 40,000 tolerance is 2% of 2,000,000,
        // the same as the 0.02 tolerance on the handle.
        assertEquals(1_000_000.0, trim.endTime.toDouble(), 40_000.0)
        assertEquals(trim.endTime, trim.duration)
        val exported = returned(editor)
        // The exported file is expected to have the same length as the source MP4.
        assertEquals(video.length(), File(exported.path!!).length())
        returnResult(editor, post, edit)
        assertEquals(View.VISIBLE, post.findViewById<View>(R.id.img_post_videoFilter)!!.visibility)
    }

    // CE7: the edited photo goes back to the post screen in place of the original
    @Test
    fun theEditedPhotoReplacesTheOriginalOnThePost() {
        val post = openPostScreen()
        val (editor, request) = editPhoto(post)
        done(editor)
        val saved = returned(editor)
        // Confirming the edit finishes the editor.
        assertTrue(editor.isFinishing)
        returnResult(editor, post, request)
        val images = post.findViewById<RecyclerView>(R.id.recyclerView_post_images)!!
        // The post still holds exactly one image, so the edited photo takes the original's place
        // instead of being added.
        assertEquals(1, images.adapter!!.itemCount)
    }

    // CE7 for the reply screen: the edited photo takes the camera photo's place among the reply's pictures
    @Test
    fun theEditedPhotoReplacesTheOriginalOnTheReply() {
        // Two fresh users are registered on the server.
        val (author, reader) = Session.register() to Session.register()
        // Run as the reader and given the author, so the author's post can show on the reader's
        // home feed.
        Session.asUser(reader) { addFollowerss(author) }
        // As the author, a post with the text "Edit me" is sent through the API.
        Session.asUser(author) { getApiService().postReply(MultipartBody.Part.createFormData("post", "Edit me"), null, 0, 0, 0.0, 0.0, null).execute() }
        val main = Session.signIn(reader)
        // The first home feed row opens the post detail, and its reply button opens the reply
        // screen.
        main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).performClick()
        Screen.settle()
        main.findViewById<View>(R.id.btn_postdetail_replyPost)!!.performClick()
        Screen.settle()
        grant()
        main.findViewById<View>(R.id.img_reply_camera)!!.performClick()
        Screen.settle()
        val photo = File(main.cacheDir, "photo_${System.nanoTime()}.jpg").apply { writeBytes(jpeg(Color.RED)) }
        // The camera's result is handed straight to the reply screen, here with a null third
        // FileModel field.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("filePath", bundleOf("bitmapFile" to FileModel(null, photo.path, null, CameraRecordType.IMAGE.ordinal))))
        Screen.settle()
        val images = main.findViewById<RecyclerView>(R.id.recyclerView_reply_images)!!
        images.findViewById<View>(R.id.img_replyItem_imgFilter)!!.performClick()
        editSquare(main, shadowOf(main).nextStartedActivityForResult.intent)
        // The reply still holds exactly one picture, and it is the edited 48x48 file.
        val shown = (images.adapter as ReplyMultiImageAdapter).run { assertEquals(1, itemCount); BitmapFactory.decodeFile(getItem(0).path) }
        assertEquals(48 to 48, shown.width to shown.height)
    }

    // CE7 for the story sheet: the photo taken there is edited, and the edited one is shown and shared as the story
    @Test
    fun theEditedPhotoIsSharedAsTheStory() {
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
        val owner = Session.register()
        val main = Session.signIn(owner)
        grant()
        // The first story item opens the story creation sheet, which is then found by its fragment
        // tag.
        main.findViewById<RecyclerView>(R.id.recyclerView_home_stories)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Screen.settle()
        val sheet = main.supportFragmentManager.findFragmentByTag("StoryCreationFragment")!!.requireView()
        val shutter = sheet.all(View::class.java).single { it.javaClass.name.endsWith("CameraButtonView\$ButtonView") }
        // A press and release at the shutter's centre takes the photo.
        drag(shutter, shutter.width / 2f, shutter.width / 2f)
        sheet.findViewById<View>(R.id.img_stories_editor)!!.performClick()
        editSquare(main, shadowOf(main).nextStartedActivityForResult.intent)
        val shown = (sheet.findViewById<ImageView>(R.id.img_stories_capturedMedia)!!.drawable as BitmapDrawable).bitmap
        assertEquals(48 to 48, shown.width to shown.height)
        sheet.findViewById<View>(R.id.btn_stories_share)!!.performClick()
        // Sharing asks for a category in a dialog, and its share-without-category button confirms.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_withoutCategory_share)!!.performClick()
        // The service is built from the intent the main screen started, then created and given one
        // start command, with flags 0 and start id 1.
        Robolectric.buildService(PostSenderService::class.java, shadowOf(main).nextStartedService!!).create().startCommand(0, 1)
        Screen.settle()
        // As the owner, the story lists are flattened and the test expects exactly one story with
        // one file entry, 48x48.
        val stored = Session.asUser(owner) { getstoriesWithStreams().data.orEmpty().flatten() }.single().stories!!.single()
        assertEquals(48 to 48, stored.fileEntriesStories!!.single().run { width to height })
    }

    /**
     * In the companion so that the nested shadow classes, which have no test instance, can call
     * jpeg and mp4.
     */
    companion object {
        /** A [seconds] long MP4 holding one silent 8 kHz mono PCM ("sowt") track. */
        fun mp4(seconds: Int): ByteArray {
            val rate = 8000
            // One frame per sample at 8000 per second, so 1 second gives 8000 frames.
            val frames = rate * seconds
            // Each box is a 4-byte size that counts its own 8-byte header, then the 4-byte type,
            // then the parts joined in order.
            fun box(type: String, vararg parts: ByteArray): ByteArray {
                val body = parts.fold(ByteArray(0)) { a, b -> a + b }
                return ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
            }
            // ByteBuffer writes big-endian by default, so these integers are stored most
            // significant byte first.
            fun ints(vararg v: Int) = ByteBuffer.allocate(4 * v.size).apply { v.forEach { putInt(it) } }.array()
            fun shorts(vararg v: Int) = ByteBuffer.allocate(2 * v.size).apply { v.forEach { putShort(it.toShort()) } }.array()
            // The same matrix is used in the movie and track headers.
            val matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)
            val ftyp = box("ftyp", "isom".toByteArray(), ints(0x200), "isommp41".toByteArray())
            // Built as a function of the data offset, because the chunk offset table holds the
            // absolute position of the sample data in the file.
            fun moov(dataOffset: Int) = box("moov",
                box("mvhd", ints(0, 0, 0, rate, frames, 0x10000), shorts(0x100), ByteArray(10), matrix, ByteArray(24), ints(2)),
                box("trak",
                    box("tkhd", ints(7, 0, 0, 1, 0, frames, 0, 0), shorts(0, 0, 0x100, 0), matrix, ints(0, 0)),
                    box("mdia",
                        box("mdhd", ints(0, 0, 0, rate, frames), shorts(0x55c4, 0)),
                        box("hdlr", ints(0, 0), "soun".toByteArray(), ByteArray(13)),
                        box("minf",
                            box("smhd", ints(0, 0)),
                            box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                            box("stbl",
                                box("stsd", ints(0, 1), box("sowt", ByteArray(6), shorts(1, 0, 0), ints(0), shorts(1, 16, 0, 0), ints(rate shl 16))),
                                box("stts", ints(0, 1, frames, 1)),
                                box("stsc", ints(0, 1, 1, frames, 1)),
                                box("stsz", ints(0, 2, frames)),
                                box("stco", ints(0, 1, dataOffset)))))))
            // The offset is the ftyp size plus the moov size plus mdat's 8-byte header; moov(0)
            // has the same size as moov(head), since the offset is always one 4-byte integer.
            val head = ftyp.size + moov(0).size + 8
            // mdat holds frames × 2 zero bytes; for 1 second that is 16000 bytes, 16008 with its
            // header.
            return ftyp + moov(head) + box("mdat", ByteArray(frames * 2))
        }
        /** A solid 64x48 JPEG of [color]. */
        fun jpeg(color: Int): ByteArray {
            // The bitmap is 64 wide and 48 high, which is why a saved photo is 64 wide and a
            // square crop is 48x48.
            val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            // Compressed to JPEG at quality 90.
            return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        }
    }
}
