/*
 * Decides whether the current user may use a named endpoint by matching it against the forbidden
 * list in the stored user settings. A match on the exact name, its parent group or a general block
 * shows an alert with the block's end time and returns false; otherwise it returns true. One
 * shared instance comes from the companion object, and userInfo must be set on it first, because
 * with no user info nothing is forbidden.
 */
package com.telrovan.sosyal.utils.forbidden

import android.content.Context
import android.view.View
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.utils.setAlertDialog

class ForbiddenManager {

     var userInfo: ResponseUserSettings.UserInfo? = null

    //Genel bloke olan endpointi belirler
    private val generalBlockedEndpoint = "general.bloced"

    // Engellenmiş bir uç nokta varsa uyarı gösterir ve false döner
    fun isNotForbiddenEndPoint(context: Context, entryName: String, onClickListener: View.OnClickListener? = null): Boolean {

        // firstOrNull takes the first matching entry in list order, so when several match, only
        // that entry's end time is shown.
        val forbiddenList = this.userInfo?.forbiddenList?.firstOrNull {
            it.endpoint == entryName
                    || it.endpoint == generalBlockedEndpoint
                    || it.endpoint == parentEndpoint(entryName)
                    || it.endpoint == ForbiddenType.GENERAL_BLOCED.value
        }


        forbiddenList?.let {
            // The alert is shown before returning false, so callers only need to stop when the
            // result is false.
            context.setAlertDialog("",
                YaayApp.languageManager.getForbiddenError(it.endAt.toString()),
                YaayApp.languageManager.getValue("error.userForbiddenButton.text").toString(),
                YaayApp.languageManager.getValue(R.string.cancel),
                ForbiddenClickAction(onClickListener),
                null,
                false)

            return false
        }
        return true
    }

    // Genel engelleme türüne göre ebeveyn uç noktasını döndürür
    fun parentEndpoint(entryName: String): String {
        // For "post.create" the last dot is at index 4, so the result is "post" plus
        // ForbiddenType.GENERAL.value. A name with no dot makes lastIndexOf return -1, which
        // substring rejects with an exception.
        val lastIndexOfDot = entryName.lastIndexOf('.')
        return entryName.substring(0, lastIndexOfDot) + ForbiddenType.GENERAL.value
    }


    companion object {
        private var created: ForbiddenManager? = null

        /** The same instance as getInstance(), in the property form seven screens use. */
        @get:JvmName("instance")
        val instance: ForbiddenManager get() = getInstance()


        fun getInstance(): ForbiddenManager {
            // The outer check skips the lock once the instance exists, and the inner check stops
            // two threads that both passed the outer one from each creating an instance.
            if (created == null) {
                synchronized(this) {
                    if (created == null) {
                        created = ForbiddenManager()
                    }
                }
            }
            return created!!
        }
    }
}
