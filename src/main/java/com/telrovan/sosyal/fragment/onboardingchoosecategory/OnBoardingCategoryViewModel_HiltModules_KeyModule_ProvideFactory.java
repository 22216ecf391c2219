/*
 * Supplies the KeyModule key string to Dagger through one shared, stateless factory instance.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a provides method
    // may not yield null.
    return Preconditions.checkNotNullFromProvides(OnBoardingCategoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, when create first needs it, so every create call returns
   * the same INSTANCE.
   */
  public static final class InstanceHolder {
    public static final OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory();

    public static OnBoardingCategoryViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
