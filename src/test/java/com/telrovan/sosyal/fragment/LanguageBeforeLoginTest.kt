/*
 * Checks that picking Turkish on the welcome screen's language sheet restarts the sign activity,
 * and that the restarted screens then show Turkish texts. The test filters the sheet's list by
 * typing, lays the RecyclerView out by hand so its row exists, clicks that row and confirms. It
 * then rebuilds the activity from the intent it started and checks the welcome screen's language
 * label and a sign-up validation error.
 */
package com.telrovan.sosyal.fragment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.telrovan.sosyal.R
import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AU7: the app language chosen on the welcome screen, before login. */
@RunWith(RobolectricTestRunner::class)
class LanguageBeforeLoginTest {
    companion object {
        @BeforeClass @JvmStatic fun backend() = Backend.start()
    }

    // AU7: Turkish picked from the language sheet; the restarted screen shows the stand-in's Turkish texts.
    @Test
    fun choosingTurkishRestartsTheWelcomeScreenInTurkish() {
        val activity = Screen.launch()
        activity.findViewById<View>(R.id.btn_list_item_jump)?.takeIf { it.isShown }?.performClick()
        Screen.settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(activity))
        activity.findViewById<View>(R.id.tx_welcome_language)!!.performClick()
        Screen.settle()
        // Typing a prefix filters the list down to a single language, which the itemCount check
        // and the row 0 lookup depend on.
        activity.findViewById<EditText>(R.id.edt_language_search)!!.setText("Tür")
        Screen.settle()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_language_search)!!
        // The list is measured and laid out at a fixed 1080 by 1920 size so that view holders
        // exist; without a layout pass, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals(1, list.adapter!!.itemCount)
        val turkish = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.radioButtonOn)!!
        assertEquals("Türkçe", turkish.text.toString())
        turkish.performClick()
        activity.findViewById<View>(R.id.btn_language_ok)!!.performClick()
        Screen.settle()

        // The activity restarts itself with its own intent.
        assertEquals(true, activity.isFinishing)
        // Robolectric records the restart instead of performing it, so a new activity of the same
        // class is built from that intent.
        val restart = shadowOf(activity).nextStartedActivity!!
        val again = Robolectric.buildActivity(activity.javaClass, restart).setup().get()
        Screen.settle()
        // The restarted activity is a fresh launch, so the intro check runs again before reading
        // the welcome screen.
        again.findViewById<View>(R.id.btn_list_item_jump)?.takeIf { it.isShown }?.performClick()
        Screen.settle()
        assertEquals(R.id.welcomeFragment, Screen.destination(again))
        assertEquals("Türkçe", again.findViewById<TextView>(R.id.tx_welcome_language)!!.text.toString())
        again.findViewById<View>(R.id.btn_welcome_signUp)!!.performClick()
        Screen.settle()
        // Submitting the empty sign-up form makes the e-mail field show its error, whose text
        // proves the Turkish resources were loaded.
        again.findViewById<View>(R.id.btn_singUp_signUp)!!.performClick()
        assertEquals(
            "Lütfen geçerli bir e-posta adresi girin.",
            again.findViewById<TextInputLayout>(R.id.txtIptLyt_signUp_eMail)!!.error.toString()
        )
    }
}
