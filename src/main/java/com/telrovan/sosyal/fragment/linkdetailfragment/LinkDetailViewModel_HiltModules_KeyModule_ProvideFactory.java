/*
 * Wraps LinkDetailViewModel_HiltModules.KeyModule.provide() as a Factory<String>, served from one
 * shared instance.
 */
package com.telrovan.sosyal.fragment.linkdetailfragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * The factory is stateless, so every create() returns the same InstanceHolder.INSTANCE. The
   * nested holder defers building it until first use.
   */
  public static LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the key comes back null, since a @Provides result may not
    // be null.
    return Preconditions.checkNotNullFromProvides(LinkDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static LinkDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
