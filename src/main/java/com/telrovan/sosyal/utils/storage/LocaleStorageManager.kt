/*
 * Wraps one private SharedPreferences file in a process-wide singleton, so init must run before
 * any other call. String values and Gson-serialized objects pass through CryptHelper encryption on
 * write and decryption on read, while Int and Boolean values are stored plain. Lists of feed
 * items, watched stories and live-stream reports are saved as encrypted JSON strings. The clear
 * methods read such a list, prune entries in place and write the remaining entries back under the
 * same key. Every write commits synchronously.
 */
package com.telrovan.sosyal.utils.storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.telrovan.networklayer.entity.live.LiveStreamReport
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.story.WatchedStories
import com.telrovan.sosyal.utils.CryptHelper
import com.telrovan.sosyal.utils.shouldLiveStreamDelete
import com.telrovan.sosyal.utils.shouldStoryDelete
import java.io.File
import java.util.Date

object LocaleStorageManager {

    /**
     * Set only by init; any other method called before init throws an uninitialized-property
     * exception.
     */
    private lateinit var prefs: SharedPreferences
    /**
     * A shared editor that each setPreferences overload and setPreferencesObjVal reassigns before
     * use.
     */
    private lateinit var prefsEditor: SharedPreferences.Editor

    fun init(context: Context) {
        prefs = context.getSharedPreferences(
            "finkafe_file_login",
            Context.MODE_PRIVATE
        )
    }

    // region SharedPref Get
    fun getPreferencesIntVal(prefName: String): Int {
        return prefs.getInt(prefName, 0)
    }

    fun getPreferencesBoolVal(prefName: String): Boolean {
        return prefs.getBoolean(prefName, false)
    }

    fun getPreferencesStrVal(prefName: String): String? {
        // Returns null when CryptHelper.getInstance() yields null, because of the safe call.
        return prefs.getString(prefName, "")?.let {
            CryptHelper.getInstance()?.aesDecrypt(it)
        }
    }

    fun getWatchedStory(
        userId: Int,
        storyId: Int,
    ): Boolean {
        // True only when the stored WATCHED_STORY list has an entry for userId and that entry
        // lists storyId; if no list is stored, the result is false.
        return getListFromString("WATCHED_STORY")?.firstOrNull { it.userId == userId }
            ?.storyIds?.firstOrNull { it.storyId == storyId } != null
    }

    fun setPreferences(
        prefName: String,
        prefValue: String?
    ) {
        prefsEditor = prefs.edit()
        // A null value, or a null result from encryption, makes putString remove the key instead
        // of storing anything.
        if (prefValue == null) {
            prefsEditor.putString(prefName, null)
        } else {
            prefsEditor.putString(
                prefName, CryptHelper.getInstance()?.aesEncrypt(prefValue)
            )
        }
        // commit writes on the calling thread before returning, and its success flag is ignored.
        prefsEditor.commit()
    }

    fun setPreferences(
        prefName: String,
        prefValue: Int
    ) {
        prefsEditor = prefs.edit()
        prefsEditor.putInt(prefName, prefValue)
        prefsEditor.commit()
    }

    fun setPreferences(
        prefName: String,
        prefValue: Boolean
    ) {
        prefsEditor = prefs.edit()
        prefsEditor.putBoolean(prefName, prefValue)
        prefsEditor.commit()
    }

    fun <T> setPreferencesObjVal(
        objResource: T,
        objName: String
    ) {
        // The object is serialized to JSON and then encrypted like string preferences, so
        // getPreferencesObjVal can reverse both steps.
        val objString = Gson().toJson(objResource)

        prefsEditor = prefs.edit()
        prefsEditor.putString(objName, CryptHelper.getInstance()?.aesEncrypt(objString))
        prefsEditor.commit()
    }

    fun clearSharedPref(deleteKey: String) {
        val editor = prefs.edit()
        editor.remove(deleteKey)
        editor.commit()
    }

    fun <T> getPreferencesObjVal(
        prefName: String,
        classes: Class<T>
    ): T? {
        val text = prefs.getString(prefName, "")?.let {
            CryptHelper.getInstance()?.aesDecrypt(it)
        }
        // Gson returns null for null text, so a missing CryptHelper instance yields null rather
        // than an exception.
        return Gson().fromJson(text, classes)
    }

    // endregion
    fun deleteCachePhotos(context: Context) {
        // Only entries directly inside galleryCache are deleted; if the directory is missing,
        // list() returns null and the loop does nothing.
        val dir = File(context.externalCacheDir.toString() + "/galleryCache/")
        for (f in dir.list() ?: emptyArray()) {
            File(dir, f).delete()
        }
    }

