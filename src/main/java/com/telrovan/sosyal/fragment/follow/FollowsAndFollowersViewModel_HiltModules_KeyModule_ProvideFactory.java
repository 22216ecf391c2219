/*
 * Supplies the FollowsAndFollowersViewModel key string to Dagger by delegating to
 * KeyModule.provide(). A single shared factory instance is kept in InstanceHolder, which create()
 * returns.
 */
package com.telrovan.sosyal.fragment.follow;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, so a null key never reaches the key set.
    return Preconditions.checkNotNullFromProvides(FollowsAndFollowersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the single instance only when create() first reads it.
   */
  public static final class InstanceHolder {
    public static final FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory();

    public static FollowsAndFollowersViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
