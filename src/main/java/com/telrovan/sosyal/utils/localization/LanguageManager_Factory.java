/*
 * Dagger factory that builds a new LanguageManager from a Context. get reads the provider and
 * passes the result to newInstance, which is the one constructor call; create wraps the provider.
 */
package com.telrovan.sosyal.utils.localization;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LanguageManager_Factory implements Factory<LanguageManager> {
  public final Provider<Context> contextProvider;

  public LanguageManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageManager get() {
    // The Context is fetched on each get, so every LanguageManager is built from whatever the
    // provider currently returns.
    return newInstance(contextProvider.get());
  }

  public static LanguageManager_Factory create(Provider<Context> contextProvider) {
    return new LanguageManager_Factory(contextProvider);
  }

  public static LanguageManager newInstance(Context context) {
    return new LanguageManager(context);
  }
}
