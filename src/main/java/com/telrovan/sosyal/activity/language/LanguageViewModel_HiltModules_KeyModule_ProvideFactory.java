/*
 * Exposes KeyModule.provide as a Dagger Factory of the LanguageViewModel key string. Every create
 * call returns one shared instance, because the factory holds no state.
 */
package com.telrovan.sosyal.activity.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LanguageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, so the key set never
    // receives a null.
    return Preconditions.checkNotNullFromProvides(LanguageViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first touches it, and class loading makes
   * that happen once.
   */
  public static final class InstanceHolder {
    public static final LanguageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanguageViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LanguageViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
