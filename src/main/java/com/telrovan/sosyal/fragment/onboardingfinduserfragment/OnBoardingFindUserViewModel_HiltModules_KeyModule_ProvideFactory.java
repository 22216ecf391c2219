/*
 * Exposes KeyModule.provide() as a Factory for the key set. The factory holds no state, so
 * create() always returns the one shared instance from InstanceHolder, and get() and the static
 * provide() yield the same string.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.instance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(OnBoardingFindUserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder class is initialised on first use, so INSTANCE is built lazily when create() is
   * first called.
   */
  public static final class InstanceHolder {
    public static final OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnBoardingFindUserViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
