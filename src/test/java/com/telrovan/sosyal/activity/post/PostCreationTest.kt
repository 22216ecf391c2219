package com.telrovan.sosyal.activity.post

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.service.PostSenderService
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Section 5 (post creation) and BG1 (PostSenderService): the FAB's post screen and its send. */
@RunWith(RobolectricTestRunner::class)
class PostCreationTest {

    private fun openPostScreen(main: MainActivity): PostActivity {
        main.findViewById<View>(R.id.fab)!!.performClick()
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(PostActivity::class.java.name, intent.component!!.className)
        val post = Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
        Screen.settle()
        return post
    }

    /** Runs the service the post screen started, as the platform does. */
    private fun runSender(activity: Activity) {
        val intent = shadowOf(activity).nextStartedService!!
        Robolectric.buildService(PostSenderService::class.java, intent).create().startCommand(0, 1)
        Screen.settle()
    }

    private fun profileFeed(name: String): List<ResponseCafeFeed.CafeFeed> = runBlocking {
        Repository(getApiService()).getProfileUserName(name, 20, null, null).cafeFeeds.orEmpty()
    }

    // PC1 + BG1
    @Test
    fun aTextPostWithHashtagAndMentionIsSentInTheBackground() {
        val friend = Session.register()
        val name = Session.register()
        val main = Session.signIn(name)
        val post = openPostScreen(main)
        post.findViewById<EditText>(R.id.edt_post_description)!!.setText("Hello #sunday with @$friend")
        Screen.settle()
        post.findViewById<View>(R.id.btn_post_send)!!.performClick()
        Screen.settle()
        assertTrue(post.isFinishing)
        runSender(post)
        assertEquals(listOf("Hello #sunday with @$friend"), profileFeed(name).map { it.post })
        assertEquals(View.GONE, main.findViewById<View>(R.id.cl_main_postSendAnim)!!.visibility)
    }

    // PC9
    @Test
    fun aDraftIsDiscardedAfterTheConfirmDialog() {
        val name = Session.register()
        val post = openPostScreen(Session.signIn(name))
        post.findViewById<EditText>(R.id.edt_post_description)!!.setText("Not this one")
        Screen.settle()
        post.findViewById<View>(R.id.img_post_back)!!.performClick()
        Screen.settle()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertTrue(post.isFinishing)
        assertNull(shadowOf(post).nextStartedService)
        assertTrue(profileFeed(name).isEmpty())
    }
}
