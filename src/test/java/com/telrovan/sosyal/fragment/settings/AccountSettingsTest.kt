package com.telrovan.sosyal.fragment.settings

import android.app.Dialog
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import com.telrovan.sosyal.fragment.contactandhelp.ContactAndHelpFragment
import com.telrovan.sosyal.utils.AppConstants
import android.app.Activity
import android.widget.EditText
import android.widget.RadioButton
import android.view.ViewGroup
import com.telrovan.sosyal.activity.language.LanguageSearchActivity
import org.robolectric.Robolectric
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.sign.SignGraphActivity
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import retrofit2.HttpException

/** Settings reached from the profile's settings sheet: SET5, SET6, SET16, SET1, SET4, SET14, SET2, SET12, SET13, SET8, SET9,
 *  SET3, SET7, SET15, SET10, SET11, SET17. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    /** The profile tab's settings sheet, as the user opens it. */
    private fun settingsSheet(main: MainActivity): Dialog {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nested_graph_profil
        Screen.settle()
        main.findViewById<View>(R.id.imgBtnUserProfileSettings)!!.performClick()
        Screen.settle()
        return ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
    }

    private fun accountAndPrivacy(main: MainActivity) {
        settingsSheet(main).findViewById<View>(R.id.constraintLayout_accountAndPrivacy)!!.performClick()
        Screen.settle()
    }

    private fun confirmDialog() {
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
    }

    private fun assertLoggedOut(main: MainActivity) {
        val next = shadowOf(main).nextStartedActivity
        assertEquals(SignGraphActivity::class.java.name, next?.component?.className)
        assertTrue(next!!.getBooleanExtra(Constant.welcome, false))
        assertNull(Constant.authToken)
    }

    private fun login(name: String, password: String) =
        runBlocking { Repository(getApiService()).userLogin(name, password) }

    // SET5: change the password, be logged out, sign in with the new one.
    @Test
    fun changingThePasswordLogsOutAndTheNewPasswordSignsIn() {
        val name = Session.register()
        val main = Session.signIn(name)
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayout_changePassword)!!.performClick()
        Screen.settle()
        main.findViewById<EditText>(R.id.edt_ChangePassword_currentPassword)!!.setText(Session.PASSWORD)
        main.findViewById<EditText>(R.id.edt_ChangePassword_newPassword)!!.setText("Better-34")
        main.findViewById<EditText>(R.id.edt_ChangePassword_newPasswordAgain)!!.setText("Better-34")
        main.findViewById<View>(R.id.btn_changePassword)!!.performClick()
        Screen.settle()

        assertLoggedOut(main)
        assertNotNull(login(name, "Better-34").data?.authToken)
        assertNull(login(name, Session.PASSWORD).data?.authToken)
    }

    // SET5 rule: a confirmation that differs from the new password keeps the button from sending.
    @Test
    fun aMismatchedConfirmationIsFlaggedAndNothingIsSent() {
        val name = Session.register()
        val main = Session.signIn(name)
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayout_changePassword)!!.performClick()
        Screen.settle()
        main.findViewById<EditText>(R.id.edt_ChangePassword_currentPassword)!!.setText(Session.PASSWORD)
        main.findViewById<EditText>(R.id.edt_ChangePassword_newPassword)!!.setText("Better-34")
        main.findViewById<EditText>(R.id.edt_ChangePassword_newPasswordAgain)!!.setText("Better-35")
        main.findViewById<View>(R.id.btn_changePassword)!!.performClick()
        Screen.settle()

        assertNotNull(main.findViewById<TextInputLayout>(R.id.edtIptLyt_ChangePassword_newPasswordAgain)!!.error)
        assertNull(shadowOf(main).nextStartedActivity)
        assertNotNull(login(name, Session.PASSWORD).data?.authToken)
    }

    // SET6: the new user name is checked while typed, saved after the confirmation, and signs in.
    @Test
    fun changingTheUserNameValidatesLiveThenLogsOut() {
        val name = Session.register()
        val taken = Session.register()
        val main = Session.signIn(name)
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayoutChangeUserName)!!.performClick()
        Screen.settle()
        val field = main.findViewById<TextInputLayout>(R.id.edtIptLytChangeUserNameNewUserName)!!
        val newName = main.findViewById<EditText>(R.id.edtChangeUserNameNewUserName)!!

        newName.setText(taken)
        Screen.settle()
        assertFalse(field.error.isNullOrEmpty())

        newName.setText("${name}x")
        Screen.settle()
        assertTrue(field.error.isNullOrEmpty())
        main.findViewById<EditText>(R.id.edtChangeUserNameCurrentPassword)!!.setText(Session.PASSWORD)
        main.findViewById<View>(R.id.btnChangeUserName)!!.performClick()
        Screen.settle()
        confirmDialog()

        assertLoggedOut(main)
        assertEquals("${name}x", login("${name}x", Session.PASSWORD).data?.userName)
        assertNull(login(name, Session.PASSWORD).data?.authToken)
    }

    // SET16: log out from the settings sheet after the confirmation; the session ends at the stand-in too.
    @Test
    fun loggingOutFromTheSettingsSheetEndsTheSession() {
        val main = Session.signIn()
        val token = Constant.authToken
        assertNotNull(token)
        settingsSheet(main).findViewById<View>(R.id.constraintLayout_logOut)!!.performClick()
        Screen.settle()
        val question = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txt_alert_dialog_base_desc)!!
        assertTrue(question.text.toString(), question.text.contains("log out"))
        confirmDialog()

        assertLoggedOut(main)
        Constant.authToken = token
        val refused = runCatching { runBlocking { Repository(getApiService()).getUserSettingsInfo() } }.exceptionOrNull()
        Constant.authToken = null
        assertEquals(401, (refused as HttpException).code())
    }

    // SET1: the private-profile and private-message switches are stored by the stand-in.
    @Test
    fun thePrivacySwitchesAreSavedForTheAccount() {
        val main = Session.signIn()
        accountAndPrivacy(main)
        main.findViewById<SwitchMaterial>(R.id.switchBtn_account_hiddenPrivacy)!!.performClick()
        Screen.settle()
        main.findViewById<SwitchMaterial>(R.id.switchBtn_account_privacyMessage)!!.performClick()
        Screen.settle()

        val stored = runBlocking { Repository(getApiService()).getUserSettingsInfo() }.data!!
        assertEquals(true, stored.isPrivate)
        assertEquals(true, stored.private_messages)
    }

    // SET4: change the e-mail with the current password, be logged out, sign in with the new e-mail.
    @Test
    fun changingTheEmailLogsOutAndTheNewEmailSignsIn() {
        val name = Session.register()
        val main = Session.signIn(name)
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayout_changeEmail)!!.performClick()
        Screen.settle()
        main.findViewById<EditText>(R.id.edt_ChangeEmail_email)!!.setText("$name@example.net")
        main.findViewById<EditText>(R.id.edt_ChangeEmail_currentPassword)!!.setText(Session.PASSWORD)
        main.findViewById<View>(R.id.btn_ChangeEmail)!!.performClick()
        Screen.settle()

        assertLoggedOut(main)
        assertEquals(name, login("$name@example.net", Session.PASSWORD).data?.userName)
    }

    // SET14: the sheet's theme switch turns the night mode on and remembers it.
    @Test
    fun theThemeSwitchTurnsOnTheDarkMode() {
        val main = Session.signIn()
        settingsSheet(main).findViewById<SwitchMaterial>(R.id.switchBtn_generalSetting_changeMode)!!.performClick()
        Screen.settle()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertTrue(LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString()))
    }

    /**
     * [other] put on the signed-in user's list by [put] shows on the list the [row] opens; the row's
     * button takes them off, then puts them back, as [listed] (the stand-in's list) shows.
     */
    private fun listedThenToggled(row: Int, put: suspend Repository.(Long) -> Unit, listed: suspend Repository.() -> List<String?>) {
        val other = Session.register()
        val otherId = login(other, Session.PASSWORD).data!!.userId!!.toLong()
        val main = Session.signIn()
        val repository = Repository(getApiService())
        runBlocking { repository.put(otherId) }
        fun onList() = runBlocking { repository.listed() }

        accountAndPrivacy(main)
        main.findViewById<View>(row)!!.performClick()
        Screen.settle()
        assertTrue(main.findViewById<TextView>(R.id.txt_blockedAndMuteUserName)!!.text.contains(other))

        main.findViewById<View>(R.id.btn_blockedAndMute)!!.performClick()
        Screen.settle()
        assertEquals(emptyList<String>(), onList())

        main.findViewById<View>(R.id.btn_blockedAndMute)!!.performClick()
        Screen.settle()
        assertEquals(listOf(other), onList())
    }

    // SET2: a blocked user is listed; the row's button unblocks, then blocks again.
    @Test
    fun aBlockedUserIsListedAndCanBeUnblockedAndBlockedAgain() = listedThenToggled(
        R.id.constraintLayout_blocked, { setBlockedUser(it) }, { getBlockedUsers(20, 0).data.orEmpty().map { it.username } }
    )

    /** The language picker the general settings started: [name]'s row, then OK. */
    private fun pickLanguage(main: MainActivity, name: String): Activity {
        val picker = Robolectric.buildActivity(LanguageSearchActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Screen.settle()
        val rows = picker.findViewById<ViewGroup>(R.id.recyclerView_language_search)!!
        (0 until rows.childCount).map { rows.getChildAt(it) }.flatMap { row ->
            if (row is RadioButton) listOf(row) else (row as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        }.filterIsInstance<RadioButton>().first { it.text == name }.performClick()
        Screen.settle()
        picker.findViewById<View>(R.id.btn_language_ok)!!.performClick()
        Screen.settle()
        return picker
    }

    // SET12: General settings, app language: a picked language is saved for the account.
    @Test
    fun choosingAnotherAppLanguageSavesItForTheAccount() {
        val main = Session.signIn()
        settingsSheet(main).findViewById<View>(R.id.constraintLayout_generalSetting)!!.performClick()
        Screen.settle()
        main.findViewById<View>(R.id.generalSetting_appLanguage)!!.performClick()
        Screen.settle()
        val picker = pickLanguage(main, "Türkçe")

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
        assertEquals("tr", runBlocking { Repository(getApiService()).getUserSettingsInfo() }.data?.language)
    }

    // SET13: General settings, translation language: the picked language is saved for the account.
    @Test
    fun choosingATranslationLanguageSavesItForTheAccount() {
        val main = Session.signIn()
        settingsSheet(main).findViewById<View>(R.id.constraintLayout_generalSetting)!!.performClick()
        Screen.settle()
        main.findViewById<View>(R.id.generalSetting_translateLanguage)!!.performClick()
        Screen.settle()
        val picker = pickLanguage(main, "Deutsch")

        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals("de", runBlocking { Repository(getApiService()).getUserSettingsInfo() }.data?.translateLanguage?.languageCode)
    }

    // SET8: freezing the account after the confirmation logs out; the stand-in answers 1052 for it.
    @Test
    fun freezingTheAccountLogsOut() {
        val name = Session.register()
        val other = login(name, Session.PASSWORD).data!!.authToken
        val main = Session.signIn(name)
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayout_suspendAccount)!!.performClick()
        Screen.settle()
        confirmDialog()

        assertLoggedOut(main)
        Constant.authToken = other
        val answer = runBlocking { Repository(getApiService()).getForbidden("0") }
        Constant.authToken = null
        assertEquals(1052, answer.error?.code?.toInt())
    }

    // SET9: deleting the account after the confirmation logs out; the account no longer signs in.
    @Test
    fun deletingTheAccountLogsOutAndItNoLongerSignsIn() {
        val name = Session.register()
        val main = Session.signIn(name)
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayout_deleteAccount)!!.performClick()
        Screen.settle()
        confirmDialog()

        assertLoggedOut(main)
        assertNull(login(name, Session.PASSWORD).data?.authToken)
    }

    /** A finger's tap on [view]: pressed while its click runs (the switches act only on a pressed tap). */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        Screen.settle()
    }

    /** The rows of the list [list], each with its views. */
    private fun rows(list: ViewGroup) = (0 until list.childCount).map { list.getChildAt(it) as ViewGroup }

    private fun settings() = runBlocking { Repository(getApiService()).getUserSettingsInfo() }.data!!

    private fun accepted() = runBlocking { Repository(getApiService()).agreementListForUser() }
        .communicationList.orEmpty().filter { it.accept }.map { it.id }

    // SET3: a muted user is listed; the row's button unmutes, then mutes again.
    @Test
    fun aMutedUserIsListedAndCanBeUnmutedAndMutedAgain() = listedThenToggled(
        R.id.constraintLayout_muted, { muteUser(it) }, { getMutedUsers(20, 0).data.orEmpty().map { it.username } }
    )

    // SET7: the optional agreement's switch accepts it, and switched off withdraws it; the required ones have no switch.
    // SET15: the row's "more" link opens that agreement's text in the contact & help page.
    @Test
    fun communicationPreferencesAcceptAndWithdrawTheOptionalAgreement() {
        val main = Session.signIn()
        accountAndPrivacy(main)
        main.findViewById<View>(R.id.constraintLayout_agreements)!!.performClick()
        Screen.settle()
        val rows = rows(main.findViewById(R.id.communicationList_recyclerView)!!)
        fun row(title: String) = rows.first { it.findViewById<TextView>(R.id.txt_new_communication_termTitle)!!.text == title }
        fun switchOf(title: String) = row(title).findViewById<SwitchMaterial>(R.id.switchBtnNewCommunicationAgreement)!!
        assertEquals(3, rows.size)
        assertEquals(View.GONE, switchOf("Terms of use").visibility)
        assertEquals(listOf(1, 2), accepted())

        tap(switchOf("Commercial messages"))
        assertEquals(listOf(1, 2, 3), accepted())
        tap(switchOf("Commercial messages"))
        assertEquals(listOf(1, 2), accepted())

        val text = row("Commercial messages").findViewById<TextView>(R.id.txt_new_communication_termDesc)!!.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(row("Commercial messages"))
        Screen.settle()
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is ContactAndHelpFragment)
        val page = shadowOf(main.findViewById<WebView>(R.id.webView_communicationAndHelp)!!).lastLoadedUrl
        assertTrue(page, page.endsWith("/static/communication.html"))
    }

    // SET10: General settings: the video autoplay and notification switches are saved and autoplay applies at once.
    @Test
    fun generalSettingsSaveAutoplayAndNotifications() {
        val main = Session.signIn()
        assertTrue(settings().autoplay_video == true && settings().send_notification == true)
        settingsSheet(main).findViewById<View>(R.id.constraintLayout_generalSetting)!!.performClick()
        Screen.settle()
        val autoplay = main.findViewById<SwitchMaterial>(R.id.switchBtn_generalSetting_playVideo)!!
        assertTrue(autoplay.isChecked)
        autoplay.performClick()
        Screen.settle()
        main.findViewById<View>(R.id.switchBtn_generalSetting_notification)!!.performClick()
        Screen.settle()

        assertEquals(false, settings().autoplay_video)
        assertEquals(false, settings().send_notification)
        assertFalse(AppConstants.isAutoPlay)
    }

    // SET11: the master switch and a per-type choice (post likes: no one) are stored for the account.
    @Test
    fun notificationSettingsStoreTheMasterSwitchAndAPerTypeChoice() {
        val main = Session.signIn()
        settingsSheet(main).findViewById<View>(R.id.constraintLayout_generalSetting)!!.performClick()
        Screen.settle()
        main.findViewById<View>(R.id.layout_notification)!!.performClick()
        Screen.settle()
        val master = main.findViewById<SwitchMaterial>(R.id.switch_general_setting_notification)!!
        assertTrue(master.isChecked)
        master.performClick()
        Screen.settle()
        assertEquals(0, settings().notificationInteractions?.allNotifications)

        main.findViewById<View>(R.id.layout_feed)!!.performClick()
        Screen.settle()
        val likes = rows(main.findViewById(R.id.recyclerview)!!).first() // post likes
        assertTrue(likes.findViewById<RadioButton>(R.id.radioButtonAll)!!.isChecked)
        tap(likes.findViewById(R.id.radioButtonNoBody)!!)
        assertEquals(0, settings().notificationInteractions?.postLikes)
        assertEquals(1, settings().notificationInteractions?.postComments)
    }

    // SET17: a required agreement the account lacks: the home feed's 1201 brings up the agreement sheet,
    // whose continue button waits for the required switch; continuing accepts it and the feed loads.
    @Test
    fun aMissingRequiredAgreementIsAcceptedFromTheSheet() {
        val name = Session.register()
        Constant.authToken = login(name, Session.PASSWORD).data!!.authToken
        runBlocking { Repository(getApiService()).deleteAgreement(1) }
        Constant.authToken = null
        val main = Session.signIn(name)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        val rows = rows(sheet.findViewById(R.id.must_agreement_recyclerView)!!)
        val continueButton = sheet.findViewById<View>(R.id.btn_must_agreement_continue_btn)!!
        assertEquals(2, rows.size) // the missing required one and the optional one
        assertFalse(continueButton.isEnabled)

        rows.first { it.findViewById<TextView>(R.id.txt_communication_termDesc)!!.text.toString() == "Terms of use" }
            .findViewById<View>(R.id.switchBtn_communication_agreement)!!.performClick()
        Screen.settle()
        assertTrue(continueButton.isEnabled)
        continueButton.performClick()
        Screen.settle()

        assertFalse(sheet.isShowing)
        assertEquals(listOf(1, 2), accepted())
        assertNull(runBlocking { Repository(getApiService()).getHomeFeed(10, null, null, null) }.error)
    }
}
