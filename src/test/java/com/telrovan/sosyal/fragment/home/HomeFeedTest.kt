package com.telrovan.sosyal.fragment.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /** [author] posts [text] through ApiService (as the post sender does). */
    private fun post(author: String, text: String) = Session.asUser(author) {
        getApiService().addNewPost(
            MultipartBody.Part.createFormData("post", text), 0,
            MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0, null, null, null
        ).execute().body()!!
    }

    /** A reader who follows an author with one post; the reader signed in on MainActivity. */
    private fun readerOfOnePost(text: String, reader: String = Session.register()): MainActivity {
        val author = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        post(author, text)
        return Session.signIn(reader)
    }

    private fun screen(main: MainActivity) = Screen.describe(main.window.decorView).joinToString("\n")

    /** The reader's home feed as the stand-in computes it now. */
    private fun feedOf(reader: String) = Session.asUser(reader) {
        getApiService().getHomeFeed(10, null, "2", null).cafeFeeds.orEmpty()
    }

    private fun tap(main: MainActivity, id: Int) {
        main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    private fun text(main: MainActivity, id: Int) =
        main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).findViewById<TextView>(id)!!

    @Test
    fun browseTheHomeFeed() { // HF1
        val main = readerOfOnePost("First light over the bay")
        val posts = main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!
        println(screen(main))
        assertTrue(Screen.describe(posts).any { "First light over the bay" in it })
    }

    @Test
    fun likeAndUnlikeAPost() { // HF3
        val reader = Session.register()
        val main = readerOfOnePost("Tea or coffee", reader)
        tap(main, R.id.imgContentFooterLike)
        assertEquals("1", text(main, R.id.txtContentFooterLikeCount).text.toString())
        assertTrue(feedOf(reader).single().run { isLiked && likeCount == 1 })
        tap(main, R.id.imgContentFooterLike)
        assertTrue(feedOf(reader).single().run { !isLiked && likeCount == 0 })
    }

    @Test
    fun dislikeAndUndislikeAPost() { // HF4
        val reader = Session.register()
        val main = readerOfOnePost("Pineapple on pizza", reader)
        tap(main, R.id.imgContentFooterDislike)
        assertEquals("1", text(main, R.id.txtContentFooterDislikeCount).text.toString())
        assertTrue(feedOf(reader).single().run { isDisliked && dislikeCount == 1 })
        tap(main, R.id.imgContentFooterDislike)
        assertTrue(feedOf(reader).single().run { !isDisliked && dislikeCount == 0 })
    }

    @Test
    fun unfollowAndFollowTheAuthor() { // HF13
        val reader = Session.register()
        val main = readerOfOnePost("Follow me for more", reader)
        postMenu(main, R.id.txt_postSettings_followUser)
        assertTrue(feedOf(reader).isEmpty())
        postMenu(main, R.id.txt_postSettings_followUser)
        assertTrue(feedOf(reader).single().responseUser!!.iFollowed!!)
    }

    /** A user signed in with one post of their own on the home feed. */
    private fun ownerOfOnePost(text: String, owner: String = Session.register()): MainActivity {
        post(owner, text)
        return Session.signIn(owner)
    }

    @Test
    fun deleteYourOwnPost() { // HF7
        val owner = Session.register()
        val main = ownerOfOnePost("Posted by mistake", owner)
        postMenu(main, R.id.txt_postSettings_delete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertTrue(feedOf(owner).isEmpty())
        assertTrue(Screen.describe(main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!).none { "Posted by mistake" in it })
    }

    @Test
    fun pinAndUnpinYourPost() { // HF8
        val owner = Session.register()
        val main = ownerOfOnePost("Read this first", owner)
        postMenu(main, R.id.txt_postSettings_pin)
        assertTrue(feedOf(owner).single().pinned)
        postMenu(main, R.id.txt_postSettings_pin)
        assertFalse(feedOf(owner).single().pinned)
    }

    /** Opens the first post's menu and taps [id] in it. */
    private fun postMenu(main: MainActivity, id: Int) {
        tap(main, R.id.txt_contentHeader_settings)
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    @Test
    fun repostOpensTheComposerInRepostMode() { // HF5
        val main = readerOfOnePost("Worth sharing")
        tap(main, R.id.img_contentFooter_rePost)
        val composer = shadowOf(main).nextStartedActivity!!
        assertEquals(PostActivity::class.java.name, composer.component!!.className)
        assertTrue(composer.getBooleanExtra("isRepost", false))
    }

    @Test
    fun yourOwnPostIsNotReposted() { // HF5: the rule
        val main = ownerOfOnePost("Mine alone")
        tap(main, R.id.img_contentFooter_rePost)
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun voteOnASurvey() { // HF6
        val author = Session.register()
        val reader = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        val end = java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(3)).plusDays(1)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        Session.asUser(author) {
            getApiService().addNewPost(
                MultipartBody.Part.createFormData("post", "Which sea?"), 0,
                MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0, null, null,
                MultipartBody.Part.createFormData("surveyJson", """{"question":"Which sea?","endDate":"$end","showBeforeResult":false,"options":[{"order":1,"text":"Aegean"},{"order":2,"text":"Black Sea"}]}""")
            ).execute().body()!!
        }
        val main = Session.signIn(reader)
        val row = main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0) as ViewGroup
        val options = generateSequence(listOf<View>(row)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.takeIf { it.isNotEmpty() } }
            .flatten().filterIsInstance<RecyclerView>().single()
        options.getChildAt(1).performClick()
        Screen.settle()
        assertEquals(2, feedOf(reader).single().responsePostSurvey!!.userAnswer)
    }
}
