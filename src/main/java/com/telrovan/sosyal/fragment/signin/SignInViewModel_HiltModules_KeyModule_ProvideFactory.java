/*
 * Supplies KeyModule's key string to Dagger as a Factory. get and the static provide both return
 * that string after a not-null check, and create always returns the one shared instance.
 */
package com.telrovan.sosyal.fragment.signin;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class SignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignInViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Nested holder, so INSTANCE is built on first access through getInstance rather than when the
   * outer class loads.
   */
  public static final class InstanceHolder {
    public static final SignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignInViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SignInViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
