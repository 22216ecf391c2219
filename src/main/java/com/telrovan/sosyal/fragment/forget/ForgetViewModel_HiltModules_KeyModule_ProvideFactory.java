/*
 * Wraps KeyModule.provide() as a Factory<String> with no dependencies, so one shared instance
 * serves every create() call.
 */
package com.telrovan.sosyal.fragment.forget;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method ever returns null, since provided values must be non-null here.
    return Preconditions.checkNotNullFromProvides(ForgetViewModel_HiltModules.KeyModule.provide());
  }

  // Holder for the shared instance; INSTANCE is built when this nested class is first used, on the
  // first create() call.
  public static final class InstanceHolder {
    public static final ForgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForgetViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ForgetViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
