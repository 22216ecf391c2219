/*
 * Holds the app's text translations and the user's chosen app and translation languages in a
 * preferences store, backed by an in-memory map shared by all instances. Text comes either from a
 * server response through setResponseLanguage or from a bundled raw JSON file through
 * setLocalDefaultLanguage. Both replace the stored JSON under TEXT_KEY, rebuild the map and record
 * the request time. getValue looks keys up in that map and refills it from getResponseTestResource
 * only when it is empty. Selected languages are stored as Gson JSON, and setSelectedLanguage also
 * copies the app language code into LocaleStorageManager and the companion's languageCode.
 */
package com.telrovan.sosyal.utils.localization

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.networklayer.entity.response.ResponseTextResource
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.enums.LanguageType
import com.telrovan.sosyal.utils.SharedPreferencesUtil
import com.telrovan.sosyal.utils.getClientTimeString
import com.telrovan.sosyal.utils.getTimeForClientTimeZone
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import java.util.Locale
import javax.inject.Inject

private const val LANGUAGE_REQUEST_TIME = "languageRequestTime"

/**
 * languageRequestTime returns this value when saveLanguageRequestTime has never run.
 */
private const val LANGUAGE_REQUEST_DEFAULT_TIME = "2010-05-21 12:06:00"

private const val SELECTED_LANGUAGE = "selectedLanguage"

private const val SELECTED_LANGUAGE_CODE = "selected_language_code"

private const val TEXT_KEY = "keyValue"

private const val SELECTED_TRANSLATE_LANGUAGE = "selectedTranslateLanguage"

class LanguageManager @Inject constructor(private val context: Context) : SharedPreferencesUtil(context, "LANGUAGE_PREFERENCES") {
    var translatePostId: Int? = null
    var translatePost: String? = null

    companion object {
        /**
         * It lives in the companion, so every instance shares it. setLocalDefaultLanguage and
         * setResponseLanguage clear and refill it, while getValue fills it only when it is empty.
         */
        private var translations: HashMap<String, String> = HashMap()
        /**
         * Set once, when the companion is first loaded, from LocaleStorageManager, or to TR's
         * value if nothing is stored; after that only setSelectedLanguage changes it.
         */
        var languageCode: String =
            LocaleStorageManager.getPreferencesStrVal(SELECTED_LANGUAGE_CODE) ?: LanguageType.TR.value
    }

    /**
     * Maps the device locale's language to TR or EN; any other language, for example "de", falls
     * back to EN.
     */
    fun getLanguageType(): LanguageType {
        val currentLanguage = Locale.getDefault().language
        return when {
            currentLanguage == LanguageType.TR.value -> {
                LanguageType.TR
            }
            currentLanguage == LanguageType.EN.value -> {
                LanguageType.EN
            }
            else -> {
                LanguageType.EN
            }
        }
    }

    /**
     * Returns the stored selected language's code. If nothing is stored, or the stored JSON fails
     * to parse, it returns the device locale's language instead.
     */
    fun getCurrentLanguageCode(isAppLanguage: Boolean) =
        if (getSelectedLanguage(isAppLanguage) == null) {
            Locale.getDefault().language.toString()
        } else {
            getSelectedLanguage(isAppLanguage)?.languageCode.toString()
        }


    fun saveLanguageRequestTime() {
        putString2(LANGUAGE_REQUEST_TIME, getClientTimeString())
    }


    /**
     * Returns the entry whose code matches getCurrentLanguageCode, ignoring case. Failing that, it
     * returns the entry coded exactly "TR", and failing that, the first entry, so an empty list
     * throws IndexOutOfBoundsException.
     */
    fun getDeviceLanguageCodeForList(
        languageList: List<ResponseLanguage.Language>,
        isAppLanguage: Boolean
    ): ResponseLanguage.Language {
        for (language in languageList) {
            // getCurrentLanguageCode is evaluated again on every iteration, which reads and parses
            // preferences each time.
            if (language.languageCode.equals(getCurrentLanguageCode(isAppLanguage), true)) {
                return language
            }
        }
        for (language in languageList){
            if("TR" == language.languageCode){
                return language
            }
        }
        return languageList[0]
    }

