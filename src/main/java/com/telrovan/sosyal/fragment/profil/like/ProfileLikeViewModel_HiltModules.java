/*
 * Registers ProfileLikeViewModel with Hilt's ViewModel lookup in two halves keyed by the same
 * class-name string. KeyModule adds that string to the key set in the activity-retained component.
 * BindsModule maps the same string to the ViewModel inside the ViewModel component.
 */
package com.telrovan.sosyal.fragment.profil.like;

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
    topLevelClass = ProfileLikeViewModel.class
)
public final class ProfileLikeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on BindsModule.binds, because the key set and the ViewModel map
      // are matched by this exact string.
      return "com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.telrovan.sosyal.fragment.profil.like.ProfileLikeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileLikeViewModel vm);
  }
}
