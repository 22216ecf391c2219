/*
 * Registers ChangeUserNameViewModel with Hilt's view model lookup in two halves that must agree on
 * one key string. BindsModule puts the view model into a string-keyed map in the view model
 * component. KeyModule adds the same string to a key set in the activity-retained component.
 */
package com.telrovan.sosyal.fragment.changeusername;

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
    topLevelClass = ChangeUserNameViewModel.class
)
public final class ChangeUserNameViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * This key must stay identical to the string returned by KeyModule.provide, or the key set and
     * the map will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChangeUserNameViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns the same key as the map entry above, so the two strings must change together.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.changeusername.ChangeUserNameViewModel";
    }
  }
}
