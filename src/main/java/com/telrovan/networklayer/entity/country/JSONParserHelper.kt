/*
 * Reads a country list from a JSON stream whose top level is an array of arrays, each inner
 * element an object with name, code, dial_code and imageId strings. The entries are flattened into
 * one list sorted by name, ignoring case.
 */
package com.telrovan.networklayer.entity.country

import java.io.IOException
import java.io.InputStream

import org.json.JSONArray
import org.json.JSONException

fun loadJSONFromRaw(inputStream: InputStream): List<CountryCodesModel>? {
    val data = mutableListOf<CountryCodesModel>()
    val json: String?
    json = try {
        // The buffer holds the whole stream, read until its end.
        val buffer = inputStream.readBytes()
        inputStream.close()
        buffer.toString(Charsets.UTF_8)
    } catch (ex: IOException) {
        ex.printStackTrace()
        // A read failure returns null, unlike a parse failure, which still returns a list.
        return null
    }
    try {
        val jsonArray = JSONArray(json)
        val len = jsonArray.length()
        for (i in 0 until len) {
            val jsonArray1 = jsonArray.getJSONArray(i)
            val len1 = jsonArray1.length()
            for (j in 0 until len1) {
                val currentModel = CountryCodesModel()
                val jsonObject = jsonArray1.getJSONObject(j)
                currentModel.name = jsonObject.getString("name")
                currentModel.code = jsonObject.getString("code")
                currentModel.dial_code = jsonObject.getString("dial_code")
                currentModel.imageId = jsonObject.getString("imageId")
                data.add(currentModel)
            }
        }
    } catch (e: JSONException) {
        // A missing key or a non-array element stops parsing at that point; entries already added
        // are kept, sorted and returned.
        e.printStackTrace()
    }

    data.sortWith { s1, s2 -> String.CASE_INSENSITIVE_ORDER.compare(s1.name, s2.name) }

    return data
}
