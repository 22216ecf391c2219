/*
 * Stores strings and booleans in one named SharedPreferences file and reads back a JSON
 * text-resource table kept under storageKey. getInstance keeps one shared instance, created on the
 * first call, so the first context and name fix the file for every later caller. getKeyValue and
 * getResponseTestResource parse that JSON with Gson on each call; getKeyValue falls back to the
 * key itself when nothing usable is found.
 */
package com.telrovan.sosyal.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.telrovan.networklayer.entity.response.ResponseTextResource

open class SharedPreferencesUtil(context: Context, prefsName: String?) {

    private var prefs: SharedPreferences
    val storageKey = "keyValue"

    init {
        prefs = openPreferences(context, prefsName)
    }

    companion object {
        var instance: SharedPreferencesUtil? = null

        fun getInstance(context: Context, prefsName: String?): SharedPreferencesUtil {
            if (instance == null) {
                instance = SharedPreferencesUtil(context, prefsName)
            }

            return instance!!
        }
    }

    private fun openPreferences(context: Context, prefsName: String?): SharedPreferences {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
    }

    /**
     * A missing key with a null default yields the text "null", not null.
     */
    fun getStringValue(key: String?, defaultValue: String?): String {
        return prefs.getString(key, defaultValue).toString()
    }

    fun removeKey(key: String?) {
        val editor = prefs.edit()
        // commit writes synchronously here, while putString's apply writes in the background.
        editor.remove(key).commit()
    }

    fun putString(key: String?, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value).apply()
    }

    /** Stores value under key, as putString does; the name the language store writes with. */
    fun putString2(key: String?, value: String?) = putString(key, value)

    fun getKeyValue(key: String): String {
        try {
            val gson = Gson()
            val json = prefs.getString(storageKey, "").toString()
            if (json.isEmpty()) {
                return key
            }
            val responseTextResource: ResponseTextResource = gson.fromJson(json, ResponseTextResource::class.java)

            // If no entry matches, get(0) throws and the catch below returns the key; with two
            // matches the first is used.
            val value = responseTextResource.keyValue?.filter {
                it.key == key
            }?.get(0)?.value

            return value?.toString() ?: key
        } catch (e: Exception) {
        }
        return key
    }


    fun getResponseTestResource(): ResponseTextResource? {
        val gson = Gson()
        val json = prefs.getString(storageKey, "").toString()
        if (json.isEmpty()) {
            return null
        }
        return gson.fromJson(json, ResponseTextResource::class.java)
    }

    /**
     * Written with commit, so the value is stored when this returns.
     */
    fun setBoolean(key: String?, value: Boolean) {
        val editor = prefs.edit()
        editor.putBoolean(key, value).commit()
    }
}
