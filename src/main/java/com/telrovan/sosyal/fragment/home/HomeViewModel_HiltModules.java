/*
 * Registers HomeViewModel with Hilt through two modules that share one key, the class's fully
 * qualified name.
 */
package com.telrovan.sosyal.fragment.home;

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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected HomeViewModel into ViewModelComponent's view-model map as a ViewModel
     * under that key.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.home.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Feeds the key set in ActivityRetainedComponent. The string must match the @StringKey above
      // exactly, so that the key set and the map refer to the same view model.
      return "com.telrovan.sosyal.fragment.home.HomeViewModel";
    }
  }
}
