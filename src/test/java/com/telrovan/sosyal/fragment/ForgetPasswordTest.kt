/*
 * One Robolectric walk through the forgotten-password flow against the backend started once for
 * the class. It registers a user, skips the intro if it shows, and goes from welcome through
 * sign-in to the forget screen. There it drives the four included steps in order: the e-mail, the
 * SMS code read back through Backend.smsCode, the new password entered twice, and a final step
 * leading back to welcome. Signing in with the new password must then start MainActivity. Steps
 * whose buttons wait on the server use the longer settle.
 */
package com.telrovan.sosyal.fragment

import android.view.View
import android.widget.EditText
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** AU6: a user who forgot the password resets it with the SMS code and signs in with the new one. */
@RunWith(RobolectricTestRunner::class)
class ForgetPasswordTest {
    companion object {
        /**
         * Runs once before any test of the class; every server call in the flow goes to this
         * backend.
         */
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /**
     * Settle with an eight-second duration, used after each step whose button calls the server;
     * plain Screen.settle is used for local navigation.
     */
    private fun settle() = Screen.settle(Duration.ofSeconds(8))

    // AU6
    @Test
    fun resetThePasswordWithTheSmsCodeThenSignInWithIt() {
        val name = Session.register()
        val activity = Screen.launch()
        // The intro appears only on a launch that has not skipped it yet, so the skip button is
        // clicked only when present and shown.
        activity.findViewById<View>(R.id.btn_list_item_jump)?.takeIf { it.isShown }?.performClick()
        Screen.settle()
        activity.findViewById<View>(R.id.btn_welcome_signIn)!!.performClick()
        Screen.settle()
        activity.findViewById<View>(R.id.txt_forgot_Password)!!.performClick()
        Screen.settle()
        assertEquals(R.id.forgetFragment, Screen.destination(activity))
        // On entry: the first step alone, below the toolbar, its views one below the other.
        val steps = listOf(R.id.inc_forget_firstStep, R.id.inc_forget_secondStep, R.id.inc_forget_thirdStep, R.id.inc_forget_fourthStep)
        assertEquals(listOf(true, false, false, false), steps.map { activity.findViewById<View>(it)!!.isShown })
        // An empty list means Screen.overlaps reported no pair of views drawn over one another
        // inside the sign host.
        assertEquals(emptyList<String>(), Screen.overlaps(activity.findViewById(R.id.navSignHostFragment)!!))

        // The account's e-mail is taken to be the registered name at example.org, the same form
        // the other sign tests register with.
        activity.findViewById<EditText>(R.id.edtTxt_forgetFirst_eMail)!!.setText("$name@example.org")
        activity.findViewById<View>(R.id.btn_forgetFirst_signIn)!!.performClick()
        settle()
        assertTrue(activity.findViewById<View>(R.id.inc_forget_secondStep)!!.isShown)

        // The code comes from the backend's record for this user, so no message has to be
        // received.
        activity.findViewById<EditText>(R.id.edtTxt_otpThird_otp)!!.setText(Backend.smsCode(name))
        activity.findViewById<View>(R.id.btn_otpThird_signIn)!!.performClick()
        settle()
        assertTrue(activity.findViewById<View>(R.id.inc_forget_thirdStep)!!.isShown)

        // The same new password goes into both fields and is used again below for the sign-in.
        activity.findViewById<EditText>(R.id.edtTxt_forgetThird_password)!!.setText("Renewed-456")
        activity.findViewById<EditText>(R.id.edtTxt_forgetThird_otpConfirm)!!.setText("Renewed-456")
        activity.findViewById<View>(R.id.btn_forgetThird_signIn)!!.performClick()
        settle()
        assertTrue(activity.findViewById<View>(R.id.inc_forget_fourthStep)!!.isShown)

        // On the fourth step this button leads back to the welcome screen, not into the app, so
        // the test signs in by hand afterwards.
        activity.findViewById<View>(R.id.btn_otpFirst_continue)!!.performClick()
        settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(activity))
        activity.findViewById<View>(R.id.btn_welcome_signIn)!!.performClick()
        Screen.settle()
        activity.findViewById<EditText>(R.id.edt_signIn_userName)!!.setText(name)
        activity.findViewById<EditText>(R.id.edt_signIn_password)!!.setText("Renewed-456")
        activity.findViewById<View>(R.id.btn_signIn)!!.performClick()
        Screen.settle()
        // A started MainActivity shows the new password was accepted; the old password is never
        // tried.
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
