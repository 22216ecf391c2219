/*
 * Application class that sets up app-wide services once in onCreate and serves as Coil's image
 * loader factory. It stores the application context in the companion object, which the lazy
 * languageManager later reads. It restores the saved theme into the AppCompat night mode and
 * AppConstants.APP_THEME, then sets up emoji rendering, Adjust attribution, push messaging and
 * NetmeraManager, and clears expired stories. LocaleStorageManager.init runs before any preference
 * is read.
 */
package com.telrovan.sosyal.app

import android.content.Context
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.emoji.bundled.BundledEmojiCompatConfig
import androidx.emoji.text.EmojiCompat
import androidx.multidex.MultiDex
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.util.CoilUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.telrovan.cameraeditor.callImageProcess
import com.telrovan.sosyal.BuildConfig
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.adjust.AdjustLifecycleCallbacks
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.HiltAndroidApp
import okhttp3.OkHttpClient

@HiltAndroidApp
class YaayApp : Hilt_YaayApp(), ImageLoaderFactory {

    override fun onCreate() {
        super.onCreate()

        // Assigned early so that anything reaching the companion's lazy languageManager during
        // startup finds the lateinit already set.
        appContext = applicationContext
        MultiDex.install(this)
        callImageProcess()
        // Must come before the theme lookup and clearExpiredStory below, since both read through
        // this storage.
        LocaleStorageManager.init(this)

        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

        appContext = applicationContext
        // The boolean saved under the DARK_MODE name picks the night mode. APP_THEME then holds
        // the matching ThemeStyle ordinal for code that reads the theme as an int.
        if (LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString())) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)

            AppConstants.APP_THEME = ThemeStyle.DARK_MODE.ordinal
        } else {

            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            AppConstants.APP_THEME = ThemeStyle.LIGHT_MODE.ordinal
        }

        val config: EmojiCompat.Config = BundledEmojiCompatConfig(applicationContext)
        // An empty VmPolicy builder turns on no checks, so it replaces any earlier VM policy with
        // one that detects nothing.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // Uses the emoji font bundled in the APK, so EmojiCompat can render emoji without
        // downloading a font.
        EmojiCompat.init(config)

        configureAdjust()

        FirebaseMessaging.getInstance().isAutoInitEnabled = true
        // Requests the current push token and returns early if the task failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                return@addOnCompleteListener
            }

            // Get new FCMToken
            val token = task.result
        }

        NetmeraManager.configurationSystem(this@YaayApp, true, false)
        LocaleStorageManager.clearExpiredStory()
    }

    fun configureAdjust() {
        // The build type is compared to "release" ignoring case, so "Release" also picks
        // production. Any other type, such as debug, picks the sandbox.
        val environment: String =
            if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) AdjustConfig.ENVIRONMENT_PRODUCTION else AdjustConfig.ENVIRONMENT_SANDBOX
        val yourAppToken = BuildConfig.ADJUST_TOKEN
        val config = AdjustConfig(this, yourAppToken, environment)
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        // Logging is suppressed in release builds and verbose in every other build type.
        config.setLogLevel(if (BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)) LogLevel.SUPRESS else LogLevel.VERBOSE)
        Adjust.onCreate(config)
    }

    /**
     * Coil calls this to build the app-wide loader. It caps the memory cache at a quarter of
     * available memory and gives OkHttp Coil's default disk cache.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(applicationContext)
            .availableMemoryPercentage(0.25) // Use 25% of the application's available memory.
            .crossfade(true) // Show a short crossfade when loading images from network or disk into an ImageView.
            .okHttpClient {
                OkHttpClient.Builder()
                    .cache(CoilUtils.createDefaultCache(applicationContext))
                    .build()
            }
            .build()
    }

    companion object {
        /**
         * Built on first access from appContext, so reading it before onCreate runs throws because
         * the lateinit is still unset.
         */
        val languageManager: LanguageManager by lazy { LanguageManager(appContext) }
        /**
         * Exposes the LocaleStorageManager singleton object itself; no new instance is created.
         */
        val localStorageManager: LocaleStorageManager by lazy { LocaleStorageManager }
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }
}