    //region Right Reply
    fun setRightReplyFromList(prefName: String, list: ArrayList<ResponseCafeFeed.CafeFeed>) {
        val objString = Gson().toJson(list)
        // Saved through the string overload, so the JSON is encrypted.
        setPreferences(prefName, objString)
    }

    fun getRightReplyFromString(prefName: String): ArrayList<ResponseCafeFeed.CafeFeed>? {
        val gson = Gson()
        val string = getPreferencesStrVal(prefName)
        // The TypeToken keeps the generic element type, so Gson builds CafeFeed objects instead of
        // generic maps.
        val type = object : TypeToken<ArrayList<ResponseCafeFeed.CafeFeed>>() {}.type
        return string?.let { gson.fromJson<ArrayList<ResponseCafeFeed.CafeFeed>>(it, type) }
    }
    //endregion

    // region Story View
    fun setStringFromList(prefName: String, list: List<WatchedStories>) {
        // The writer and getListFromString must use the same date pattern, or stored Date fields
        // will not parse back.
        val objString = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create().toJson(list)
        setPreferences(prefName, objString)
    }

    fun getListFromString(prefName: String): List<WatchedStories>? {
        val gson = GsonBuilder().setDateFormat("MMM dd, yyyy HH:mm:ss").create()
        val string = getPreferencesStrVal(prefName)
        val type = object : TypeToken<List<WatchedStories>>() {}.type
        return string?.let { gson.fromJson<List<WatchedStories>?>(it, type) }
    }

    // endregion

    // region Report Live Stream

    fun setReportedLiveStreamList(prefName: String, list: List<LiveStreamReport>) {
        val objString = Gson().toJson(list)
        setPreferences(prefName, objString)
    }

    fun getReportLiveStream(): List<LiveStreamReport>? {
        val gson = Gson()
        val string = getPreferencesStrVal("REPORTED_LIVE_STREAM")
        val type = object : TypeToken<List<LiveStreamReport>>() {}.type
        return string?.let { gson.fromJson<List<LiveStreamReport>>(it, type) }
    }

    fun getReportLiveStream(jobId: Long?): Boolean {
        var isReport = false
        // Scans every report; any jobIdList entry equal to jobId sets the flag, and a null jobId
        // matches entries whose jobId is also null.
        getReportLiveStream()?.map { liveStreamReport ->
            liveStreamReport.jobIdList?.map {
                if (it.jobId == jobId) isReport = true
            }
        }
        return isReport
    }

    // endregion

    // region Remove Cached Data

    fun clearExpiredStory() {
        val watchedStoriesList = getListFromString("WATCHED_STORY")
        // Changes each entry in place: a story is kept only if it has a date and shouldStoryDelete
        // against the current time returns false, so stories without a date are dropped.
        watchedStoriesList?.map {
            it.storyIds = it.storyIds?.filter { storyModel ->
                storyModel.storyDate?.let { storyTimestamp ->
                    !storyTimestamp.shouldStoryDelete(Date())
                } ?: false
            }?.toCollection(ArrayList())
        }
        // Users left with no stories are removed and the rest are written back; if no list was
        // stored, nothing is written.
        watchedStoriesList?.mapNotNull { watchedStories ->
            watchedStories.takeIf { it.storyIds?.isNotEmpty() ?: false }
        }?.toCollection(ArrayList())?.let { setStringFromList("WATCHED_STORY", it) }
    }

    fun clearLiveStream(jobId: Long) {
        val reports = getReportLiveStream()
        reports?.map {
            // Uses the same pruning as clearExpiredStory: entries with a null jobId, or for which
            // shouldLiveStreamDelete(jobId) is true, are removed.
            it.jobIdList = it.jobIdList?.filter { liveStreamReport ->
                liveStreamReport.jobId?.let { reportJobId ->
                    !reportJobId.shouldLiveStreamDelete(jobId)
                } ?: false
            }?.toCollection(ArrayList())
        }
        // Reports left with empty job lists are dropped, and an empty result is still saved, which
        // replaces the stored list with an empty one.
        val listReports = reports?.mapNotNull {
            it.takeIf { it.jobIdList?.isNotEmpty() ?: false }
        }?.toCollection(ArrayList())

        Log.i("LiveReportList", listReports?.size.toString())
        listReports?.let { setReportedLiveStreamList("REPORTED_LIVE_STREAM", it) }
    }

// endregion

}
