/*
 * Exposes the build-configured CDN URL and maps a Throwable to an ErrorCode name.
 */
package com.telrovan.networklayer.utils

import com.telrovan.networklayer.BuildConfig

import retrofit2.HttpException

fun getCdn1Url(): String {
    return BuildConfig.CDN_1_URL
}

/**
 * Renames the getter on the JVM so it does not clash with getCdn1Url.
 */
@get:JvmName("cdn1Url")
val cdn1Url: String
    get() = getCdn1Url()

/**
 * Example: an HTTP 403 falls to else and yields ERRORMESSAGE, as does any non-HTTP Throwable.
 */
fun getNetworkErrorMessage(e: Throwable): String = if(e is HttpException) {
    when (e.code()) {
        404, 500 -> ErrorCode.KILLWARNING.name
        400 -> ErrorCode.ERRORMESSAGE.name
        401 -> ErrorCode.LOGOUT.name
        else -> ErrorCode.ERRORMESSAGE.name
    }
} else {
    ErrorCode.ERRORMESSAGE.name
}

/**
 * The extension compiles to the same static signature as the top-level function, so it needs its
 * own JVM name.
 */
@JvmName("getNetworkErrorMessageOf")
fun Throwable.getNetworkErrorMessage(): String = getNetworkErrorMessage(this)
