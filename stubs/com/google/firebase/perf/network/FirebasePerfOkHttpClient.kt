// A stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (firebase-perf, which no
// registry serves): it measures nothing and hands each call on to OkHttp.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun enqueue(call: Call, callback: Callback) = call.enqueue(callback)

    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
