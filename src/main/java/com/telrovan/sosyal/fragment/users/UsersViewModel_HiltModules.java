/*
 * Registers UsersViewModel with Hilt's ViewModel lookup in two halves that are joined by the same
 * class-name string. KeyModule adds the name to the key set in the activity-retained component,
 * and BindsModule maps that name to a UsersViewModel instance in the ViewModel component.
 */
package com.telrovan.sosyal.fragment.users;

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

@OriginatingElement(topLevelClass = UsersViewModel.class)
public final class UsersViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // This string and the StringKey on binds must match exactly, because the key set and the map
      // are joined by it.
      return "com.telrovan.sosyal.fragment.users.UsersViewModel".toString();
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.users.UsersViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UsersViewModel vm);
  }
}
