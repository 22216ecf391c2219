/*
 * Robolectric tests that drive the signed-in user's profile tab to the two web pages it opens, and
 * check what each WebView was asked to load. Each test signs in through Session, taps a profile
 * button, and calls Screen.settle() after every click so that navigation and dialogs finish before
 * views are read. The host helper finds the visible navigation host, so a test can see which
 * fragment is on top. The reputation test first creates a referred friend through Repository, so
 * the score it reads contains a known referral.
 */
package com.telrovan.sosyal.fragment.profil

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.fragment.contactandhelp.ContactAndHelpFragment
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragment
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import com.telrovan.networklayer.api.Repository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The web pages the own profile opens: the reputation web sheet (WV1) and contact & help (WV2). */
@RunWith(RobolectricTestRunner::class)
class ProfileWebViewTest {
    /**
     * Several NavHostFragments can sit in the activity's manager, and only the visible one belongs
     * to the selected bottom tab; first throws when none is visible, so the test fails early.
     */
    private fun host(main: MainActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }.childFragmentManager

    private fun openProfile(me: String): MainActivity {
        val main = Session.signIn(me)
        main.findViewById<View>(R.id.nested_graph_profil)!!.performClick()
        Screen.settle()
        return main
    }

    @Test
    fun theReputationSheetShowsTheScoreTheStandInComputed() { // WV1
        val me = Session.register()
        // A friend who signs up naming [me] as the one who referred them.
        runBlocking {
            // Signup needs the ids of every agreement marked as must, gathered across all groups'
            // type lists and sent with the new account.
            val must = Repository(getApiService()).agreementList().signupAgreementList!!.filter { it.isMust }.flatMap { it.typeList }.map { it.agreement.id }
            // nanoTime modulo 100_000_000 keeps at most eight digits, so the name stays short
            // while differing between tests and runs.
            val friend = "f${System.nanoTime() % 100_000_000}"
            // The fifth argument passes [me] as the referrer, which gives the profile owner the
            // referral points checked below.
            Repository(getApiService()).setUserLogin(friend, friend, "$friend@example.org", Session.PASSWORD, me, "en", true, must)
        }
        val main = openProfile(me)
        main.findViewById<View>(R.id.imgBtnUserProfileRate)!!.performClick()
        Screen.settle()
        // single fails if the tap opened no sheet or stacked two of them.
        val sheet = host(main).fragments.filterIsInstance<WebViewDialogFragment>().single()
        // The shadow WebView records the last URL it was given; parsing it lets the test check the
        // path and the query separately.
        val page = Uri.parse(shadowOf(sheet.dialog!!.findViewById<WebView>(R.id.webViewTotalPoint)).lastLoadedUrl)
        assertEquals("/myScore", page.path)
        // One referred friend: five points (the stand-in's reputation rule), level 1.
        val score = page.getQueryParameter("data")!!
        assertTrue(score, "\"reputationPoint\":5.0" in score && "\"reputationLevel\":1" in score)
        // In English, the sheet's title and the score's rows are named in words, not by their text keys.
        assertEquals("My points", sheet.dialog!!.findViewById<TextView>(R.id.titleTextView)!!.text.toString())
        assertTrue(score, "{\"key\":\"References\",\"value\":5.0" in score && "lbl_" !in score)
        // Back must close the sheet, so after settling the host holds no WebViewDialogFragment at
        // all.
        sheet.dialog!!.findViewById<View>(R.id.backImageView)!!.performClick()
        Screen.settle()
        assertTrue(host(main).fragments.none { it is WebViewDialogFragment })
    }

    @Test
    fun contactAndHelpOpensItsPageAndMailLinksLeaveIt() { // WV2
        val main = openProfile(Session.register())
        main.findViewById<View>(R.id.imgBtnUserProfileSettings)!!.performClick()
        Screen.settle()
        // The settings sheet is a dialog rather than a fragment in the host, so its contact row is
        // found through the latest dialog.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.constraintLayout_contact)!!.performClick()
        Screen.settle()
        val shown: Fragment = host(main).primaryNavigationFragment!!
        assertTrue(shown is ContactAndHelpFragment)
        // The title is compared with the language manager's text for that key, so the check holds
        // in any session language.
        assertEquals(YaayApp.languageManager.getValue("settings.contactAndHelpLabel.text"), main.findViewById<TextView>(R.id.txt_toolbar_title)!!.text.toString())
        val web = main.findViewById<WebView>(R.id.webView_communicationAndHelp)!!
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/yardim.html"))
        // A mailto link goes to the mail app; any other link stays in the page.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "mailto:help@example.org"))
        // Under Robolectric no mail app starts; the shadow application keeps the started intent
        // for inspection.
        val mail = shadowOf(main.application).nextStartedActivity!!
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:help@example.org", mail.dataString)
        // An https link is handed back to the same WebView, so it becomes the last loaded URL.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://app.example/sss.html")
        assertEquals("https://app.example/sss.html", shadowOf(web).lastLoadedUrl)
        assertFalse(main.isFinishing)
    }
}
