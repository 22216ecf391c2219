/*
 * Produces the ApiService that ApiModule.getApiService builds from a Retrofit instance, drawn from
 * retrofitProvider each time get() runs. A new factory is made for each create() call, since it
 * holds its provider.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetApiServiceFactory implements Factory<ApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return getApiService(retrofitProvider.get());
  }

  public static ApiModule_GetApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetApiServiceFactory(retrofitProvider);
  }

  public static ApiService getApiService(Retrofit retrofit) {
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getApiService(retrofit));
  }
}
