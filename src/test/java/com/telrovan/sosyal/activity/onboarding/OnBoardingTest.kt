package com.telrovan.sosyal.activity.onboarding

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
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.URL
import java.time.Duration

/** The device's gallery as far as the app asks it: the file path (DATA column) of a picked image. */
class GalleryProvider : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
        MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf(File(context!!.cacheDir, uri.lastPathSegment!!).path)) }
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** ON1-ON5: the onboarding a new user goes through after confirming the phone at the first sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * A user registered with an unconfirmed phone signs in, enters the SMS code and is taken to
     * onboarding (AU5). Returns the onboarding activity and the user's name.
     */
    private fun onBoarding(): Pair<OnBoardingActivity, String> {
        val name = Session.register(confirmed = false)
        val start = Session.enterSignIn(name)
        Screen.settle(Duration.ofSeconds(8))
        start.findViewById<EditText>(R.id.edtTxt_otpThird_otp)!!.setText(Backend.smsCode(name))
        start.findViewById<View>(R.id.btn_otpThird_signIn)!!.performClick()
        Screen.settle(Duration.ofSeconds(8))
        val intent = shadowOf(start).nextStartedActivity!!
        assertEquals(OnBoardingActivity::class.java.name, intent.component?.className)
        // The sign-in screens finished themselves; as the system would, they are destroyed (which
        // stops the code screen's countdown).
        assertTrue(start.isFinishing)
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(start); callActivityOnDestroy(start) }
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, intent).setup().get()
        Screen.settle()
        assertEquals(R.id.startFragment, Screen.destination(onBoarding, R.id.navHostFragment_startSettings))
        return onBoarding to name
    }

    /** Picks [file] from the gallery through the page's choose button and its bottom sheet. */
    private fun pickFromGallery(activity: OnBoardingActivity, chooseButton: Int, file: String) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        File(activity.cacheDir, file).outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        activity.findViewById<View>(chooseButton)!!.performClick()
        Screen.settle()
        val sheet = ShadowDialog.getLatestDialog()!!
        sheet.findViewById<View>(R.id.btn_bottom_sheet_gallery)!!.performClick()
        Screen.settle()
        val chooser = shadowOf(activity).nextStartedActivityForResult!!.intent
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/images/$file")))
        Screen.settle()
    }

    private fun me() = runBlocking { Repository(getApiService()).getUserSettingsInfo().data!! }

    // ON1 + ON2: a profile photo and a cover photo picked from the gallery are uploaded to the CDN and set on the account.
    @Test
    fun photosPickedFromTheGalleryBecomeTheProfileAndCoverImages() {
        Robolectric.buildContentProvider(GalleryProvider::class.java).create("test.gallery")
        val (activity, _) = onBoarding()
        activity.findViewById<View>(R.id.btn_start_start)!!.performClick()
        Screen.settle()
        assertEquals(R.id.onBoardingChooseProfileImageFragment, Screen.destination(activity, R.id.navHostFragment_startSettings))

        pickFromGallery(activity, R.id.img_on_boarding_choose, "face.jpg")
        val profileImage = me().profileImage!!
        assertTrue(profileImage, profileImage.startsWith(BuildConfig.CDN_URL))
        assertTrue(URL(profileImage).readBytes().isNotEmpty())

        activity.findViewById<View>(R.id.btn_on_boarding_continue)!!.performClick()
        Screen.settle()
        assertEquals(R.id.onBoardingChooseBackgroundPhotoFragment, Screen.destination(activity, R.id.navHostFragment_startSettings))
        pickFromGallery(activity, R.id.img_on_boarding_choose_background, "sea.jpg")
        val cover = me().backgroundImage!!
        assertTrue(cover, cover.startsWith(BuildConfig.CDN_URL) && cover != profileImage)
        assertTrue(URL(cover).readBytes().isNotEmpty())
    }

    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun cont(activity: Activity) {
        activity.findViewById<View>(R.id.btn_on_boarding_continue)!!.performClick()
        Screen.settle()
    }

    // ON3 + ON4 + ON5: categories picked and a suggested user followed, then Continue on the last page opens the app.
    @Test
    fun categoriesAndSuggestedUsersAreFollowedThenContinueOpensTheApp() {
        val other = Session.register("ob${System.nanoTime() % 100_000_000}x")
        val (activity, name) = onBoarding()
        activity.findViewById<View>(R.id.btn_start_start)!!.performClick()
        Screen.settle()
        cont(activity)
        cont(activity)
        assertEquals(R.id.categoryFragment, Screen.destination(activity, R.id.navHostFragment_startSettings))

        // ON3: the stand-in's categories; the first two picked, the second unpicked again.
        val categories = activity.findViewById<RecyclerView>(R.id.recyclerView_onBoardingFirst_categoryList)!!
        val all = runBlocking { Repository(getApiService()).getAllNewCafe().data!!.filterNotNull().flatten() }
        assertEquals(all.size, categories.adapter!!.itemCount)
        categories.row(0).performClick()
        categories.row(1).performClick()
        Screen.settle()
        categories.row(1).performClick()
        Screen.settle()
        val followed = runBlocking { Repository(getApiService()).getSubscribingCategories(name).cafeLists!! }
        assertEquals(listOf(all[0].cafeDesc?.cafeId), followed.map { it.cafeDesc?.cafeId })

        // ON4: the other user is suggested and followed; the stand-in then suggests them no more.
        cont(activity)
        assertEquals(R.id.onBoardingFindUserFragment, Screen.destination(activity, R.id.navHostFragment_startSettings))
        val users = activity.findViewById<RecyclerView>(R.id.recyclerView_findUser_categoryList)!!
        val index = (0 until users.adapter!!.itemCount).first {
            users.row(it).findViewById<TextView>(R.id.txtSearchName)!!.text.toString() == other
        }
        users.row(index).findViewById<View>(R.id.btn_userSearch_follow)!!.performClick()
        Screen.settle()
        val suggested = runBlocking { Repository(getApiService()).getSuggestedUsers(20, 0).userList!! }
        assertTrue(suggested.none { it.username == other })

        // ON5: Continue on the last page confirms the onboarding and opens the main screen.
        cont(activity)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }

    // ON5: Skip on the first page ends the onboarding at once and opens the main screen.
    @Test
    fun skipOpensTheApp() {
        val (activity, _) = onBoarding()
        activity.findViewById<View>(R.id.btn_start_start)!!.performClick()
        Screen.settle()
        activity.findViewById<View>(R.id.btn_on_boarding_skip)!!.performClick()
        Screen.settle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
