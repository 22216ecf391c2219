/*
 * Builds the Retrofit instance through ApiModule.getRetrofit from the OkHttpClient that
 * okHttpClientProvider supplies. Each get() fetches a client and asks the module again.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_GetRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(okHttpClientProvider.get());
  }

  public static ApiModule_GetRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_GetRetrofitFactory(okHttpClientProvider);
  }

  // Callers that already hold a client can use this directly. A null result from the module raises
  // a NullPointerException.
  public static Retrofit getRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getRetrofit(okHttpClient));
  }
}
