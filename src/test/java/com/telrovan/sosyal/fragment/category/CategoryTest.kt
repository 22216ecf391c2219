/*
 * Tests the categories tab and a category's page under Robolectric. Each test registers users
 * through Session and creates posts or stories through the ApiService as those users. It then
 * signs one user in on MainActivity, taps through the screens, and checks both the rows shown
 * (read through Screen.describe) and what the API reports afterwards. Screen.settle follows every
 * click, scroll or tab change so the UI has handled the resulting work before anything is read.
 */
package com.telrovan.sosyal.fragment.category

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import android.widget.ImageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The categories tab (SE6) and a category's page (SE7), reached from the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class CategoryTest {
    /**
     * Computed once per test instance, and JUnit makes a new instance for each test method, so
     * every test tags its texts with its own suffix of at most eight digits and its text checks
     * match only its own posts.
     */
    private val unique = "${System.nanoTime() % 100_000_000}"

    /** [author] posts [text] in category [kafeId] through ApiService (as the post sender does). */
    private fun post(author: String, text: String, kafeId: Int) = Session.asUser(author) {
        // execute() runs the call synchronously, and body()!! throws on an empty or failed
        // response, so a setup failure stops the test here instead of showing up later as an
        // absent row.
        getApiService().addNewPost(
            MultipartBody.Part.createFormData("post", text), 0,
            MultipartBody.Part.createFormData("location", ""), kafeId, true, 0.0, 0.0, null, null, null
        ).execute().body()!!
    }

    /**
     * Signs in, then taps the bottom navigation item of the category graph, so callers start on
     * the categories tab.
     */
    private fun openCategories(me: String): MainActivity {
        val main = Session.signIn(me)
        main.findViewById<View>(R.id.nested_graph_category)!!.performClick()
        Screen.settle()
        return main
    }

    /**
     * Joins every row's description with newlines, so `in` checks a substring against all rows
     * that are laid out.
     */
    private fun MainActivity.list(id: Int) = Screen.describe(findViewById<RecyclerView>(id)!!).joinToString("\n")

    /**
     * Describes the whole window; used only as the failure message of assertions.
     */
    private fun MainActivity.dump() = Screen.describe(window.decorView).joinToString("\n")

    /** The row of the list [id] that shows [text], scrolled to as the user scrolls to it. */
    private fun MainActivity.row(id: Int, text: String): View {
        // Only laid-out children of a RecyclerView can be searched, so a row below the fold is
        // found only after scrolling.
        val list = findViewById<RecyclerView>(id)!!
        // Up to ten passes, each searching the visible children and then scrolling half the list's
        // height, which reaches rows further down the way a user would.
        repeat(10) {
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { v -> Screen.describe(v).any { text in it } }?.let { return it }
            list.scrollBy(0, list.height / 2)
            Screen.settle()
        }
        // Reached only when none of the ten passes found the text; the message carries the whole
        // screen for diagnosis.
        error("no row shows $text:\n" + dump())
    }

    @Test
    fun categoriesTabAndFollowingOne() { // SE6, and SE7's follow: the followed row shows leaders and hashtags
        val me = Session.register()
        val author = Session.register()
        // Posting before `me` signs in puts the hashtag in category 2's data when the page first
        // loads.
        post(author, "Great match #goal$unique", kafeId = 2)
        val main = openCategories(me)
        val tile = main.row(R.id.recyclerView_category_categories, "Sports")
        // The tile must have a drawable, not just an empty ImageView.
        assertNotNull(tile.findViewById<ImageView>(R.id.img_flexBox_categoryBg)!!.drawable) // its picture, by the category's name
        tile.performClick()
        Screen.settle()
        // The follow button belongs to the category page opened by the tile tap.
        main.findViewById<View>(R.id.btn_categoryDetail_follow)!!.performClick()
        Screen.settle()
        // Reads the subscriptions through the API as `me`, so the check covers what was stored,
        // not only what the screen shows.
        val mine = Session.asUser(me) { getSubscribingCategories(me).cafeLists.orEmpty() }
        // Exactly one followed category, with id 2, ties the "Sports" tile to the category posted
        // in above.
        assertEquals(listOf(2), mine.map { it.cafeDesc?.cafeId })
        main.findViewById<View>(R.id.img_categoryDetail_back)!!.performClick()
        Screen.settle()
        // After going back, the followed category appears in its own list.
        val followed = main.row(R.id.recyclerView_category_followedCat, "Sports")
        assertTrue(main.dump(), Screen.describe(followed).any { "#goal$unique" in it })
        // One leader is expected: the only author who posted in that category in this test.
        assertEquals(1, followed.findViewById<RecyclerView>(R.id.recyclerView_followedCat_users)!!.adapter!!.itemCount)
        // A followed category is no longer offered among the categories to follow.
        assertTrue(main.dump(), "Sports" !in main.list(R.id.recyclerView_category_categories))
    }

    @Test
    fun categoryPageListsItsPosts() { // SE7: popular, latest, leaders, new post
        val author = Session.register()
        // The post goes to category 4, which the test expects behind the "Music" tile.
        post(author, "New album out $unique", kafeId = 4)
        val main = openCategories(Session.register())
        main.row(R.id.recyclerView_category_categories, "Music").performClick()
        Screen.settle()
        assertTrue(main.dump(), "New album out $unique" in main.list(R.id.recyclerView_categoryDetail_popular))
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout_categoryDetail_cafeFeed)!!
        // Tab index 1 shows the latest list and index 2 the leaders. Each select is settled before
        // its list is read.
        tabs.getTabAt(1)!!.select()
        Screen.settle()
        assertTrue(main.dump(), "New album out $unique" in main.list(R.id.recyclerView_categoryDetail_latest))
        tabs.getTabAt(2)!!.select()
        Screen.settle()
        assertTrue(main.dump(), "@$author" in main.list(R.id.recyclerView_categoryDetail_leaders))

        main.findViewById<View>(R.id.fab)!!.performClick()
        // nextStartedActivity removes the intent it returns, so it reflects only the FAB tap.
        assertEquals(PostActivity::class.java.name, shadowOf(main).nextStartedActivity!!.component!!.className)
    }

    @Test
    fun categoryPageShowsItsStories() { // SE7: the category's stories row
        // As in a new process: an earlier test's category page (never destroyed) leaves its stories cached.
        ModelManager.storiesListByKafe = null
        val author = Session.register()
        Session.asUser(author) {
            // The story goes to category 4 with one image file whose name starts with the
            // configured CDN address.
            getApiService().addStory(
                MultipartBody.Part.createFormData(
                    "filentriesJson", """[{"fileName":"${BuildConfig.CDN_URL}s.png","fileType":"image/png","width":8,"height":8}]"""
                ), 4L, MultipartBody.Part.createFormData("url", "")
            ).execute().body()!!
        }
        val main = openCategories(Session.register())
        main.row(R.id.recyclerView_category_categories, "Music").performClick()
        Screen.settle()
        // The author's name must appear in the stories row of the "Music" page.
        assertTrue(main.dump(), author in main.list(R.id.recyclerView_categoryDetail_stories))
        // The viewer's own placeholder first, then the author's story.
        assertEquals(2, main.findViewById<RecyclerView>(R.id.recyclerView_categoryDetail_stories)!!.adapter!!.itemCount)
    }
}