    /**
     * Fills the "#endDate#" placeholder in the translated forbidden text. If converting the date
     * to the client time zone throws, the raw endDate is inserted instead.
     */
    fun getForbiddenError(endDate: String): String {
        var localEndDate = endDate
        val error = getValue("error.userForbidden.text").toString()
        try {
            localEndDate = getTimeForClientTimeZone(endDate)
        }catch (e:Exception){}
       return error.replace("#endDate#", localEndDate)
    }

    val languageRequestTime get() =
        getStringValue(LANGUAGE_REQUEST_TIME, LANGUAGE_REQUEST_DEFAULT_TIME)

    /**
     * Reads the app-language or translation-language JSON; returns null when the stored value is
     * empty or when Gson throws.
     */
    fun getSelectedLanguage(isAppLanguage: Boolean): ResponseLanguage.Language? {
        val gson = Gson()
        val languageJson =
            if (isAppLanguage) {
                getStringValue(
                    SELECTED_LANGUAGE,
                    ""
                )
            } else {
                getStringValue(SELECTED_TRANSLATE_LANGUAGE,
                    ""
                    )
            }
        if (languageJson.isEmpty()) return null
        return try {
            gson.fromJson(languageJson, ResponseLanguage.Language::class.java)
        } catch (e: java.lang.Exception) {
            null
        }
    }

    /**
     * Falls back to id 1 when no language is stored or the stored JSON cannot be parsed.
     */
    fun getSelectedLanguageId(isAppLanguage: Boolean): Int {
        return getSelectedLanguage(isAppLanguage)?.id ?: 1
    }

    /**
     * Resolves a key to its translation and returns the key itself when there is no entry or when
     * the lookup throws.
     */
    fun getValue(key: CharSequence?, isError: Boolean = false): CharSequence? {

        // Numeric text is returned unchanged
        if (isError.not()) {
            // This check is skipped when isError is true, so numeric keys are then looked up like
            // any other key.
            try {
                key.toString().toInt()
                return key.toString()
            } catch (ex: Exception) {
            }

        }

        try {
            // Only an empty map triggers a reload, so a map that already holds entries is never
            // refreshed here.
            if (translations.isEmpty()) {
                getResponseTestResource()?.keyValue?.forEach {
                    translations[it.key] = it.value
                }
                // Drops any entry whose key is the empty string.
                translations.remove("")
            }
            // A null key is looked up as the string "null", and a miss returns the key unchanged.
            return translations[key.toString()] ?: key
        } catch (e: java.lang.Exception) {
        }
        return key
    }

    /**
     * Translates each string in the array resource by using the string itself as the key.
     */
    fun getValueArray(arrayId: Int, context: Context): Array<String> {
        val items = context.resources.getStringArray(arrayId)
        val arrayList = arrayListOf<String>()
        items.forEach {
            arrayList.add(getValue(it).toString())
        }
        return arrayList.toTypedArray()
    }

    /**
     * Returns true when no app language is stored, or when the given language's id differs from
     * the stored one; a null argument gives false.
     */
    fun isLanguageChange(language: ResponseLanguage.Language?): Boolean {
        if (language == null) return false
        return if (getSelectedLanguage(true) == null) {
            true
        } else
            getSelectedLanguage(true)?.id != language.id
    }

    /**
     * Only checks whether text JSON is stored; it does not parse it.
     */
    fun isLanguageEmpty() = getStringValue(TEXT_KEY, "").isEmpty()

