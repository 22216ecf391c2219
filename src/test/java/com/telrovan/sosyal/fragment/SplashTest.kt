/*
 * Tests what the launch screen does before handing over: restoring a saved session, a forced
 * update, a rooted-device warning, a restricted action and a closed account. Two tests change data
 * files under stubs/backend/data inside Screen.republishing. They restore the original text in a
 * finally block, so later tests see the file as it was. Dialogs are read through ShadowDialog and
 * started activities through the activity's shadow.
 */
package com.telrovan.sosyal.fragment

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.sign.SignGraphActivity
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** SP1 (restoring the session), SP2 (forced update), SP3 (rooted device) and SP5 (restrictions, error 1052). */
@RunWith(RobolectricTestRunner::class)
class SplashTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    // SP1: a signed-in user who starts the app again goes straight to the home screen.
    @Test
    fun aSignedInUserRelaunchingGoesStraightToTheHomeScreen() {
        Session.signIn()
        val again = Screen.launch()
        // With a stored session the launcher forwards to MainActivity without passing through
        // welcome.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }

    // SP2: the stand-in publishes a newer release that must be installed.
    @Test
    fun aForcedUpdateAsksToOpenTheStore() {
        val version = File("stubs/backend/data/version.json")
        val published = version.readText()
        Screen.republishing {
            try {
                // Plain string replacement: one quoted value is swapped for another and
                // forceUpdate is turned on. It therefore depends on the file's exact formatting,
                // including the single space after the colon.
                version.writeText(published.replace("\"279\"", "\"280\"").replace("\"forceUpdate\": false", "\"forceUpdate\": true"))
                val activity = Screen.launch()
                val dialog = ShadowDialog.getLatestDialog()!!
                assertTrue(dialog.isShowing)
                dialog.findViewById<TextView>(R.id.btn_alert_dialog_base_ok)!!.performClick()
                // OK opens the store page for the app's own package through a market URI, while
                // the app itself stays on the splash destination.
                assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity?.dataString)
                assertEquals(R.id.splashFragment, Screen.destination(activity))
            } finally {
                // Restored in finally so a failing assertion does not leave the forced update
                // published.
                version.writeText(published)
            }
        }
    }

    // SP3: on a rooted device a warning asks to be confirmed once.
    @Test
    fun aRootedDeviceIsWarnedUntilTheWarningIsConfirmed() {
        // Build tags that include test-keys are what make the app treat this device as rooted.
        ShadowBuild.setTags("release-keys,test-keys")
        Screen.launch()
        val dialog = ShadowDialog.getLatestDialog()!!
        assertTrue(dialog.isShowing)
        val ok = dialog.findViewById<TextView>(R.id.btn_alert_ok)!!
        // OK stays disabled until the checkbox is ticked.
        assertFalse(ok.isEnabled)
        dialog.findViewById<CheckBox>(R.id.check_box_alert_dialog)!!.isChecked = true
        assertTrue(ok.isEnabled)
        ok.performClick()
        assertFalse(dialog.isShowing)
        // The confirmation is stored in preferences under this key, which is why the second launch
        // shows no dialog.
        assertTrue(LocaleStorageManager.getPreferencesBoolVal("IS_ROOT_DIALOG_CHECKED"))

        // Clears the recorded dialogs so that getLatestDialog below can only return one opened by
        // the new launch.
        ShadowDialog.reset()
        Screen.launch()
        assertNull(ShadowDialog.getLatestDialog())
    }

    // SP5: an action restricted for the account on the server (data/forbidden.json) is turned off.
    @Test
    fun aRestrictedActionIsTurnedOff() {
        val name = Session.register()
        val forbidden = File("stubs/backend/data/forbidden.json")
        val published = forbidden.readText()
        // Written whole at once: other test JVMs read the file meanwhile.
        fun publish(text: String) = File("$forbidden.new").apply { writeText(text) }.renameTo(forbidden)
        Screen.republishing {
            try {
                // One restriction on the post.add endpoint with an end time, whose year the
                // message asserted below must begin with.
                val restriction = JSONObject().put("endpoint", "post.add").put("endAt", "2099-06-15 12:00:00")
                // Adds the user's name as a key holding a list of restrictions, keeping every
                // entry the file already had.
                publish(JSONObject(published).put(name, JSONArray().put(restriction)).toString())
                val main = Session.signIn(name)
                // For this restricted user the fab shows a dialog instead of opening the post
                // screen.
                main.findViewById<View>(R.id.fab)!!.performClick()
                val dialog = ShadowDialog.getLatestDialog()!!
                val text = dialog.findViewById<TextView>(R.id.txt_alert_dialog_base_desc)!!.text.toString()
                assertTrue(text, text.startsWith("Your account is restricted until 2099-"))
                assertNull(shadowOf(main).nextStartedActivity) // no post screen
            } finally {
                publish(published)
            }
        }
    }

    // SP5: an account closed on the server (error 1052 from the forbidden list) is signed out.
    @Test
    fun aClosedAccountIsSignedOutAtStart() {
        Session.signIn()
        // Freezes the signed-in account on the server, so the next launch meets the closed-account
        // error.
        runBlocking { Repository(getApiService()).userFreeze(null) }
        val again = Screen.launch()
        // The launcher still forwards to MainActivity; the closed account is then reported there
        // in a dialog.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
        val dialog = ShadowDialog.getLatestDialog()!!
        assertEquals(
            "Your account is closed or restricted. You will be signed out.",
            dialog.findViewById<TextView>(R.id.txt_alert_dialog_base_desc)!!.text.toString()
        )
        dialog.findViewById<TextView>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        // Confirming the dialog starts the sign activity and clears the stored user, as the two
        // assertions below check.
        val next = shadowOf(again).nextStartedActivity!!
        assertEquals(SignGraphActivity::class.java.name, next.component?.className)
        assertNull(LocaleStorageManager.getPreferencesObjVal("user", com.telrovan.networklayer.entity.response.ResponseUser::class.java))
    }
}
