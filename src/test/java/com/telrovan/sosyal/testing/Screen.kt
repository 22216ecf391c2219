package com.telrovan.sosyal.testing

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.os.Looper
import android.os.SystemClock
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.telrovan.sosyal.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.nio.channels.FileChannel
import java.nio.file.Path
import java.nio.file.StandardOpenOption
import java.time.Duration

/** The device's media provider, as far as the app asks it: MediaStore.getVersion. */
class MediaProvider : ContentProvider() {
    override fun onCreate() = true
    override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply { putString(Intent.EXTRA_TEXT, "1") }
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
}

/** What the host does for a user: launches the manifest's launcher activity and lets it settle. */
object Screen {
    /**
     * The stand-in's data files serve every test JVM of a run at once: an app start holds this lock
     * shared, a test that republishes them (such as a new release) holds it alone.
     */
    private val data = FileChannel.open(Path.of("target/backend-data.lock"), StandardOpenOption.CREATE, StandardOpenOption.READ, StandardOpenOption.WRITE)
    private var alone = false

    fun <T> republishing(block: () -> T): T = data.lock().use {
        alone = true
        try { block() } finally { alone = false }
    }

    /**
     * Names the VM as a device does: Retrofit reads it once, at its first use, and on Android hands
     * enqueued calls' results to the main thread (the post sender's toasts need that).
     */
    fun asDevice() {
        System.setProperty("java.vm.name", "Dalvik")
    }

    fun launch(intent: Intent? = null): Activity =
        if (alone) start(intent) else data.lock(0, Long.MAX_VALUE, true).use { start(intent) }

    private fun start(intent: Intent?): Activity {
        asDevice()
        val context = RuntimeEnvironment.getApplication()
        Robolectric.buildContentProvider(MediaProvider::class.java).create(MediaStore.AUTHORITY)
        // As the platform does at an app's start: the manifest's content providers (WorkManager's
        // and Firebase's initializers among them).
        val providers = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
        providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val start = (intent ?: Intent(Intent.ACTION_MAIN)).setComponent(launcher.component)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, start).setup().get()
        settle()
        return activity
    }

    /**
     * Runs the main looper, with the background work it waits for (requests to the stand-in), until
     * for a second and a half of real time nothing has been due on it within the next five seconds.
     */
    fun settle(timeout: Duration = Duration.ofSeconds(30)) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.nanoTime() + timeout.toNanos()
        var quiet = 0
        while (quiet < 30 && System.nanoTime() < end) {
            val next = looper.nextScheduledTaskTime.toMillis()
            val busy = !looper.isIdle || (next != 0L && next - SystemClock.uptimeMillis() < 5000)
            looper.idleFor(Duration.ofMillis(100))
            quiet = if (busy) 0 else quiet + 1
            Thread.sleep(50)
        }
    }

    /** The destination the nav graph in [activity]'s [host] shows now (by default the sign screens' host). */
    fun destination(activity: Activity, host: Int = R.id.navSignHostFragment) =
        ((activity as FragmentActivity).supportFragmentManager.findFragmentById(host) as NavHostFragment)
            .navController.currentDestination?.id

    /** The pairs of shown sibling views under [root] that are drawn over one another, by their ids. */
    fun overlaps(root: View): List<String> {
        fun name(v: View) = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v !is ViewGroup) return
            val shown = (0 until v.childCount).map(v::getChildAt).filter { it.isShown && it.width > 0 && it.height > 0 }
            for ((i, a) in shown.withIndex()) for (b in shown.drop(i + 1)) {
                if (a.left < b.right && b.left < a.right && a.top < b.bottom && b.top < a.bottom) found += "${name(a)} over ${name(b)}"
            }
            shown.forEach(::walk)
        }
        walk(root)
        return found
    }

    /**
     * The shown controls under [root] that show nothing: tappable image views without a picture, and buttons
     * whose label contrasts less than 3:1 with their fill.
     */
    fun blankControls(root: View): List<String> {
        fun name(v: View) = if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is ImageView && v.isClickable && v.drawable == null) found += "${name(v)} has no picture"
            val fill = (v as? MaterialButton)?.backgroundTintList?.getColorForState(v.drawableState, 0)
            if (fill != null && Color.alpha(fill) == 255 && ColorUtils.calculateContrast(v.currentTextColor, fill) < 3)
                found += "${name(v)}'s label does not read on its fill"
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return found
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
