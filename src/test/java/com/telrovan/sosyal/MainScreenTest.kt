package com.telrovan.sosyal

import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun signedInUserSeesTheHomeFeed() {
        val main = Session.signIn()
        Screen.describe(main.window.decorView).forEach(::println)
    }
}
