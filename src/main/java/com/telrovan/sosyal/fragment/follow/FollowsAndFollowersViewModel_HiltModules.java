/*
 * Registers FollowsAndFollowersViewModel with Hilt's view model lookup through two Dagger modules
 * that use the same string key, the class's full name. KeyModule adds that key to a set in the
 * activity-retained component. BindsModule maps the same key to the view model inside the view
 * model component, so the key can be resolved to an instance.
 */
package com.telrovan.sosyal.fragment.follow;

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
    topLevelClass = FollowsAndFollowersViewModel.class
)
public final class FollowsAndFollowersViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string must match the @StringKey in BindsModule exactly, or the key in the set will
      // not find an entry in the map.
      return "com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.telrovan.sosyal.fragment.follow.FollowsAndFollowersViewModel")
    public abstract ViewModel binds(FollowsAndFollowersViewModel vm);
  }
}
