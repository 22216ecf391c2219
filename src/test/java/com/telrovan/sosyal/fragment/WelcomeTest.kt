package com.telrovan.sosyal.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.activity.sign.SignGraphActivity
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

/** AU1 (the welcome screen), AU7 (the app language before login) and AU8 (contact support). */
@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    /** The app's language outlives a test (LanguageManager is static): back to English for the next. */
    @After
    fun english() = runBlocking {
        val repository = Repository(getApiService())
        YaayApp.languageManager.setSelectedLanguage(repository.getLanguage(true).data!!.first { it.languageCode == "en" }, true)
        YaayApp.languageManager.setResponseLanguage(repository.getConfigTextResources("en"))
    }

    private fun welcome(): Activity {
        val activity = Screen.launch()
        activity.findViewById<View>(R.id.btn_list_item_jump)?.takeIf { it.isShown }?.performClick()
        Screen.settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(activity))
        return activity
    }

    // AU7: the language sheet lies below the screen until its row is tapped; OK with the language unchanged hides it.
    @Test
    fun theLanguageSheetShowsOnlyAfterItsRowIsTapped() {
        val activity = welcome()
        val sheet = activity.findViewById<View>(R.id.language_bottomSheet)!!
        val shown = { sheet.top < (sheet.parent as View).height }
        assertFalse(shown())
        activity.findViewById<View>(R.id.tx_welcome_language)!!.performClick()
        Screen.settle()
        assertTrue(shown())
        activity.findViewById<View>(R.id.btn_language_ok)!!.performClick()
        Screen.settle()
        assertFalse(shown())
    }

    // AU7: the language sheet opens again after a trip to sign-in and back (it used to stay with the old view's sheet).
    @Test
    fun theLanguageSheetOpensAfterComingBackFromSignIn() {
        val activity = welcome()
        activity.findViewById<View>(R.id.tx_welcome_language)!!.performClick()
        Screen.settle()
        activity.findViewById<View>(R.id.btn_language_ok)!!.performClick()
        Screen.settle()
        activity.findViewById<View>(R.id.btn_welcome_signIn)!!.performClick()
        Screen.settle()
        assertEquals(R.id.signInFragment, Screen.destination(activity))
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(activity))

        val sheet = activity.findViewById<View>(R.id.language_bottomSheet)!!
        activity.findViewById<View>(R.id.tx_welcome_language)!!.performClick()
        Screen.settle()
        assertTrue("the language sheet did not open", sheet.top < (sheet.parent as View).height)
    }

    // AU1: the welcome screen leads to sign-up and sign-in, and back from them.
    @Test
    fun theWelcomeScreenLeadsToSignUpAndSignIn() {
        val activity = welcome()
        activity.findViewById<View>(R.id.btn_welcome_signUp)!!.performClick()
        Screen.settle()
        assertEquals(R.id.signUpFragment, Screen.destination(activity))
        activity.findViewById<View>(R.id.toolBarSignUpNavigation)!!.findViewById<View>(R.id.img_toolbar_back)!!.performClick()
        Screen.settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(activity))
        activity.findViewById<View>(R.id.btn_welcome_signIn)!!.performClick()
        Screen.settle()
        assertEquals(R.id.signInFragment, Screen.destination(activity))
    }

    // AU8: "contact us" opens a mail app addressed to support.
    @Test
    fun contactOpensAMailToSupport() {
        val activity = welcome()
        activity.findViewById<View>(R.id.tx_welcome_contact)!!.performClick()
        val chooser = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data?.scheme)
    }
}
