/*
 * Builds the Retrofit service for network calls. Each read of apiService creates a new
 * OkHttpClient and Retrofit from BuildConfig.BASE_URL, the shared moshi instance and a coroutine
 * call adapter. The client gets 60-second timeouts, the certificate pinner and a network logging
 * interceptor. It then takes one of two application interceptors, chosen by whether
 * Constant.authToken is non-blank at that moment. The interceptor choice is fixed per service
 * instance, while the header values are read from Constant on each request.
 */
package com.telrovan.networklayer.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import java.util.concurrent.TimeUnit
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private fun getClient(): OkHttpClient.Builder {
    val client = OkHttpClient.Builder()
        .readTimeout(60L, TimeUnit.SECONDS)
        .connectTimeout(60L, TimeUnit.SECONDS)
        .writeTimeout(60L, TimeUnit.SECONDS)
        .certificatePinner(certificatePinner)
    val logging = HttpLoggingInterceptor()
    logging.level = HttpLoggingInterceptor.Level.NONE
    client.addNetworkInterceptor(logging)

    // A null token makes `?.` yield null, and `null == true` is false. An empty or all-space token
    // fails isNotBlank. Both cases fall through to interceptorContent, so no Authorization header
    // is added.
    if (Constant.authToken?.isNotBlank() == true) {
        client.addInterceptor(interceptor)
    } else {
        client.addInterceptor(interceptorContent)
    }
    return client
}

/**
 * Uses addHeader, which appends rather than replaces. Each null field in Constant is sent as an
 * empty value, not dropped.
 */
private val interceptor = Interceptor { chain ->
    chain.proceed(
        chain.request().newBuilder()
            .addHeader("Authorization", Constant.authToken ?: Constant.EMPTY)
            .addHeader("ClientIp", Constant.ip ?: Constant.EMPTY)
            .addHeader("OsName", Constant.osName ?: Constant.EMPTY)
            .addHeader("OsVersion", Constant.osVersion ?: Constant.EMPTY)
            .addHeader("Device", Constant.device ?: Constant.EMPTY)
            .addHeader("AppVersion", Constant.appVersion ?: Constant.EMPTY)
            .addHeader("DeviceLanguage", Constant.language ?: Constant.EMPTY)
            .addHeader("ScreenResolution", Constant.screenResolution ?: Constant.EMPTY)
            .addHeader("TimeZone", Constant.timeZone ?: Constant.EMPTY)
            .build()
    )

}

/**
 * Added only when there is no token, so authenticated requests do not get this Content-Type header
 * from here.
 */
private val interceptorContent = Interceptor { chain ->
    chain.proceed(
        chain.request().newBuilder()
            .addHeader("Content-Type", "application/x-www-form-urlencoded")
            .build()
    )
}

/**
 * Every pin is registered for the same single-label wildcard pattern. OkHttp accepts a connection
 * when any one pin matches a certificate in the chain, so all these keys are alternatives.
 */
private val certificatePinner = CertificatePinner.Builder()
    .add("*.carrier.example", BuildConfig.SHA1_KEY1)
    .add("*.carrier.example", BuildConfig.SHA1_KEY2)
    .add("*.carrier.example", BuildConfig.SHA1_KEY3)
    .add("*.carrier.example", BuildConfig.SHA1_KEY4)
    .add("*.carrier.example", BuildConfig.SHA1_KEY5)
    .add("*.carrier.example", BuildConfig.SHA1_STAR_TELEKOM_KEY5)
    .add("*.carrier.example", BuildConfig.SHA1_TEST_REGRESYON_KEY6)
    .add("*.carrier.example", BuildConfig.SHA256_KEY)
    .add("*.carrier.example", BuildConfig.SHA256_KEY2)
    .add("*.carrier.example", BuildConfig.SHA256_STAR_TELEKOM_KEY3)
    .add("*.carrier.example", BuildConfig.SHA256_TEST_REGRESYON_KEY4)

    .build()

/**
 * Builds a fresh client on each call, so the current authToken decides the interceptor.
 */
private fun getRetrofit(): Retrofit {
    val baseUrl = BuildConfig.BASE_URL
    return Retrofit.Builder()
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .baseUrl(baseUrl)
        .client(getClient().build())
        .build()
}

/**
 * KotlinJsonAdapterFactory lets Moshi use reflection on Kotlin classes, including constructor
 * defaults and nullability.
 */
val moshi: Moshi = Moshi.Builder()
    .add(KotlinJsonAdapterFactory())
    .build()

fun getApiService(): ApiService {
    return getRetrofit().create(ApiService::class.java)
}

/**
 * Read on each use, so every caller gets a service built with the current authToken.
 */
@get:JvmName("apiService")
val apiService: ApiService
    get() = getApiService()
