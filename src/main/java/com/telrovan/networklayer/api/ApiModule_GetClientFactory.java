/*
 * Builds the OkHttpClient through ApiModule.getClient from a certificate pinner and an
 * interceptor, each taken from its provider on every get() call. create and the constructor only
 * store the two providers. The static getClient lets callers that already hold both values skip
 * the providers.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetClientFactory implements Factory<OkHttpClient> {
  public final Provider<CertificatePinner> certificatePinnerProvider;

  public final Provider<Interceptor> interceptorProvider;

  public ApiModule_GetClientFactory(Provider<CertificatePinner> certificatePinnerProvider, Provider<Interceptor> interceptorProvider) {
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The pinner is fetched before the interceptor, matching the argument order of getClient.
    return getClient(certificatePinnerProvider.get(), interceptorProvider.get());
  }

  public static ApiModule_GetClientFactory create(Provider<CertificatePinner> certificatePinnerProvider, Provider<Interceptor> interceptorProvider) {
    return new ApiModule_GetClientFactory(certificatePinnerProvider, interceptorProvider);
  }

  public static OkHttpClient getClient(CertificatePinner certificatePinner, Interceptor interceptor) {
    // Fails with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.getClient(certificatePinner, interceptor));
  }
}
