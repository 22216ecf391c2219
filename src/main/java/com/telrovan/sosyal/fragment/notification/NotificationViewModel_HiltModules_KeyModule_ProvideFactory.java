/*
 * Supplies the view-model key string from KeyModule as a Dagger factory. provide delegates to
 * KeyModule.provide and rejects a null result, and get just calls provide. Because the factory has
 * no state, create always returns the one instance kept in InstanceHolder.
 */
package com.telrovan.sosyal.fragment.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class NotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NotificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder means the single instance is built only when the holder class is first used.
   */
  public static final class InstanceHolder {
    public static final NotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NotificationViewModel_HiltModules_KeyModule_ProvideFactory();

    public static NotificationViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
