/*
 * Builds the Repository through ApiModule.providesRepository from the ApiService that
 * apiServiceProvider yields. It ends the chain that runs from interceptor and pinner through
 * client, Retrofit and ApiService.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvidesRepositoryFactory implements Factory<Repository> {
  public final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvidesRepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public Repository get() {
    return providesRepository(apiServiceProvider.get());
  }

  public static ApiModule_ProvidesRepositoryFactory create(Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvidesRepositoryFactory(apiServiceProvider);
  }

  public static Repository providesRepository(ApiService apiService) {
    // The static form takes a ready ApiService. A null Repository from the module becomes a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesRepository(apiService));
  }
}
