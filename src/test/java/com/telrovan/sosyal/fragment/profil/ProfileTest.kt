/*
 * Covers the user's own profile and another user's profile. The own profile is reached through its
 * bottom tab, another user's through the app's global navigation action on the visible
 * NavHostFragment. Server state is prepared and checked through Session.asUser calls. Sheets and
 * dialogs are reached with ShadowDialog.getLatestDialog after the tap that opens them, shares
 * through the recorded chooser intent, and the current screen through the nav host's primary
 * navigation fragment. Screen.settle follows every action, and dump() gives the whole screen's
 * text as the message of most assertions.
 */
package com.telrovan.sosyal.fragment.profil

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import okhttp3.MultipartBody
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import android.content.Intent
import com.telrovan.networklayer.BuildConfig
import com.telrovan.sosyal.activity.message.MessageActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import android.Manifest
import android.graphics.Bitmap
import androidx.core.graphics.ColorUtils
import com.google.android.material.shape.MaterialShapeDrawable
import android.net.Uri
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.activity.onboarding.GalleryProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.net.URL
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragment
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragmentArgs

/** The own profile (PR*) and another user's profile (OU*), reached as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * The text of the view with [id]; the !! fails if the activity has no such view.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * The whole window's described text, one entry per line, used as the failure message.
     */
    private fun Activity.dump() = Screen.describe(window.decorView).joinToString("\n")

    /** The shown view under [root] whose text is [text]. */
    private fun find(root: View, text: String): View? {
        // Depth-first search over shown views only: hidden subtrees are skipped, edit fields never
        // match, and the first match in child order wins.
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
        // Navigates with the generated global action, whose OtherUserParameters carries only the
        // user name.
        host.navController.navigate(
            OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(OtherUserParameters(userName = other))
        )
        Screen.settle()
        return main
    }

    /** [me] signed in, on the own profile's tab. */
    private fun ownProfile(me: String): FragmentActivity {
        val main = Session.signIn(me)
        // Clicks the navigation view with the profile graph's id.
        main.findViewById<View>(R.id.nested_graph_profil)!!.performClick()
        Screen.settle()
        return main
    }

    @Test
    fun ownProfileShowsHeaderAndFourTabs() { // PR1
        val me = Session.register()
        val main = ownProfile(me)
        // The username is shown with an @ prefix.
        assertEquals(main.dump(), "@$me", main.text(R.id.txtUserProfileUserName))
        assertEquals("0", main.text(R.id.txtUserProfileFollowerSize))
        assertEquals(4, main.findViewById<com.google.android.material.tabs.TabLayout>(R.id.profileTabLayout)!!.tabCount)
        // On the own profile the follow button is GONE.
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnUserProfileFollow)!!.visibility)
        // The header's texts read on its fill, and the top bar's icon and buttons lie side by side.
        val fill = (main.findViewById<View>(R.id.appBarLayoutUserProfile)!!.background as MaterialShapeDrawable).fillColor!!.defaultColor
        for (id in listOf(R.id.txtUserProfileName, R.id.txtUserProfileUserName, R.id.txtUserProfileFollowerTitle))
            // 4.5 is the WCAG minimum contrast ratio for normal-size text.
            assertTrue(ColorUtils.calculateContrast(main.findViewById<TextView>(id)!!.currentTextColor, fill) >= 4.5)
        // Screen.overlaps must report nothing for the top bar's children.
        assertEquals(emptyList<String>(), Screen.overlaps(main.findViewById(R.id.rlUserProfileTopBar)!!))
    }

    /** [author] posts [text] through ApiService (as the post sender does). */
    private fun post(author: String, text: String) = Session.asUser(author) {
        // Posts [text] with an empty location and no files; the call runs synchronously and the !!
        // fails when the response has no body.
        getApiService().addNewPost(
            MultipartBody.Part.createFormData("post", text), 0,
            MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0, null, null, null
        ).execute().body()!!
    }

    @Test
    fun ownProfileWithAPostShowsItInThePostsTab() { // PR1 (a user with a post of their own)
        val me = Session.register()
        post(me, "My first own words")
        val main = ownProfile(me)
        val posts = main.findViewById<RecyclerView>(R.id.profilePostRecyclerView)!!
        assertTrue(main.dump(), Screen.describe(posts).any { "My first own words" in it })
    }

    @Test
    fun otherPublicProfileAndFollow() { // OU1 (public) and OU2 (follow, then unfollow)
        val other = Session.register()
        val main = openOtherProfile(Session.register(), other)
        assertEquals(main.dump(), "@$other", main.text(R.id.txtUserProfileUserName))
        assertTrue(main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
        // A public, unblocked account: neither the private-account panel nor the blocked image.
        assertFalse(main.dump(), main.findViewById<View>(R.id.clUserProfileContentPrivacy)!!.isShown)
        assertFalse(main.dump(), main.findViewById<View>(R.id.imgUserProfileBlockedAccount)!!.isShown)
        val follow = main.findViewById<TextView>(R.id.btnUserProfileFollow)!!
        // The button's text is compared before and after rather than against fixed strings: one
        // tap must change it and a second tap must restore it.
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
        // With these privacy flags the account is private, so its content panel shows and its tabs
        // stay hidden.
        Session.asUser(other) { updatePrivacy(true, true, false, true) }
        val main = openOtherProfile(Session.register(), other)
        assertTrue(main.dump(), main.findViewById<View>(R.id.clUserProfileContentPrivacy)!!.isShown)
        assertTrue(!main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
        val follow = main.findViewById<TextView>(R.id.btnUserProfileFollow)!!
        val before = follow.text.toString()
        follow.performClick()
        Screen.settle()
        // The tap sends a request: the text changes but the tabs stay hidden.
        assertTrue(main.dump(), follow.text.toString() != before)
        assertTrue(!main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
    }

    @Test
    fun followersListWithSearch() { // FO1
        val me = Session.register()
        val fan = Session.register()
        // The fan follows [me], so the follower count reads 1.
        Session.asUser(fan) { addFollowerss(me) }
        val main = ownProfile(me)
        assertEquals("1", main.text(R.id.txtUserProfileFollowerSize))
        main.findViewById<View>(R.id.llUserProfileFollowerField)!!.performClick()
        Screen.settle()
        // find() skips EditText, so text typed into the search field cannot match.
        assertTrue(main.dump(), find(main.window.decorView, "@$fan") != null)
        main.findViewById<EditText>(R.id.edtFollowSearchFollower)!!.setText("nobody-like-this")
        Screen.settle()
        // A search that matches no one removes the fan's row from the shown views.
        assertTrue(main.dump(), find(main.window.decorView, "@$fan") == null)
    }

    /** Opens the other user's settings sheet on their profile and taps [id] on it. */
    private fun tapOnOtherSheet(main: FragmentActivity, id: Int) {
        // The sheet is opened anew on each call, so calling this twice taps a toggle twice.
        main.findViewById<View>(R.id.imgBtnUserProfileOtherSettings)!!.performClick()
        Screen.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    /** The text a chooser started by [main] shares. */
    private fun sharedText(main: FragmentActivity): String {
        // The next started activity must be an ACTION_CHOOSER that wraps the share intent; the
        // result is that intent's EXTRA_TEXT.
        val chooser = shadowOf(main).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        return chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    @Test
    fun muteAndUnmuteAnotherUser() { // OU3
        val me = Session.register()
        val other = Session.register()
        val main = openOtherProfile(me, other)
        tapOnOtherSheet(main, R.id.txt_userProfile_muteUser)
        // Reads the muted list (a page of 20 from offset 0); a second tap on the same sheet row
        // unmutes.
        assertTrue(Session.asUser(me) { getMutedUsers(20, 0) }.data.orEmpty().any { it.username == other })
        tapOnOtherSheet(main, R.id.txt_userProfile_muteUser)
        assertTrue(Session.asUser(me) { getMutedUsers(20, 0) }.data.orEmpty().none { it.username == other })
    }

    @Test
    fun blockAndUnblockAnotherUser() { // OU4
        val me = Session.register()
        val other = Session.register()
        val main = openOtherProfile(me, other)
        tapOnOtherSheet(main, R.id.txt_userProfile_blockUser)
        // Blocking shows the blocked-account image on the profile.
        assertTrue(main.dump(), main.findViewById<View>(R.id.imgUserProfileBlockedAccount)!!.isShown)
        assertTrue(Session.asUser(me) { getBlockedUsers(20, 0) }.data.orEmpty().any { it.username == other })
        tapOnOtherSheet(main, R.id.txt_userProfile_blockUser)
        assertTrue(Session.asUser(me) { getBlockedUsers(20, 0) }.data.orEmpty().none { it.username == other })
        // After unblocking, the tabs are shown again.
        assertTrue(main.dump(), main.findViewById<View>(R.id.profileTabLayout)!!.isShown)
    }

    @Test
    fun blockAnotherUserFromAPostOnTheirProfile() { // OU4, from a post in their posts tab
        val me = Session.register()
        val other = Session.register()
        post(other, "Seen on my profile")
        val main = openOtherProfile(me, other)
        // findViewById on the RecyclerView returns the first settings view in its tree, that of
        // the one post.
        main.findViewById<RecyclerView>(R.id.profilePostRecyclerView)!!.findViewById<View>(R.id.txt_contentHeader_settings)!!.performClick()
        Screen.settle()
        // The post's settings dialog also offers to block its author.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txtPostSettingsBlockUser)!!.performClick()
        Screen.settle()
        assertTrue(Session.asUser(me) { getBlockedUsers(20, 0) }.data.orEmpty().any { it.username == other })
    }

    @Test
    fun messageAndShareAnotherUser() { // OU6 (send a message), OU7 (share their profile)
        val other = Session.register()
        val main = openOtherProfile(Session.register(), other)
        // The sheet's rows, each with its label, one below the other.
        main.findViewById<View>(R.id.imgBtnUserProfileOtherSettings)!!.performClick()
        Screen.settle()
        val rows = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_otherUserSettings_textField)!!
        val labels = (0 until rows.childCount).map(rows::getChildAt).filter { it.isShown }.map { Screen.describe(it).joinToString() }
        // Every shown row's description must contain a double-quote character.
        assertTrue(labels.toString(), labels.all { '"' in it })
        assertEquals(emptyList<String>(), Screen.overlaps(rows))
        // The sheet opened for this check is dismissed before tapOnOtherSheet opens a new one.
        ShadowDialog.getLatestDialog().dismiss()
        tapOnOtherSheet(main, R.id.txt_userProfile_sendMessage)
        val message = shadowOf(main).nextStartedActivity!!
        assertEquals(MessageActivity::class.java.name, message.component!!.className)
        // MessageActivity gets the other user's name as the "userName" extra.
        assertEquals(other, message.getStringExtra("userName"))
        tapOnOtherSheet(main, R.id.txt_userProfile_shareProfile)
        // The shared text is BuildConfig.YAAY_URL followed directly by the username.
        assertEquals(BuildConfig.YAAY_URL + other, sharedText(main))
    }

    /** [me], signed in, taps [row] on the own profile's settings sheet: the text it shares. */
    private fun sharedFromTheSettingsSheet(me: String, row: Int): String {
        val main = ownProfile(me)
        main.findViewById<View>(R.id.imgBtnUserProfileSettings)!!.performClick()
        Screen.settle()
        // Taps [row] on the settings sheet the button opened; the share it starts is read from the
        // recorded chooser.
        ShadowDialog.getLatestDialog().findViewById<View>(row)!!.performClick()
        Screen.settle()
        return sharedText(main)
    }

    @Test
    fun shareOwnProfileFromTheSettingsSheet() { // PR5
        val me = Session.register()
        assertEquals(BuildConfig.YAAY_URL + me, sharedFromTheSettingsSheet(me, R.id.constraintLayout_shareProfile))
    }

    /** The fragment the visible nav host shows now. */
    private fun shown(main: FragmentActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first { it.isVisible }
            .childFragmentManager.primaryNavigationFragment!!

    @Test
    fun followBackAndUnfollowFromTheFollowersList() { // FO2
        val me = Session.register()
        val fan = Session.register()
        Session.asUser(fan) { addFollowerss(me) }
        val main = ownProfile(me)
        main.findViewById<View>(R.id.llUserProfileFollowerField)!!.performClick()
        Screen.settle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerViewFollowFollower)!!
        // Only the first row is used; the fan is the only follower.
        val button = list.getChildAt(0)!!.findViewById<TextView>(R.id.btn_userSearch_follow)!!
        val before = button.text.toString()
        button.performClick()
        Screen.settle()
        // The follow-back shows in getMyFollowing, called with [me] as the second argument.
        assertTrue(Session.asUser(me) { getMyFollowing(null, me, 20, 0) }.data.orEmpty().any { it.username == fan })
        val after = list.getChildAt(0)!!.findViewById<TextView>(R.id.btn_userSearch_follow)!!.text.toString()
        assertTrue(main.dump(), after != before)
        // The row is looked up again for the second tap rather than reusing the earlier view.
        list.getChildAt(0)!!.findViewById<View>(R.id.btn_userSearch_follow)!!.performClick()
        Screen.settle()
        assertTrue(Session.asUser(me) { getMyFollowing(null, me, 20, 0) }.data.orEmpty().none { it.username == fan })
        assertEquals(before, list.getChildAt(0)!!.findViewById<TextView>(R.id.btn_userSearch_follow)!!.text.toString())
    }

    @Test
    fun followedCategoriesOnTheFollowingList() { // FO3
        val me = Session.register()
        Session.asUser(me) { setCafeSubcribe(2, "en") }
        val main = ownProfile(me)
        main.findViewById<View>(R.id.llUserProfileFollowField)!!.performClick()
        Screen.settle()
        val categories = main.findViewById<RecyclerView>(R.id.recyclerViewFollowCategory)!!
        // The category list must be shown and hold a row containing "Sports"; its first row then
        // opens CategoryDetailFragment.
        assertTrue(main.dump(), categories.isShown && Screen.describe(categories).any { "Sports" in it })
        categories.getChildAt(0)!!.performClick()
        Screen.settle()
        assertTrue(main.dump(), shown(main) is com.telrovan.sosyal.fragment.categorydetail.CategoryDetailFragment)
    }

    @Test
    fun editNameAndBio() { // PR2
        val me = Session.register()
        val main = ownProfile(me)
        main.findViewById<View>(R.id.btnUserProfileProfileSettings)!!.performClick()
        Screen.settle()
        main.findViewById<EditText>(R.id.edt_editProfile_fullName)!!.setText("Ada Lovelace")
        main.findViewById<EditText>(R.id.edt_editProfile_aboutMe)!!.setText("Counting engines")
        main.findViewById<View>(R.id.btn_editProfile_save)!!.performClick()
        Screen.settle()
        // The saved name and bio are read back from the server's settings info.
        val saved = Session.asUser(me) { getUserSettingsInfo() }.data!!
        assertEquals("Ada Lovelace", saved.name)
        assertEquals("Counting engines", saved.bio)
        // Saving returns to ProfileFragment, which then shows the new name.
        assertTrue(main.dump(), shown(main) is ProfileFragment)
        assertTrue(main.dump(), "Ada Lovelace" in main.dump())
        // Reopening the editor shows the saved bio.
        main.findViewById<View>(R.id.btnUserProfileProfileSettings)!!.performClick()
        Screen.settle()
        assertEquals("Counting engines", main.findViewById<EditText>(R.id.edt_editProfile_aboutMe)!!.text.toString())
    }

    @Test
    fun editProfileRefusesAnEmptyName() { // PR2 (the name the code checks)
        val me = Session.register()
        val main = ownProfile(me)
        main.findViewById<View>(R.id.btnUserProfileProfileSettings)!!.performClick()
        Screen.settle()
        main.findViewById<EditText>(R.id.edt_editProfile_fullName)!!.setText("")
        main.findViewById<View>(R.id.btn_editProfile_save)!!.performClick()
        Screen.settle()
        // With an empty name the save is refused: the server still holds the registration name,
        // equal to the username, and the editor stays open.
        assertEquals(me, Session.asUser(me) { getUserSettingsInfo() }.data!!.name)
        assertTrue(main.dump(), main.findViewById<View>(R.id.btn_editProfile_save)!!.isShown)
    }

    @Test
    fun openAnotherUsersWebsite() { // OU8
        val other = Session.register()
        // updateInfo gets the username as its first argument and the website as its sixth; the
        // rest are null.
        Session.asUser(other) { updateInfo(other, null, null, null, null, "https://example.org/me", null, null) }
        val main = openOtherProfile(Session.register(), other)
        // The website is shown as the link's text, and tapping it opens LinkDetailFragment.
        val link = main.findViewById<TextView>(R.id.btnUserSearchLink)!!
        assertEquals(main.dump(), "https://example.org/me", link.text.toString())
        link.performClick()
        Screen.settle()
        assertTrue(main.dump(), shown(main) is com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragment)
    }

    @Test
    fun openAnotherUsersPhotoFullScreen() { // OU9
        val other = Session.register()
        Session.asUser(other) {
            // Sets a profile image through a form part with the value "$other.jpg".
            getApiService().updateUserProfileImage(MultipartBody.Part.createFormData("profilePic", "$other.jpg"))!!.execute()
        }
        val main = openOtherProfile(Session.register(), other)
        main.findViewById<View>(R.id.imgUserSearchProfilePhoto)!!.performClick()
        Screen.settle()
        assertTrue(main.dump(), shown(main) is com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragment)
    }

    /** Back on the profile, taps [photo]: the image the full-screen view then shows (null: none opens). */
    private fun photoShownFullScreen(main: FragmentActivity, photo: Int): String? {
        // Goes back first to leave whatever screen the previous step opened, then taps [photo]. If
        // a MediaDetailFragment opens, it goes back again and returns the first file entry's
        // filename from that fragment's navigation arguments; otherwise it returns null.
        main.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        main.findViewById<View>(photo)!!.performClick()
        Screen.settle()
        val media = shown(main) as? MediaDetailFragment ?: return null
        main.onBackPressedDispatcher.onBackPressed()
        Screen.settle()
        return MediaDetailFragmentArgs.fromBundle(media.requireArguments()).args.cafeFeed!!.fileEntries!![0].filename
    }

    /**
     * On the own profile's edit screen, [choose] and the gallery on the image sheet set a picked
     * image as [stored]; the profile's [photo] then shows it. The sheet's delete removes it again.
     */
    private fun changeAndRemovePhoto(choose: Int, photo: Int, stored: (ResponseUserSettings.UserInfo) -> String?) {
        // Registers GalleryProvider under the authority "test.gallery", which the picked content
        // URI below uses.
        Robolectric.buildContentProvider(GalleryProvider::class.java).create("test.gallery")
        // Media, camera and audio permissions are granted before the image sheet is used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
        )
        val me = Session.register()
        val main = ownProfile(me)
        // An 8×8 JPEG named "$me.jpg" is written to the cache directory, the same name the picked
        // content URI uses.
        File(main.cacheDir, "$me.jpg").outputStream().use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Opens the editor, taps the chosen image, then [button] on the latest dialog.
        fun onTheSheet(button: Int) {
            main.findViewById<View>(R.id.btnUserProfileProfileSettings)!!.performClick()
            Screen.settle()
            main.findViewById<View>(choose)!!.performClick()
            Screen.settle()
            ShadowDialog.getLatestDialog().findViewById<View>(button)!!.performClick()
            Screen.settle()
        }
        onTheSheet(R.id.btn_bottom_sheet_gallery)
        // The gallery button starts an activity for a result; that request is answered with the
        // content URI.
        val chooser = shadowOf(main).nextStartedActivityForResult!!.intent
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, Intent().setData(Uri.parse("content://test.gallery/images/$me.jpg")))
        Screen.settle()
        val url = Session.asUser(me) { getUserSettingsInfo() }.data!!.let(stored)
        // The stored URL must start with CDN_URL, and downloading it must return bytes.
        assertTrue("$url", url!!.startsWith(BuildConfig.CDN_URL) && URL(url).readBytes().isNotEmpty())
        // The full-screen viewer shows that same URL.
        assertEquals(url, photoShownFullScreen(main, photo))
        // The sheet's btn_bottom_sheet_cancel removes the image: afterwards the stored field is
        // null and tapping the photo opens no viewer.
        onTheSheet(R.id.btn_bottom_sheet_cancel)
        assertEquals(null, Session.asUser(me) { getUserSettingsInfo() }.data!!.let(stored))
        assertEquals(null, photoShownFullScreen(main, photo))
    }

    @Test
    fun changeAndRemoveTheProfilePhoto() = // PR3
        changeAndRemovePhoto(R.id.img_editProfile_chooseProfile, R.id.imgUserSearchProfilePhoto) { it.profileImage }

    @Test
    fun changeAndRemoveTheCoverPhoto() = // PR4
        changeAndRemovePhoto(R.id.img_editProfile_chooseBackground, R.id.materialCardViewUserProfileBackground) { it.backgroundImage }

    @Test
    fun reportAnotherUser() { // OU5: the report goes to their first post
        val other = Session.register()
        post(other, "Words to report")
        val main = openOtherProfile(Session.register(), other)
        tapOnOtherSheet(main, R.id.txtUserProfileReportUser)
        // Picks the reportZero reason on the report dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_reportPost_reportZero)!!.performClick()
        Screen.settle()
        // The reported user's badge detail counts one common report, compared as a double with
        // zero tolerance.
        assertEquals(1.0, Session.asUser(other) { getApiService().getBadgeDetail() }.data!!.commonReportTotal!!, 0.0)
    }

    @Test
    fun inviteFriendsFromTheSettingsSheet() { // PR7 (its other rows: AccountSettingsTest, ProfileWebViewTest WV2, PR5)
        val me = Session.register()
        // The invite share is a fixed sentence naming [me], two line breaks, then
        // BuildConfig.YAAY_URL.
        assertEquals("Follow me ($me) on Sosyal!\n\n" + BuildConfig.YAAY_URL, sharedFromTheSettingsSheet(me, R.id.constraintLayout_inviteMyFriend))
    }
}
