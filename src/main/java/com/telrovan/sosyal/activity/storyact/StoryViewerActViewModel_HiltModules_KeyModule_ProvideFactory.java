/*
 * Supplies the StoryViewerActViewModel key string to Dagger through one shared factory. get and
 * the static provide both return KeyModule's value.
 */
package com.telrovan.sosyal.activity.storyact;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // This throws if the module method returns null; the literal it returns always passes the
    // check.
    return Preconditions.checkNotNullFromProvides(StoryViewerActViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is built when this holder class is initialised, so every create call returns the same
  // object.
  public static final class InstanceHolder {
    public static final StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory();

    public static StoryViewerActViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
