/*
 * Dagger factory for KeyModule's string. Both get and the static provide return
 * KeyModule.provide() after a non-null check. create always hands back the single shared instance
 * held by InstanceHolder.
 */
package com.telrovan.sosyal.fragment.profil.like;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfileLikeViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates INSTANCE only when create first touches it, and class initialization
   * makes that happen once.
   */
  public static final class InstanceHolder {
    public static final ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfileLikeViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
