/*
 * Adds device, app and auth headers to every outgoing request, then passes it on through the
 * chain.
 */
package com.telrovan.networklayer.api

import android.util.Log
import com.google.gson.Gson
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class DynamicInterceptor : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val builder = chain.request().newBuilder()
        builder.run {
            // Unset values are sent as empty headers rather than omitted; addHeader appends, so a
            // header the caller already set is sent twice.
            addHeader("ClientIp", Constant.ip ?: "")
            addHeader("OsName", Constant.osName  ?: "")
            addHeader("OsVersion", Constant.osVersion ?: "")
            addHeader("Device", Constant.device ?: "")
            addHeader("AppVersion", Constant.appVersion ?: "")
            addHeader("DeviceLanguage",  Constant.language ?: "")
            addHeader("ScreenResolution", Constant.screenResolution ?: "")
            addHeader("TimeZone",  Constant.timeZone ?: "")
            addHeader("Content-Type", "application/x-www-form-urlencoded")
            addHeader("token", BuildConfig.API_TOKEN)
            // Authorization is added only when the token is non-null and not blank.
            Constant.authToken?.let {
                if (!it.isNullOrBlank())
                    addHeader("Authorization", Constant.authToken ?: "")
            }
        }
        val result = chain.proceed(builder.build())

        // Request bodies may carry credentials, so they are only logged in debug builds
        if (BuildConfig.DEBUG)
            // Logs the request as seen on the response, after the call has completed.
            Log.d("Request Body ", Gson().toJson(result.request.body))
       return result

    }
}
