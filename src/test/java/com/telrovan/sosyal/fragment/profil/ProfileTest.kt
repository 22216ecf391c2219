package com.telrovan.sosyal.fragment.profil

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import android.widget.TextView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The own profile (PR*) and another user's profile (OU*), reached as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.dump() = Screen.describe(window.decorView).joinToString("\n")

    /** The shown view under [root] whose text is [text]. */
    private fun find(root: View, text: String): View? {
        if (!root.isShown) return null
        if (root is TextView && root !is EditText && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Signs [me] in and opens [other]'s profile with the app's own global action (the search tab's
     * user list, the user's route, stays empty under the test: no search request is sent).
     */
    private fun openOtherProfile(me: String, other: String): FragmentActivity {
        val main = Session.signIn(me)
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        host.navController.navigate(
            OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(OtherUserParameters(userName = other))
        )
        Screen.settle()
        return main
    }

    @Test
    fun ownProfileShowsHeaderAndFourTabs() { // PR1
        val me = Session.register()
        val main = Session.signIn(me)
        main.findViewById<View>(R.id.nested_graph_profil)!!.performClick()
        Screen.settle()
        assertEquals(main.dump(), "@$me", main.text(R.id.txtUserProfileUserName))
        assertEquals("0", main.text(R.id.txtUserProfileFollowerSize))
        assertEquals(4, main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.profileTabLayout)!!.tabCount)
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnUserProfileFollow)!!.visibility)
    }

    @Test
    fun otherPublicProfileAndFollow() { // OU1 (public) and OU2 (follow, then unfollow)
        val other = Session.register()
        val main = openOtherProfile(Session.register(), other)
        assertEquals(main.dump(), "@$other", main.text(R.id.txtUserProfileUserName))
        assertTrue(main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
        val follow = main.findViewById<TextView>(R.id.btnUserProfileFollow)!!
        val before = follow.text.toString()
        follow.performClick()
        Screen.settle()
        val following = follow.text.toString()
        assertTrue(main.dump(), following != before)
        follow.performClick()
        Screen.settle()
        assertEquals(before, follow.text.toString())
        assertTrue(following.isNotBlank())
    }

    @Test
    fun otherPrivateProfileIsHiddenAndFollowIsARequest() { // OU1 (private) and OU2 (request)
        val other = Session.register()
        Session.asUser(other) { updatePrivacy(true, true, false, true) }
        val main = openOtherProfile(Session.register(), other)
        assertTrue(main.dump(), main.findViewById<View>(R.id.clUserProfileContentPrivacy)!!.isShown)
        assertTrue(!main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
        val follow = main.findViewById<TextView>(R.id.btnUserProfileFollow)!!
        val before = follow.text.toString()
        follow.performClick()
        Screen.settle()
        assertTrue(main.dump(), follow.text.toString() != before)
        assertTrue(!main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
    }

    @Test
    fun followersListWithSearch() { // FO1
        val me = Session.register()
        val fan = Session.register()
        Session.asUser(fan) { addFollowerss(me) }
        val main = Session.signIn(me)
        main.findViewById<View>(R.id.nested_graph_profil)!!.performClick()
        Screen.settle()
        assertEquals("1", main.text(R.id.txtUserProfileFollowerSize))
        main.findViewById<View>(R.id.llUserProfileFollowerField)!!.performClick()
        Screen.settle()
        assertTrue(main.dump(), find(main.window.decorView, "@$fan") != null)
        main.findViewById<EditText>(R.id.edtFollowSearchFollower)!!.setText("nobody-like-this")
        Screen.settle()
        assertTrue(main.dump(), find(main.window.decorView, "@$fan") == null)
    }
}
