package com.telrovan.sosyal.notification

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.netmera.Netmera
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.sign.SignGraphActivity
import com.telrovan.sosyal.netmera.netmeramodel.NEAnasayfa
import com.telrovan.sosyal.netmera.netmeramodel.NEGirisYap2
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** PU1 (a push shown and opened), PU2 (a new push token), PU3 (push follows the session), PU5 (analytics events). */
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context get() = RuntimeEnvironment.getApplication()

    /** The messaging service as FCM starts it, handed a Netmera push whose tap opens [link]. */
    private fun push(link: String) = Robolectric.buildService(FirebaseMessageServices::class.java).create().get()
        .onMessageReceived(
            RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData(Netmera.PUSH_PAYLOAD_KEY, """{"title":"New follower","text":"Say hello","deeplink":"$link"}""")
                .build()
        )

    /**
     * Every notification posted in this test's sandbox, so single() fails if a push posted none or
     * several.
     */
    private fun shown(): List<Notification> =
        shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun aPushIsShownAndItsTapOpensItsLink() { // PU1
        val other = Session.register()
        Session.signIn()
        // The deeplink names the other user, so the profile it opens can be told apart from the
        // signed-in one.
        push("yaay://getprofile/$other")
        val notification = shown().single()
        assertEquals("New follower", notification.extras.getString(Notification.EXTRA_TITLE))
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SignGraphActivity::class.java.name, context.packageManager.resolveActivity(tap, 0)!!.activityInfo.name)
        val start = Screen.launch(tap)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity!!).setup().get()
        Screen.settle()
        // The profile screen shows the username prefixed with "@", proving the deeplink reached
        // the other user's profile.
        assertEquals("@$other", main.findViewById<TextView>(R.id.txtUserProfileUserName)!!.text.toString())
    }

    @Test
    fun aNewTokenIsHandedToNetmera() { // PU2
        Robolectric.buildService(FirebaseMessageServices::class.java).create().get().onNewToken("token-42")
        // last() because earlier tests in the same object may have handed over tokens too.
        assertEquals("token-42", Netmera.pushTokens.last())
    }

    @Test
    fun pushIsOnWhileSignedInAndOffAfterSigningOut() { // PU3
        // Turning push off first makes the next assertion prove that signing in turned it back on.
        Netmera.disablePush()
        val main = Session.signIn()
        assertTrue(Netmera.pushEnabled)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nested_graph_profil
        Screen.settle()
        main.findViewById<View>(R.id.imgBtnUserProfileSettings)!!.performClick()
        Screen.settle()
        // Logging out takes two dialogs: the settings row, then the confirmation's OK.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.constraintLayout_logOut)!!.performClick()
        Screen.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertFalse(Netmera.pushEnabled)
        push("yaay://notifications")
        // With push disabled, an incoming push must post nothing.
        assertTrue(shown().isEmpty())
    }

    @Test
    fun signingInReportsItsEventsAndTheUser() { // PU5
        val name = Session.register()
        val main = Session.signIn(name)
        val id = Session.asUser(name) { it }.toString()
        assertEquals("SUCCESS", Netmera.sentEvents.filterIsInstance<NEGirisYap2>().last().girisyap2Result)
        assertTrue(Netmera.sentEvents.any { it is NEAnasayfa })
        assertEquals(id, Netmera.lastUser!!.userId)
        assertTrue(main.findViewById<View>(R.id.bottom_navigation)!!.isShown)
    }

    @Test
    fun aRefusedSignInIsReportedAsFailed() { // PU5: the failure is reported too
        val name = Session.register()
        // enterSignIn leaves settling to the caller, so the refused request completes before the
        // event is read.
        Session.enterSignIn(name, "Wrong-999")
        Screen.settle()
        assertEquals("FAIL", Netmera.sentEvents.filterIsInstance<NEGirisYap2>().last().girisyap2Result)
    }
}
