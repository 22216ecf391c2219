/*
 * Two Robolectric tests of the app's background upkeep. The first plants a file in the image disk
 * cache and signs in. It then expects exactly one enqueued work under the unique name
 * TAG_GLIDE_CACHE_CLEAR_WORK, starts that work directly and waits until the file is gone. The
 * second stores watched stories of mixed ages under WATCHED_STORY, reruns the application's
 * onCreate and reads the list back to check which entries survived.
 */
package com.telrovan.sosyal.worker

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.telrovan.networklayer.entity.story.WatchedStories
import com.telrovan.networklayer.entity.story.WatchedStories.WatchedStoryId
import com.telrovan.sosyal.testing.Screen
import com.telrovan.sosyal.testing.Session
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Date

/** BG2 (the image cache cleared by scheduled work) and BG3 (expired stories dropped at the app's start). */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theHomeScreenSchedulesTheImageCacheClearingWhichEmptiesTheCache() { // BG2
        // Glide's default disk cache folder under cacheDir; the test passes only once the clearing
        // work has deleted this file.
        val cached = File(context.cacheDir, "image_manager_disk_cache/cached.0").apply { parentFile!!.mkdirs(); writeText("x") }
        Session.signIn()
        // single() fails unless signing in left exactly one work under this unique name.
        val work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("TAG_GLIDE_CACHE_CLEAR_WORK").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // As the system's job service does when the scheduled job is due.
        WorkManagerImpl.getInstance(context)!!.startWork(work.id.toString())
        // Settles up to 20 times while the file still exists; once it is gone, the remaining
        // rounds do nothing.
        repeat(20) { if (cached.exists()) Screen.settle() }
        assertFalse(cached.exists())
    }

    @Test
    fun expiredStoriesAreDroppedAtTheAppsStart() { // BG3
        // Three days ago: 3 × 24 × 3600 × 1000 = 259,200,000 ms, kept in Long arithmetic by 3L.
        // Date() below stands for a fresh story.
        val old = Date(System.currentTimeMillis() - 3L * 24 * 3600 * 1000)
        LocaleStorageManager.setStringFromList(
            "WATCHED_STORY",
            listOf(WatchedStories(1, listOf(WatchedStoryId(10, old), WatchedStoryId(11, Date()))), WatchedStories(2, listOf(WatchedStoryId(20, old))))
        )
        // Runs the application's start again on the same storage, so the pruning sees the list
        // written above.
        context.onCreate()
        val kept = LocaleStorageManager.getListFromString("WATCHED_STORY")!!
        // User 2 had only an old story, so the whole entry is dropped, not left with an empty
        // list.
        assertEquals(listOf(1), kept.map { it.userId })
        assertEquals(listOf(11), kept.single().storyIds!!.map { it.storyId })
    }
}
