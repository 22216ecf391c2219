/*
 * Drives the messaging screens end to end under Robolectric. Each test registers fresh users
 * through Session and seeds server state as one user, such as a message or a follow. It then signs
 * the other user in and works the UI by clicking views found by id, calling Screen.settle after
 * each action before views are read again. An activity the app starts is only recorded, so
 * started() builds it from the recorded intent, and a test must call it right after the click that
 * starts it. Results are checked on screen through Screen.describe text, and on the server by
 * calling the API again as the other user.
 */
package com.telrovan.sosyal.fragment.messages

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.message.MessageActivity
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragment
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentArgs
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** ME1–ME6: conversations from the home top bar, a conversation's history, sending, deleting, a new message. */
@RunWith(RobolectricTestRunner::class)
class MessagesScreenTest {
    /**
     * Joins all the text Screen.describe finds under the window's decor view, one entry per line,
     * so a single `in` check searches the whole screen and the same string serves as the assertion
     * message.
     */
    private fun texts(activity: Activity) = Screen.describe(activity.window.decorView).joinToString("\n")

    /** The conversation rows on the messages screen, by the other person's name. */
    private fun conversations(main: Activity): List<String> {
        // Only rows attached to the RecyclerView are read (childCount, not the adapter's count),
        // which is enough for the single conversation these tests create.
        val list = main.findViewById<RecyclerView>(R.id.recyclerView_messages)!!
        return (0 until list.childCount).mapNotNull {
            // mapNotNull drops any child without a user-name TextView.
            list.getChildAt(it).findViewById<TextView>(R.id.txt_messagesItem_userName)?.text?.toString()
        }
    }

    /**
     * Signs in and taps the message button of the home top bar; the returned activity is the main
     * activity, which hosts the conversation list.
     */
    private fun openMessages(me: String): FragmentActivity {
        val main = Session.signIn(me)
        main.findViewById<View>(R.id.imgBtn_home_msg)!!.performClick()
        Screen.settle()
        return main
    }

    private fun started(from: Activity): Activity {
        // nextStartedActivity removes the recorded intent, so each start can be taken once; if
        // nothing was started, the !! fails here.
        val intent: Intent = shadowOf(from).nextStartedActivity!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup() takes the built activity through create, start and resume with the recorded
        // intent, as the platform would.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        Screen.settle()
        return activity
    }

    /**
     * Walks the fragment tree level by level: the sequence starts with the activity's top-level
     * fragments, and each step yields every child fragment of the previous level. takeIf returns
     * null at the first empty level, which ends generateSequence, and flatten gives every fragment
     * at any depth, for example a nav host and the fragment it shows.
     */
    private fun fragments(main: FragmentActivity): List<Fragment> =
        generateSequence(main.supportFragmentManager.fragments) { list ->
            list.flatMap { it.childFragmentManager.fragments }.takeIf { it.isNotEmpty() }
        }.flatten().toList()

