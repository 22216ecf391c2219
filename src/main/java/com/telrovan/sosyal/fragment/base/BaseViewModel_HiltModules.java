/*
 * Registers BaseViewModel with Hilt's view model lookup in two modules that use the same fully
 * qualified class name string as the key. Hilt looks a class up in the map only when its key set
 * holds the matching string, so the two strings must stay identical.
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
    topLevelClass = BaseViewModel.class
)
public final class BaseViewModel_HiltModules {
  /**
   * Installed in the activity-retained component, it adds the class name to the key set that Hilt
   * checks before it builds a requested view model.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.base.BaseViewModel";
    }
  }

  /**
   * Installed in the view model component, it places BaseViewModel in the ViewModel map under the
   * same string that KeyModule adds to the key set.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.base.BaseViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BaseViewModel vm);
  }
}
