package com.telrovan.sosyal

import com.telrovan.sosyal.testing.Backend
import com.telrovan.sosyal.testing.Screen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's start under Robolectric, its host here (the README's start command runs this alone):
 * the backend stand-in, then the app created from its manifest and the launcher activity, and what
 * the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        Backend.start()
        val activity = Screen.launch()
        println("Screen: ${activity.javaClass.name}")
        Screen.describe(activity.window.decorView).forEach(::println)
    }
}
