/*
 * Factory supplying the ViewModel key string from KeyModule.provide. It holds no state, so create
 * returns one shared instance kept in a holder class.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws if the module method returns null, because a provides method may not yield null.
    return Preconditions.checkNotNullFromProvides(MediaDetailViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, so class loading guarantees a single thread-safe
     * instance.
     */
    public static final MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    public static MediaDetailViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
