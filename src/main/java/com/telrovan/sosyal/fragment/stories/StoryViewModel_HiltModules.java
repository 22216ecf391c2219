/*
 * Registers StoryViewModel with Hilt's ViewModel lookup in two halves. BindsModule adds the view
 * model to the ViewModel map in ViewModelComponent, keyed by its class name. KeyModule adds the
 * same name to a key set in ActivityRetainedComponent.
 */
package com.telrovan.sosyal.fragment.stories;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = StoryViewModel.class
)
public final class StoryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.stories.StoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule.
      return "com.telrovan.sosyal.fragment.stories.StoryViewModel";
    }
  }
}
