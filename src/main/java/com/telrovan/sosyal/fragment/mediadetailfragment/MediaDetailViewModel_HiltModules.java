/*
 * Registers MediaDetailViewModel with Hilt's ViewModel lookup in two parts. BindsModule, in
 * ViewModelComponent, puts the instance into a ViewModel map keyed by its fully qualified class
 * name. KeyModule, in ActivityRetainedComponent, adds the same name to the key set. The two
 * strings must match exactly for the ViewModel to be found.
 */
package com.telrovan.sosyal.fragment.mediadetailfragment;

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

@OriginatingElement(topLevelClass = MediaDetailViewModel.class)
public final class MediaDetailViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MediaDetailViewModel viewModel);
  }

  // Registers the ViewModel's key in the set of known Hilt ViewModels.
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character.
      return "com.telrovan.sosyal.fragment.mediadetailfragment.MediaDetailViewModel";
    }
  }
}
