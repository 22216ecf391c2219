/*
 * Exposes KeyModule.provide() as a Factory<String>. get() and the static provide() both return the
 * class-name key after a null check on the module's result. create() returns one shared instance,
 * since the factory keeps no state.
 */
package com.telrovan.sosyal.fragment.profil.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ProfilePostViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder class defers creating INSTANCE until instance() is first called, by Java
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory();

    public static ProfilePostViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
