package com.telrovan.sosyal.activity.story

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Section 13: stories and live streams, from the home feed's story row. */
@RunWith(RobolectricTestRunner::class)
class StoryTest {
    /** Each test starts as a new process does: nothing cached from an earlier test's user. */
    @Before
    fun freshProcess() = ModelManager.clearModelManager()

    /** [author] adds an image story through ApiService, as PostSenderService sends it after the upload. */
    private fun story(author: String, url: String = "", kafeId: Long = 0) = Session.asUser(author) {
        getApiService().addStory(
            MultipartBody.Part.createFormData(
                "filentriesJson", """[{"fileName":"${BuildConfig.CDN_URL}s.png","fileType":"image/png","width":8,"height":8}]"""
            ), kafeId, MultipartBody.Part.createFormData("url", url)
        ).execute().body()!!
    }

    /** [user]'s story row as the stand-in computes it now (the live streams first, then one group a user). */
    private fun storiesOf(user: String): List<StoriesWithStreams> = Session.asUser(user) {
        getstoriesWithStreams().data.orEmpty().flatten()
    }

    /** A reader who follows an author with one story, signed in on MainActivity. */
    private fun readerOfOneStory(reader: String, author: String, url: String = ""): MainActivity {
        Session.asUser(reader) { addFollowerss(author) }
        story(author, url)
        return Session.signIn(reader)
    }

    /** Runs the main looper until [done] holds (the story viewer's timers never let Screen.settle rest). */
    private fun until(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** Taps the story row's item at [position] and opens the viewer it starts. */
    private fun openStories(main: MainActivity, position: Int): StoryViewerActivity {
        val row = main.findViewById<RecyclerView>(R.id.recyclerView_home_stories)!!
        row.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(StoryViewerActivity::class.java.name, intent.component!!.className)
        val viewer = Robolectric.buildActivity(StoryViewerActivity::class.java, intent).setup().get()
        until { viewer.findViewById<View>(R.id.ll_storyDetail_likeField)?.isShown == true }
        return viewer
    }

    private fun text(viewer: StoryViewerActivity, id: Int) = viewer.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun watchAStoryFromTheHomeRow() { // ST1
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(Session.register(), author), 1)
        println(Screen.describe(viewer.window.decorView).joinToString("\n"))
        assertEquals("@$author", text(viewer, R.id.txt_storyDetail_userName))
        Screen.settle()
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun likeUnlikeDislikeUndislikeAStory() { // ST2
        val reader = Session.register()
        val author = Session.register()
        val viewer = openStories(readerOfOneStory(reader, author), 1)
        fun tapped(id: Int): StoriesWithStreams {
            viewer.findViewById<View>(id)!!.performClick()
            Screen.settle()
            return storiesOf(reader).single { it.user?.username == author }
        }
        assertTrue(tapped(R.id.ll_storyDetail_likeField).stories!!.single().run { isLiked == true && likeCount == 1 })
        assertEquals("1", text(viewer, R.id.txtStoryDetailLikeCount))
        assertTrue(tapped(R.id.ll_storyDetail_dislikeField).stories!!.single().run { isDisliked == true && isLiked == false })
        assertEquals("1", text(viewer, R.id.txtStoryDetailDislikeCount))
        assertTrue(tapped(R.id.ll_storyDetail_dislikeField).stories!!.single().run { isDisliked == false && dislikeCount == 0 })
        assertTrue(tapped(R.id.ll_storyDetail_likeField).stories!!.single().run { isLiked == true })
        assertTrue(tapped(R.id.ll_storyDetail_likeField).stories!!.single().run { isLiked == false && likeCount == 0 })
    }
}