    @Test
    fun aConversationOpensWithItsHistoryTakesAReplyAndOpensTheOtherProfile() {
        val me = Session.register()
        val other = Session.register()
        // The block's argument is the signed-in user's id; returning it unchanged gives [me]'s id
        // for the other user's send.
        val myId = Session.asUser(me) { it }
        // Seeds one message from [other] to [me] before the UI opens, so the list has exactly one
        // row; the block returns [other]'s id.
        val otherId = Session.asUser(other) { sendMessage(myId.toLong(), "hello from $other"); it }

        // ME1: the conversation is listed under the other person's name.
        val main = openMessages(me)
        assertEquals(listOf(other), conversations(main))

        // ME2: its row opens the history.
        main.findViewById<RecyclerView>(R.id.recyclerView_messages)!!.getChildAt(0).performClick()
        Screen.settle()
        // The row click starts MessageActivity rather than changing fragments, so the chat is
        // built from the recorded intent.
        val chat = started(main)
        assertTrue(chat is MessageActivity)
        assertTrue(texts(chat), "hello from $other" in texts(chat))

        // ME3: a reply is sent and shown, and the other person receives it.
        chat.findViewById<EditText>(R.id.edt_message_reply)!!.setText("hi back")
        chat.findViewById<View>(R.id.btn_message_send)!!.performClick()
        Screen.settle()
        assertTrue(texts(chat), "hi back" in texts(chat))
        // A sent reply empties the input field.
        assertEquals("", chat.findViewById<EditText>(R.id.edt_message_reply)!!.text.toString())
        // Reads the thread from the other side, a page of 20 from offset 0; comparing as sets
        // makes the server's ordering irrelevant.
        val received = Session.asUser(other) { getMessageOneFriend(myId.toLong(), 20, 0).messageDatas.orEmpty().map { it.message } }
        assertEquals(setOf("hi back", "hello from $other"), received.toSet())

        // ME6: the photo in the conversation's top bar opens the other person's profile.
        chat.findViewById<View>(R.id.img_message_profilePhoto)!!.performClick()
        // The top bar photo starts a MainActivity rather than changing the chat; single fails
        // unless exactly one visible OtherUserProfileFragment sits anywhere in its fragment tree.
        val profileHost = started(chat) as MainActivity
        val profile = fragments(profileHost).filterIsInstance<OtherUserProfileFragment>().single { it.isVisible }
        // The profile's navigation arguments carry the other user's name.
        assertEquals(other, OtherUserProfileFragmentArgs.fromBundle(profile.requireArguments()).args.userName)
        assertTrue(otherId > 0)
    }

    @Test
    fun aConversationIsDeletedAfterConfirming() {
        val me = Session.register()
        val other = Session.register()
        val myId = Session.asUser(me) { it }
        // One incoming message gives [me] a single conversation to delete.
        Session.asUser(other) { sendMessage(myId.toLong(), "to be deleted") }
        val main = openMessages(me)
        assertEquals(listOf(other), conversations(main))

        // ME4
        main.findViewById<RecyclerView>(R.id.recyclerView_messages)!!.getChildAt(0)
            .findViewById<View>(R.id.img_message_delete)!!.performClick()
        // The delete icon only opens a confirmation dialog; the conversation goes after that
        // dialog's OK button is clicked.
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.btn_alert_dialog_base_ok)!!.performClick()
        Screen.settle()
        assertEquals(emptyList<String>(), conversations(main))
        // The server's list for [me] must be empty too, not just the screen.
        assertEquals(0, Session.asUser(me) { getMessageList().messageDatas.orEmpty().size })
    }

    @Test
    fun aNewMessageStartsByPickingAUser() {
        val me = Session.register()
        val other = Session.register()
        // As [other], calls addFollowerss with [me]; the picker below must then list [other], or
        // first() throws.
        Session.asUser(other) { addFollowerss(me) }
        val main = openMessages(me)

        // ME5: the button on the messages screen lists the users to write to; one opens a conversation.
        main.findViewById<View>(R.id.fab)!!.performClick()
        Screen.settle()
        // The fab opens a dialog, the latest one Robolectric recorded, holding the user list.
        val sheet = ShadowDialog.getLatestDialog()!!
        val users = sheet.findViewById<RecyclerView>(R.id.recyclerView_users)!!
        // Takes the first attached row whose described text contains [other]'s name.
        val row = (0 until users.childCount).map { users.getChildAt(it) }
            .first { v -> Screen.describe(v).any { other in it } }
        row.performClick()
        Screen.settle()
        val chat = started(main)
        assertTrue(chat is MessageActivity)
        chat.findViewById<EditText>(R.id.edt_message_reply)!!.setText("first words")
        chat.findViewById<View>(R.id.btn_message_send)!!.performClick()
        Screen.settle()
        // The other user's inbox pairs each message with its sender's username; a list of exactly
        // one pair shows that the new conversation was created and sent by [me].
        val inbox = Session.asUser(other) { getMessageList().messageDatas.orEmpty().map { it.fromUser?.username to it.message } }
        assertEquals(listOf(me to "first words"), inbox)
    }
}
