/*
 * Tests of the sign-up path from the welcome screen, run against the backend started once for the
 * class. The welcome helper launches the sign activity and skips the intro when it shows. The row
 * helper lays a RecyclerView out at a fixed size so a row's view holder exists before it is read.
 * One test follows an agreement's linked words to its web page and fetches that page over HTTP.
 * Another checks that a taken e-mail brings a refusal with no progress dialog left up. The longest
 * test fills the form, switches the agreements on in two rounds, enters a phone number and
 * confirms the SMS code.
 */
package com.telrovan.sosyal.fragment

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** AU3, AU4 and AU5: a new user signs up, enters a phone number and confirms the SMS code; WV2: the agreements' pages. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    private fun welcome(): Activity {
        val activity = Screen.launch()
        // The intro shows only when no earlier launch has skipped it, so the click happens only
        // when it is the current destination.
        if (Screen.destination(activity) == R.id.onBoardFragment) {
            activity.findViewById<View>(R.id.btn_list_item_jump)!!.performClick()
            Screen.settle()
        }
        return activity
    }

    /**
     * Measures and lays out the list at 1080 by 1920 on each call so that visible rows get view
     * holders; a position that does not fit in that area gives null and fails the !!.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    // AU3 + WV2: in English an agreement reads in English, and its linked words open its page.
    @Test
    fun anAgreementsLinkedWordsOpenItsPage() {
        val activity = welcome()
        activity.findViewById<View>(R.id.btn_welcome_signUp)!!.performClick()
        Screen.settle()
        val agreements = activity.findViewById<RecyclerView>(R.id.signupAgreement_recyclerView)!!
        // The description is cast to Spanned so its clickable span can be found; the cast fails if
        // plain text is set instead.
        val text = agreements.row(0).findViewById<TextView>(R.id.txt_signupAgreements_termDesc)!!.text as Spanned
        assertEquals("I have read and accept the Terms of use.", text.toString())
        // single() demands exactly one clickable span, and the next line checks that it covers
        // only the linked words.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single()
        assertEquals("Terms of use", text.substring(text.getSpanStart(link), text.getSpanEnd(link)))

        // Calls the span directly, as a tap on those words would, passing the list as the clicked
        // view.
        link.onClick(agreements)
        Screen.settle()
        assertEquals(R.id.contactAndHelpFragment2, Screen.destination(activity))
        // Robolectric's WebView loads nothing, so the last URL it was given is opened over a real
        // HTTP connection to check the page's status and heading.
        val page = URL(shadowOf(activity.findViewById<WebView>(R.id.webView_communicationAndHelp)!!).lastLoadedUrl)
        val answer = page.openConnection() as HttpURLConnection
        assertEquals(200, answer.responseCode)
        assertTrue(answer.inputStream.reader().use { it.readText() }.contains("<h1>Terms of use</h1>"))
    }

    // AU3: signing up with an e-mail already in use is refused with the server's message, and the
    // progress dialog does not stay up behind it (the sign-up's refusal left it showing).
    @Test
    fun signingUpWithATakenEmailShowsTheRefusalWithoutTheProgressDialog() {
        // A registered user whose e-mail is then reused in the form, so the server refuses the
        // sign-up.
        val taken = Session.register()
        val activity = welcome()
        activity.findViewById<View>(R.id.btn_welcome_signUp)!!.performClick()
        Screen.settle()
        activity.findViewById<EditText>(R.id.edtTxtSignUpNameSurname)!!.setText("Nora Newcomer")
        // A fresh user name, so the refusal can only come from the e-mail.
        activity.findViewById<EditText>(R.id.edtTxtSignUpUserName)!!.setText("new${System.nanoTime() % 1_000_000}")
        activity.findViewById<EditText>(R.id.edtTxtSignUpEMail)!!.setText("$taken@example.org")
        activity.findViewById<EditText>(R.id.edtTxtSignUpPassword)!!.setText("Secret-123")
        activity.findViewById<EditText>(R.id.edtTxtSignUpPasswordConfirm)!!.setText("Secret-123")
        Screen.settle()
        val agreements = activity.findViewById<RecyclerView>(R.id.signupAgreement_recyclerView)!!
        (0..1).forEach { agreements.row(it).findViewById<CompoundButton>(R.id.switchBtn_signupAgreements_agreement)!!.isChecked = true }
        activity.findViewById<View>(R.id.btn_singUp_signUp)!!.performClick()
        Screen.settle()

        assertEquals(R.id.signUpFragment, Screen.destination(activity))
        // The dialogs recorded during the test that are still showing; the refusal must be among
        // them.
        val showing = ShadowDialog.getShownDialogs().filter { it.isShowing }
        assertTrue("no refusal shown", showing.isNotEmpty())
        // A dialog counts as a progress dialog when its layout has imgVw_progress, and none of the
        // showing ones may have it.
        assertEquals("progress dialogs showing", 0, showing.count { it.findViewById<View>(R.id.imgVw_progress) != null })
    }

    // AU3 + AU4 + AU5
    @Test
    fun signUpWithTheAgreementsThenPhoneAndSmsCodeActivatesTheAccount() {
        val name = "new${System.nanoTime() % 1_000_000}"
        val activity = welcome()
        activity.findViewById<View>(R.id.btn_welcome_signUp)!!.performClick()
        Screen.settle()
        assertEquals(R.id.signUpFragment, Screen.destination(activity))

        activity.findViewById<EditText>(R.id.edtTxtSignUpNameSurname)!!.setText("Nora Newcomer")
        activity.findViewById<EditText>(R.id.edtTxtSignUpUserName)!!.setText(name)
        activity.findViewById<EditText>(R.id.edtTxtSignUpEMail)!!.setText("$name@example.org")
        activity.findViewById<EditText>(R.id.edtTxtSignUpPassword)!!.setText("Secret-123")
        activity.findViewById<EditText>(R.id.edtTxtSignUpPasswordConfirm)!!.setText("Secret-123")
        Screen.settle()

        // The stand-in's agreements: two required (terms, privacy), one optional. With the privacy
        // notice left off the app's own check refuses.
        val agreements = activity.findViewById<RecyclerView>(R.id.signupAgreement_recyclerView)!!
        // Three rows, where rows 0 and 1 are required; they are switched on in two rounds below.
        assertEquals(3, agreements.adapter!!.itemCount)
        agreements.row(0).findViewById<CompoundButton>(R.id.switchBtn_signupAgreements_agreement)!!.isChecked = true
        activity.findViewById<View>(R.id.btn_singUp_signUp)!!.performClick()
        Screen.settle()
        // Still on sign-up, because only the first required switch is on and the form is refused
        // before any navigation.
        assertEquals(R.id.signUpFragment, Screen.destination(activity))

        agreements.row(1).findViewById<CompoundButton>(R.id.switchBtn_signupAgreements_agreement)!!.isChecked = true
        activity.findViewById<View>(R.id.btn_singUp_signUp)!!.performClick()
        Screen.settle()
        // With both required switches on, sign-up goes through and the OTP screen opens.
        assertEquals(R.id.otpFragment, Screen.destination(activity))

        // AU4: the phone number (its step and Continue shown once the first step is passed), with a
        // country picked from the sheet.
        val phoneStep = listOf(R.id.inc_otp_firstStep, R.id.inc_otp_secondStep, R.id.btn_otp_continue)
        assertEquals(listOf(true, false, false), phoneStep.map { activity.findViewById<View>(it)!!.isShown })
        // Passes the first step, which reveals the phone step and its Continue button.
        activity.findViewById<View>(R.id.btn_otpFirst_continue)!!.performClick()
        activity.findViewById<View>(R.id.imageViewFlag)!!.performClick()
        Screen.settle()
        // The search narrows the country list so the wanted country sits at row 0.
        activity.findViewById<EditText>(R.id.edt_otpBottomSheet_search)!!.setText("Azerba")
        Screen.settle()
        val countries = activity.findViewById<RecyclerView>(R.id.recyclerView_bottomSheet_country)!!
        val azerbaijan = countries.row(0)
        assertEquals("+994", azerbaijan.findViewById<TextView>(R.id.txtCountryCode)!!.text.toString().trim())
        azerbaijan.performClick()
        // Clicking the country row sets the phone field's prefix to that country's code.
        assertEquals("+994", activity.findViewById<TextInputLayout>(R.id.txtIptLyt_otpSecond_phoneNumber)!!.prefixText.toString())
        // The number is typed without its prefix, which the field shows separately.
        activity.findViewById<EditText>(R.id.emoji_edit_text)!!.setText("501234567")
        activity.findViewById<View>(R.id.btn_otp_continue)!!.performClick()
        // Longer settle, because Continue sends the SMS request to the server before moving on.
        Screen.settle(Duration.ofSeconds(8))
        assertEquals(R.id.otpConfirmOtp, Screen.destination(activity))

        // AU5: a wrong code is refused, the one the stand-in sent activates the account.
        activity.findViewById<EditText>(R.id.edtTxt_otpThird_otp)!!.setText("000000")
        activity.findViewById<View>(R.id.btn_otpThird_signIn)!!.performClick()
        Screen.settle(Duration.ofSeconds(8))
        assertEquals(R.id.otpConfirmOtp, Screen.destination(activity))
        assertNull(shadowOf(activity).nextStartedActivity)

        // Backend.smsCode returns the code the backend recorded for this user name.
        activity.findViewById<EditText>(R.id.edtTxt_otpThird_otp)!!.setText(Backend.smsCode(name))
        activity.findViewById<View>(R.id.btn_otpThird_signIn)!!.performClick()
        Screen.settle(Duration.ofSeconds(8))
        // A new account is taken to OnBoardingActivity after the code is accepted, not to
        // MainActivity.
        assertEquals(OnBoardingActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
