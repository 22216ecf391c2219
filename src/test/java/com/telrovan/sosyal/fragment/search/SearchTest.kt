/*
 * Robolectric tests for the search tab and the hashtag page, run against the backend through
 * getApiService. Each test first creates users and posts with ApiService calls, tagging every text
 * with a per-instance number so that other tests' data cannot match. It then signs in, opens the
 * search tab, and types text or picks tabs, settling after each step. Result lists are forced
 * through a tall measure and layout so the RecyclerView binds its rows. Screen.describe turns
 * those rows into text for the assertions, and a dump of the whole window serves as the failure
 * message.
 */
package com.telrovan.sosyal.fragment.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The search tab (SE1-SE4) and the hashtag page (SE5), reached from the bottom navigation. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own suffix; the
     * modulo keeps it to at most eight digits.
     */
    private val unique = "${System.nanoTime() % 100_000_000}"

    /** [author] posts [text] in category [kafeId] through ApiService (as the post sender does). */
    private fun post(author: String, text: String, kafeId: Int = 0) = Session.asUser(author) {
        // execute runs the call synchronously, and the non-null body assertion makes a rejected
        // post fail the test at once.
        getApiService().addNewPost(
            MultipartBody.Part.createFormData("post", text), 0,
            MultipartBody.Part.createFormData("location", ""), kafeId, true, 0.0, 0.0, null, null, null
        ).execute().body()!!
    }

    /**
     * The default argument registers a fresh user for tests where the viewer's identity does not
     * matter.
     */
    private fun openSearch(me: String = Session.register()): MainActivity {
        val main = Session.signIn(me)
        main.findViewById<View>(R.id.nested_graph_search)!!.performClick()
        Screen.settle()
        return main
    }

    /**
     * Only the text is set and no submit is pressed, so the search relies on the fragment reacting
     * to the text change.
     */
    private fun MainActivity.type(text: String) {
        findViewById<EditText>(R.id.edt_search)!!.setText(text)
        Screen.settle()
    }

    /**
     * select fires the TabLayout listeners as a tap would; in tabLayout_search the tests use 0 for
     * users, 1 for posts and 2 for hashtags.
     */
    private fun MainActivity.tab(tabs: Int, position: Int) {
        findViewById<TabLayout>(tabs)!!.getTabAt(position)!!.select()
        Screen.settle()
    }

    /** The rows list [id] holds now, each laid out (on a page taller than the screen, which shows the first ones). */
    private fun MainActivity.list(id: Int): String {
        val list = findViewById<RecyclerView>(id)!!
        // Exact specs of 1080 by 20000 give the list room for many rows, so more than the first
        // few are bound before it is described.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return Screen.describe(list).joinToString("\n")
    }

    private fun MainActivity.dump() = Screen.describe(window.decorView).joinToString("\n")

    @Test
    fun searchUsersAndFollowOne() { // SE1
        val other = Session.register("se$unique")
        val me = Session.register()
        val main = openSearch(me)
        main.type("se$unique")
        // The user list is read without choosing a tab, so typing alone must show the results on
        // the users tab.
        assertTrue(main.findViewById<View>(R.id.cl_search_searchResult)!!.isShown)
        assertTrue(main.dump(), "@$other" in main.list(R.id.recyclerView_search_user))
        // A lambda rather than a val, so that each use finds the button currently in the list
        // instead of a view held from before the click.
        val follow = { main.findViewById<RecyclerView>(R.id.recyclerView_search_user)!!.findViewById<TextView>(R.id.btn_userSearch_follow)!! }
        follow().performClick()
        Screen.settle()
        // The follow is checked on the server by searching for the other user as [me]; single also
        // asserts that the search finds exactly one account.
        assertEquals(true, Session.asUser(me) { getSearchName(other, 20, 0).userList!!.single().iFollowed })
        assertEquals(YaayApp.languageManager.getValue("profile.unfollowButton.text"), follow().text.toString())
        follow().performClick()
        Screen.settle()
        // The button text is compared with the language manager's strings, so the toggle is
        // checked in both directions.
        assertEquals(YaayApp.languageManager.getValue("profile.followButton.text"), follow().text.toString())
    }

    @Test
    fun searchPostsByKeyword() { // SE2
        val author = Session.register()
        post(author, "Velvet harbor kw$unique at dawn")
        post(author, "Nothing to see here")
        val main = openSearch()
        main.type("kw$unique")
        main.tab(R.id.tabLayout_search, 1)
        val posts = main.list(R.id.recyclerView_search_post)
        assertTrue(main.dump(), "Velvet harbor kw$unique at dawn" in posts)
        // The second post has the same author but lacks the keyword, so it must be filtered out.
        assertTrue(posts, "Nothing to see here" !in posts)
    }

    @Test
    fun searchAHashtagShowsItsPosts() { // SE3: a leading # picks the hashtag tab
        val author = Session.register()
        post(author, "Sunny day #tag$unique")
        val main = openSearch()
        main.type("#tag$unique")
        // A leading # must move the selection to position 2 without any tab tap.
        assertEquals(2, main.findViewById<TabLayout>(R.id.tabLayout_search)!!.selectedTabPosition)
        assertTrue(main.dump(), "Sunny day #tag$unique" in main.list(R.id.recyclerView_search_tags))
    }

    @Test
    fun pickingUsersRightAfterANewSearchIsTyped() {
        // SearchFragmentNew: the users tab asserted filterText!!, null from the cancel until the new text is taken (a crash).
        val other = Session.register("se$unique")
        val main = openSearch()
        main.type("kw$unique")
        main.tab(R.id.tabLayout_search, 1)
        // Cancel clears the search, and the new text is set without settling, so the users tab is
        // picked before the fragment has taken the text.
        main.findViewById<View>(R.id.txt_search_cancel)!!.performClick()
        main.findViewById<EditText>(R.id.edt_search)!!.setText("se$unique")
        main.tab(R.id.tabLayout_search, 0)
        assertTrue(main.dump(), "@$other" in main.list(R.id.recyclerView_search_user))
    }

    @Test
    fun agendaShowsTrendingHashtagsAndPopularPosts() { // SE4
        // The stand-in serves one run's posts to every test: this tag and post lead on their own counts.
        val author = Session.register()
        post(author, "Hot topic #trend$unique")
        // Four posts with one tag keep it ahead of tags from other tests that share the same
        // backend data.
        repeat(3) { post(author, "More on it #trend$unique") }
        val hot = Session.asUser(author) {
            // Only this post's feed id is fetched, so the likes below go to it alone and make it
            // the popular one.
            getAllHashTagPost("trend$unique", 10, "", null).cafeFeeds!!.first { it.post == "Hot topic #trend$unique" }.feedId
        }
        // Five new accounts each like the post once; asUser hands the lambda the acting user's id.
        repeat(5) { Session.asUser(Session.register()) { userId -> setLikePost(hot, userId) } }
        val main = openSearch()
        // The tab opens on its agenda alone: the results take its place only once a search is typed.
        assertTrue(main.findViewById<View>(R.id.cl_search_agenda)!!.isShown)
        assertFalse(main.findViewById<View>(R.id.cl_search_searchResult)!!.isShown)
        assertTrue(main.dump(), "#trend$unique" in main.list(R.id.recyclerView_search_onTheAgenda))
        // Position 1 of the agenda's tab layout shows the popular posts list.
        main.tab(R.id.tabLayout_search_onTheAgenda, 1)
        assertTrue(main.dump(), "Hot topic #trend$unique" in main.list(R.id.recyclerView_search_popular))
    }

    @Test
    fun hashtagPageFromTheAgenda() { // SE5: right of reply on top, then popular, latest, users, category
        val author = Session.register()
        // Technology, which no other test posts in; three posts keep the tag on the run's agenda.
        post(author, "Harvest news #page$unique", kafeId = 3)
        post(author, "Quiet note #page$unique", kafeId = 3)
        post(author, "One more #page$unique", kafeId = 3)
        // The reply goes to the last post in the tag's list, and the page is then expected to show
        // Harvest news on top with its reply marker.
        val discussed = Session.asUser(author) { getAllHashTagPost("page$unique", 10, "", null).cafeFeeds!!.last().feedId }
        Session.asUser(Session.register()) {
            // The reply is sent as a newly registered user, and its response is not checked.
            getApiService().postReply(MultipartBody.Part.createFormData("post", "Count me in"), null, 0, discussed, 0.0, 0.0, null)
                .execute()
        }
        val main = openSearch()
        val agenda = main.findViewById<RecyclerView>(R.id.recyclerView_search_onTheAgenda)!!
        // Only rows attached to the list are searched, and first throws if the tag's row is not
        // among them.
        val row = (0 until agenda.childCount).map { agenda.getChildAt(it) }
            .first { v -> Screen.describe(v).any { "#page$unique" in it } }
        row.performClick()
        Screen.settle()
        // The title is checked first, so landing on the wrong page fails with the window dump.
        assertEquals(main.dump(), "#page$unique", main.findViewById<TextView>(R.id.txt_hashtag_title)!!.text.toString())
        val top = main.findViewById<RecyclerView>(R.id.recyclerView_hashtag)!!.getChildAt(0)
        assertTrue(main.dump(), Screen.describe(top).any { "Harvest news #page$unique" in it })
        assertTrue(top.findViewById<View>(R.id.replyHand)!!.isShown)
        assertTrue("Quiet note #page$unique" in main.list(R.id.recyclerView_hashtag))
        // Tabs 1, 2 and 3 of the hashtag page hold the latest posts, the users and the categories.
        main.tab(R.id.tabLayout_hashtag_cafeFeed, 1)
        assertTrue(main.dump(), "Quiet note #page$unique" in main.list(R.id.recyclerView_hashtagLatest))
        main.tab(R.id.tabLayout_hashtag_cafeFeed, 2)
        assertTrue(main.dump(), "@$author" in main.list(R.id.recyclerView_user))
        main.tab(R.id.tabLayout_hashtag_cafeFeed, 3)
        // The row whose text contains Technology is tapped, and the filtered list must then hold a
        // post from that category.
        main.findViewById<RecyclerView>(R.id.recyclerView_hashtag_categories)!!.let { cats ->
            (0 until cats.childCount).map { cats.getChildAt(it) }
                .first { v -> Screen.describe(v).any { "Technology" in it } }.performClick()
        }
        Screen.settle()
        assertTrue(main.dump(), "Quiet note #page$unique" in main.list(R.id.recyclerView_hashtagCat))
    }
}
