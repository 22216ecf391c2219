package com.telrovan.sosyal.fragment.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
    private fun readerOfOnePost(text: String): MainActivity {
        val author = Session.register()
        val reader = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        post(author, text)
        return Session.signIn(reader)
    }

    private fun screen(main: MainActivity) = Screen.describe(main.window.decorView).joinToString("\n")

    @Test
    fun browseTheHomeFeed() { // HF1
        val main = readerOfOnePost("First light over the bay")
        val posts = main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!
        println(screen(main))
        assertTrue(Screen.describe(posts).any { "First light over the bay" in it })
    }
}
