/*
 * Registers SharedViewModel with Hilt's view model lookup through two modules keyed by the same
 * fully qualified class name string. The map entry is reached only when the key set contains the
 * identical string, so the two strings must be changed together.
 */
package com.telrovan.sosyal.fragment.base;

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
    topLevelClass = SharedViewModel.class
)
public final class SharedViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, it puts the class name into the key set that
   * Hilt consults before it builds a requested view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.base.SharedViewModel";
    }
  }

  /**
   * Installed in the view model component, it binds SharedViewModel into the ViewModel map under
   * the same string that KeyModule contributes.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.base.SharedViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SharedViewModel vm);
  }
}
