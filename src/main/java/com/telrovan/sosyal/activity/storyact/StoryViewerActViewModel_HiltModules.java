/*
 * Registers StoryViewerActViewModel with Hilt's view model support in two parts that share one
 * class-name key. KeyModule adds the key to a set in the activity-retained component, and
 * BindsModule maps the same key to the view model in the view model component.
 */
package com.telrovan.sosyal.activity.storyact;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = StoryViewerActViewModel.class
)
public final class StoryViewerActViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.activity.storyact.StoryViewerActViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StoryViewerActViewModel vm);
  }
}
