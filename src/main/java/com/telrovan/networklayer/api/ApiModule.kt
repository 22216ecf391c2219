/*
 * Hilt module in the singleton component that builds the HTTP stack: a certificate pinner and a
 * header-adding interceptor go into one OkHttpClient, which backs a Retrofit instance using Moshi
 * with Kotlin reflection and a coroutine call adapter. Retrofit creates ApiService, and Repository
 * wraps it. The pinner, interceptor and client are singletons, while Retrofit, ApiService and
 * Repository are built again for each injection.
 */
package com.telrovan.networklayer.api

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.Constant
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.CertificatePinner
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
object ApiModule {

    private val companion = Constant.Companion

    @Provides
    fun providesRepository(apiService: ApiService) : Repository {
        return  Repository(apiService)
    }

    @Provides
    fun getApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
    /**
     * The notification channel id that FirebaseMessageServices injects.
     */
    @Provides
    fun provideAndroidChannelId(): String = "com.telrovan.sosyal"

    /**
     * Every Interceptor injection receives this same DynamicInterceptor instance.
     */
    @Provides
    @Singleton
    fun provideInterceptor():Interceptor{
        return DynamicInterceptor()
    }
    @Provides
    fun getRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(
                KotlinJsonAdapterFactory()).build()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(BuildConfig.BASE_URL)
            .client(okHttpClient)
            .build()
    }

    /**
     * Application interceptors run before network interceptors, so the headers added by the
     * injected interceptor are already on the request the logging interceptor sees; at level NONE
     * that interceptor logs nothing. Each timeout is 60 seconds.
     */
    @Provides
    @Singleton
    fun getClient(certificatePinner: CertificatePinner,interceptor: Interceptor): OkHttpClient {

        val logging = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.NONE
        }
        return OkHttpClient
            .Builder()
            .readTimeout(60L, TimeUnit.SECONDS)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .certificatePinner(certificatePinner)
            .addNetworkInterceptor(logging)
            .addInterceptor(interceptor)
            .build()

    }

    /**
     * Every pin is registered under the one wildcard host, and a connection to a matching host
     * succeeds when any listed pin matches a certificate in its chain; hosts outside the pattern
     * are not pinned.
     */
    @Provides
    @Singleton
    fun certificatePinner(): CertificatePinner {
        val hostname = "*.operator-api.example"
        return CertificatePinner.Builder()
            .add(hostname, BuildConfig.SHA1_KEY1)
            .add(hostname, BuildConfig.SHA1_KEY2)
            .add(hostname, BuildConfig.SHA1_KEY3)
            .add(hostname, BuildConfig.SHA1_KEY4)
            .add(hostname, BuildConfig.SHA1_KEY5)
            .add(hostname, BuildConfig.SHA1_STAR_TELEKOM_KEY5)
            .add(hostname, BuildConfig.SHA1_TEST_REGRESYON_KEY6)
            .add(hostname, BuildConfig.SHA256_KEY)
            .add(hostname, BuildConfig.SHA256_KEY2)
            .add(hostname, BuildConfig.SHA256_STAR_TELEKOM_KEY3)
            .add(hostname, BuildConfig.SHA256_TEST_REGRESYON_KEY4)
            .build()
    }

}
