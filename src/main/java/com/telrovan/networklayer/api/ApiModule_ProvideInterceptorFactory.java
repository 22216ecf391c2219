/*
 * Supplies the OkHttp Interceptor from ApiModule.provideInterceptor(). create() always returns the
 * one holder instance, and every get() asks the module for a value again.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideInterceptor();
  }

  public static ApiModule_ProvideInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Interceptor provideInterceptor() {
    // A null interceptor from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideInterceptor());
  }

  public static final class InstanceHolder {
    public static final ApiModule_ProvideInterceptorFactory INSTANCE = new ApiModule_ProvideInterceptorFactory();
  }
}
