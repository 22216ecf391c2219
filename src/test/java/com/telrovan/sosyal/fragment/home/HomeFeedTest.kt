/*
 * Tests the home feed and the actions reachable from a feed row in MainActivity under Robolectric.
 * Setup helpers create users, follows and posts through the ApiService as each user, then sign one
 * user in. Tests act on the first row of the posts list through tap, postMenu and tapLink, and
 * call Screen.settle after each action. They check both the views shown and the state the API
 * returns, through feedOf or other reads. Navigation is checked by looking for resumed fragments
 * across every fragment manager. The NFT test rewrites a backend data file and restores it in a
 * finally block.
 */
package com.telrovan.sosyal.fragment.home

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telrovan.sosyal.components.ImageComponent
import com.telrovan.sosyal.components.LinkComponent
import com.telrovan.sosyal.components.TranslateComponent
import com.telrovan.sosyal.components.linktextview.AutoLinkTextView
import com.telrovan.sosyal.fragment.hashtag.HashTagFragment
import com.telrovan.sosyal.fragment.linkdetailfragment.LinkDetailFragment
import com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailFragment
import com.telrovan.sosyal.fragment.postdetailfragment.PostDetailFragment
import com.telrovan.sosyal.fragment.postdetailfragment.SendReplyFragment
import com.telrovan.sosyal.fragment.postlikeandrepostuser.PostAndRepostUserFragment
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragment
import com.telrovan.sosyal.fragment.webview.WebViewDialogFragment
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import okhttp3.MultipartBody
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Most tests expect the reader's feed to hold exactly one post: firstRow reads child 0 and feedOf
 * results are read with single(), which throws on zero or several posts.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /** [author] posts [text] through ApiService (as the post sender does). */
    private fun post(author: String, text: String) = Session.asUser(author) {
        // Same call as the category tests' post, but with category 0.
        getApiService().addNewPost(
            MultipartBody.Part.createFormData("post", text), 0,
            MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0, null, null, null
        ).execute().body()!!
    }

    /** A reader who follows an author with one post; the reader signed in on MainActivity. */
    private fun readerOfOnePost(text: String, reader: String = Session.register()): MainActivity {
        // The follow comes before the post, and both come before sign-in, so the first feed load
        // already contains the post.
        val author = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        post(author, text)
        return Session.signIn(reader)
    }

    private fun screen(main: MainActivity) = Screen.describe(main.window.decorView).joinToString("\n")

    /** The reader's home feed as the stand-in computes it now. */
    private fun feedOf(reader: String) = Session.asUser(reader) {
        // Reads through the API rather than the screen, so assertions check what was stored. A
        // null list becomes empty.
        getApiService().getHomeFeed(10, null, "2", null).cafeFeeds.orEmpty()
    }

    private fun tap(main: MainActivity, id: Int) {
        // Child 0 is the topmost laid-out row, which is the test's post only while the feed holds
        // that one post.
        main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    /**
     * Returns the TextView rather than its text, so a caller reads the value as it is at that
     * moment.
     */
    private fun text(main: MainActivity, id: Int) =
        main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0).findViewById<TextView>(id)!!

    @Test
    fun browseTheHomeFeed() { // HF1
        val main = readerOfOnePost("First light over the bay")
        val posts = main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!
        println(screen(main))
        assertTrue(Screen.describe(posts).any { "First light over the bay" in it })
        // Screen.blankControls must report nothing for the whole window.
        assertEquals(emptyList<String>(), Screen.blankControls(main.window.decorView))
        // Each tab of the bottom navigation shows its word, selected or not.
        val tabs = Screen.describe(main.findViewById(R.id.bottom_navigation)!!).joinToString("\n")
        // Each label is searched with quotes around it, so it must appear as a quoted word in the
        // description, not only inside longer text.
        listOf("Home", "Search", "Categories", "Notifications", "Profile").forEach { assertTrue(tabs, "\"$it\"" in tabs) }
        // A pull to refresh (the layout's listener, as its drag calls it) shows the post once.
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)!!
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        Screen.settle()
        // Counting exactly one copy checks that the refresh replaces the rows rather than
        // appending to them.
        assertEquals(1, Screen.describe(posts).count { "First light over the bay" in it })
    }

    @Test
    fun likeAndUnlikeAPost() { // HF3
        val reader = Session.register()
        val main = readerOfOnePost("Tea or coffee", reader)
        // A lambda, so each call looks up the row and drawable again after rebinding.
        // constantState identifies which picture is drawn.
        val picture = { firstRow(main).findViewById<ImageView>(R.id.imgContentFooterLike)!!.drawable.current.constantState }
        val plain = picture()
        tap(main, R.id.imgContentFooterLike)
        assertEquals("1", text(main, R.id.txtContentFooterLikeCount).text.toString())
        assertNotEquals(plain, picture()) // the liked button shows another picture
        // single() also checks that the feed still holds one post.
        assertTrue(feedOf(reader).single().run { isLiked && likeCount == 1 })
        tap(main, R.id.imgContentFooterLike)
        assertTrue(feedOf(reader).single().run { !isLiked && likeCount == 0 })
    }

    @Test
    fun dislikeAndUndislikeAPost() { // HF4
        val reader = Session.register()
        val main = readerOfOnePost("Pineapple on pizza", reader)
        tap(main, R.id.imgContentFooterDislike)
        assertEquals("1", text(main, R.id.txtContentFooterDislikeCount).text.toString())
        assertTrue(feedOf(reader).single().run { isDisliked && dislikeCount == 1 })
        tap(main, R.id.imgContentFooterDislike)
        assertTrue(feedOf(reader).single().run { !isDisliked && dislikeCount == 0 })
    }

    @Test
    fun unfollowAndFollowTheAuthor() { // HF13
        val reader = Session.register()
        val main = readerOfOnePost("Follow me for more", reader)
        // The same menu item toggles. The first tap unfollows, which empties the reader's feed,
        // and the second follows again.
        postMenu(main, R.id.txt_postSettings_followUser)
        assertTrue(feedOf(reader).isEmpty())
        postMenu(main, R.id.txt_postSettings_followUser)
        assertTrue(feedOf(reader).single().responseUser!!.iFollowed!!)
    }

    /** A user signed in with one post of their own on the home feed. */
    private fun ownerOfOnePost(text: String, owner: String = Session.register()): MainActivity {
        // The test expects a user's own post on their home feed.
        post(owner, text)
        return Session.signIn(owner)
    }

    @Test
    fun deleteYourOwnPost() { // HF7
        val owner = Session.register()
        val main = ownerOfOnePost("Posted by mistake", owner)
        postMenu(main, R.id.txt_postSettings_delete)
        // The delete action asks for confirmation in a dialog. The test confirms it before
        // checking both the API and the list.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertTrue(feedOf(owner).isEmpty())
        assertTrue(Screen.describe(main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!).none { "Posted by mistake" in it })
    }

    @Test
    fun pinAndUnpinYourPost() { // HF8
        val owner = Session.register()
        val main = ownerOfOnePost("Read this first", owner)
        // Pinning toggles the same way as following: the first tap pins and the second unpins.
        postMenu(main, R.id.txt_postSettings_pin)
        assertTrue(feedOf(owner).single().pinned)
        postMenu(main, R.id.txt_postSettings_pin)
        assertFalse(feedOf(owner).single().pinned)
    }

    /** Opens the first post's menu and taps [id] in it. */
    private fun postMenu(main: MainActivity, id: Int) {
        // Opens the first row's settings sheet, which then is the latest dialog, so the item [id]
        // is looked up in it.
        tap(main, R.id.txt_contentHeader_settings)
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        Screen.settle()
    }

    @Test
    fun repostOpensTheComposerInRepostMode() { // HF5
        val main = readerOfOnePost("Worth sharing")
        tap(main, R.id.img_contentFooter_rePost)
        val composer = shadowOf(main).nextStartedActivity!!
        assertEquals(PostActivity::class.java.name, composer.component!!.className)
        // The composer must be told through the isRepost extra that it is reposting.
        assertTrue(composer.getBooleanExtra("isRepost", false))
    }

    @Test
    fun yourOwnPostIsNotReposted() { // HF5: the rule
        val main = ownerOfOnePost("Mine alone")
        tap(main, R.id.img_contentFooter_rePost)
        // For the user's own post, no activity starts and a dialog is shown instead.
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun voteOnASurvey() { // HF6
        val author = Session.register()
        val reader = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        // The end date is one day ahead, so the survey is still open when the reader votes.
        val end = java.time.LocalDateTime.now(java.time.ZoneOffset.ofHours(3)).plusDays(1)
            .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        Session.asUser(author) {
            getApiService().addNewPost(
                MultipartBody.Part.createFormData("post", "Which side?"), 0,
                MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0, null, null,
                MultipartBody.Part.createFormData("surveyJson", """{"question":"Which side?","endDate":"$end","showBeforeResult":false,"options":[{"order":1,"text":"Kadikoy"},{"order":2,"text":"Besiktas"},{"order":3,"text":"Uskudar"}]}""")
            ).execute().body()!!
        }
        val postId = feedOf(reader).single().feedId.toString()
        // Two fresh users vote for options 1 and 3 before the reader signs in, so those votes are
        // in the first load.
        listOf("1", "3").forEach { order -> Session.asUser(Session.register()) { setSurveyVote(postId, order) } }
        val main = Session.signIn(reader)
        // The options list is the only RecyclerView inside the first row. Both lambdas look it up
        // again after each rebinding.
        val options = { views(firstRow(main)).filterIsInstance<RecyclerView>().single() }
        val percent = { i: Int -> options().getChildAt(i).findViewById<TextView>(R.id.txt_surveyOptions_optionPercent)!! }
        // Before voting, the reader sees no percentages, matching showBeforeResult false.
        assertFalse(percent(2).isShown)
        // Child 2 is the third option, so the stored answer is expected to be order 3.
        options().getChildAt(2).performClick()
        Screen.settle()
        assertEquals(3, feedOf(reader).single().responsePostSurvey!!.userAnswer)
        // The row shows at once what the stand-in now holds: two of three votes are Uskudar's.
        assertTrue(percent(2).isShown)
        // Votes are 1, 3 and the reader's 3, three in all: option 1 has 1/3 (33.3), option 2 has
        // 0/3 (0.0) and option 3 has 2/3 (66.7), each shown with a leading percent sign.
        assertEquals(listOf("%33.3", "%0.0", "%66.7"), (0..2).map { percent(it).text.toString() })
    }
    // ---- HF2, HF9–HF21 ------------------------------------------------------------------------

    /**
     * An author followed by a reader, with one post ([file] / [link] parts optional, written in the
     * language [languageId] when given); [before] runs
     * with the author's name before the reader signs in. Returns the author, the reader and the app.
     */
    private fun authorAndReader(
        text: String, file: String? = null, link: String? = null, languageId: Int? = null, before: (String) -> Unit = {},
    ): Triple<String, String, MainActivity> {
        val reader = Session.register()
        val author = Session.register()
        Session.asUser(reader) { addFollowerss(author) }
        Session.asUser(author) {
            // The language is set on the author's profile before posting, through updateInfo with
            // every other argument null.
            languageId?.let { updateInfo(null, null, null, null, null, null, it, null) }
            // The file and link parts are sent only when given; otherwise those arguments are
            // null, as in post.
            getApiService().addNewPost(
                MultipartBody.Part.createFormData("post", text), 0,
                MultipartBody.Part.createFormData("location", ""), 0, true, 0.0, 0.0,
                file?.let { MultipartBody.Part.createFormData("filentriesJson", it) },
                link?.let { MultipartBody.Part.createFormData("postlinkJson", it) }, null
            ).execute().body()!!
        }
        // Runs after the post exists and before sign-in, so whatever it changes is in the reader's
        // first feed load.
        before(author)
        return Triple(author, reader, Session.signIn(reader))
    }

    /** The fragments resumed now, in every fragment manager of [main]. */
    private fun resumed(main: MainActivity): List<Fragment> {
        // Recurses into every fragment's child manager, so nested fragments such as sheets inside
        // screens are included.
        fun walk(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + walk(it.childFragmentManager) }
        return walk(main.supportFragmentManager).filter { it.isResumed }
    }

    /** The views under [root], depth first. */
    private fun views(root: View): Sequence<View> = sequence {
        yield(root)
        // Parents are yielded before their children; the sequence is lazy, so first() stops the
        // walk early.
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun firstRow(main: MainActivity) = main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!.getChildAt(0)

    /** Taps the link of the first row's text that reads [word] (a hashtag, mention or URL). */
    private fun tapLink(main: MainActivity, word: String) {
        // The first AutoLinkTextView in the row holds the post text.
        val textView = views(firstRow(main)).filterIsInstance<AutoLinkTextView>().first()
        val text = textView.text as Spanned
        // single() throws unless exactly one clickable span covers exactly [word]. Calling its
        // onClick is what a tap on that word would trigger.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .single { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == word }
            .onClick(textView)
        Screen.settle()
    }

    private fun back(main: MainActivity) {
        // Uses the activity's back handling, which pops the fragment opened by the previous tap.
        main.onBackPressed()
        Screen.settle()
    }

    @Test
    fun unreadBadges() { // HF2
        val reader = Session.register()
        // Session.asUser hands its block a value, which this test uses as the reader's id for
        // sendMessage.
        val readerId = Session.asUser(reader) { it }
        val friend = Session.register()
        Session.asUser(friend) {
            // The friend follows the reader and sends one message before the reader signs in. Both
            // badges are expected to show 1.
            addFollowerss(reader)
            sendMessage(readerId.toLong(), "Are you coming tonight?")
        }
        val main = Session.signIn(reader)
        assertEquals("1", main.findViewById<TextView>(R.id.notifications_badge)!!.text.toString())
        assertEquals("1", main.findViewById<TextView>(R.id.txt_home_unReadCount)!!.text.toString())
    }

    @Test
    fun theMenuOnAnothersPostOffersReportNotDelete() { // HF9 (the sheet's own/other fields)
        val (_, _, main) = authorAndReader("Not mine to delete")
        tap(main, R.id.txt_contentHeader_settings)
        // The sheet's views are listed with a # before each id, so the checks below test which
        // menu items exist.
        val sheet = Screen.describe(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")
        assertTrue(sheet, "#txt_storySettings_report" in sheet && "#txt_postSettings_followUser" in sheet)
        assertFalse(sheet, "#txt_postSettings_delete" in sheet || "#txt_postSettings_pin" in sheet)
    }

    @Test
    fun reportAPost() { // HF9
        val (author, _, main) = authorAndReader("Buy cheap followers here")
        postMenu(main, R.id.txt_storySettings_report)
        // The reasons, each with its text (sent as the report's description), one below the other.
        val reasons = listOf(R.id.txt_reportPost_reportZero, R.id.txt_reportPost_reportOne, R.id.txt_reportPost_reportTwo, R.id.txt_reportPost_reportThree)
            .map { ShadowDialog.getLatestDialog().findViewById<TextView>(it)!!.text.toString() }
        // Every reason must have text and none may contain a period.
        assertTrue(reasons.toString(), reasons.all { it.isNotBlank() && '.' !in it })
        // The reasons' container must contain no overlapping views.
        assertEquals(emptyList<String>(), Screen.overlaps(ShadowDialog.getLatestDialog().findViewById(R.id.ll_reportPost_textField)!!))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_reportPost_reportZero)!!.performClick()
        Screen.settle()
        // The author's report total must be exactly 1.0. The delta 0.0 asks for exact equality.
        assertEquals(1.0, Session.asUser(author) { getApiService().getBadgeDetail() }.data!!.commonReportTotal!!, 0.0)
        // The latest dialog must still be showing after the reason is sent.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun reportAWrongCategory() { // HF10
        val (author, _, main) = authorAndReader("Football scores in the cooking category")
        postMenu(main, R.id.txt_postSettings_reportCategory)
        // Reporting the category raises the author's category report total to 1.0.
        assertEquals(1.0, Session.asUser(author) { getApiService().getBadgeDetail() }.data!!.categoryReportTotal!!, 0.0)
    }

    @Test
    fun muteTheAuthor() { // HF11
        val (author, reader, main) = authorAndReader("Too many posts today")
        postMenu(main, R.id.txt_postSettings_muteUser)
        // After muting, the author is the only muted user and the post leaves the list on screen.
        assertEquals(listOf(author), Session.asUser(reader) { getMutedUsers(10, 0) }.data!!.map { it.username })
        assertTrue(Screen.describe(main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!).none { "Too many posts today" in it })
    }

    @Test
    fun unmuteTheAuthorFromAPostsDetail() { // HF11: a muted author's posts leave the feed but still open in their detail
        val (author, reader, main) = authorAndReader("Back from the silence")
        // The mute is done through the API after the reader has signed in, so the already-loaded
        // row stays tappable and the detail still opens. The same menu item then unmutes.
        Session.asUser(reader) { muteUser(Session.asUser(author) { it }.toLong()) }
        tap(main, R.id.rootItem)
        val detail = main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!
        detail.getChildAt(0).findViewById<View>(R.id.txt_contentHeader_settings)!!.performClick()
        Screen.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_postSettings_muteUser)!!.performClick()
        Screen.settle()
        assertTrue(Session.asUser(reader) { getMutedUsers(10, 0) }.data.orEmpty().isEmpty())
    }

    @Test
    fun blockTheAuthor() { // HF12
        val (author, reader, main) = authorAndReader("You will not see me again")
        postMenu(main, R.id.txtPostSettingsBlockUser)
        // After blocking, the author is the only blocked user and the post leaves the list on
        // screen.
        assertEquals(listOf(author), Session.asUser(reader) { getBlockedUsers(10, 0) }.data!!.map { it.username })
        assertTrue(Screen.describe(main.findViewById<RecyclerView>(R.id.recyclerView_home_posts)!!).none { "You will not see me again" in it })
    }

    @Test
    fun translateAPost() { // HF14
        val (_, _, main) = authorAndReader("Günaydın limandan", languageId = 2) // Turkish, the reader reads English
        tap(main, R.id.rootItem)
        assertTrue(resumed(main).any { it is PostDetailFragment })
        val detail = main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!
        val translate = views(detail).filterIsInstance<TranslateComponent>().first()
        // The translate control is the first enabled TextView with text inside the component.
        views(translate).filterIsInstance<TextView>().first { it.isEnabled && it.text.isNotBlank() }.performClick()
        Screen.settle()
        val shown = Screen.describe(views(detail).filterIsInstance<TranslateComponent>().first())
        // After the tap, the component's description must still include the original sentence.
        assertTrue(shown.joinToString("\n"), shown.any { "Günaydın limandan" in it })
    }

    @Test
    fun copyThePostText() { // HF15
        val (_, _, main) = authorAndReader("Copy me if you can")
        // A long press on the post text copies it; the clipboard must then hold exactly that text.
        views(firstRow(main)).filterIsInstance<AutoLinkTextView>().first().performLongClick()
        Screen.settle()
        val clipboard = main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("Copy me if you can", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun openALinkPreview() { // HF16
        val (_, _, main) = authorAndReader(
            "Read this article",
            link = """{"url":"https://example.org/news","title":"News","description":"Today's news","objectName":"","width":"0","height":"0"}"""
        )
        // Clicking the link preview must resume LinkDetailFragment.
        views(firstRow(main)).filterIsInstance<LinkComponent>().first().performClick()
        Screen.settle()
        assertTrue(resumed(main).any { it is LinkDetailFragment })
    }

    @Test
    fun openTheMediaViewer() { // HF17
        val (_, _, main) = authorAndReader(
            "Sunset", file = """[{"fileName":"sunset.jpg","fileType":"image/jpeg","width":800,"height":600}]"""
        )
        // Clicking the image must resume MediaDetailFragment.
        views(firstRow(main)).filterIsInstance<ImageComponent>().first().performClick()
        Screen.settle()
        assertTrue(resumed(main).any { it is MediaDetailFragment })
    }

    @Test
    fun openAHashtagOrMention() { // HF18
        val friend = Session.register()
        val (_, _, main) = authorAndReader("Sailing #bodrum with @$friend")
        tapLink(main, "#bodrum")
        assertTrue(resumed(main).any { it is HashTagFragment })
        // Going back returns to the feed, so the same first row is used for the mention.
        back(main)
        tapLink(main, "@$friend")
        assertTrue(resumed(main).any { it is OtherUserProfileFragment })
    }

    @Test
    fun seeWhoLikedAPost() { // HF19
        val fan = Session.register()
        val (_, _, main) = authorAndReader("Like if you agree") { author ->
            Session.asUser(fan) { setLikePost(feedOf(author).single().feedId, it) }
        }
        tap(main, R.id.rootItem)
        val detail = main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!
        detail.getChildAt(0).findViewById<View>(R.id.ll_postDetail_likeField)!!.performClick()
        Screen.settle()
        // Exactly one likers sheet must be resumed.
        val sheet = resumed(main).filterIsInstance<PostAndRepostUserFragment>().single()
        assertTrue(Screen.describe(sheet.requireView()).any { fan in it })
        // Following the liker from the sheet, then unfollowing: the row's button shows each state.
        val follow = { sheet.requireView().findViewById<TextView>(R.id.btn_userSearch_follow)!! }
        follow().performClick()
        Screen.settle()
        // The labels come from the app's language manager, so the check holds whatever language is
        // loaded.
        assertEquals(YaayApp.languageManager.getValue("profile.unfollowButton.text"), follow().text.toString())
        follow().performClick()
        Screen.settle()
        assertEquals(YaayApp.languageManager.getValue("profile.followButton.text"), follow().text.toString())
    }

    /** Writes [text] to the stand-in's data [file] whole at once: other test JVMs read it meanwhile. */
    private fun publish(file: File, text: String) = File("$file.new").apply { writeText(text) }.renameTo(file)

    /** The page the NFT web sheet shown now loads; the sheet is then closed. */
    private fun nftPage(main: MainActivity): Uri {
        // Exactly one web sheet may be resumed. Dismissing it before returning keeps the next
        // nftPage call from finding two sheets.
        val sheet = resumed(main).filterIsInstance<WebViewDialogFragment>().single()
        val page = Uri.parse(shadowOf(sheet.dialog!!.findViewById<WebView>(R.id.webViewTotalPoint)).lastLoadedUrl)
        sheet.dismiss()
        Screen.settle()
        return page
    }

    @Test
    fun openTheNftDetailOfAMintedPost() { // HF20
        val nft = File("stubs/backend/data/nft.json")
        // The original content is kept so the finally block can restore it.
        val minted = nft.readText()
        var postId = 0
        Screen.republishing {
            try {
                val (_, _, main) = authorAndReader("Minted as an NFT") { author ->
                    postId = feedOf(author).single().feedId
                    // Appends the post's id to the array read from the file.
                    publish(nft, JSONArray(minted).put(postId).toString()) // minted outside the app
                }
                // With the id in the file, the first row shows the NFT icon.
                assertTrue(firstRow(main).findViewById<View>(R.id.nftImageView)!!.isShown)
                postMenu(main, R.id.txt_postSettings_showNft)
                val page = nftPage(main)
                // The menu item must load the nftDetail page with the post's id as its postid
                // parameter.
                assertEquals("/nftDetail" to "$postId", page.path to page.getQueryParameter("postid"))
                tap(main, R.id.nftImageView)
                // Tapping the icon must open the same post's page.
                assertEquals("$postId", nftPage(main).getQueryParameter("postid"))
            } finally {
                // Runs even when an assertion fails, so later tests read the file's original
                // content.
                publish(nft, minted)
            }
        }
    }

    @Test
    fun openAPostsDetailAndReply() { // HF21
        val (_, _, main) = authorAndReader("What do you think?")
        tap(main, R.id.rootItem)
        assertTrue(resumed(main).any { it is PostDetailFragment })
        // The detail list must show the post's text.
        assertTrue(Screen.describe(main.findViewById<RecyclerView>(R.id.recyclerView_postDetail)!!).any { "What do you think?" in it })
        back(main)
        // After going back, the comment button opens the reply screen directly.
        tap(main, R.id.img_contentFooter_comment)
        assertTrue(resumed(main).any { it is SendReplyFragment })
    }
}
