package com.telrovan.sosyal.testing

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.Repository
import com.telrovan.networklayer.api.getApiService
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Users of the backend stand-in, and a signed-in app. */
object Session {
    const val PASSWORD = "Secret-12"

    /** Registers [name] with the required agreements and, when [confirmed], confirms its phone, through Repository. */
    fun register(name: String = "u${System.nanoTime() % 100_000_000}", confirmed: Boolean = true): String = runBlocking {
        Screen.asDevice() // before the first Retrofit, which this builds before the app starts
        Backend.start()
        val repository = Repository(getApiService())
        val must = repository.agreementList().signupAgreementList!!.filter { it.isMust }
            .flatMap { it.typeList }.map { it.agreement.id }
        repository.setUserLogin(name, name, "$name@example.org", PASSWORD, null, "en", true, must)
        repository.sendSms("$name@example.org", "+90555${System.nanoTime() % 10_000_000}", true)
        if (confirmed) repository.confirmOtp("$name@example.org", Backend.smsCode(name))
        name
    }

    /** Starts the app and taps sign in for [name] with [password] on the welcome and sign-in screens; the caller settles. */
    fun enterSignIn(name: String, password: String = PASSWORD): Activity {
        val start: Activity = Screen.launch()
        start.findViewById<View>(R.id.btn_list_item_jump)?.takeIf { it.isShown }?.performClick()
        Screen.settle()
        start.findViewById<View>(R.id.btn_welcome_signIn)!!.performClick()
        Screen.settle()
        start.findViewById<EditText>(R.id.edt_signIn_userName)!!.setText(name)
        start.findViewById<EditText>(R.id.edt_signIn_password)!!.setText(password)
        start.findViewById<View>(R.id.btn_signIn)!!.performClick()
        return start
    }

    /** Starts the app, signs [name] in through the welcome and sign-in screens, returns MainActivity. */
    fun signIn(name: String = register()): MainActivity {
        val start = enterSignIn(name)
        Screen.settle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(start).nextStartedActivity!!).setup().get()
        Screen.settle()
        return main
    }

    /**
     * Runs [block] as [name] (another registered user) through Repository: signs that user in for
     * the calls, then puts the app's own token back. Returns what [block] returns.
     */
    fun <T> asUser(name: String, block: suspend Repository.(userId: Int) -> T): T = runBlocking {
        val saved = Constant.authToken
        try {
            Constant.authToken = null
            val user = Repository(getApiService()).userLogin(name, PASSWORD).data!!
            Constant.authToken = user.authToken
            Repository(getApiService()).block(user.userId!!)
        } finally {
            Constant.authToken = saved
        }
    }
}
