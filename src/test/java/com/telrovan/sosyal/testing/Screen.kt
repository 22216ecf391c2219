package com.telrovan.sosyal.testing

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the host does for a user: launches the manifest's launcher activity and lets it settle. */
object Screen {
    fun launch(intent: Intent? = null): Activity {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val start = (intent ?: Intent(Intent.ACTION_MAIN)).setComponent(launcher.component)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, start).setup().get()
        settle()
        return activity
    }

    /** Runs the main looper, with the background work it waits for, until nothing is left to do. */
    fun settle(timeout: Duration = Duration.ofSeconds(20)) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + timeout.toNanos()
        do {
            looper.idle()
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(600))
        } while (!looper.isIdle && System.nanoTime() < end)
    }

    /** Each visible view under [root], with its id and text: one line a view. */
    fun describe(root: View): List<String> {
        val lines = mutableListOf<String>()
        fun walk(v: View, depth: Int) {
            if (v.visibility != View.VISIBLE) return
            val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
            val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) {
                lines += "  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "")
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), depth + 1)
        }
        walk(root, 0)
        return lines
    }
}
