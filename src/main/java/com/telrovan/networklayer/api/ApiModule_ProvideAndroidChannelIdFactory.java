/*
 * Supplies the channel id string from ApiModule.provideAndroidChannelId(). It uses a single shared
 * factory instance that the nested holder creates on first use.
 */
package com.telrovan.networklayer.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideAndroidChannelIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideAndroidChannelId();
  }

  public static ApiModule_ProvideAndroidChannelIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideAndroidChannelId() {
    // A null id from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAndroidChannelId());
  }

  public static final class InstanceHolder {
    public static final ApiModule_ProvideAndroidChannelIdFactory INSTANCE = new ApiModule_ProvideAndroidChannelIdFactory();
  }
}