    /**
     * Returns true when the post has a language code that differs, ignoring case, from the
     * selected translation language. It is also true when no translation language is stored,
     * because null is never equal to a non-empty code.
     */
    fun isPostTranslate(postLanguage: String?): Boolean {
        if (postLanguage.isNullOrEmpty().not()){
           return getSelectedLanguage(false)?.languageCode?.toLowerCase(Locale.ROOT) !=
                postLanguage?.toLowerCase(Locale.ROOT) }
        return false
    }
    /**
     * Picks R.raw.turkish or R.raw.english from getLanguageType, wraps the parsed key list in a
     * ResponseTextResource with code 200, stores it and rebuilds the map.
     */
    fun setLocalDefaultLanguage() {
        val selectedLanguage = getLanguageType().run {
            when (this) {
                LanguageType.TR -> R.raw.turkish
                LanguageType.EN -> R.raw.english
            }
        }

        val gson = Gson()

        // Reads the raw resource through YaayApp.appContext rather than the injected context.
        val languageList = YaayApp.appContext.resources.openRawResource(selectedLanguage).bufferedReader().use { it.readText() }

        val keyValueList = gson.fromJson<List<ResponseTextResource.KeyValue>>(
            languageList,
            object : TypeToken<List<ResponseTextResource.KeyValue>>() {}.type
        )

        val responseLanguage = gson.toJson(
            ResponseTextResource(
                keyValue = keyValueList,
                responseMessage = BaseResponseMessage(code = 200)
            ),
            object : TypeToken<ResponseTextResource>() {}.type
        )

        removeKey(TEXT_KEY)
        putString2(TEXT_KEY, responseLanguage)
        // Clearing before refilling means keys missing from the new file stop resolving and fall
        // back to the key itself.
        translations.clear()
        keyValueList.forEach {
            translations[it.key] = it.value
        }
        saveLanguageRequestTime()
    }

    /**
     * Stores the server text resource and rebuilds the map. A null response, or one with no
     * keyValue, leaves the map empty, so the next getValue reloads it through
     * getResponseTestResource.
     */
    fun setResponseLanguage(responseLanguage: ResponseTextResource?) {
        val gson = Gson()
        val languageData = gson.toJson(
            responseLanguage
        )
        removeKey(TEXT_KEY)
        putString2(TEXT_KEY, languageData)
        translations.clear()
        responseLanguage?.keyValue?.forEach {
            translations[it.key.toString()] = it.value.toString()
        }
        saveLanguageRequestTime()
    }

    /**
     * Stores the language under the app key or the translate key. In either case it then re-reads
     * the app language and writes its code, defaulting to "tr", to three places:
     * LocaleStorageManager in lowercase, this store as is, and languageCode.
     */
    fun setSelectedLanguage(selectedLanguage: ResponseLanguage.Language?, isAppLanguage: Boolean) {
        val gson = Gson()
        val languageData = gson.toJson(
            selectedLanguage
        )
        if (isAppLanguage) {
            putString2(
                SELECTED_LANGUAGE,
                languageData
            )
        } else {
            putString2(
                SELECTED_TRANSLATE_LANGUAGE,
                languageData
            )
        }
        // Runs after the write above, so an app language saved just now is the one picked up here.
        LocaleStorageManager.setPreferences(
            SELECTED_LANGUAGE_CODE,
            getSelectedLanguage(true)?.languageCode?.toLowerCase(Locale.ROOT) ?: "tr"
        )
        putString2(
            SELECTED_LANGUAGE_CODE,
            getSelectedLanguage(true)?.languageCode ?: "tr"

        )
        languageCode = getSelectedLanguage(true)?.languageCode ?: "tr"
    }

    /**
     * Uses the resource entry name as the translation key, for example "title" for R.string.title.
     */
    fun getValue(key: Int): String {
        return getValue(context.resources?.getResourceEntryName(key)).toString()
    }

    /**
     * Formats the translated text with the given arguments and returns "" when that throws, for
     * example on a mismatched format.
     */
    fun getValue(resId: Int, vararg formatArgs: Any): String {
        return try {
            String.format(getValue(resId), *formatArgs)
        }catch (e: java.lang.Exception){
            ""
        }
    }

}
