/*
 * Supplies the ChangeUserNameViewModel key string to Dagger. get and provide both delegate to
 * KeyModule.provide, and create returns one shared factory instance held in InstanceHolder.
 */
package com.telrovan.sosyal.fragment.changeusername;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // reaches the key set.
    return Preconditions.checkNotNullFromProvides(ChangeUserNameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialised only when create first touches it, which gives a single lazily
   * built instance without explicit locking.
   */
  public static final class InstanceHolder {
    public static final ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ChangeUserNameViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
