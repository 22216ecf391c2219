/*
 * Covers the first run and signing in from the welcome screen. The first test launches twice. It
 * checks that the intro shows once, that the skip label matches the language manager's value, and
 * that the second launch lands on welcome. Screen.blankControls must return nothing on either
 * screen. The second test creates and confirms an account through the network layer's Repository
 * before any screen opens. It then signs in through the UI, first with a wrong password that must
 * start nothing, then with the right one that must start MainActivity.
 */
package com.telrovan.sosyal.fragment

import android.widget.Button
import android.widget.EditText
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SP1, SP4 and AU2: the app's start for a new user, and signing in from the welcome screen. */
@RunWith(RobolectricTestRunner::class)
class SignFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    @Test
    fun aNewUserSeesTheIntroOnceThenTheWelcomeScreen() {
        val first = Screen.launch()
        assertEquals(R.id.onBoardFragment, Screen.destination(first))
        assertEquals(emptyList<String>(), Screen.blankControls(first.window.decorView))
        val skip = first.findViewById<android.widget.TextView>(R.id.btn_list_item_jump)!!
        // Compared against the language manager's value for that key rather than a fixed string,
        // so the check holds in whatever language the run loaded.
        assertEquals(com.telrovan.sosyal.app.YaayApp.languageManager.getValue("intro.skipButton.text"), skip.text.toString())
        skip.performClick()
        Screen.settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(first))
        assertEquals(emptyList<String>(), Screen.blankControls(first.window.decorView))

        // A second launch in the same test; once the intro has been skipped it does not appear
        // again.
        val again = Screen.launch()
        assertEquals(R.id.welcomeFragment, Screen.destination(again))
    }

    @Test
    fun signInWithUserNameAndPasswordOpensTheHomeScreen() {
        // The suffix is at most six digits, from nanoTime modulo a million, so repeated runs
        // against the same backend rarely reuse a name.
        val name = "sam${System.nanoTime() % 1_000_000}"
        runBlocking {
            val repository = Repository(getApiService())
            // Only agreements flagged isMust are accepted; their type lists are flattened into
            // agreement ids, the form setUserLogin takes.
            val must = repository.agreementList().signupAgreementList!!.filter { it.isMust }
                .flatMap { it.typeList }.map { it.agreement.id }
            // Sign-up, then the SMS request, then confirmation with the code the backend recorded,
            // so the account is active before the UI is used.
            repository.setUserLogin("Sam", name, "$name@example.org", "secret-12", null, "en", true, must)
            repository.sendSms("$name@example.org", "+905551234567", true)
            repository.confirmOtp("$name@example.org", Backend.smsCode(name))
        }
        val activity = Screen.launch()
        // Whether the intro shows depends on what earlier launches left, so it is skipped only
        // when it is the current destination.
        if (Screen.destination(activity) == R.id.onBoardFragment) {
            activity.findViewById<android.view.View>(R.id.btn_list_item_jump)!!.performClick()
            Screen.settle()
        }
        activity.findViewById<Button>(R.id.btn_welcome_signIn)!!.performClick()
        Screen.settle()

        activity.findViewById<EditText>(R.id.edt_signIn_userName)!!.setText(name)
        activity.findViewById<EditText>(R.id.edt_signIn_password)!!.setText("wrong-password")
        activity.findViewById<Button>(R.id.btn_signIn)!!.performClick()
        Screen.settle()
        // A refused sign-in stays on the sign-in screen, so nothing is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        activity.findViewById<EditText>(R.id.edt_signIn_password)!!.setText("secret-12")
        activity.findViewById<Button>(R.id.btn_signIn)!!.performClick()
        Screen.settle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
