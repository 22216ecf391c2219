/*
 * Checks the notification tab against one shared setup. signedInWithNotifications registers four
 * users and makes one follow [me] while the account is public. It then calls updatePrivacy before
 * the two further follows, so those arrive as follow requests, and signs [me] in on the tab. The
 * helpers read only attached RecyclerView rows by their user-name TextView, switch filters by
 * clicking a tab's view, and find fragments across nested fragment managers. Every click is
 * followed by Screen.settle, and answers given in the UI are confirmed against the server through
 * Session.asUser.
 */
package com.telrovan.sosyal.fragment.notification

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovan.sosyal.R
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragment
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentArgs
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** NO1–NO4: the notification tab, its filters, follow requests, deleting a row and opening one. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    /** The user names of the notification rows on screen, top to bottom. */
    private fun rows(main: FragmentActivity): List<String> {
        // Only attached children are read; mapNotNull skips rows without a user-name view.
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_notification)!!
        return (0 until list.childCount).mapNotNull {
            list.getChildAt(it).findViewById<TextView>(R.id.txt_notification_userName)?.text?.toString()
        }
    }

    /**
     * first() throws NoSuchElementException when no attached row shows [name], so a missing
     * notification fails the test here.
     */
    private fun row(main: FragmentActivity, name: String): View {
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_notification)!!
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txt_notification_userName)?.text == name }
    }

    private fun tab(main: FragmentActivity, position: Int) {
        // Clicking the tab's own view selects it as a tap would; the tests use position 0 for All,
        // 1 for follow requests and 2 for Other.
        main.findViewById<TabLayout>(R.id.tbNotificationSelect)!!.getTabAt(position)!!.view.performClick()
        Screen.settle()
    }

    private fun fragments(main: FragmentActivity): List<Fragment> =
        generateSequence(main.supportFragmentManager.fragments) { list ->
            list.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
        }.flatten().toList()

    /**
     * The signed-in activity plus the three other users: [follower] made a plain follow, [asking]
     * made the two requests.
     */
    private class Signed(val main: FragmentActivity, val me: String, val follower: String, val asking: List<String>)

    /** A public account's new follower ("Other"), then, private, two follow requests. */
    private fun signedInWithNotifications(): Signed {
        val me = Session.register()
        val follower = Session.register()
        val asking = listOf(Session.register(), Session.register())
        Session.asUser(follower) { addFollowerss(me) }
        // Set before the two further follows, so those become requests rather than follows.
        Session.asUser(me) { updatePrivacy(true, true, false, true) }
        asking.forEach { Session.asUser(it) { addFollowerss(me) } }
        val main = Session.signIn(me)
        // Clicks the navigation view with the notification graph's id.
        main.findViewById<View>(R.id.nested_graph_notification)!!.performClick()
        Screen.settle()
        return Signed(main, me, follower, asking)
    }

    @Test
    fun theTabShowsNotificationsByFilterAndAnswersFollowRequests() {
        val signed = signedInWithNotifications()
        // Triple serves only to destructure three of the fields in one line.
        val (main, follower, asking) = Triple(signed.main, signed.follower, signed.asking)
        // NO1: All, Follow requests, Other.
        assertEquals((asking.reversed() + follower).toSet(), rows(main).toSet())
        tab(main, 1)
        assertEquals(asking.toSet(), rows(main).toSet())
        tab(main, 2)
        // The Other filter holds only the follower's notification, compared as a list.
        assertEquals(listOf(follower), rows(main))

        // NO2: accept the first request, reject the second; both leave the list.
        tab(main, 1)
        // The row is looked up again for each action because the list changes after the first
        // answer.
        row(main, asking[0]).findViewById<View>(R.id.img_notification_acceptRequest)!!.performClick()
        Screen.settle()
        row(main, asking[1]).findViewById<View>(R.id.img_notification_removeRequest)!!.performClick()
        Screen.settle()
        assertEquals(emptyList<String>(), rows(main))
        // Accepting makes asking[0] follow [me]: their following list (a page of 20 from offset 0)
        // holds [me] alone.
        val following = Session.asUser(asking[0]) { getMyFollowing(null, null, 20, 0).data.orEmpty().map { it.username } }
        assertEquals(listOf(signed.me), following)
        // Rejecting leaves asking[1] following no one.
        val none = Session.asUser(asking[1]) { getMyFollowing(null, null, 20, 0).data.orEmpty() }
        assertEquals(0, none.size)
    }

    @Test
    fun aNotificationIsDeletedAfterConfirmingAndOpensItsUser() {
        val signed = signedInWithNotifications()
        val (main, follower, asking) = Triple(signed.main, signed.follower, signed.asking)
        // NO3: delete the follower's row, confirming the dialog.
        tab(main, 2)
        row(main, follower).findViewById<View>(R.id.img_notification_delete)!!.performClick()
        // The delete icon only opens a dialog; the row goes after its OK button is clicked.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertEquals(emptyList<String>(), rows(main))
        // Back under All, only the two requests remain, since this test answers neither of them.
        tab(main, 0)
        assertEquals(asking.toSet(), rows(main).toSet())

        // NO4: a row opens the profile of the user it names.
        row(main, asking[0]).performClick()
        Screen.settle()
        // The row opens the profile inside the main activity, so it is found among the nested
        // fragments and not as a started activity.
        val profile = fragments(main).filterIsInstance<OtherUserProfileFragment>().single { it.isVisible }
        assertEquals(asking[0], profile.requireArguments().let { OtherUserProfileFragmentArgs.fromBundle(it) }.args.userName)
        // Back from it: the list shows its rows again.
        main.onBackPressed()
        Screen.settle()
        assertEquals(asking.toSet(), rows(main).toSet())
    }
}
