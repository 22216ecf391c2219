/*
 * Switches the app's locale. setNewLocale saves the language code to LocaleStorageManager under
 * "LANGUAGE" and sets it as the JVM default locale. It then updates the given context's resource
 * configuration in place and returns a LocaleManager that wraps a configuration context for that
 * locale. getLanguage reads the saved code back and falls back to the default locale's language.
 */
package com.telrovan.sosyal.utils.localization

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.util.Locale

class LocaleManager(base: Context) : ContextWrapper(base) {

    companion object {

        /**
         * Re-applies the current default locale's language, which also saves it as the stored
         * language.
         */
        fun setLocale(c: Context): Context {
            return setNewLocale(c, Locale.getDefault().language)
        }

        fun setNewLocale(c: Context, language: String): Context {
            persistLanguage(language)
            return createLocalizedContext(c, language)
        }

        fun getLanguage(): String {
            val prefLang =
                LocaleStorageManager.getPreferencesStrVal("LANGUAGE")
            return if (prefLang.isNullOrEmpty())
                Locale.getDefault().language.toString()
            else LocaleStorageManager.getPreferencesStrVal("LANGUAGE").toString()

        }

        fun persistLanguage(language: String) {

            LocaleStorageManager.setPreferences("LANGUAGE", language)
        }

        fun createLocalizedContext(context: Context, language: String): Context {
            val locale = Locale(language)
            Locale.setDefault(locale)

            val resource = context.resources
            val dm = resource.displayMetrics
            val config = resource.configuration
            val newConfig = Configuration(config)
            newConfig.setLocale(locale)
            // Changes the existing Resources object as well, so callers still holding the original
            // context also see the new locale.
            resource.updateConfiguration(newConfig, dm)

            val localizedContext = context.createConfigurationContext(newConfig)
            return LocaleManager(localizedContext)
        }
    }


}
