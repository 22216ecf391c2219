/*
 * Serves as the base activity that applies the saved locale and supplies localized strings.
 * attachBaseContext wraps the incoming context with LocaleManager before the activity uses it, and
 * onConfigurationChanged applies the locale again. Both getValue overloads delegate to the
 * app-wide LanguageManager. onDestroy closes any shared progress dialog.
 */
package com.telrovan.sosyal.activity.base

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.localization.LocaleManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base?.let { LocaleManager.setLocale(it) })
    }

    /**
     * Read lazily, so the app-wide instance is looked up only on the first getValue call.
     */
    val languageManager: LanguageManager by lazy { YaayApp.languageManager }

    fun getValue(key: Int): String {
        return languageManager.getValue(key)
    }

    fun getValue(key: String): String {
        return languageManager.getKeyValue(key)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleManager.setLocale(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissProgressBarDialog()
    }
}
