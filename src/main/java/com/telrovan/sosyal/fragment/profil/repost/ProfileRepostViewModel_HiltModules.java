/*
 * Registers ProfileRepostViewModel with Hilt's view model lookup in two halves. KeyModule adds the
 * class-name string to the key set in the activity-retained component, and BindsModule maps the
 * same string to the view model in the view model component. The two strings are identical, so
 * renaming or moving the class means updating both.
 */
package com.telrovan.sosyal.fragment.profil.repost;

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
    topLevelClass = ProfileRepostViewModel.class
)
public final class ProfileRepostViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses Binds rather than Provides, so the map entry reuses whichever binding constructs
     * ProfileRepostViewModel, such as ProfileRepostViewModel_Factory.
     */
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.profil.repost.ProfileRepostViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileRepostViewModel vm);
  }
}
