/*
 * Robolectric tests that feed deep links through the launcher activity and check which screen the
 * home activity ends up on. Each test calls open, which signs a user in through Session, launches
 * the launcher with an ACTION_VIEW intent carrying the link, builds the MainActivity the launcher
 * started from its recorded intent, and settles. The extension helpers then read state from that
 * MainActivity: destination gives the visible NavHostFragment's current destination, tab gives the
 * bottom bar's selected item, and text gives a TextView's contents. dump describes the view tree
 * and serves as the assertion message, so a failed check shows what was on screen.
 */
package com.telrovan.sosyal.deeplink

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.activity.storyact.StoryViewerActivity
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** DL0 (a link received by the launcher activity) and the link families DL1-DL12, each reaching its screen. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Signs [me] in, then opens [link] as the system does: the launcher activity started with the
     * link as its data, which goes on to the home screen. Returns that MainActivity.
     */
    private fun open(link: String, me: String = Session.register()): MainActivity {
        // The session is set before the launch so the launcher sees a signed-in user; a signed-in
        // launch is what forwards to MainActivity, as SplashTest's SP1 checks, and the next lines
        // depend on that start.
        Session.signIn(me)
        val start = Screen.launch(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // Robolectric records the next activity instead of starting it, so MainActivity is built
        // from the launcher's recorded intent, which is how the link reaches it; the !! fails the
        // test when the launcher started nothing, and setup() runs the activity through create,
        // start, post-create, resume and visible.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity!!).setup().get()
        // Called so the navigation the link triggers has run before any caller reads the screen.
        Screen.settle()
        return main
    }

    /**
     * Several NavHostFragments can be attached at once, so the first visible one is taken; first
     * throws if none is visible, and the result is null when that controller has no current
     * destination.
     */
    private fun MainActivity.destination() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
            .navController.currentDestination?.id

    /**
     * Gives the selected item id, which the tests compare against nested graph ids such as
     * nested_graph_profil to tell which tab the link chose; the !! fails if the bar is absent.
     */
    private fun MainActivity.tab() = findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId

    /**
     * One line per described view, joined, so the failure message lists the whole window.
     */
    private fun MainActivity.dump() = Screen.describe(window.decorView).joinToString("\n")

    /**
     * Throws through !! when the id is not in the current layout, so a missing header fails
     * loudly.
     */
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun aProfileLinkOpensThatUsersProfile() { // DL0, DL5
        val other = Session.register()
        // The user name is the link's path segment; the assertions check both the destination and
        // that the header shows this same user with an @ in front.
        val main = open("yaay://getprofile/$other")
        assertEquals(main.dump(), R.id.otherUserProfileFragment2, main.destination())
        assertEquals(main.dump(), "@$other", main.text(R.id.txtUserProfileUserName))
    }

    @Test
    fun messagesLink() { // DL1
        val main = open("yaay://home/messages")
        assertEquals(main.dump(), R.id.messagesFragment2, main.destination())
    }

    @Test
    fun storyCreationLink() { // DL2
        val main = open("yaay://home/stories/create")
        assertEquals(main.dump(), R.id.storiesFragment, main.destination())
    }

    @Test
    fun aLiveStreamLinkOpensThatStream() { // DL2: the job id in the link
        ModelManager.clearModelManager() // as in a new process: no story row cached by an earlier test
        val streamer = Session.register()
        // Runs in the streamer's session: it creates a stream, starts it by the uid it returned,
        // and yields its jobId, which the link then carries.
        val jobId = Session.asUser(streamer) { createLiveStream(0).data!!.run { startLiveStream(liveStreamUid!!); jobId!! } }
        val main = open("yaay://home/liveStream?jobId=$jobId")
        // Drains everything MainActivity started, in order; generateSequence stops at the first
        // null from nextStartedActivity, so the viewer only has to be one of the starts.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component?.className }.toList()
        // Stopped before the assertion, so the stream ends even when the check below fails.
        Session.asUser(streamer) { stopLiveStream(jobId) } // the run's stand-in lists live streams to everyone
        assertTrue(started.toString(), StoryViewerActivity::class.java.name in started)
    }

    @Test
    fun ownFollowersLink() { // DL3
        val main = open("yaay://getprofile/followers")
        // The followers list of one's own profile lives in the profile tab, so the tab is checked
        // before the destination inside it.
        assertEquals(main.dump(), R.id.nested_graph_profil, main.tab())
        assertEquals(main.dump(), R.id.followsAndFollowersFragment2, main.destination())
    }

    @Test
    fun blockedUsersSettingsLink() { // DL4
        val main = open("yaay://settings/blocked")
        assertEquals(main.dump(), R.id.blockedAndMuteUserFragment, main.destination())
    }

    @Test
    fun userSearchLink() { // DL6
        val other = Session.register()
        // The keyword query parameter should end up as the search box's raw text; here the
        // registered name is used as a keyword that is known to exist.
        val main = open("yaay://search/users?keyword=$other")
        assertEquals(main.dump(), R.id.nested_graph_search, main.tab())
        assertEquals(other, main.findViewById<EditText>(R.id.edt_search)!!.text.toString())
    }

    @Test
    fun categoriesLink() { // DL7
        val main = open("yaay://categories")
        assertEquals(main.dump(), R.id.nested_graph_category, main.tab())
        assertEquals(main.dump(), R.id.categoryFragment, main.destination())
    }

    @Test
    fun aCategoryLinkOpensThatCategory() { // DL7: the category id in the link
        // The category id is passed as a query parameter; only the destination is checked, not
        // which category loaded.
        val main = open("yaay://category/popular?category=2")
        assertEquals(main.dump(), R.id.mainCategoryDetail, main.destination())
    }

    @Test
    fun hashtagLink() { // DL8
        val main = open("yaay://hashtag/popular?tag=sunset")
        assertEquals(main.dump(), R.id.hashTagFragment2, main.destination())
    }

    @Test
    fun postViewLink() { // DL9
        // Only the destination is asserted; the postId value is not read back from the screen.
        val main = open("yaay://getpost/view?postId=7")
        assertEquals(main.dump(), R.id.postDetailFragment2, main.destination())
    }

    @Test
    fun sendPostLinkFillsTheComposer() { // DL10
        val main = open("yaay://home/sendpost?hashtag=sunset")
        // This link does not navigate inside MainActivity but starts PostActivity; the next lines
        // build that activity from the recorded intent, so whatever the link put on it reaches the
        // composer.
        val intent = shadowOf(main).nextStartedActivity!!
        assertEquals(PostActivity::class.java.name, intent.component?.className)
        val post = Robolectric.buildActivity(PostActivity::class.java, intent).setup().get()
        Screen.settle()
        // The link carries the tag without a #, and the composer's description shows it with one.
        assertEquals("#sunset", post.findViewById<EditText>(R.id.edt_post_description)!!.text.toString())
    }

    @Test
    fun notificationsLink() { // DL11
        val main = open("yaay://notifications")
        assertEquals(main.dump(), R.id.nested_graph_notification, main.tab())
    }

    @Test
    fun legacyWebProfileLink() { // DL12
        val other = Session.register()
        // An https link whose only path segment is a user name; only the header text is checked,
        // not the destination id.
        val main = open("https://app.example/$other")
        assertEquals(main.dump(), "@$other", main.text(R.id.txtUserProfileUserName))
    }
}
